/*
 * Full-screen overlay at (0, 0) that the player cannot click and that is skipped by the
 * scripts-in-progress check; its sort height is set to -190.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeMgOverlay extends FoeUnmoveble {

    public FoeMgOverlay(final GameView gameView) {
        super(CreatureType.mg_overlay, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-190, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    /**
     * Left out of the player check made while a script is in progress.
     */
    @Override
    public boolean isPlayerCheckableForScriptInProgress() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [0, 0]";
    }


}
