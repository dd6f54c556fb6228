package velvora.studios.occupation.creature.acting;

/**
 * Type of dest type
 */
public enum ActionDestType {
    /** Foe type */
    foe,
    /** Corrected by X type */
    x,
    /** Corrected by XY type */
    xy,
    /** Real type without any corrections of X & Y Position */
    real,
    /** Left dest side */
    left,
    /** Right side for dest */
    right,
    /** Add dest */
    add,
    /** Sub dest */
    sub,
}
