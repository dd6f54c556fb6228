/*
 * A fixed door hotspot at x 357, y 153. On use, the hero walks to x 305 and plays a door
 * animation. Battlefield 21 is then loaded, doctor_standing_next_to_commander is cleared and the
 * hero is placed at x 2392, y 75, facing left.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeWcGotoMedic extends FoeUnmoveble {

	public FoeWcGotoMedic(GameView gameView) {
		super(CreatureType.wc_goto_medic, gameView);
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			String in_uniform = "";
			String doorAnim = "";
			// ch2_fred_in_uniform picks the door pose and, after the load, re-keys the hero as
			// fred_sol; otherwise in_uniform stays empty and the hero keeps his current key.
			if (gameView.wasDone(DoneType.ch2_fred_in_uniform)) {
				in_uniform = ", creature [hero] key [fred_sol]";
				doorAnim = "fred_sol_door";
			} else {
				doorAnim = "fred_priv_door";
			}
			startScript(CreatureType.hero, "system show_battlefield_buttons [false], " + "dest x [305], dir [left], animate door [1 2 3], move idle [" + doorAnim + "], idle, " 
					+ "load battlefield [21]" +
					in_uniform
					+ ", unstate ["+ StateType.doctor_standing_next_to_commander + "]"
					+", unmove idle, " 
					+ "sound [door_close1], " 
					+ "xy [2392, 75], direction [left], system show_battlefield_buttons [true], idle");
		}
	}

	@Override
	public String getAct() {
		return "xy [357, 153]";
	}

}
