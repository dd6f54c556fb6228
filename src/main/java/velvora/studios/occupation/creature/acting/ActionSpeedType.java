/*
 * Speed choice: a value or Default, matched by exact constant name.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionSpeedType {
    value,
    Default
}
