/*
 * Stops the hero once the background reports that he has reached the right edge of the home
 * battlefield. It then starts a hero script that shows the general end-of-map text.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

public class BattlefieldWalkingAt5Home implements HasBattlefieldWalkingOnPositionScriptSupport {

	private final GameView gameView;
	
	public BattlefieldWalkingAt5Home(GameView gameView) {
		this.gameView = gameView;
	}

	@Override
	public boolean abortAndStartScript() {
		if (gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldRight(gameView.getBattlefieldView().getHeroInBattle())) {
			// The walk is stopped first. Returning true tells the caller this position ended the
			// walk; every other position returns false.
			gameView.getBattlefieldView().getHeroInBattle().clearDest();
			gameView.findCreature(CreatureType.hero).startScript("text [general_hero_end_of_map]");
			return true;
		} 
		return false;
	}

}
