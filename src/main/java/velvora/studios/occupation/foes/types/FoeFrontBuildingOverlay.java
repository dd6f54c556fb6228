/*
 * Places a fixed overlay at 1005,121 that players cannot click, with a comparator height of -444
 * set in its constructor.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeFrontBuildingOverlay extends FoeUnmoveble {

    public FoeFrontBuildingOverlay(GameView gameView) {
        super(CreatureType.front_building_overlay, gameView);
        getImageProperties().setMovingObjectComperatorHeight(-444, gameView);
    }

    //-- BASE ---------------------------------------------------------
    @Override
    public String getAct() { return "xy [1005, 121]"; }

    @Override
    public boolean isPlayerClickable() { return false; }

}
