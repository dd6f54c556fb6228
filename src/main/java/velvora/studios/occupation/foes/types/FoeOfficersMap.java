/*
 * Map the hero can study in the officers scene. The first use completes the geo mission and sets
 * Pieter sitting on the bunker; every later use only gives a line. It stays alive until the
 * officers-and-repair-gone flag is set.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersMap extends FoeUnmoveble {

    public FoeOfficersMap(final GameView gameView) {
        super(CreatureType.officers_map, gameView);
        // Sort height of 999; other creatures in this package use negative values.
        getImageProperties().setMovingObjectComperatorHeight(999, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (!gameView.wasDone(DoneType.ch1_mission_completed_geo)) {

                // The hero walks to x 2200, faces the map and plays the drum sound before the
                // line. Two flags are recorded at the end, so they are set only if the script
                // reaches that point.
                startScript(
                        CreatureType.hero,
                        "dest x [2200], " +
                                "dir [left], " +
                                "move idle [hero_front], " +

                                "sound [general_drums1], " +
                                "text [officers_mission_completed_geo_1], " +

                                "done [" + DoneType.ch1_mission_completed_geo + "], " +
                                "done [" + DoneType.ch1_pieter_sitting_on_bunker + "]"
                );
            } else {
                startScript(
                        CreatureType.hero,
                        "text [officers_mission_geo_already_done_1]"
                );
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [2000, 362]";
    }


}
