/*
 * A background soldier that walks a fixed scripted path and cannot be clicked. It is alive only
 * until the jumprow request step has been recorded.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeSoldier4 extends FoeSoldierBase {

    public FoeHomeSoldier4(final GameView pGameView) {
        super(CreatureType.home_soldier4, pGameView);
        // The alive flag is tied to the same step as the other home soldiers, so all of them
        // disappear together once ch1_fred_ask_for_jumprow is done.
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_fred_ask_for_jumprow));
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_M;
    }

    @Override
    public String getAct() {
        // Starts further left at x -1200, pauses, walks to x 3200, restarts at x -730 and walks to
        // x 3700, all at y 250.
        return "mark [1]"
                + ", xy [-1200, 250], pause [2], dest xy [3200 250], xy [-730 250], dest xy [3700 250]"
                + ", go [1]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
