/*
 * Mutable pair of left and right channel volumes for one moving object. Both start at 0 until set,
 * and the getters return whatever was last stored.
 */
package velvora.studios.occupation.creature;

/**
 * Stereo volume set for one moving object, used instead of the calculated volume.
 */
public class MovingSound {
    private float leftVolume;
    private float rightVolume;

    public float getLeftVolume() {
        return leftVolume;
    }

    public void setLeftVolume(float leftVolume) {
        this.leftVolume = leftVolume;
    }

    public float getRightVolume() {
        return rightVolume;
    }

    public void setRightVolume(float rightVolume) {
        this.rightVolume = rightVolume;
    }
}
