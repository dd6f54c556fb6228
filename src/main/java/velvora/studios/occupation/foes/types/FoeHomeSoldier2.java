/*
 * A background soldier that walks a fixed scripted path and cannot be clicked. It is alive only
 * until the jumprow request step has been recorded.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeSoldier2 extends FoeSoldierBase {

    public FoeHomeSoldier2(final GameView pGameView) {
        super(CreatureType.home_soldier2, pGameView);
        // Alive only while DoneType.ch1_fred_ask_for_jumprow is unrecorded; once that step is
        // done, the soldier is created with the alive flag false.
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_fred_ask_for_jumprow));
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_M;
    }

    @Override
    public String getAct() {
        // Between mark [1] and go [1], the soldier is placed at x -800, pauses, walks to x 3700,
        // is placed back at x -800 and walks to x 3500, all at y 220.
        return "mark [1]"
                + ", xy [-800, 220], pause [2], dest xy [3700 220], xy [-800 220], dest xy [3500 220]"
                + ", go [1]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
