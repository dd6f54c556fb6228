/*
 * A fixed, never-clickable overlay at x 848, y 157. Once ch2_fred_in_uniform is done, its act also
 * merges wc_fred_clothes into the background at x 809, y 117.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeWcToiletOverlay extends FoeUnmoveble {

	public FoeWcToiletOverlay(GameView gameView) {
		super(CreatureType.wc_toilet_overlay, gameView);
	}

	@Override
	public String getAct() {
		return "xy [848, 157]" + (gameView.wasDone(DoneType.ch2_fred_in_uniform)
						? ", mergebackground [wc_fred_clothes][809, 117][false]"
						: "");
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}

}
