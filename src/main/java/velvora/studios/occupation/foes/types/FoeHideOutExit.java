/*
 * Represents an exit point from the hideout. A walk action on it hides the battlefield buttons,
 * walks the hero off the left edge and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeHideOutExit extends FoeExitToSceneBase {

    public FoeHideOutExit(GameView gameView) {
        super(CreatureType.hideout_exit, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            // Buttons are hidden first so no other action can be started while the hero walks to x
            // -200 and the scene loads.
            String hero = "" +
                "system show_battlefield_buttons [false], " +
                "dest x [-200], " +
                "load scene"
                ;
            startScript(CreatureType.hero, hero);
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }
}
