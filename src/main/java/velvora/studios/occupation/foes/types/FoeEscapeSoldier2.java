/*
 * Second unclickable escape guard following the same pattern. It shows the pills pose at x 1782, y
 * 211 after ch2_soldier3_has_choco, and otherwise loops an idle animation from x 1694, y 201.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeEscapeSoldier2 extends FoeSoldierBase {

	public FoeEscapeSoldier2(final GameView gameView) {
		super(CreatureType.escape_soldier2, gameView);
	}

	@Override
	public String getAct() {
		if (gameView.wasDone(DoneType.ch2_soldier3_has_choco)) {
			return "xy [1782, 211], move idle [escape_soldier2_pills], idle";
		}
		// The frame list runs 1 and 2, holds frame 3, then plays 2 and 1, the reverse of the first
		// guard's. With pauses of 20 and 24 instead of 10 and 20, the two loops have different
		// cycle lengths.
		return "xy [1694, 201], dir [right], mark [1], " +
				"pause [20], " +
				"animate idle times [1]" +
				"[1 2 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 3 2 1], " +
				"pause [24], go [1]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
