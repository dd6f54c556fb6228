/*
 * Facing of an effect bitmap: fixed left, fixed right, or the creature's.
 */
package velvora.studios.occupation.animation.thing.magic;

public enum MagicBitmapDirectionType {
    left,
    right,
    creature;
}
