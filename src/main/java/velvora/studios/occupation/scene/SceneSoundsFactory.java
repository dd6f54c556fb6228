/*
 * Clears the given view's loaded sound items through cleanupSounds.
 */
package velvora.studios.occupation.scene;

public class SceneSoundsFactory {

	public static void create(SceneView sceneView, int sceneId) {
		sceneView.getLoadedSoundItems().cleanupSounds();
    }
	
}
