/*
 * A fixed walk hotspot at x 10, y 250. When the walk action is selected, it hides the battlefield
 * buttons, purges sound, loads battlefield29_mg and re-keys the hero as fred_front. Its info
 * marker is always the walk type.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeTankCrewGotoMg extends FoeUnmoveble {

	public FoeTankCrewGotoMg(GameView gameView) {
		super(CreatureType.tankcrew_goto_mg, gameView);
	}

	@Override
	public String getAct() {
		return "xy [10, 250]";
	}

	@Override
	public void startScript() {
		String position;
		// ch2_thomas_dead chooses the arrival: when done, the hero appears at x 1000 and walks to
		// 900; otherwise he appears at 1400 and walks to 1300. The fragment is appended after the
		// load, so it applies on the new battlefield.
		if (gameView.wasDone(DoneType.ch2_thomas_dead)) {
			position = ", xy [1000 226], dest x [900], idle";
		} else {
			position = ", xy [1400 226], dest x [1300], idle";
		}
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
			startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest [left], system purge_all_sounds_and_ambiance [true], load battlefield [" + BattlefieldPropertiesType.battlefield29_mg.getId() + "], creature [self] key [fred_front]" + position);
		}
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.walk;
	}

}
