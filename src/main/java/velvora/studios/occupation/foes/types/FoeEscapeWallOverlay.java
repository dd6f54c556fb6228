/*
 * Places a wall overlay at -1,177 that the player cannot click. The constructor passes -200 to the
 * moving-object comparator height setter.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeEscapeWallOverlay extends FoeUnmoveble {

    public FoeEscapeWallOverlay(GameView gameView) {
        super(CreatureType.escape_wall_overlay, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-200, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [-1, 177]";
    }
}
