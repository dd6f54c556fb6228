package velvora.studios.occupation.creature.acting;

/**
 * Setting to adjust
 */
public enum ActionAdjustSettingType {
    /** Adjust speed */
    speed
}
