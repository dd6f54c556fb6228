/*
 * Tank in the repair area that the hero can look at or photograph. The use action picks one of two
 * looking lines, depending on whether the tiger mission is completed or assigned. The camera runs
 * the photo scene, which sets ch1_mission_completed_tiger, but only until that flag is set; after
 * that the camera only gets an already-done line.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeRepairTiger extends FoeUnmoveble {

    public FoeRepairTiger(GameView gameView) {
        super(CreatureType.repair_tiger, gameView);
    }

    @Override
    public String getAct() {
        return "xy [1117, 209]";
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Either flag selects the calm line. Only when neither is set does the hero react with
            // surprise.
            if (gameView.wasDone(DoneType.ch1_mission_completed_tiger) || gameView.wasDone(DoneType.ch1_pieter_has_mission_tiger)) {
                startScript(CreatureType.hero, "dir [" + getCreatureType() + "], " +
                        "move idle [hero_think], " +
                        "idle, " +
                        "text [repair_tiger_use_1], " +
                        "unmove idle");

            } else {
                startScript(CreatureType.hero, "dir [" + getCreatureType() + "], " +
                        "move idle [hero_focus], " +
                        "idle, " +
                        "text [repair_tiger_use_suprised_by_tiger_1], " +
                        "unmove idle");
            }
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.camera) {
            if (!gameView.wasDone(DoneType.ch1_mission_completed_tiger)) {
                // Walks to this creature, then plays the camera animation, sound and text. The
                // done flag is set after the line and before the closing animation, so any later
                // camera use takes the already-done branch.
                startScript(CreatureType.hero, "dest foe [" + getCreatureType() + "], " +
                        "dir [left], " +
                        "animate camera times [20][2], " +
                        "sound [foe_camera1], " +
                        "move idle [hero_camera], " +
                        "idle, " +
                        "text [repair_tiger_use_camera_completes_mission_1], " +
                        "done [" + DoneType.ch1_mission_completed_tiger + "], " +
                        "animate camera times [5][2], " +
                        "unmove idle");

            } else {
                startScript(CreatureType.hero, "text [repair_tiger_use_camera_already_done_1]");
            }
        }
    }
}
