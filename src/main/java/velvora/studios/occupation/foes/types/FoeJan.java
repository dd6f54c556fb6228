/*
 * A fixed, non-clickable creature without a shadow, placed at one point and present only until
 * ch1_soldier3_left_with_karel is done.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeJan extends FoeInteractable {

    public FoeJan(final GameView pGameView) {
        super(CreatureType.jan, pGameView);
        // The alive flag is false once DoneType.ch1_soldier3_left_with_karel has been recorded.
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_soldier3_left_with_karel));
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    public String getAct() {
        // Only sets the position x 1782, y 239; no movement or animation follows.
        return "xy [1782, 239]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
