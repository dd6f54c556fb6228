/*
 * Names the random sound presets that RandomSoundPresets.load can register.
 */
package velvora.studios.occupation.sound;

public enum RandomSoundPresetType {
    gunfire,
    explosions
}
