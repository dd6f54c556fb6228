/*
 * A fixed hotspot at x 589, y 221. With the use action selected, the hero walks to x 560, faces
 * left and loads battlefield23_cpr; any other selection does nothing.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;

public class FoeWcCpr extends FoeUnmoveble {

	public FoeWcCpr(GameView gameView) {
		super(CreatureType.wc_cpr, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			startScript(CreatureType.hero, "dest x [560], dir [left], idle, load battlefield [" + BattlefieldPropertiesType.battlefield23_cpr.getId() + "]");
		}
	}

	@Override
	public String getAct() {
		return "xy [589, 221]";
	}

}
