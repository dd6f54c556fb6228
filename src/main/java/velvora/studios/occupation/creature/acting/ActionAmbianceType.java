package velvora.studios.occupation.creature.acting;

/**
 * Ambiance type
 */
public enum ActionAmbianceType {
    /** Start ambiance */
    start,
    /** Stop ambiance */
    stop,
    /** Stop and Remove ambiance */
    purge
}
