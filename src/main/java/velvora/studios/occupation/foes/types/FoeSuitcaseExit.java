/*
 * Exit from the suitcase screen. When used, it loads battlefield 9 and places the hero at 1190,
 * 147 facing right. It plays a cabin animation and then a kneel before releasing the idle
 * animation. The info shown for it is the use type.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

/**
 * Uitgang uit het koffer-scherm
 */
public class FoeSuitcaseExit extends FoeUnmoveble {
	public FoeSuitcaseExit(GameView gameView) {
		super(CreatureType.suitcase_exit, gameView);
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.use;
	}

	@Override
	public void startScript() {
		// Any selected inventory item other than the use action is ignored.
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			startScript(
					CreatureType.hero,
					"load battlefield [9], dir [right], move idle [hero_cabin], " +
							"xy [1190, 147], animate cabin times [11][1], animate kneel [3 4 5], " +
							"unmove idle"
			);
		}
	}

	@Override
	public String getAct() {
		// Constant
		return "xy [5, 55]";
	}
}
