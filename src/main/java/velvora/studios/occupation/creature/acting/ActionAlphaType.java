package velvora.studios.occupation.creature.acting;

/**
 * Apha type
 */
public enum ActionAlphaType {
    /** Alpha type */
    value,
    /** If alpha is == 0*/
    dest,
    /** Opacity is setted to default */
    Default
}
