/*
 * Right-edge exit of the escape scene at x 2900, y 250, present only after ch2_access_end is
 * recorded. Walking to it hides the buttons, sends the hero right and loads the next scene; other
 * items are ignored.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEscapeGotoEnd extends FoeExitToSceneBase {

	public FoeEscapeGotoEnd(final GameView gameView) {
		super(CreatureType.escape_goto_end, gameView);
		setPlayerIsAlive(gameView.wasDone(DoneType.ch2_access_end));
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
			startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest [right], load scene");
		}
	}

	@Override
	public String getAct() {
		return "xy [2900, 250]";
	}
}
