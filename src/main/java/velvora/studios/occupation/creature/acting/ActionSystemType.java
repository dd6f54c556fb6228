/*
 * Settings a system action can change; ActionParser reads one extra token for each, a boolean, an
 * integer or a balloon placement.
 */
package velvora.studios.occupation.creature.acting;

public enum ActionSystemType {
    disable_mouse_events,
    @Deprecated show_battlefield_buttons,
    follow_hero_when_walking,
    disable_camera_sync,
    interrupt_end_of_game,
    interrupt_youre_dead,
    shaky_cam,
    balloon_placement,
    fadeout,
    fadein,
    @Deprecated purge_preset_sounds,
    purge_all_sounds_and_ambiance

}
