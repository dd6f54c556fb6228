/*
 * Halts the hero on the farm battlefield when he walks left below virtual x 295, by clearing his
 * destination. No script is started, so he simply stops there.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;

public class BattlefieldWalkingAt6Farm implements HasBattlefieldWalkingOnPositionScriptSupport {

	private final GameView gameView;
	
	public BattlefieldWalkingAt6Farm(GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public boolean abortAndStartScript() {
		if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 295 && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
        	return true;
		} 
    	return false;
	}

}
