/*
 * Maps a battlefield id to the object that checks the hero's walk on that battlefield, passing the
 * shared GameView into each one. The id is compared with the BattlefieldPropertiesType ids one at
 * a time, and the first match returns. Any id without an entry here gets null, so callers must
 * check for null before calling abortAndStartScript.
 */
package velvora.studios.occupation.battlefield.walking;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;

public class BattlefieldWalkingScriptFactory {

	private BattlefieldWalkingScriptFactory() {
		//allow only instanciation via factory-method create !
	}

    /**
     * For example, the id of battlefield8_repair yields a new BattlefieldWalkingAt8Repair holding
     * gameView. Every call builds a fresh instance, and none of these classes keeps state besides
     * gameView.
     */
    public static HasBattlefieldWalkingOnPositionScriptSupport create(int battlefieldId, GameView gameView) {

    if (battlefieldId == BattlefieldPropertiesType.battlefield1_city.getId()) {
    	return new BattlefieldWalkingAt1City(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield2_store.getId()) {
    	return new BattlefieldWalkingAt2Store(gameView);
    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield3_officers.getId()) {
    	return new BattlefieldWalkingAt3Officers(gameView);

    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield4_platoon.getId()) {
    	return new BattlefieldWalkingAt4Platoon(gameView);

    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield5_home.getId()) {
    	return new BattlefieldWalkingAt5Home(gameView);
    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield6_farm.getId()) {
    	return new BattlefieldWalkingAt6Farm(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield7_basement.getId()) {
    	return new BattlefieldWalkingAt7Basement(gameView);

    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield8_repair.getId()) {
    	return new BattlefieldWalkingAt8Repair(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield9_johnny.getId()) {
    	return new BattlefieldWalkingAt9Johnny(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield20_execution.getId()) {
    	return new BattlefieldWalkingAt20Execution(gameView);
    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield21_medic.getId()) {
    	return new BattlefieldWalkingAt21Medic(gameView);
    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield22_wc.getId()) {
    	return new BattlefieldWalkingAt22Toilet(gameView);

    }

    if (battlefieldId == BattlefieldPropertiesType.battlefield24_front.getId()) {
    	return new BattlefieldWalkingAt24Front(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
    	return new BattlefieldWalkingAt25Tankcrew(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
    	return new BattlefieldWalkingAt26Hideout(gameView);

    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield28_end.getId()) {
    	return new BattlefieldWalkingAt28End(gameView);
    }
    
    if (battlefieldId == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
    	return new BattlefieldWalkingAt30Sherman(gameView);
    }
    
    // Reached for any id not listed above, including battlefields that have no walking rules here.
    // The caller then gets no position checks for that battlefield.
    return null;
        
    }

}
