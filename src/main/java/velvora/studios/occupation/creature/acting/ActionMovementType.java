package velvora.studios.occupation.creature.acting;

/**
 * Creature movement type
 */
public enum ActionMovementType {
    /** Creature is no walking */
    idle,
    /** Creature is walking */
    walk
}
