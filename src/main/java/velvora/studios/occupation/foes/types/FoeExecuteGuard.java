/*
 * Guard in the execution scene at 833,130 that answers a use action with a two-part exchange with
 * the hero. Its comparator height is set to -999, and its shadow is offset by screen padding
 * constants.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeExecuteGuard extends FoeInteractable {

    public FoeExecuteGuard(GameView gameView) {
        super(CreatureType.execute_guard, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // This script opens with wait, and the hero script below ends with proceed on the
            // guard. The hero walks to x 1128 and speaks first; only then does the guard turn
            // right, reply, face left, reply again and drop its move.
            startScript("wait, dir [right], move idle [execute_guard_right], idle, text [execute_guard_3], move idle [execute_guard_left], idle, text [execute_guard_4], unmove idle");
            startScript(CreatureType.hero, "dest x [1128], dir [left], text [execute_guard_hero_1], idle, proceed [" + getCreatureType() + "]");
        }
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_L2;
    }

    @Override
    protected int shadowPaddingY() {
        // Shadow y is the image height less PADDING_XL and PADDING_S. The x offset is PADDING_L2.
        return getImageProperties().getHeight() - gameView.getScreenPositions().PADDING_XL - gameView.getScreenPositions().PADDING_S ;
    }

    @Override
    public String getAct() {
        return "xy [833, 130], dir [left]";
    }
}
