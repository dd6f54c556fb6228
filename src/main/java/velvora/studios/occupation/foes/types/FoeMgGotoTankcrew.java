/*
 * Acts as a fixed walk target that takes the hero to the tankcrew battlefield.
 * getCreatureInfoDrawType shows the walk marker only after the infantry and panzer are gone or
 * after the checkpoint is reached. startScript runs an entry cutscene until the checkpoint flag is
 * set, and a plain walk-in after that.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeMgGotoTankcrew extends FoeUnmoveble {

    public FoeMgGotoTankcrew(GameView gameView) {
        super(CreatureType.mg_goto_tankcrew, gameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        // With neither condition true, no walk hint is drawn, though startScript still reacts to a
        // walk action.
        if (gameView.hasState(StateType.infantry_and_panzer_gone) || gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached)) {
            return CreatureInfoDrawType.walk;
        } else {
            return CreatureInfoDrawType.none;
        }
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
            // This script does not set the checkpoint flag itself, so the full cutscene repeats on
            // every walk until that flag is recorded.
            if (!gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached)) {
                // First entry: all sounds and ambiance are purged, the battlefield is loaded, and
                // the hero is re-keyed as fred_front at x -400. It strafes in to x 920, looks left
                // and then right, kneels through frames 3 2 1, and only then shows the battlefield
                // buttons again.
                startScript(
                        CreatureType.hero,
                        "system show_battlefield_buttons [false], " +
                                "dest [right], " +
                                "system purge_all_sounds_and_ambiance [true], " +
                                "load battlefield [" + BattlefieldPropertiesType.battlefield25_tankcrew.getId() + "], " +

                                "creature [self] key [fred_front], " +
                                "xy [-400, 220], " +
                                "dest x [920], " +
                                "move idle [fred_front_strafing], " +
                                "dir [left], " +
                                "wait, " +
                                "dir [right], " +
                                "animate kneel [3 2 1], " +
                                "move idle [fred_front_kneel], " +
                                "wait, " +
                                "system show_battlefield_buttons [true], " +

                                "idle"
                );
            } else {
                // Later entries skip the cutscene; the hero loads the same battlefield and walks
                // in from x -400 to x 108.
                startScript(
                        CreatureType.hero,
                        "system show_battlefield_buttons [false], " +
                                "dest [right], " +
                                "load battlefield [" + BattlefieldPropertiesType.battlefield25_tankcrew.getId() + "], " +
                                "xy [-400 220], " +
                                "creature [self] key [fred_front], " +
                                "dest x [108], " +
                                "idle"

                );
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [1926, 361]";
    }


}
