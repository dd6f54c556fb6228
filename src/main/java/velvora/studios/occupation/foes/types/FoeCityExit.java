/*
 * The exit on the city's left edge. Walking there hides the battlefield buttons, walks the hero to
 * x -200 off screen and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeCityExit extends FoeExitToSceneBase {

    public FoeCityExit(GameView gameView) {
        super(CreatureType.city_exit, gameView);
    }

    @Override
    public void startScript() {
        // Only the walk action triggers the exit. Use and item actions are ignored.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(CreatureType.hero, "" +
                    "system show_battlefield_buttons [false], " +
                    "dest xy [-200 217], load scene");
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }

}
