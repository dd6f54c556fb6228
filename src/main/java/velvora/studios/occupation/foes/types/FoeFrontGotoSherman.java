/*
 * Places a walk target at 2926,361 that moves the hero from the front act to the sherman act.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontGotoSherman extends FoeUnmoveble {

    public FoeFrontGotoSherman(GameView gameView) {
        super(CreatureType.front_goto_sherman, gameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        return CreatureInfoDrawType.walk;
    }

    @Override
    public void startScript() {
        // This only reacts to the walk action. The script sets ch2_front_checkpoint_reached
        // before, and ch2_crew_run_from_sherman after, loading the sherman battlefield.
        // FoeFrontGunner.shouldBeAlive tests both flags. The hero then enters at -400, takes the
        // fred_front key and walks to x 108.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest [right], " +
                              "system purge_all_sounds_and_ambiance [true], " +
                              "done [" + DoneType.ch2_front_checkpoint_reached + "], " +
                              "load battlefield [" + BattlefieldPropertiesType.battlefield30_sherman.getId() + "], xy [-400 245], " +
                              "done [" + DoneType.ch2_crew_run_from_sherman + "], " +
                              "creature [self] key [fred_front], dest x [108], " +
                              "idle");

        }
    }

    @Override
    public String getAct() {
        return "xy [2926, 361]";
    }

}
