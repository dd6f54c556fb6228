/*
 * Halts the hero on the basement battlefield when he walks right beyond virtual x 1010. At x 1011
 * walking right the method returns true; walking left there returns false.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;

public class BattlefieldWalkingAt7Basement implements HasBattlefieldWalkingOnPositionScriptSupport {

	private final GameView gameView;
	
	public BattlefieldWalkingAt7Basement(GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public boolean abortAndStartScript() {
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1010 && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
        	return true;
		} 
    	return false;
	}

}
