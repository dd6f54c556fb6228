/*
 * Exit toward the tank crew that is alive only once ch2_sherman_destroyed is set. With walk
 * selected, the hero hides the battlefield buttons, walks off to the right, sets
 * ch2_access_tankcrew and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeShermanExit extends FoeExitToSceneBase {

    public FoeShermanExit(GameView gameView) {
        super(CreatureType.sherman_exit, gameView);
        setPlayerIsAlive(gameView.wasDone(DoneType.ch2_sherman_destroyed));
    }

    @Override
    public String getAct() {
        return "xy [1250, 270]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            // The access flag comes before load scene in the script, so it is recorded before the
            // scene load runs.
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
                    "dest [right], " +
                    "done [" + DoneType.ch2_access_tankcrew + "], " +
                    "load scene");
        }
    }
}
