/*
 * Escape-scene exit on the left edge at x 10, y 250. Walking to it hides the battlefield buttons,
 * walks the hero off-screen to x -200 and loads the next scene.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeEscapeExit extends FoeExitToSceneBase {

	public FoeEscapeExit(final GameView gameView) {
		super(CreatureType.escape_exit, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
			startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [-200], load scene");
		}
	}

	@Override
	public String getAct() {
		return "xy [10, 250]";
	}
}
