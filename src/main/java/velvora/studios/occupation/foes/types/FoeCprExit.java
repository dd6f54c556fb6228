/*
 * Acts as a fixed exit point at x 5, y 155. Using it reloads the hero onto battlefield 22 at x
 * 503, y 75, facing left and idle.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCprExit extends FoeUnmoveble {

	public FoeCprExit(final GameView gameView) {
		super(CreatureType.cpr_exit, gameView);
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.use;
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// This is empty unless chapter two recorded the uniform step, in which case it adds a
			// command that switches the hero to the fred_sol key. The fragment carries its own
			// commas because it is spliced into the middle of the command list.
			final String fred_sol = gameView.wasDone(DoneType.ch2_fred_in_uniform) ? ", creature [hero] key [fred_sol], ":""; 
			startScript(CreatureType.hero, "load battlefield [22]" + fred_sol + ", xy [503, 75], dir [left], idle");
		}
	}

	@Override
	public String getAct() {
		return "xy [5, 155]";
	}
}
