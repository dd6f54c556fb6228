/*
 * Scripts the repair guard, who blocks the hero until ch1_repair_guard_lets_pass is set.
 * startScript checks the selected item in a fixed order: the use action, the memo, the hammer and
 * the gun; any other item starts nothing. The memo always sets the flag and removes the memo from
 * the inventory. The hammer sets the flag only once ch1_repair_crew_received_hammer is done.
 * getAct returns a fixed position facing right.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoesRepairGuard extends FoeInteractable {

    public FoesRepairGuard(GameView gameView) {
        super(CreatureType.repair_guard, gameView);
        // As with Willem, a fixed comparator height of -999 sets the guard's ordering among moving
        // objects.
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public void startScript() {
        if ( gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() ) {

            // After the flag is set, only the hero speaks. Before it, the guard waits until the
            // hero's script proceeds him and then sends the hero away.
            if ( gameView.wasDone(DoneType.ch1_repair_guard_lets_pass)) {
                startScript(CreatureType.hero, "text [general_hero_hurry_up]");
            } else {
                startScript("wait, text [repair_guard_go_away_1]");
                startScript(CreatureType.hero, "proceed ["+getCreatureType()+"]");
            }

        }
        else if ( gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.memo)
        {
            // Memo scene: frame 1 of the memo animation is held for thirteen steps, then frames 2
            // and 3 play, and a later list runs them back to 1. The pass flag is set before the
            // memo is removed from the inventory.
            startScript("wait, " + "animate memo [1 1 1 1 1 1 1 1 1 1 1 1 1 2 3], " +
                    "move idle [repair_guard_memo], " +
                    "text [repair_guard_show_memo_guard_2], " +
                    "animate memo [3 2 2 1 1 1 1 1], " +
                    "unmove idle, " +
                    "animate idle [1 2 3], " +
                    "move idle [repair_guard_point], " +
                    "text [repair_guard_show_memo_guard_3], " +
                    "done ["+DoneType.ch1_repair_guard_lets_pass+"], " +
                    "item remove ["+InventoryItemType.memo.name()+"], " +
                    "animate idle [3 2 1], " +
                    "unmove idle");

            // The hero walks to x 2280 and gives the memo. The second give list holds frame 3
            // fifteen times while the guard talks, then steps back through 2 to 1.
            startScript(CreatureType.hero, "dest x [2280], " +
                    "dir [left], " +
                    "animate give [1 1 1 1 1 2 3 3], " +
                    "move idle [hero_give], " +
                    "text [repair_guard_show_memo_hero_1], " +
                    "proceed ["+getCreatureType()+"], " +
                    "animate give [3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 2 2 2 1 1 1 1 1 1 1 1], " +
                    "unmove idle");

        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.hammer) {
            // The hammer only works after the repair crew has received it. The guard then grants
            // passage with the same flag that the memo sets.
            if ( gameView.wasDone(DoneType.ch1_repair_crew_received_hammer) ) {
                startScript("wait, text [repair_guard_show_hammer_guard_2], done [" +
                        DoneType.ch1_repair_guard_lets_pass + "]");
                startScript(CreatureType.hero, "dest x [2313], " +
                        "dir [left], " +
                        "text [repair_guard_show_hammer_hero_1], " +
                        "proceed ["+getCreatureType()+"]");
            } else {
                // Without that flag, only the hero comments; the guard runs no script and no flag
                // changes.
                startScript( CreatureType.hero, "text [repair_guard_show_hammer_I_need_it_1]");

            }
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            // Selecting the gun only makes the hero turn to the guard and refuse.
            startScript(CreatureType.hero, "dir [" + getCreatureType() + "], idle, " +
                    "text [general_hero_use_gun_no_way]");
        }
    }

    @Override
    public String getAct() {
        return "xy [2052, 190], direction [right]";
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }
}
