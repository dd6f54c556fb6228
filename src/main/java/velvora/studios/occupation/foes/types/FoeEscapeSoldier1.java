/*
 * Unclickable escape-scene guard with two acts. After ch2_soldier3_has_choco it stands in the
 * pills pose at x 1767, y 184; otherwise it loops an idle animation.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEscapeSoldier1 extends FoeSoldierBase {

	public FoeEscapeSoldier1(final GameView gameView) {
		super(CreatureType.escape_soldier1, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-90, gameView);
	}

	@Override
	public String getAct() {
		if (gameView.wasDone(DoneType.ch2_soldier3_has_choco)) {
			return "xy [1767, 184], dir [left], move idle [escape_soldier1_pills], idle";
		}
		// go [1] jumps back to mark [1], so this repeats without end. Each cycle pauses 10, plays
		// frames 3 and 2, holds frame 1 for many steps, plays 2 and 3, then pauses 20.
		return "xy [1794, 201], dir [right], mark [1], " +
				"pause [10], " + 
				"animate idle times [1]" +
				"[3 2 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 1 2 3], " +
				"pause [20], go [1]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
