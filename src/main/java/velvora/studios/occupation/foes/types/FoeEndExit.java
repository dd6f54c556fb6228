/*
 * End-scene exit at x 2816, y 250. Walking to it hides the battlefield buttons, sends the hero to
 * x 2950, y 89 and loads the next scene. Other items are ignored.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeEndExit extends FoeExitToSceneBase {

	public FoeEndExit(final GameView gameView) {
		super(CreatureType.end_exit, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
			startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest xy [2950 89], load scene");
		}
	}

	@Override
	public String getAct() {
		return "xy [2816, 250]";
	}

}
