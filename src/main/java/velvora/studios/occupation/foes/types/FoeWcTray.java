/*
 * The tray on the sink, animated by FoeWcSink's scripts. It is alive only if ch2_tray_on_sink was
 * done at construction, is never clickable and shows no info marker.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

public class FoeWcTray extends FoeUnmoveble {

	public FoeWcTray(GameView gameView) {
		super(CreatureType.wc_tray, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
		setPlayerIsAlive(gameView.wasDone(DoneType.ch2_tray_on_sink));
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.none;
	}

	@Override
	public String getAct() {
		// Water is checked first, so a filled tray shows wc_tray_water and a tray merely on the
		// sink shows wc_tray_idle; otherwise only the position is set.
		if (gameView.wasDone(DoneType.ch2_tray_on_sink_with_water)) {
			return "xy [24, 270], move idle [wc_tray_water], idle";
		} else if (gameView.wasDone(DoneType.ch2_tray_on_sink)) {
			return "xy [24, 270], move idle [wc_tray_idle], idle";
		} else {
			return "xy [24, 270]";
		}
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}

}
