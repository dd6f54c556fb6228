/*
 * Fourth and last dial of the suitcase lock. All click handling comes from FoeSuitcaseNumberBase;
 * this class only fixes its screen position and starting frame 1.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Kofferslot: Vierde cijfer
 */
public class FoeSuitcaseNumber4 extends FoeSuitcaseNumberBase {
	public FoeSuitcaseNumber4 (GameView gameView) {
		super(CreatureType.suitcase_number4, gameView);
	}

	@Override
	public String getAct() {
		// Constant
		return "xy [836, 356], animate idle last [1]";
	}
}
