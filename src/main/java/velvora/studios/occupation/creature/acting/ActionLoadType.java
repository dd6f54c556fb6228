package velvora.studios.occupation.creature.acting;

/**
 * World to load type
 */
public enum ActionLoadType {
    /** Load Scene */
    scene,
    /** Load battlefield */
    battlefield
}
