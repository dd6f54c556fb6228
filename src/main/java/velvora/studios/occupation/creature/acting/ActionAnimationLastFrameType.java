package velvora.studios.occupation.creature.acting;

/**
 *  Animation last frame type
 */
public enum ActionAnimationLastFrameType {
    /** Repeat animation type */
    repeat,
    /**  Repeat a only once */
    once,
    /**  Last frame of animation */
    last,
    /**  Repeat times of animations */
    times;

    /**
     * Check if enum value exists, ignoring case
     * @param value String
     * @return boolean
     */
    public static boolean exists(String value) {
        // A linear scan over all constants. Unlike valueOf it never throws; a null or unknown
        // value gives false.
        for (ActionAnimationLastFrameType actionAnimationLastFrameType : ActionAnimationLastFrameType.values()) {
            if (actionAnimationLastFrameType.name().equalsIgnoreCase(value)) {
                return true;
            }
        }

        return false;
    }
}
