/*
 * Lists every sound effect the game can play, each with five settings: its raw resource, whether
 * SoundManager.cleanupSounds drops its cached item, a volume multiplier, whether its stereo volume
 * follows a moving object, and a fading type. SoundManager reads these through the getters when it
 * loads, plays and prunes sounds. The constants hold no mutable state; each field is final and set
 * once in the constructor.
 */
package velvora.studios.occupation.sound;

import velvora.studios.occupation.R;

public enum SoundType {
    /**
     * Arguments in order are: resource id, remove on close, volume multiplier, follow moving
     * object, fading type. A multiplier of 1f keeps the volume SoundVolumeManager gives unchanged.
     */
    door_close1(R.raw.door_close1, true, 1f, true, MediaPlayerFadingType.none),
    door_open1(R.raw.door_open1, true, 1f, true, MediaPlayerFadingType.none),
    door_banging(R.raw.door_banging, true, 1f, true, MediaPlayerFadingType.none),
    foe_camera1(R.raw.foe_camera1, true, 1f, true, MediaPlayerFadingType.none),
    foe_hammer1(R.raw.foe_hammer1, true, 1f, true, MediaPlayerFadingType.none),
    foe_store_bell1(R.raw.foe_store_bell1, true, 1f, true, MediaPlayerFadingType.none),
    general_drums1(R.raw.general_drums1, true, 1f, true, MediaPlayerFadingType.none),
    general_horn1(R.raw.general_horn1, true, 1f, true, MediaPlayerFadingType.none),
    /**
     * Step sounds are scaled to 0.31, so a step with both channels at 1 plays at 0.31 on each
     * side.
     */
    general_step_sand1(R.raw.general_step_sand1, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_sand2(R.raw.general_step_sand2, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_sand3(R.raw.general_step_sand3, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_sand4(R.raw.general_step_sand4, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_wood1(R.raw.general_step_wood1, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_wood2(R.raw.general_step_wood2, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_wood3(R.raw.general_step_wood3, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_wood4(R.raw.general_step_wood4, true, 0.31f, true, MediaPlayerFadingType.none),
    general_step_tap1(R.raw.general_step_tap1, true, 1f, true, MediaPlayerFadingType.none),
    general_step_tap2(R.raw.general_step_tap1, true, 1f, true, MediaPlayerFadingType.none),
    general_step_tap3(R.raw.general_step_tap3, true, 1f, true, MediaPlayerFadingType.none),
    general_step_tap4(R.raw.general_step_tap4, true, 1f, true, MediaPlayerFadingType.none),
    general_stick1(R.raw.general_stick1, true, 1f, true, MediaPlayerFadingType.none),
    /**
     * These weapon sounds pass false for the moving-object flag, so SoundManager.play hands on a
     * null object for them instead of the caller's.
     */
    general_sniper1(R.raw.general_sniper1, true, 1f, false, MediaPlayerFadingType.none),
    general_gun_shot1(R.raw.general_gun_shot1, true, 1f, false, MediaPlayerFadingType.none),
    general_pistol1(R.raw.general_pistol1, true, 1f, false, MediaPlayerFadingType.none),
    pieter_open_basement(R.raw.pieter_open_basement, true, 1f, true, MediaPlayerFadingType.none),
    /**
     * This is the only constant whose remove flag is false. When cleanupSounds reaches a cached
     * item of this type tied to a moving object, it resets the item's volume to 1 instead of
     * removing it.
     */
    menu_button_click1(R.raw.menu_button_click1, false, 1f, true, MediaPlayerFadingType.none),
    hero_knock(R.raw.hero_knock, true, 1f, true, MediaPlayerFadingType.none),
    hero_cart(R.raw.hero_cart, true, 1f, true, MediaPlayerFadingType.none),
    karel_knock(R.raw.karel_knock, true, 1f, true, MediaPlayerFadingType.none),
    merel_jumprow1(R.raw.merel_jumprow1, true, 1f, true, MediaPlayerFadingType.none),
    merel_jumprow2(R.raw.merel_jumprow2, true, 1f, true, MediaPlayerFadingType.none),
    merel_jumprow3(R.raw.merel_jumprow3, true, 1f, true, MediaPlayerFadingType.none),
    merel_jumprow4(R.raw.merel_jumprow4, true, 1f, true, MediaPlayerFadingType.none),
    medic_closet(R.raw.medic_closet, true, 1f, true, MediaPlayerFadingType.none),
    soldier_ring_bell(R.raw.soldier_ring_bell, true, 1f, true, MediaPlayerFadingType.none),
    suitecase_open(R.raw.suitecase_open, true, 1f, true, MediaPlayerFadingType.none),
    suitecase_button(R.raw.suitecase_button, true, 1f, true, MediaPlayerFadingType.none),

    /**
     * Spotter, halftrack gunner and panzerfaust shots keep full volume but, like the other
     * weapons, ignore the moving object.
     */
    spotter_shoot1(R.raw.spotter_shoot1, true, 1f, false, MediaPlayerFadingType.none),
    spotter_shoot2(R.raw.spotter_shoot2, true, 1f, false, MediaPlayerFadingType.none),
    spotter_shoot3(R.raw.spotter_shoot3, true, 1f, false, MediaPlayerFadingType.none),
    halftrack_gunner(R.raw.halftrack_gunner, true, 1f, false, MediaPlayerFadingType.none),
    panzerfaust_shoot(R.raw.panzerfaust_shoot, true, 1f, false, MediaPlayerFadingType.none),

    front_leader_shoot(R.raw.front_leader_shoot, true, 1f, false, MediaPlayerFadingType.none),

    /**
     * Household and weapon-handling sounds such as wc_sink and gun_cock also ignore the moving
     * object and play at full volume.
     */
    wc_sink(R.raw.wc_sink, true, 1f, false, MediaPlayerFadingType.none),
    gun_cock(R.raw.gun_cock, true, 1f, false, MediaPlayerFadingType.none),
    closet_door_open(R.raw.closet_door_open, true, 1f, false, MediaPlayerFadingType.none),
    closet_door_close(R.raw.closet_door_close, true, 1f, false, MediaPlayerFadingType.none),
    whistling(R.raw.whistling, true, 1f, false, MediaPlayerFadingType.none),
    mg42_2(R.raw.mg42_2, true, 1f, false, MediaPlayerFadingType.none),
    mg42_3(R.raw.mg42_3, true, 1f, false, MediaPlayerFadingType.none),
    mg42_4(R.raw.mg42_4, true, 1f, false, MediaPlayerFadingType.none),
    /**
     * Background gunfire and explosions are scaled to a quarter, so a channel volume of 0.8
     * becomes 0.8 × 0.25 = 0.2.
     */
    random_gunfire1(R.raw.random_gunfire1, true, 0.25f, false, MediaPlayerFadingType.none),
    random_gunfire2(R.raw.random_gunfire2, true, 0.25f, false, MediaPlayerFadingType.none),
    random_gunfire3(R.raw.random_gunfire3, true, 0.25f, false, MediaPlayerFadingType.none),
    random_gunfire4(R.raw.random_gunfire4, true, 0.25f, false, MediaPlayerFadingType.none),
    random_gunfire5(R.raw.random_gunfire5, true, 0.25f, false, MediaPlayerFadingType.none),
    random_gunfire6(R.raw.random_gunfire6, true, 0.25f, false, MediaPlayerFadingType.none),
    random_explosion1(R.raw.random_explosion1, true, 0.25f, false, MediaPlayerFadingType.none),
    /**
     * halftrack_idle and sherman_walk are the only constants with fadeIn; every other constant
     * uses none.
     */
    halftrack_idle(R.raw.halftrack_idle, true, 1f, true, MediaPlayerFadingType.fadeIn),

    // Vehicles
    sherman_walk(R.raw.sherman_walk, true, 1f, false, MediaPlayerFadingType.fadeIn),
    /**
     * Explosions and panzer_idle play at full volume, without fading, and ignore the moving
     * object.
     */
    sherman_explode(R.raw.sherman_explode, true, 1f, false, MediaPlayerFadingType.none),
    panzer_explode(R.raw.panzer_explode, true, 1f, false, MediaPlayerFadingType.none),
    panzer_idle(R.raw.panzer_idle, true, 1f, false, MediaPlayerFadingType.none);

    /**
     * Raw resource passed to SoundPool.load the first time the type is played.
     */
    private final int resourceId;
    /**
     * Read by cleanupSounds through shouldRemoveFromSoundMapOnClosing.
     */
    private final boolean removeFromSoundMapOnClose;
    /**
     * Multiplies both channel volumes in SoundManager.
     */
    private final float volumeDecrease;
    /**
     * When false, SoundManager.play replaces the moving object with null; playLoopingSound does
     * not check it.
     */
    private final boolean adjustVolumeFromMovingObject;
    private final MediaPlayerFadingType mediaPlayerFadingType;

    /**
     * Stores the five settings unchanged; each constant is built once, when the enum class loads.
     */
    SoundType(final int resourceId,
              final boolean removeFromSoundMapOnClose,
              final float volumeDecrease,
              final boolean adjustVolumeFromMovingObject,
              final MediaPlayerFadingType mediaPlayerFadingType) {
        this.resourceId = resourceId;
        this.removeFromSoundMapOnClose = removeFromSoundMapOnClose;
        this.volumeDecrease = volumeDecrease;
        this.adjustVolumeFromMovingObject = adjustVolumeFromMovingObject;
        this.mediaPlayerFadingType = mediaPlayerFadingType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean shouldRemoveFromSoundMapOnClosing() {
        return removeFromSoundMapOnClose;
    }

    public float getVolumeDecrease() {
        return volumeDecrease;
    }

    public boolean shouldAdjustVolumeFromMovingObject() {
        return adjustVolumeFromMovingObject;
    }

    public MediaPlayerFadingType getmediaPlayerFadingType() {
        return mediaPlayerFadingType;
    }
}
