/*
 * A fixed, never-clickable effect at x 2540, y 110. Its act marks itself not checkable, applies
 * the magic_panzer_smoke effect and plays its idle animation 110 times with the default frames.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeTankcrewPanzerSmoke extends FoeUnmoveble {

	public FoeTankcrewPanzerSmoke(GameView gameView) {
		super(CreatureType.tankcrew_panzer_smoke, gameView);
	}

	@Override
	public String getAct() {
		return "xy [2540, 110], creature [self][checkable][false], mark [1], magic [magic_panzer_smoke][magic_panzer_smoke], animate idle times [110][default], go [1]";
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
