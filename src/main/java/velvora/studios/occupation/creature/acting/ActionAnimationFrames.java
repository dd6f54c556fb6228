/*
 * Immutable wrapper that keeps the frames token exactly as given, without parsing or checking it;
 * a null token stays null.
 */
package velvora.studios.occupation.creature.acting;

/**
 * Holds the frames token of an act as written, such as "1,2,3", "default" or "random".
 */
public class ActionAnimationFrames {
    private final String frames;

    public ActionAnimationFrames(String frames) {
        this.frames = frames;
    }

    public String getFrames() {
        return frames;
    }
}
