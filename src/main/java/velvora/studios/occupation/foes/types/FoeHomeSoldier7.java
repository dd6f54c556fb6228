/*
 * A background soldier that cannot be clicked and walks a fixed scripted path with longer pauses
 * than the other home soldiers.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeHomeSoldier7 extends FoeSoldierBase {

    public FoeHomeSoldier7(final GameView pGameView) {
        // Unlike the other home soldiers, it makes no setPlayerIsAlive call, so no progress step
        // removes it.
        super(CreatureType.home_soldier7, pGameView);
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_M;
    }

    @Override
    public String getAct() {
        // Pauses 7 units before the first walk to x 3350 and 11 units before restarting at x -888,
        // all at y 210.
        return "mark [1]"
                + ", xy [-1180, 210], pause [7], dest xy [3350 210], pause [11], xy [-888 210], dest xy [3800 210]"
                + ", go [1]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
