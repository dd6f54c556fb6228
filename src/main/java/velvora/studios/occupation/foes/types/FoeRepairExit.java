/*
 * Scene exit on the right side of the repair area. With the walk action selected, the hero hides
 * the battlefield buttons, walks to 2900, 210 and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeRepairExit extends FoeExitToSceneBase {

    public FoeRepairExit(GameView gameView) {
        super(CreatureType.repair_exit, gameView);
    }

    @Override
    public String getAct() {
        return "xy [2845, 250]";
    }

    @Override
    public void startScript() {
        // Any selected item other than the walk action starts no script.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
                    "dest xy [2900 210], " +
                    "load scene");
        }
    }
}
