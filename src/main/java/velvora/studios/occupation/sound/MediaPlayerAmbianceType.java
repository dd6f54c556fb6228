/*
 * Pairs each ambiance kind with whether it loops; only scene_play_loop counts as scene ambiance,
 * and every other constant, looping or not, counts as POI ambiance.
 */
package velvora.studios.occupation.sound;

public enum MediaPlayerAmbianceType {

    scene_play_loop(true), 
    battlefield_play_once(false), 
    battlefield_play_loop(true),
    extra_play_once(false), 
    extra_play_loop(true);

    private final boolean loop;

    MediaPlayerAmbianceType(boolean loop) {
        this.loop = loop;
    }

    public boolean shouldLoop() {
        return loop;
    }

    public boolean isSceneAmbiance() {
        return this == scene_play_loop;
    }

    public boolean isPoiAmbiance() {
        return !isSceneAmbiance();
    }

}
