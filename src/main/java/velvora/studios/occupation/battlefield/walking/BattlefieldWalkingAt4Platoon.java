/*
 * Stops the hero at a wall past 2234 heading right. Before ch1_poster_was_brushed is done, it also
 * turns the hero back from past 1387 with a nervous line.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt4Platoon implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
    public BattlefieldWalkingAt4Platoon(GameView gameView) {
		this.gameView = gameView;
    }

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// Tested first, so x 2300 heading right hits the wall; the poster branch only covers x
		// above 1387 up to 2234.
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2234
				&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
			// wall
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1387
				&& gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()
				&& !gameView.wasDone(DoneType.ch1_poster_was_brushed)) {
			// Walking back to 1180 puts the hero below the 1387 trigger, so each later rightward
			// walk meets it again until the poster is brushed.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			gameView.findCreature(CreatureType.hero)
					// hero walks back while still facing right
					.startScript("text [platoon_use_nervous_1]" +
							", dest x backwards [1180]" +
							", idle"
					);
			abortAndStartScript = true;
        }
        return abortAndStartScript;
    }
}
