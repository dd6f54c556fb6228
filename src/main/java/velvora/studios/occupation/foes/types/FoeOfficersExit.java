/*
 * Scene exit: a walk action hides the battlefield buttons, walks the hero to (-200, 57), off
 * screen, and loads a scene. It is placed at (10, 250).
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeOfficersExit extends FoeExitToSceneBase {

    public FoeOfficersExit(final GameView gameView) {
        super(CreatureType.officers_exit, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(
                    CreatureType.hero,
                    "system show_battlefield_buttons [false], " +
                            "dest xy [-200 57], " +
                            "load scene"
            );
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }


}
