/*
 * Checks the hero's walk on the repair battlefield against four position triggers in a fixed
 * order. On the first match it clears his destination and starts a script. Because any x below
 * 1287 is also below 2372, the guard branch catches every leftward walk there until
 * ch1_repair_guard_lets_pass is set. So the tiger scene can only play after the guard has let the
 * hero pass.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class BattlefieldWalkingAt8Repair implements HasBattlefieldWalkingOnPositionScriptSupport {

		private final GameView gameView;
		
		public BattlefieldWalkingAt8Repair(GameView gameView) {
			this.gameView = gameView;
		}

		@Override
	    public boolean abortAndStartScript() {
	    	// Walking left below 2372 while the guard flag is unset always ends in the guard
	    	// scene. Its script sets no flag, so it repeats on every such walk.
	    	if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 2372 && !gameView.wasDone(DoneType.ch1_repair_guard_lets_pass) && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
	        	gameView.getBattlefieldView().getHeroInBattle().clearDest();

	        	// The hero is parked with a waiting script, and the guard's script ends with
	        	// proceed [hero].
	        	gameView.findCreature(CreatureType.hero).startScript("wait, idle"); 
				gameView.findCreature(CreatureType.repair_guard).startScript("animate idle [1 4 5], move idle [repair_guard_halt], text [repair_guard_no_pass_1], animate idle [5 4 1], unmove idle, idle, proceed [hero]");
	
	        	return true;
	    	} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() < 1287 && !gameView.wasDone(DoneType.ch1_hero_saw_tiger) && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionLeft()) {
	        	// The tiger surprise records ch1_hero_saw_tiger through its own done step, so it
	        	// plays once. Later leftward walks below 1287 fall through to the edge check.
	        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
	    		gameView.findCreature(CreatureType.hero).startScript("move idle [hero_focus], idle, sound [general_drums1], text [repair_tiger_use_suprised_by_tiger_1], done ["+DoneType.ch1_hero_saw_tiger+"], unmove idle");
	        	return true;
	    		
	    	} else if (gameView.getBattlefieldView().getHeroInBattle().getVirtualXOnBattefield() > 2000 && gameView.getBattlefieldView().getHeroInBattle().isMovementDirectionRight() && !gameView.wasDone(DoneType.ch1_mission_completed_tiger) && gameView.wasDone(DoneType.ch1_repair_guard_lets_pass) && gameView.existsItem(InventoryItemType.camera)) {
	        	// The reminder plays when walking right beyond 2000 after the guard allowed
	        	// passage, with the camera held and the tiger mission not completed. It sets no
	        	// flag, so it recurs until that mission flag is set.
	        	gameView.getBattlefieldView().getHeroInBattle().clearDest();

				gameView.findCreature(CreatureType.hero).startScript("move idle [hero_think], idle, text [repair_tiger_use_forgetting_tiger_photo_1], unmove idle");

	        	return true;

	    	} else if (gameView.getBattlefieldView().getBattlefieldBackground().hasReachedEndOfBattlefieldLeft(gameView.getBattlefieldView().getHeroInBattle())) {
	        	// The left-edge check comes last, so a matching scene above wins even at the map
	        	// edge.
	        	gameView.getBattlefieldView().getHeroInBattle().clearDest();
	        	gameView.findCreature(CreatureType.hero).startScript("text [general_hero_end_of_map]");
	        	return true;
	    	} 
	    	return false;
	    }
	    
	
}
