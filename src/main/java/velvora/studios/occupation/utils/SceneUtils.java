package velvora.studios.occupation.utils;

/**
 * Used to interact with a (game)Scene.
 */
@SuppressWarnings("unused")
public final class SceneUtils
{
    /**
     * The class is final with a private constructor, so it can be neither instantiated nor
     * extended.
     */
    private SceneUtils() { }
}
