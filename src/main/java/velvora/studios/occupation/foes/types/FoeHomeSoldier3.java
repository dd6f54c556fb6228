/*
 * A background soldier that walks a fixed scripted path and cannot be clicked. It is alive only
 * until the jumprow request step has been recorded.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeSoldier3 extends FoeSoldierBase {

    public FoeHomeSoldier3(final GameView pGameView) {
        super(CreatureType.home_soldier3, pGameView);
        // Uses the same progress check as the other home walkers: the alive flag is false once
        // ch1_fred_ask_for_jumprow is done.
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_fred_ask_for_jumprow));
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_M;
    }

    @Override
    public String getAct() {
        // Starts at x -500, pauses, walks to x 3600, is placed at x -700 and walks to x 3500, all
        // at y 240, inside the mark [1] / go [1] frame.
        return "mark [1]"
                + ", xy [-500, 240], pause [2], dest xy [3600 240], xy [-700 240], dest xy [3500 240]"
                + ", go [1]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
