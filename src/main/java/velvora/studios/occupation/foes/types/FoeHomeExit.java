/*
 * Represents the exit from home. Its info marker is shown only after ch1_access_city. A walk
 * action hides the buttons, marks ch1_exit_home, walks the hero off the left edge and loads the
 * next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeExit extends FoeExitToSceneBase {

    public FoeHomeExit(GameView gameView) {
        super(CreatureType.home_exit, gameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        CreatureInfoDrawType info;
        // Before ch1_access_city the exit draws no info (none), and once the flag is set the base
        // class choice applies.
        if (gameView.wasDone(DoneType.ch1_access_city)) {
            info = super.getCreatureInfoDrawType();
        } else {
            info = CreatureInfoDrawType.none;
        }
        return info;
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            // The done flag is set before the walk, so it is already recorded when load scene
            // runs.
            String hero = "" +
                "system show_battlefield_buttons [false], " +
                "done [" + DoneType.ch1_exit_home + "]" +
                ", dest xy [-200 172]" +
                ", load scene"
                ;
            startScript(CreatureType.hero, hero);
        }
    }

    @Override
    public String getAct() {
        return "xy [10, 250]";
    }
}
