/*
 * Stops the hero on the johnny battlefield in two cases: walking right beyond virtual x 1607, or
 * reaching the left edge that the battlefield background reports. Neither case starts a script, so
 * the hero just halts and the method returns true.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;

public class BattlefieldWalkingAt9Johnny implements HasBattlefieldWalkingOnPositionScriptSupport {

	private final GameView gameView;
	
	public BattlefieldWalkingAt9Johnny(GameView gameView) {
		this.gameView = gameView;
	}

	 @Override
	 public boolean abortAndStartScript() {
    	if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 1607 && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight()) {
        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
        	return true;
    	} else if (gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldLeft(gameView.getBattlefieldView().getHeroInBattle())) {
        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
        	return true;
    	} 
    	return false;
	 }


}
