/*
 * Keeps the hero inside the toilet battlefield: once the hero passes a bound in the direction of
 * travel, the destination is cleared and the method returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;

public class BattlefieldWalkingAt22Toilet implements HasBattlefieldWalkingOnPositionScriptSupport {

	// ----- fields -----
	private final GameView gameView;

	// ----- constructors -----
	public BattlefieldWalkingAt22Toilet(GameView gameView) {
		this.gameView = gameView;
	}

	// ----- method -----
	@Override
	public boolean abortAndStartScript() {
		boolean abortAndStartScript = false;
		// The left bound lies below zero, so virtual x down to -20 is allowed. Walking back from
		// beyond either bound is not blocked, since each test needs the matching heading.
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < -20 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 800 &&
				gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			abortAndStartScript = true;
		}
		return abortAndStartScript;
	}
}
