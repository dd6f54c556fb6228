/*
 * Store exit that, when used, walks the hero to the door and loads battlefield 1 with the hero
 * placed outside. Once ch1_dirk_ask_to_leave is done, the same exit plays the end of the game
 * instead. It marks ch1_end_of_game, hides the battlefield buttons, shows two texts, stops the
 * camera following the hero and sends him to x 1200 before the end-of-game interrupt.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

/**
 * Uitgang van resp de store. Script start alléén wanneer Inventory in Use is
 */
public class FoeStoreExit extends FoeUnmoveble {
	public FoeStoreExit(GameView gameView) {
		super(CreatureType.store_exit, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// Progress is read at click time, so the ending is chosen by the state at that moment,
			// not at construction.
			if (gameView.wasDone(DoneType.ch1_dirk_ask_to_leave)) {
				// Dirk heeft gevraagd te vertrekken: einde van het spel afspelen
				startScript(
						CreatureType.hero,
						"system show_battlefield_buttons [false], " +
								"dest foe [" + getCreatureType().name() + "], load battlefield [1], " +
								"system show_battlefield_buttons [false], " +
								"sound [door_close1], " +
								"done [" + DoneType.ch1_end_of_game + "], " +
								"xy [2674, 115], dest xy [2517, 217], direction [left], " +
								"move idle [hero_depri], text [store_exit_dirk_ask_to_leave_1], text [store_exit_dirk_ask_to_leave_2], " +
								"system follow_hero_when_walking [false], " +
								"dest x [1200], sound [general_gun_shot1], pause [22], " +
								"system interrupt_end_of_game [true]"
				);
			} else {
				// Plain exit: the same door walk, battlefield load, sound and hero placement as
				// the ending, without the texts.
				startScript(
						CreatureType.hero,
						"dest foe [" + getCreatureType().name() + "], load battlefield [1], " +
								"sound [door_close1], xy [2674, 115], dest xy [2517, 217], direction [left]"
				);
			}
		}
	}

	@Override
	public String getAct() {
		// Constant
		return "xy [42, 273]";
	}
}
