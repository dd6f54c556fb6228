/*
 * Loops a house smoke effect at 993,209. The act sets mark 1, plays the smoke magic and the idle
 * animation 80 times, then goes back to mark 1, so the loop repeats. It is never clickable.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeFrontHouseSmoke extends FoeUnmoveble {

	public FoeFrontHouseSmoke(GameView gameView) {
		super(CreatureType.front_house_smoke, gameView);
		getImageProperties().setMovingObjectComperatorHeight(-1999, gameView);
	}

	@Override
	public String getAct() {
		return "xy [993, 209], creature [self][checkable][false], mark [1], magic [magic_house_smoke][front_house_smoke], animate idle times [80][default], go [1]";		
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}
}
