/*
 * Builds animations from a type name and an action name joined by an underscore: "X" with "walk"
 * looks up AnimatedImageType X_walk, and valueOf throws IllegalArgumentException when no such
 * constant exists.
 */
package velvora.studios.occupation.animation;

public class AnimationUtils {

    private AnimationUtils() {
    }

    public static Animation createAnimation(String animatedImageTypeName, String actionName) {
        return new Animation(getAnimatedImageTypeByCreatureAndAction(animatedImageTypeName, actionName));
    }

    public static AnimatedImageType getAnimatedImageTypeByCreatureAndAction(String animatedImageTypeName, String actionName) throws IllegalArgumentException {
        return AnimatedImageType.valueOf(animatedImageTypeName + "_" + actionName);
    }
}
