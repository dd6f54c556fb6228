/*
 * Chooses which indicator, if any, a creature shows: use, walk or none.
 */
package velvora.studios.occupation.hero;

public enum CreatureInfoDrawType {
    use, walk, none
}
