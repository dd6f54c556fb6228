/*
 * Non-interactive end-scene figure standing at x 601, y 164, facing right. Its image properties
 * get a comparator height of -999.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;

public class FoeEndMother extends FoeBase {

	public FoeEndMother(GameView gameView) {
		super(CreatureType.end_mother, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
	}

	@Override
	public String getAct() {
		// getAct has a side effect: each call merges the luggage image into the background at
		// 1112, 400.
		gameView.getBattlefieldView().getBattlefieldBackground().mergeInBackground(1112, 400, AnimatedImageType.end_luggage_idle, false);
		return "xy [601, 164], dir [right], idle";
	}
}
