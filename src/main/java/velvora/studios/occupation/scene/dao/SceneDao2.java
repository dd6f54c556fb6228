/*
 * Holds scene 2 in the same unquoted-key form as scene 1: eleven points with ids 100 to 110,
 * reusing several of scene 1's x and y pairs.
 */
package velvora.studios.occupation.scene.dao;

public class SceneDao2 {
    /**
     * Unlike scene 1, battleAct does not follow id order: id 100 has 21, id 101 has 20 and id 105
     * has 29, yet each value from 20 to 30 appears once.
     */
    public static final String data = "{" +
            "  sceneId: 2, " +
            "scenePoints : [" +
            "   {id: 100, x: 465, y: 30 , battleAct: 21, free: true} ," +
            " {id: 101, x: 700, y: 1  , battleAct: 20, free: true} ," +
            " {id: 102, x: 200, y: 1  , battleAct: 22, free: true} ," +
            " {id: 103, x: 10 , y: 1  , battleAct: 23, free: true} ," +
            " {id: 104, x: 811, y: 30 , battleAct: 24, free: true} ," +
            " {id: 105, x: 811, y: 395, battleAct: 29, free: true} ," +
            " {id: 106, x: 106, y: 30 , battleAct: 26, free: true} ," +
            " {id: 107, x: 106, y: 480, battleAct: 27, free: true} ," +
            " {id: 108, x: 465, y: 440, battleAct: 28, free: true} ," +
            " {id: 109, x: 400, y: 1  , battleAct: 25, free: true} ," +
            " {id: 110, x: 900, y: 1  , battleAct: 30, free: true}   ]  }";
}
