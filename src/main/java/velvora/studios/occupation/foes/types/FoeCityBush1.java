/*
 * The first city bush. Using it always makes the hero kneel and find nothing.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeCityBush1 extends FoeCityBushBase {

    public FoeCityBush1(GameView gameView) {
        super(CreatureType.city_bush1, gameView);
    }

    @Override
    public void startScript() {
        // Kneels at (3000, 96), shows the nothing-found text, stands up and moves back to (3200,
        // 217).
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "dest xy [3000, 96], " +
                    "dir [left], " +
                    "animate kneel times [1][5 4], " +
                    "move idle [hero_cabin], " +
                    "text [city_bush_use_finds_nothing_1]," +
                    " animate kneel times [1][4 5]," +
                    " dest xy backwards [3200, 217]," +
                    " unmove idle");
        }
    }

    @Override
    public String getAct() {
        return "xy [3001, 202]";
    }

}
