/*
 * Unclickable fixed end-scene scenery at x -10, y 450. Its image properties get a moving-object
 * comparator height of -999.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeEndBunker extends FoeUnmoveble {

	public FoeEndBunker(final GameView gameView) {
		super(CreatureType.end_bunker, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
	}

	@Override
	public String getAct() {
		return "xy [-10, 450]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
