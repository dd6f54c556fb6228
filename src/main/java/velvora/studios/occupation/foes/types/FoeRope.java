/*
 * Rope pickup that stays alive until ch2_rope_found is set. With the use action, the hero walks to
 * x 2984, faces right and runs a grab animation in two halves. Setting the flag, removing the rope
 * and adding it to the inventory happen between the two halves.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeRope extends FoeUnmoveble {

    public FoeRope(GameView gameView) {
        super(CreatureType.rope, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_rope_found));
    }

    @Override
    public String getAct() {
        return "xy [3195, 512]";
    }

    @Override
    public void startScript() {
        // Only the use action reacts. The flag set here also makes a newly built rope start not
        // alive.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "dest x [2984], " +
                    "dir [right], " +
                    "animate grab [3 3 2 2 1 1 1], " +
                    "done [" + DoneType.ch2_rope_found + "], " +
                    "kill [" + CreatureType.rope + "], " +
                    "item add [" + InventoryItemType.rope.name() + "], " +
                    "animate grab [1 1 1 2 2 3]");
        }
    }
}
