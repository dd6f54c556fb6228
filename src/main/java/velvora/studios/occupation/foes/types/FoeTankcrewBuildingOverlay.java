/*
 * Places a fixed overlay at x 573, y 0 that the player can never click. The constructor also
 * overrides the comparator height used to order it against moving objects.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeTankcrewBuildingOverlay extends FoeUnmoveble {

	public FoeTankcrewBuildingOverlay(GameView gameView) {
		super(CreatureType.tankcrew_building_overlay, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-444, gameView);
	}

	@Override
	public String getAct() {
		return "xy [573, 0]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
