/*
 * Represents a patrolling soldier at home who is present until Fred asks for the jump rope. Its
 * act walks across the screen from the left edge twice and then ends at the mark it started with.
 * It is never clickable.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeSoldier1 extends FoeSoldierBase {

    public FoeHomeSoldier1(GameView gameView) {
        super(CreatureType.home_soldier1, gameView);
        // Alive only until ch1_fred_ask_for_jumprow is set.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_fred_ask_for_jumprow) == false);
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_M;
    }

    @Override
    public boolean isPlayerClickable() {
        //Zie ook: setPlayerIsAlive. Na 'ch1_fred_ask_for_jumprow', wordt hij uitgezet
        return false;
    }

    @Override
    public String getAct() {
        // Each pass is placed at x -600 and walks right, first to 3100 and then to 3300, before go
        // [1] returns to the mark [1] at the start.
        String act = "mark [1], "
            + "xy [-600, 200], "
            + "dest xy [3100 200], "
            + "xy [-600 200], "
            + "dest xy [3300 200], "
            + "go [1]";
        return act;
    }
}
