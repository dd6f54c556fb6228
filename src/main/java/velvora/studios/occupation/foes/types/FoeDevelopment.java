/*
 * Interactable creature that only supplies its starting act: x 2300, y 100, facing left. All other
 * behaviour comes from FoeInteractable.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class FoeDevelopment extends FoeInteractable {

	public FoeDevelopment(final GameView gameView) {
		super(CreatureType.development, gameView);
	}

	@Override
	public String getAct() {		
		return "xy [2300, 100], dir [left]";
	}

}
