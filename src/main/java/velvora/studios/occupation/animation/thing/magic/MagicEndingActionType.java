/*
 * Whether ending an effect only hides it or also purges its images.
 */
package velvora.studios.occupation.animation.thing.magic;

public enum MagicEndingActionType {
    hide,
    purge
}
