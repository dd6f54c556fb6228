/*
 * Places a fixed repair crew figure that is present until ch1_officers_and_repair_gone is done. On
 * a use action it sends the hero to x 2600, facing right in a look pose, to say a line and then
 * return to normal movement. Any other selected item is ignored.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersRepair3 extends FoeUnmoveble {

    public FoeOfficersRepair3(GameView gameView) {
        super(CreatureType.officers_repair3, gameView);

        // initialize
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));
    }

    @Override
    public void startScript() {

        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // No progress flag is set here, so the same remark repeats on every use.
            startScript(
                    CreatureType.hero,
                    "dest x [" + 2600 + "]" +
                            ", dir [right]" +
                            ", move idle [hero_look]" +
                            ", idle" +
                            ", text [officers_repair3_use_learn_lever_trick_1]" +
                            ", unmove idle");
        }
    }

    @Override
    public String getAct() {
        return "xy [2757, 0]";
    }
}
