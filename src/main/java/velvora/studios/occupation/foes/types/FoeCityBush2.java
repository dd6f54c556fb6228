/*
 * The second city bush, where the camera is hidden. It gives up the camera only after Willem has
 * talked about it and only if the camera has not been found yet.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCityBush2 extends FoeCityBushBase {

    public FoeCityBush2(GameView gameView) {
        super(CreatureType.city_bush2, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Both conditions must hold. Before Willem's talk, and again after the camera has been
            // taken, the search branch below runs instead.
            if (gameView.wasDone(DoneType.ch1_willem_talked_about_camera) && !gameView.wasDone(DoneType.ch1_camera_found)) {
                // Kneels at (3300, 96), records ch1_camera_found and adds the camera item. Because
                // of that flag, any later use goes to the nothing-found branch.
                startScript(CreatureType.hero, "dest xy [3300 96]," +
                        " dir [left], " +
                        "animate kneel times [1][5 4]," +
                        " move idle [hero_cabin]," +
                        " idle," +
                        " text [city_bush_use_finds_camera_1]," +
                        " done [" + DoneType.ch1_camera_found + "]," +
                        " item add [" + InventoryItemType.camera.name() + "]," +
                        " animate kneel times [1][4 5]," +
                        " dest xy backwards [3350, 217]," +
                        " unmove idle");
            }
            else {
                // Same kneel as the camera branch, but it only shows the nothing-found text. The
                // hero ends at x 3400 instead of 3350.
                startScript(CreatureType.hero, "dest xy [3300, 96]," +
                        " dir [left], " +
                        "animate kneel times [1][5 4]," +
                        " move idle [hero_cabin]," +
                        " text [city_bush_use_finds_nothing_1]," +
                        " animate kneel times [1][4 5]," +
                        " dest xy backwards [3400, 217]," +
                        " unmove idle");
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [3220, 202]";
    }

}
