/*
 * Shared base for the dirk, fred and johnny characters. It shows each of them in exactly one of
 * the store or the basement, switched by a single chapter-one flag.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeDirkFredJohnny extends FoeInteractable {

	public FoeDirkFredJohnny(final CreatureType creatureType, final GameView gameView) {
		super(creatureType, gameView);
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield2_store.getId()) {
			// They are alive in the store until the basement flag is set and in the basement only
			// after it. On other battlefields the constructor leaves the alive state as the base
			// set it.
			setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement));
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield7_basement.getId()) {
			setPlayerIsAlive(gameView.wasDone(DoneType.ch1_dirk_fred_johnny_in_basement));
			// In the basement the height used when comparing moving objects is fixed at 2000.
			getImageProperties().setMovingObjectComperatorHeight(2000, gameView);
		}
	}
}
