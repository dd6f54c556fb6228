/*
 * Exit from the execution scene that reacts only to a walk action. The hero hides the battlefield
 * buttons, walks to x -200, records ch2_access_medic and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeExecuteExit extends FoeExitToSceneBase {

    public FoeExecuteExit(GameView gameView) {
        super(CreatureType.execute_exit, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
           // The done command comes before load scene, so the flag is recorded before the scene
           // changes.
           startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [-200], done [" + DoneType.ch2_access_medic + "], load scene" );
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }
}
