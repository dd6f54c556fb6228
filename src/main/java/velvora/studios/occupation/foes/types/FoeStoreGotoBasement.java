package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

/**
 * Basement: In de Store naar de kelder
 */
public class FoeStoreGotoBasement extends FoeUnmoveble {
	public FoeStoreGotoBasement(GameView gameView) {
		super(CreatureType.store_goto_basement, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// Hoorn alleen wanneer Dirk, Fred en Johnny in de kelder zijn en Fred nog niet om het springtouw heeft gevraagd
			String soundTheLongDrawnOutHorn = (
					gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement) && !gameView.wasDone(DoneType.ch1_fred_ask_for_jumprow)
			) ? ", sound [general_horn1]" : "";
			// The buttons stay hidden during the walk and load and come back only after the hero
			// is placed. zindex 1500 then sets the hero's draw order in the basement.
			startScript(
					CreatureType.hero,
					"system show_battlefield_buttons [false], " +
							"dest x [2091], dir [left], move idle [hero_look], idle, " +
							"load battlefield [7], unmove idle, " +
							"sound [door_close1]" + soundTheLongDrawnOutHorn + ", xy [423, -133], dest xy [100, 133], direction [right], " +
							"system show_battlefield_buttons [true]"+
							", creature hero zindex [1500], idle"

			);
		}
	}

	@Override
	public String getAct() {
		// Constant
		return "xy [2155, 251]";
	}
}
