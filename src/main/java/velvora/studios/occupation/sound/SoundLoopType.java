/*
 * Two playback modes for a sound: play it once, or loop it.
 */
package velvora.studios.occupation.sound;

public enum SoundLoopType {
    once,
    loop
}
