/*
 * Scene exit at the left of the platoon area. With the walk action selected, the hero script hides
 * the battlefield buttons, walks to x -200 and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoePlatoonExit extends FoeExitToSceneBase {

    public FoePlatoonExit(GameView gameView) {
        super(CreatureType.platoon_exit, gameView);
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }

    @Override
    public void startScript() {
        // Any selected item other than the walk action starts no script.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
                    "dest xy [-200 217], " +
                    "load scene");
        }
    }
}
