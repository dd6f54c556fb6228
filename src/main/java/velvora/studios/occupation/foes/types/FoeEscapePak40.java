/*
 * Static gun at x 1799, y 301, facing right, with no shadow and no click handling. Its image
 * properties get a comparator height of -100.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeEscapePak40 extends FoeSoldierBase {

	public FoeEscapePak40(final GameView gameView) {
		super(CreatureType.escape_pak40, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-100, gameView);
	}

	@Override
	public String getAct() {
		return "xy [1799, 301], dir [right]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}

	@Override
	protected boolean shouldDrawShadow() {
		return false;
	}
}
