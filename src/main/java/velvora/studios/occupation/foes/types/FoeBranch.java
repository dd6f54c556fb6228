/*
 * Branch on the ground that becomes a white flag. A use action plays a kneeling refusal. Using the
 * shirt item sets ch2_white_flag_created, kills the branch, swaps the shirt for whiteflag, and
 * keeps the branch gone from then on.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeBranch extends FoeUnmoveble {

    public FoeBranch(GameView gameView) {
        super(CreatureType.branch, gameView);
        // Alive until the white flag is made, so reloading after that leaves the branch out.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch2_white_flag_created));
    }

    @Override
    public String getAct() {
        return "xy [383, 515]";
    }

    @Override
    public void startScript() {
        if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Plain use never changes state; only the shirt path below makes the flag.
            this.startScript(CreatureType.hero, "dest foe [" + getCreatureType() + "], animate kneel times [1][3 2 1], move idle [fred_front_kneel], text [hideout_use_branch_no_1], idle");
        } else if (this.gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.shirt) {
            // The shirt is removed before whiteflag is added, so the swap is one for one.
            this.startScript(CreatureType.hero, "dest x [280], dir [right], animate kneel times [1][3 2 1], move idle [fred_front_kneel], text [hideout_use_shirt_on_branch_1], animate kneel times [1][1 4 5 4 1], done [" + DoneType.ch2_white_flag_created + "], kill [" + CreatureType.branch + "], item remove [" + InventoryItemType.shirt.name() + "], item add [" + InventoryItemType.whiteflag.name() + "], idle");
        }

    }
}
