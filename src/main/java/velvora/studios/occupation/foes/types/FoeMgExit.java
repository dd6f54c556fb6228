/*
 * Works as a scene exit: a walk action hides the battlefield buttons, sends the hero off to the
 * left and loads a scene. It sits at (10, 270).
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeMgExit extends FoeExitToSceneBase {

    public FoeMgExit(final GameView gameView) {
        super(CreatureType.mg_exit, gameView);
        // Counts as alive only once Thomas's death is recorded, the opposite of the panzer's
        // setting.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_thomas_dead));
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(
                    CreatureType.hero,
                    "system show_battlefield_buttons [false], " +
                            "dest [left], " +
                            "load scene"
            );
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 270]";
    }


}
