/*
 * Fixed glue object in the officers scene. Talking gives a hero line. Using the brush coats it
 * with glue once, which records the brush-has-glue flag; later tries only get a line saying it is
 * already done.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersGlue extends FoeUnmoveble {

    public FoeOfficersGlue(final GameView gameView) {
        super(CreatureType.officers_glue, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(
                    CreatureType.hero,
                    "text [officers_use_glue_1]"
            );
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.brush) {
            // The flag makes this a one-time action; the glue state lives in the done flag, not in
            // the inventory item.
            if (!gameView.wasDone(DoneType.ch1_brush_has_glue)) {
                // The hero walks to x 400 and faces left. It kneels once through frames 5 4, holds
                // the kneel pose while speaking, records the flag, then stands up through the same
                // frames reversed, 4 5.
                startScript(
                        CreatureType.hero,
                        "dest x [400], " +
                                "dir [left], " +

                                "animate kneel times [1][5 4], " +
                                "move idle [hero_kneel], " +

                                "idle, " +
                                "text [officers_use_brush_glue_1], " +
                                "done [" + DoneType.ch1_brush_has_glue + "], " +
                                "animate kneel times [1][4 5], " +
                                "unmove idle"
                );
            } else {
                startScript(
                        CreatureType.hero,
                        "text [officers_use_brush_glue_already_done_1]"
                );
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [323, 287]";
    }


}
