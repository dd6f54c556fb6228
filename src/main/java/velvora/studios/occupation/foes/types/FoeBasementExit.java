/*
 * Basement exit: a use action runs one hero script that walks out, loads battlefield 2 with a door
 * sound and places the hero there.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeBasementExit extends FoeUnmoveble {

    public FoeBasementExit(GameView gameView) {
        super(CreatureType.basement_exit, gameView);
    }

    @Override
    public String getAct() {
        return "xy [170, 206]";
    }

    @Override
    public void startScript() {
        // Any item other than a use action is ignored.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "dest x [155], creature hero zindex [0], dest xy [340, -110], load battlefield [2], sound [door_close1], xy [2100 121], dest xy [2000, 141], idle");
        }
    }
}
