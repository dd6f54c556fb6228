/*
 * Rod with three states: the default idle pose, a fixed pose once ch1_rod_good is set, and removed
 * once ch1_rod_removed is set. getAct picks the position and idle movement from the fixed flag.
 * With the use action, if ch1_rod_needed_for_cart is set the hero takes the rod into the
 * inventory. Otherwise an unfixed rod is fixed through paired scripts, and a fixed one only gets a
 * comment.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeRod extends FoeUnmoveble {

    public FoeRod(GameView gameView) {
        super(CreatureType.rod, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_rod_removed));
    }

    @Override
    public String getAct() {
        // The fixed pose sits at 997, 132 instead of 1013, 133. The fix script below moves the
        // live rod to those same values, so the running scene agrees with what getAct later
        // returns.
        if (gameView.wasDone(DoneType.ch1_rod_good)) {
            return "xy [997, 132], " +
                    "movement idle [rod_good]";

        } else {
            return "xy [1013, 133], " +
                    "movement idle [rod_idle]";
        }
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Grabbing is checked before the fixed flag, so the rod can be taken whether or not it
            // was fixed.
            if (gameView.wasDone(DoneType.ch1_rod_needed_for_cart)) { //Grab
                // Sets ch1_rod_removed before the kill step, in line with the constructor, which
                // leaves a rod with that flag not alive.
                startScript(CreatureType.hero, "dest xy [876, 144], " +
                        "dir [right], " +
                        "animate take times [1][1 1 2 2 3 3 4 4 5 5 5 5 5 4 4 3 3 2 2 1], " +
                        "done [" + DoneType.ch1_rod_removed + "], " +
                        "kill [" + CreatureType.rod + "], " +
                        "text [home_rod_use_for_cart_1], " +
                        "item add [" + InventoryItemType.rod.name() + "], " +
                        "dest xy backwards [740, 189]");

            } else if (!gameView.wasDone(DoneType.ch1_rod_good)) { //Fix
                // The rod's own script waits until the hero proceeds it, then switches to the
                // fixed position and idle movement while the hero's take animation plays.
                startScript("wait, " +
                        "idle, " +
                        "xy [997, 132], " +
                        "movement idle [rod_good]");

                // The hero walks to 875, 144 and proceeds the rod before the take animation. It
                // then sets ch1_rod_good, so the next use goes to the already-fixed branch.
                startScript(CreatureType.hero, "dest xy [875, 144], " +
                        "dir [right], " +
                        "proceed [" + CreatureType.rod + "], " +
                        "animate take times [1][1 2 3 4 4 4 4 4 4 4 4 4 4 4 4 3 2 1], " +
                        "done [" + DoneType.ch1_rod_good + "], " +
                        "move idle [hero_look], " +
                        "text [home_rod_use_fixed_it_good_1], " +
                        "unmove idle, " +
                        "dest xy backwards [740, 189]");

            } else {
                startScript(CreatureType.hero, "dest x [860], " +
                        "dir [right], " +
                        "move idle [hero_look], " +
                        "text [home_rod_use_already_fixed_1]");
            }
        }
    }
}
