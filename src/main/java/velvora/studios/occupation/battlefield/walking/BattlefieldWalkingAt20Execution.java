/*
 * Stops the hero at the right end of the execution battlefield and returns true; every other
 * position returns false.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;

public class BattlefieldWalkingAt20Execution implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt20Execution(GameView gameView) {
		this.gameView = gameView;
    }

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		if (gameView.getBattlefieldView().getBattlefieldBackground()
				.hasReachedEndOfBattlefieldRight(gameView.getBattlefieldView().getHeroInBattle())
		) {
			// The heading is not tested, so this fires whenever the background reports the right
			// end.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
