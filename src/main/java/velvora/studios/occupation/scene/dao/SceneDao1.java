/*
 * Holds scene 1 as one string constant in a JSON-like form with unquoted keys: eleven points, ids
 * 101 to 111, each with x, y, a battleAct number and a free flag set to true.
 */
package velvora.studios.occupation.scene.dao;

public class SceneDao1 {
    /**
     * Because every piece is a literal, the joined string is a compile-time constant; battleAct
     * runs 1 to 11 in step with the ids.
     */
    public static final String data = "{" +
            "  sceneId: 1, " +
            "scenePoints : [" +
            "  {id: 101, x: 465, y: 264, battleAct: 1 , free: true}," +
            " {id: 102, x: 900, y: 1  , battleAct: 2 , free: true}," +
            " {id: 103, x: 811, y: 352, battleAct: 3 , free: true}," +
            " {id: 104, x: 811, y: 30 , battleAct: 4 , free: true}," +
            " {id: 105, x: 465, y: 30 , battleAct: 5 , free: true}," +
            " {id: 106, x: 96 , y: 233, battleAct: 6 , free: true}," +
            " {id: 107, x: 700, y: 1  , battleAct: 7 , free: true}," +
            " {id: 108, x: 96 , y: 30 , battleAct: 8 , free: true}," +
            " {id: 109, x: 400, y: 1  , battleAct: 9 , free: true}," +
            " {id: 110, x: 10 , y: 1  , battleAct: 10, free: true}," +
            " {id: 111, x: 200, y: 1  , battleAct: 11, free: true}" +
            "   ]  }";
}
