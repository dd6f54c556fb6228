/*
 * Shows a basement door image that the player cannot click, with its comparator height set to 1000
 * when it is built.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeBasementDoorOverlay extends FoeUnmoveble {

    public FoeBasementDoorOverlay(GameView gameView) {
        super(CreatureType.basement_door_overlay, gameView);
        this.getImageProperties().setMovingObjectComperatorHeight(1000, gameView);
    }

    @Override
    public String getAct() {
        return "xy [267, 0]";
    }

    /**
     * Always returns false, so taps go to the creatures behind the door overlay.
     */
    @Override
    public boolean isPlayerClickable() {
        return false;
    }
}
