/*
 * A second jumprow in the escape scene, alive until ch2_jumprow2_found is done. Using it, or using
 * the rope on it, starts a hero script and usually an escape_soldier3 script, and the two wait on
 * each other through proceed. The soldier stays passive only once ch2_soldier3_has_choco is done;
 * otherwise it turns, speaks and turns back. Only the rope with that step done actually takes the
 * jumprow.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeJumpRow2 extends FoeUnmoveble {

    public FoeJumpRow2(final GameView pGameView) {
        super(CreatureType.jumprow2, pGameView);
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch2_jumprow2_found));
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            if (gameView.wasDone(DoneType.ch2_soldier3_has_choco)) {
                // With the choco step done, the soldier only waits and then hands control back to
                // the hero.
                startScript(CreatureType.escape_soldier3, "wait, proceed [hero]");

            } else {
                startScript(CreatureType.escape_soldier3, "wait, dir [left], animate stand [1 2 3]" +
                        ", move idle [escape_soldier3_talk], text [escape_use_jumprow_soldier_3], proceed [hero], dir [right]" +
                        ", animate stand [3 2 1], unmove idle");
            }

            // The same hero script runs in both branches: walk to x 1231, kneel, speak twice,
            // proceed the soldier and wait for it before standing.
            startScript(CreatureType.hero, "dest x [1231], dir [right]" +
                    ", animate kneel [3 2 1], move idle [fred_sol_kneel], text [escape_use_jumprow_hero_1], text [escape_use_jumprow_hero_2], " +
                    "proceed [" + CreatureType.escape_soldier3 + "], wait, animate kneel [1 2 3], unmove idle, idle");

        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.rope) {
            if (gameView.wasDone(DoneType.ch2_soldier3_has_choco)) {
                // Records ch2_jumprow2_found, kills this creature, swaps the rope for the jumprow2
                // item and makes rope_kar alive.
                startScript(CreatureType.hero, "dest x [1231], dir [right]" +
                        ", animate kneel [3 2 1], move idle [fred_sol_kneel], text [escape_use_rope_on_jumprow_hero_1], animate rope [1 2 3 3 4 3 3 3 4 4 4 4 3 4 3 4 3 4 4 3 3 4 3 4 4 3 2 1]" +
                        ", done [" + DoneType.ch2_jumprow2_found + "], kill [" + CreatureType.jumprow2 + "], item add [" + InventoryItemType.jumprow2 + "], item remove [" + InventoryItemType.rope + "]" +
                        ", alive [" + CreatureType.rope_kar + "], text [escape_use_rope_on_jumprow_hero_2]" +
                        ", animate kneel [1 2 3], unmove idle, idle");

            } else {
                // Without the choco step, the rope does nothing to the jumprow: the soldier speaks
                // the same line as for a plain use while the hero kneels and stands again.
                startScript(CreatureType.escape_soldier3, "wait, dir [left], animate stand [1 2 3]" +
                        ", move idle [escape_soldier3_talk], text [escape_use_jumprow_soldier_3], proceed [hero], dir [right]" +
                        ", animate stand [3 2 1], unmove idle");

                startScript(CreatureType.hero, "dest x [1231], dir [right]" +
                        ", animate kneel [3 2 1], move idle [fred_sol_kneel], " +
                        "proceed [" + CreatureType.escape_soldier3 + "], wait, animate kneel [1 2 3], unmove idle, idle");
            }
        }
    }

    @Override
    public String getAct() {
        return "xy [1435, 248]";
    }
}
