/*
 * Places a kees creature that stays in the scene only until the ch1_soldier3_left_with_karel flag
 * is recorded. It draws no shadow, cannot be clicked, and its act only sets its position.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeKees extends FoeInteractable
{
    public FoeKees(final GameView gameView)
    {
        super (CreatureType.kees, gameView);
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_soldier3_left_with_karel));
    }

    @Override
    protected boolean shouldDrawShadow()
    {
        return false;
    }

    @Override
    public String getAct()
    {
        return "xy [1696, 223]";
    }

    @Override
    public boolean isPlayerClickable()
    {
        return false;
    }
}
