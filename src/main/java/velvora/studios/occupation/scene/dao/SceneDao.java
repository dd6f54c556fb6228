/*
 * Returns the embedded text for scene 1 or 2; any other id, such as 0 or 3, throws
 * IllegalStateException.
 */
package velvora.studios.occupation.scene.dao;

public class SceneDao {

    public static String getScene(int sceneId) {
            if (sceneId == 1)
                return SceneDao1.data;
            else if (sceneId == 2)
                return SceneDao2.data;
            else throw new IllegalStateException("Scene unknown: " + sceneId);
    }

}
