/*
 * Models the halftrack cabin as a fixed creature whose idle image depends on whether
 * ch2_halftrack_cabin_open is done, and which stops being clickable once that flag is set. Using
 * it with the use action opens it only after ch2_fred_sees_sherman is done. Before that, the hero
 * says a line instead.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFrontHalftrackCabin extends FoeUnmoveble {

	public FoeFrontHalftrackCabin(GameView gameView) {
		super(CreatureType.front_halftrack_cabin, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-888, gameView);
	}
	
	@Override
	public String getAct() {
		return "xy [2268, 279], dir [right], move idle " + (gameView.wasDone(DoneType.ch2_halftrack_cabin_open) ? "[front_halftrack_cabin_idle]" : "front_halftrack_cabin_closed") + ", idle";
	}

	@Override
	public boolean isPlayerClickable() {
		return !gameView.wasDone(DoneType.ch2_halftrack_cabin_open);
	}

	@Override
	public void startScript() {
		// Only the use action is handled here. Any other selected item leaves startScript without
		// starting a script.
		if(gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()){
			if(gameView.wasDone(DoneType.ch2_fred_sees_sherman)){
				// Once the cabin is open, using it again starts nothing, so the opening sequence
				// cannot replay.
				if(!gameView.wasDone(DoneType.ch2_halftrack_cabin_open)){
					startScript("wait, move idle [front_halftrack_cabin_idle], idle");
					// The cabin script waits. The hero walks to x 2320, plays the take animation,
					// marks the cabin open, makes the panzerfaust alive and then proceeds the
					// cabin, which switches to its open idle image.
					startScript(CreatureType.hero, "dest x [" + 2320 + "], dir [left], animate take times [1][1 2 3 3 3 3 2 1], done [" + DoneType.ch2_halftrack_cabin_open + "], alive [" + CreatureType.panzerfaust + "], proceed [" + getCreatureType() + "], idle");
				}
			} else {
				startScript(CreatureType.hero, "text [" + "general_hero_no_need_now_1" + "], idle");
			}
		}		
	}
}
