package velvora.studios.occupation.creature.acting;

/**
 * Types for change creature settings
 */
public enum ActionCreatureSettingType {
    /** Change alpha type */
    alpha,
    /** Change direction */
    direction,
    /** Change key */
    key,
    /** Change merge */
    merge,
    /** Change checkable type */
    checkable,
    /** Disable ambiance */
    noambiance,
    /** Change z index */
    zindex
}
