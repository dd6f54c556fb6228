/*
 * Third dial of the suitcase lock. All click handling comes from FoeSuitcaseNumberBase; this class
 * only fixes its screen position and starting frame 1.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * Kofferslot: Derde cijfer
 */
public class FoeSuitcaseNumber3 extends FoeSuitcaseNumberBase {
	public FoeSuitcaseNumber3 (GameView gameView) {
		super(CreatureType.suitcase_number3, gameView);
	}

	@Override
	public String getAct() {
		// Constant
		return "xy [694, 356], animate idle last [1]";
	}
}
