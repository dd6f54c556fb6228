/*
 * Static entry points: loadBattleAct hands BattleActDao.find a new BattleActBuilder on every call,
 * and createBattleActCreator wraps its three arguments in a new BattleActCreator.
 */
package velvora.studios.occupation.battlefield.act;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldView;
import velvora.studios.occupation.progress.EnteringBattlefieldType;

public class BattleActLoader {
	
	public static BattleAct loadBattleAct(
			final int battlefieldId) {
		return BattleActDao.find(battlefieldId, new BattleActBuilder());
	}
	
	public static BattleActCreator createBattleActCreator(
			final BattlefieldView battlefieldView, 
			final EnteringBattlefieldType actFirstLoadIndicator,
			final GameView gameView) {
		return new BattleActCreator(battlefieldView, actFirstLoadIndicator, gameView);
	}
	
}
