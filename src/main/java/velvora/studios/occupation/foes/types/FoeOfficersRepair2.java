/*
 * Places a fixed repair crew figure that the player cannot click and that is present only until
 * ch1_officers_and_repair_gone is done.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeOfficersRepair2 extends FoeUnmoveble {

    public FoeOfficersRepair2(GameView gameView) {
        super(CreatureType.officers_repair2, gameView);

        // initialize
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_officers_and_repair_gone));
        // Sets to -99 the height used when this figure is compared with moving objects.
        getImageProperties().setMovingObjectComperatorHeight(-99, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [2476, 155]";
    }
}
