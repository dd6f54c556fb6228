/*
 * Kinds of xy and x action; xy applies when no keyword matches.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionXYType {
    xy,
    real,
    add,
    sub,
    copy

    

}
