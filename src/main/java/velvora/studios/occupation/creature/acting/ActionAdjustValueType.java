package velvora.studios.occupation.creature.acting;

/**
 * ActionAdjustValueType type
 */
public enum ActionAdjustValueType {
    /** ActionAdjustValueType type */
    value,
    /** Default value */
    Default
}
