/*
 * Represents the hideout gate overlay, a fixed image placed at 2241, 127 that the player cannot
 * click.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Overlay voor de hideout die altijd vooraan getekend wordt.
 */
public class FoeHideoutGateOverlay extends FoeUnmoveble {

    public FoeHideoutGateOverlay(GameView gameView) {
        super(CreatureType.hideout_gate_overlay, gameView);
        // 9999 is the sort height that keeps this image in front of moving creatures.
        getImageProperties().setMovingObjectComperatorHeight(9999, gameView);
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [2241, 127]";
    }
}
