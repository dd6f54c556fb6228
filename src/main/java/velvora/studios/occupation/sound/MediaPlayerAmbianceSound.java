/*
 * Describes one ambiance sound for a media player: its SoundType, its MediaPlayerAmbianceType,
 * left and right volume, an optional pause between loops and the fading used when playback starts.
 * Equality and hashCode use only type and sound, so two descriptions differing just in volume or
 * fading are equal. Setters for type, fading and pause return this so calls can be chained;
 * setPauseBetweenLoop needs the ambiance type set first.
 */
package velvora.studios.occupation.sound;

import velvora.studios.occupation.utils.AssertThat;

public class MediaPlayerAmbianceSound {

    private MediaPlayerAmbianceType mediaPlayerAmbianceType;
    private SoundType soundType;

    // Use > 0 for a pause between loops; only allowed when 'shouldLoop' == false

    private int pauseBetweenLoops;

    private float leftVolume; // Maximum volume = 1
    private float rightVolume; // Maximum volume = 1

    private MediaPlayerFadingType mediaPlayerFadingTypeWhenStartingPlay;

    /**
     * Defaults: no type or sound, no pause, full volume 1 on both sides; the starting fade stays
     * null until set.
     */
    public MediaPlayerAmbianceSound() {
        this.mediaPlayerAmbianceType = null;
        this.soundType = null;

        this.pauseBetweenLoops = 0;

        this.leftVolume = 1;
        this.rightVolume = 1;

    }

    public MediaPlayerAmbianceSound(SoundType soundType, MediaPlayerAmbianceType mediaPlayerAmbianceType) {
        this();

        this.mediaPlayerAmbianceType = mediaPlayerAmbianceType;
        this.soundType = soundType;

        // The starting fade defaults to the one the sound type carries and can be replaced later
        // through its setter.
        this.mediaPlayerFadingTypeWhenStartingPlay = soundType.getmediaPlayerFadingType();
    }

    public MediaPlayerAmbianceType getMediaPlayerAmbianceType() {
        return mediaPlayerAmbianceType;
    }

    public SoundType getSoundType() {
        return soundType;
    }

    public void setSoundType(SoundType soundType) {
        this.soundType = soundType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MediaPlayerAmbianceSound that = (MediaPlayerAmbianceSound) o;

        if (mediaPlayerAmbianceType != that.mediaPlayerAmbianceType) return false;
        if (soundType != that.soundType) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Requires both type and sound to be set; with either still null, as after the no-argument
        // constructor, hashing throws NullPointerException.
        int result = mediaPlayerAmbianceType.hashCode();
        result = 31 * result + soundType.hashCode();

        return result;
    }

    /**
     * A null type counts as neither scene nor POI ambiance, so both checks return false then.
     */
    public boolean isSceneAmbiance() {
        return getMediaPlayerAmbianceType() != null && getMediaPlayerAmbianceType().isSceneAmbiance();
    }

    public boolean isPoiAmbiance() {
        return getMediaPlayerAmbianceType() != null && getMediaPlayerAmbianceType().isPoiAmbiance();
    }

    public MediaPlayerFadingType getMediaPlayerFadingTypeWhenStartingPlay() {
        return mediaPlayerFadingTypeWhenStartingPlay;
    }

    public MediaPlayerAmbianceSound setMediaPlayerFadingTypeWhenStartingPlay(MediaPlayerFadingType mediaPlayerFadingTypeWhenStartingPlay) {
        // Only fadeIn or none may be set as the starting fade; fadeOut fails the assertion.
        AssertThat.isTrue(
                mediaPlayerFadingTypeWhenStartingPlay == MediaPlayerFadingType.fadeIn
                || mediaPlayerFadingTypeWhenStartingPlay == MediaPlayerFadingType.none);

        this.mediaPlayerFadingTypeWhenStartingPlay = mediaPlayerFadingTypeWhenStartingPlay;
        return this;
    }

    public MediaPlayerAmbianceSound setMediaPlayerAmbianceType(MediaPlayerAmbianceType mediaPlayerAmbianceType) {
        this.mediaPlayerAmbianceType = mediaPlayerAmbianceType;
        return this;
    }

    public MediaPlayerAmbianceSound setPauseBetweenLoop(int pauseBetweenLoops) {
        // Reads the type, so it must be set first; a looping type fails the assertion, since the
        // pause is meant for play-once types such as battlefield_play_once.
        AssertThat.isFalse(mediaPlayerAmbianceType.shouldLoop(), "Als je loops wilt met een pause ertussen dan juist kiezen voor 'play once'");

        this.pauseBetweenLoops = pauseBetweenLoops;
        return this;
    }

    public int getPauseBetweenLoops() {
        return pauseBetweenLoops;
    }

    public boolean shouldPauseBetweenLoops() {
        // Zero or a negative value means no pause.
        return pauseBetweenLoops > 0;
    }

    public void setLeftVolume(float leftVolume) {
        this.leftVolume = leftVolume;
    }

    public void setVolume(float volume) {
        setLeftVolume(volume);
        setRightVolume(volume);
    }

    public float getLeftVolume() {
        return leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public void setRightVolume(float rightVolume) {
        this.rightVolume = rightVolume;
    }

    @Override
    public String toString() {
        return "LastAmbianceSound{" +
                "mediaPlayerAmbianceType=" + mediaPlayerAmbianceType +
                ", soundType=" + soundType +
                ", leftVolume=" + leftVolume +
                ", rightVolume=" + rightVolume +
                ", pauseBetweenLoops=" + pauseBetweenLoops +
                ", fadingTypeWhenStartingPlay=" + mediaPlayerFadingTypeWhenStartingPlay +
                ", isSceneAmbiance? " + isSceneAmbiance() +
                '}';
    }

}
