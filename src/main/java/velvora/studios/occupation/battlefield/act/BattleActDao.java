/*
 * Turns a battlefield id into a BattleAct by running one fixed chain of calls on the
 * HasBattleActBuilderSupport passed in. find compares the id with the getId() of
 * BattlefieldPropertiesType constants one if at a time, and the first match returns what build()
 * produces. If no test matches, the id goes to whenBattleActNotFound and its result is returned
 * instead. Each chain adds creatures with addCreature and mixes in setResizePerc and
 * setDefaultResizePerc calls. It also names a background with withBackground, and the front-line
 * chains add random sound presets. The class keeps no state; every value comes from enum constants
 * and the builder argument.
 */
package velvora.studios.occupation.battlefield.act;

import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.sound.RandomSoundPresetType;

/**
 * Has only the static find method and no fields, so callers such as BattleActLoader use it through
 * the class name.
 */
public class BattleActDao {
	/**
	 * actBuilder drives exactly one chain per call: the matching branch or whenBattleActNotFound.
	 * Because the checks run top to bottom, if two constants ever returned the same getId(), the
	 * earlier branch would win. The branches are not in the order of the numbers in the constant
	 * names; for example, battlefield30_sherman is tested before battlefield25_tankcrew and
	 * battlefield29_mg.
	 */
	public static BattleAct find(int battlefieldId, HasBattleActBuilderSupport actBuilder) {
		if (battlefieldId == BattlefieldPropertiesType.battlefield1_city.getId()) {
			// The city chain adds sixteen creatures and passes two kinds of literal to
			// setResizePerc. 0.75 is a double, while 0.95f is a float that widens to
			// 0.949999988079071 on the way into the double parameter.
			return actBuilder
					.addCreature(CreatureType.hero)
					.setResizePerc(0.75)
					.addCreature(CreatureType.chalk)
					.addCreature(CreatureType.city_exit)
					.addCreature(CreatureType.city_blackboard)
					.addCreature(CreatureType.city_goto_store)
					.addCreature(CreatureType.city_soldier1)
					.addCreature(CreatureType.city_soldier2)
					.addCreature(CreatureType.city_soldier3)
					.addCreature(CreatureType.city_karel)
					.addCreature(CreatureType.city_johnny)
					.addCreature(CreatureType.betty)
					.addCreature(CreatureType.willem)
					.addCreature(CreatureType.jan)
					.addCreature(CreatureType.kees)
					.setResizePerc(0.95f)
					.addCreature(CreatureType.city_bush1)
					.addCreature(CreatureType.city_bush2)
					.setDefaultResizePerc(1.0)
					.withBackground(BattlefieldPropertiesType.battlefield1_city).build();
		}
		// The store chain makes no setResizePerc or setDefaultResizePerc call and goes straight
		// from the last creature to withBackground and build().
		if (battlefieldId == BattlefieldPropertiesType.battlefield2_store.getId()) {
			return actBuilder
					.addCreature(CreatureType.hero)
					.addCreature(CreatureType.dirk)
					.addCreature(CreatureType.fred)
					.addCreature(CreatureType.johnny)
					.addCreature(CreatureType.store_exit)
					.addCreature(CreatureType.store_goto_basement)
					.withBackground(BattlefieldPropertiesType.battlefield2_store).build();
		}
		// Here withBackground comes before setDefaultResizePerc, the reverse of the city chain, so
		// the chains do not share one fixed call order.
		if (battlefieldId == BattlefieldPropertiesType.battlefield3_officers.getId()) {
			// 1.35f widens to 1.350000023841858 when passed to setResizePerc. hammer is also added
			// in the repair chain.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.officers_guard)
				.addCreature(CreatureType.officers_officer1)
				.addCreature(CreatureType.officers_officer3)
				.addCreature(CreatureType.officers_repair1)
				.setResizePerc(1.35f)
				.addCreature(CreatureType.officers_repair2)
				.addCreature(CreatureType.officers_repair3)
				.addCreature(CreatureType.officers_painter)
				.addCreature(CreatureType.officers_exit)
				.addCreature(CreatureType.officers_glue)
				.addCreature(CreatureType.officers_map)
				.addCreature(CreatureType.hammer)
				.withBackground(BattlefieldPropertiesType.battlefield3_officers)
				.setDefaultResizePerc(1.0)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield4_platoon.getId()) {
			// 0.78 is a double literal, so no float rounding applies. It is set right after hero,
			// before the seven other creatures.
			return actBuilder.addCreature(CreatureType.hero)
				.setResizePerc(0.78)
				.addCreature(CreatureType.basket_on_bike)
				.addCreature(CreatureType.platoon_exit)
				.addCreature(CreatureType.platoon_soldier1)
				.addCreature(CreatureType.platoon_soldier2)
				.addCreature(CreatureType.platoon_soldier7)
				.addCreature(CreatureType.platoon_commander)
				.addCreature(CreatureType.platoon_poster)
				.withBackground(BattlefieldPropertiesType.battlefield4_platoon)
				.setDefaultResizePerc(1.0)
				.build();
		}
		// The four walking soldiers pass false for preloadLeftMovement, while soldiers 5 to 7 use the
		// one-argument addCreature. setResizePerc(1) widens the int to 1.0.
		if (battlefieldId == BattlefieldPropertiesType.battlefield5_home.getId()) {
			// setDefaultResizePerc(0.75) comes before withBackground in this chain. chapter_title
			// is the last creature added, as in the execution chain.
			return actBuilder
					.addCreature(CreatureType.hero)
					.addCreature(CreatureType.home_exit)
					.addCreature(CreatureType.merel)
					.addCreature(CreatureType.jumprow)
					.addCreature(CreatureType.mother)
					.addCreature(CreatureType.rod)
					.setResizePerc(1)
					.addCreature(CreatureType.home_flowers)
					.addCreature(CreatureType.home_art)
					.addCreature(CreatureType.home_soldier1, AnimatedImageType.home_soldier1_walk, false)
					.addCreature(CreatureType.home_soldier2, AnimatedImageType.home_soldier2_walk, false)
					.addCreature(CreatureType.home_soldier3, AnimatedImageType.home_soldier3_walk, false)
					.addCreature(CreatureType.home_soldier4, AnimatedImageType.home_soldier4_walk, false)
					.addCreature(CreatureType.home_soldier5)
					.addCreature(CreatureType.home_soldier6)
					.addCreature(CreatureType.home_soldier7)
					.addCreature(CreatureType.chapter_title)
					.setDefaultResizePerc(0.75)
					.withBackground(BattlefieldPropertiesType.battlefield5_home).build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield6_farm.getId()) {
			return actBuilder
				.addCreature(CreatureType.hero)
				.addCreature(CreatureType.pieter)
				.addCreature(CreatureType.farm_exit)
				.addCreature(CreatureType.farm_hole)
				.addCreature(CreatureType.potatoes)
				.addCreature(CreatureType.basket_potatoes)
				.addCreature(CreatureType.basket_gun)
				.addCreature(CreatureType.cart)
				.addCreature(CreatureType.gun)
				.withBackground(BattlefieldPropertiesType.battlefield28_end).build();
		}
		// The basement chain adds dirk, fred and johnny, the same three creatures as the store
		// chain, then brush, basement_exit and basement_door_overlay, with no resize calls.
		if (battlefieldId == BattlefieldPropertiesType.battlefield7_basement.getId()) {
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.dirk)
				.addCreature(CreatureType.fred)
				.addCreature(CreatureType.johnny)
				.addCreature(CreatureType.brush)
				.addCreature(CreatureType.basement_exit)
				.addCreature(CreatureType.basement_door_overlay)
				.withBackground(BattlefieldPropertiesType.battlefield7_basement)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield8_repair.getId()) {
			// setResizePerc(1) is called after hammer, the last creature, and
			// setDefaultResizePerc(0.75) follows it directly.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.repair_guard)
				.addCreature(CreatureType.repair_exit)
				.addCreature(CreatureType.repair_tiger)
				.addCreature(CreatureType.repair_toolbox)
				.addCreature(CreatureType.hammer)
				.setResizePerc(1)
				.setDefaultResizePerc(0.75)
				.withBackground(BattlefieldPropertiesType.battlefield8_repair)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield9_johnny.getId()) {
			// Only hero and two johnny_ creatures are added. The int literal in
			// setDefaultResizePerc(1) widens to the double 1.0.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.johnny_exit)
				.addCreature(CreatureType.johnny_cabin)
				.setDefaultResizePerc(1)
				.withBackground(BattlefieldPropertiesType.battlefield9_johnny)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield10_ausweis.getId()) {
			// The ausweis chain adds no hero: its single creature is ausweis_exit, followed by the
			// background.
			return actBuilder.addCreature(CreatureType.ausweis_exit)
					.withBackground(BattlefieldPropertiesType.battlefield10_ausweis)
					.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield11_suitcase.getId()) {			
			// The suitcase chain also leaves out hero. It starts with suitcase_exit, then adds
			// four numbered suitcase creatures, suitcase_open and logbook.
			return actBuilder.addCreature(CreatureType.suitcase_exit)
				.addCreature(CreatureType.suitcase_number1)
				.addCreature(CreatureType.suitcase_number2)
				.addCreature(CreatureType.suitcase_number3)
				.addCreature(CreatureType.suitcase_number4)
				.addCreature(CreatureType.suitcase_open)
				.addCreature(CreatureType.logbook)
				.withBackground(BattlefieldPropertiesType.battlefield11_suitcase)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield20_execution.getId()) {
			// setResizePerc is called five times in this chain: 0.8f twice, then 0.92f, 0.9 and
			// 0.79f. The float values widen to 0.800000011920929, 0.9200000166893005 and
			// 0.7900000214576721, while 0.9 is already a double literal.
			return actBuilder
					.addCreature(CreatureType.hero)
					.setResizePerc(0.8f)
					.addCreature(CreatureType.execute_fred_dummy)
					.setResizePerc(0.8f)
					.addCreature(CreatureType.dirk)
					.addCreature(CreatureType.execute_exit)
					.addCreature(CreatureType.execute_officer1)
					.addCreature(CreatureType.execute_soldier1)
					.addCreature(CreatureType.execute_soldier2)
					.setResizePerc(0.92f)
					.addCreature(CreatureType.execute_soldier3)
					.setResizePerc(0.9)
					.addCreature(CreatureType.execute_guard)
					.setResizePerc(0.79f)
					.addCreature(CreatureType.chapter_title)
					.withBackground(BattlefieldPropertiesType.battlefield20_execution)
					.setDefaultResizePerc(0.75)
					.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			// The medic chain adds thomas and tankcrew_commander, which also appear in the
			// tankcrew chain. Its only resize call is setDefaultResizePerc(1).
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.thomas)
				.addCreature(CreatureType.tankcrew_commander)
				.addCreature(CreatureType.medic_doctor)
				.addCreature(CreatureType.medic_exit)
				.addCreature(CreatureType.medic_goto_wc)
				.addCreature(CreatureType.medic_cabin)
				.addCreature(CreatureType.medic_closet)
				.addCreature(CreatureType.medic_patient)
				.setDefaultResizePerc(1)
				.withBackground(BattlefieldPropertiesType.battlefield21_medic)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield22_wc.getId()) {
			// Six creatures follow hero, and setDefaultResizePerc(1) is called before
			// withBackground.
			return actBuilder.addCreature(CreatureType.hero)
					.addCreature(CreatureType.shirt)
					.addCreature(CreatureType.wc_goto_medic)
					.addCreature(CreatureType.wc_tray)
					.addCreature(CreatureType.wc_cpr)
					.addCreature(CreatureType.wc_sink)
					.addCreature(CreatureType.wc_toilet_overlay)
					.setDefaultResizePerc(1)
					.withBackground(BattlefieldPropertiesType.battlefield22_wc)
					.build();		
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield23_cpr.getId()) {
			// Like the ausweis chain, the cpr chain has no hero and only one creature, cpr_exit.
			return actBuilder
					.addCreature(CreatureType.cpr_exit)
					.withBackground(BattlefieldPropertiesType.battlefield23_cpr).build();
		}
		// front_halftrack passes false for preloadLeftMovement. 0.72f widens to 0.7200000286102295. Both
		// random sound presets come after the background and default resize, the same order as on
		// the other front screens.
		if (battlefieldId == BattlefieldPropertiesType.battlefield24_front.getId()) {
			// setResizePerc(1) is called twice, once after front_hatch and again after
			// front_halftrack, before withBackground.
			return actBuilder.addCreature(CreatureType.hero)
				.setResizePerc(0.72f)
				.addCreature(CreatureType.panzerfaust)
				.addCreature(CreatureType.thomas)
				.addCreature(CreatureType.front_leader)
				.addCreature(CreatureType.front_trooper)
				.addCreature(CreatureType.front_halftrack_cabin)
				.addCreature(CreatureType.front_house_smoke)
				.addCreature(CreatureType.front_goto_sherman)
				.addCreature(CreatureType.front_fire)
				.addCreature(CreatureType.front_mg)
				.addCreature(CreatureType.front_gunner)
				.addCreature(CreatureType.front_camo)
				.addCreature(CreatureType.front_hatch)
				.setResizePerc(1)
				.addCreature(CreatureType.front_halftrack, AnimatedImageType.front_halftrack_walk, false)
				.setResizePerc(1)
				.withBackground(BattlefieldPropertiesType.battlefield24_front)
				.setDefaultResizePerc(0.75)
				.addRandomSoundPreset(RandomSoundPresetType.gunfire)
				.addRandomSoundPreset(RandomSoundPresetType.explosions)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
				// The sherman chain reuses thomas, front_leader, front_trooper, front_mg,
				// front_camo and front_gunner from the front chain. Its last setResizePerc(0.8f)
				// is followed by withBackground rather than by a creature. 0.79f and 0.8f widen to
				// 0.7900000214576721 and 0.800000011920929.
				return actBuilder.addCreature(CreatureType.hero)
					.setResizePerc(0.75)
					.addCreature(CreatureType.thomas)
					.addCreature(CreatureType.panzertube)
					.addCreature(CreatureType.front_leader)
					.addCreature(CreatureType.front_trooper)
					.addCreature(CreatureType.sherman_goto_front)
					.addCreature(CreatureType.sherman_exit)
					.addCreature(CreatureType.front_sherman)
					.addCreature(CreatureType.front_building_overlay)
					.setResizePerc(1)
					.addCreature(CreatureType.front_mg)
					.setResizePerc(0.79f)
					.addCreature(CreatureType.front_camo)
					.addCreature(CreatureType.front_gunner)
					.addCreature(CreatureType.sherman_destroyed_smoke)
					.setResizePerc(0.8f)
					.withBackground(BattlefieldPropertiesType.battlefield30_sherman)
					.setDefaultResizePerc(0.75)
					.addRandomSoundPreset(RandomSoundPresetType.gunfire)
					.addRandomSoundPreset(RandomSoundPresetType.explosions)
					.build(); 
		}	
		if (battlefieldId == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
			// setResizePerc(1) follows each of the five creatures from tankcrew_explosion_big to
			// tankcrew_panzer_smoke. No further setResizePerc call comes before helmet, rope,
			// thomas and front_leader.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.tankcrew_goto_mg)
				.addCreature(CreatureType.tankcrew_gate)
				.addCreature(CreatureType.tankcrew_commander)
				.addCreature(CreatureType.front_trooper)
				.addCreature(CreatureType.tankcrew_explosion_big)
				.setResizePerc(1)
				.addCreature(CreatureType.tankcrew_building_smoke1)
				.setResizePerc(1)
				.addCreature(CreatureType.tankcrew_building_smoke2)
				.setResizePerc(1)
				.addCreature(CreatureType.tankcrew_building_overlay)
				.setResizePerc(1)
				.addCreature(CreatureType.tankcrew_panzer_smoke)
				.setResizePerc(1)
				.addCreature(CreatureType.helmet)
				.addCreature(CreatureType.rope)
				.addCreature(CreatureType.thomas)
				.addCreature(CreatureType.front_leader)
				.withBackground(BattlefieldPropertiesType.battlefield25_tankcrew)
				.setDefaultResizePerc(0.75)
				.addRandomSoundPreset(RandomSoundPresetType.gunfire)
				.addRandomSoundPreset(RandomSoundPresetType.explosions)
				.build();
		}		
		// mg_panzer uses its idle animation with preloadLeftMovement false. The default resize 0.85f
		// widens to 0.8500000238418579.
		if (battlefieldId == BattlefieldPropertiesType.battlefield29_mg.getId()) {
			// setResizePerc(1) appears twice here: once after mg_overlay and again after
			// mg_panzer.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.mg_exit)
				.addCreature(CreatureType.mg_goto_tankcrew)
				.addCreature(CreatureType.mg_overlay)
				.setResizePerc(1)
				.addCreature(CreatureType.front_trooper)
				.addCreature(CreatureType.thomas)
				.addCreature(CreatureType.front_leader)
				.addCreature(CreatureType.front_mg)
				.addCreature(CreatureType.mg_mg42_flames)
				.addCreature(CreatureType.front_camo)
				.addCreature(CreatureType.mg_panzer, AnimatedImageType.mg_panzer_idle, false)
				.setResizePerc(1)
				.addCreature(CreatureType.front_gunner)
				.withBackground(BattlefieldPropertiesType.battlefield29_mg)
				.setDefaultResizePerc(0.85f)
				.addRandomSoundPreset(RandomSoundPresetType.gunfire)
				.addRandomSoundPreset(RandomSoundPresetType.explosions)
				.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield26_hideout.getId()) {
			// The hideout chain calls setResizePerc(1) after its last creature,
			// hideout_gate_overlay, then sets the default resize of 0.75 after withBackground.
			return actBuilder.addCreature(CreatureType.hero)
				.addCreature(CreatureType.pieter)
				.addCreature(CreatureType.branch)
				.addCreature(CreatureType.shovel)
				.addCreature(CreatureType.hideout_exit)
				.addCreature(CreatureType.hideout_shots)
				.addCreature(CreatureType.hideout_spotter)
				.addCreature(CreatureType.hideout_gate_overlay)
				.setResizePerc(1)
				.withBackground(BattlefieldPropertiesType.battlefield26_hideout)
				.setDefaultResizePerc(0.75)
				.build();
		}
		// The resize value moves between 1, 0.5 and 0.69f in this chain; 0.69f widens to
		// 0.6899999976158142. escape_wall_overlay passes false for preloadLeftMovement.
		if (battlefieldId == BattlefieldPropertiesType.battlefield27_escape.getId()) {
			return actBuilder.addCreature(CreatureType.hero)
					.addCreature(CreatureType.jumprow2)
					.setResizePerc(1)
					.addCreature(CreatureType.rope_kar)
					.setResizePerc(1)
					.addCreature(CreatureType.pieter)
					.setResizePerc(0.5)
					.addCreature(CreatureType.hideout_spotter)
					.setResizePerc(0.5)
					.addCreature(CreatureType.escape_fred_dummy)
					.setResizePerc(0.5)
					.addCreature(CreatureType.escape_exit)
					.addCreature(CreatureType.escape_goto_end)
					.addCreature(CreatureType.escape_soldier1)
					.setResizePerc(0.69f)
					.addCreature(CreatureType.escape_soldier2)
					.setResizePerc(0.69f)
					.addCreature(CreatureType.escape_soldier3)
					.setResizePerc(0.69f)
					.addCreature(CreatureType.escape_pak40)
					.addCreature(CreatureType.escape_wall_overlay, AnimatedImageType.escape_wall_overlay_idle, false)
					.setResizePerc(1)
					.withBackground(BattlefieldPropertiesType.battlefield27_escape)
					.setDefaultResizePerc(0.75)
					.build();
		}
		if (battlefieldId == BattlefieldPropertiesType.battlefield28_end.getId()) {
			// The end chain adds eight creatures, hero included, and makes no resize call. The
			// chain is only addCreature, withBackground and build().
			return actBuilder.addCreature(CreatureType.hero)
					.addCreature(CreatureType.pieter)
					.addCreature(CreatureType.hideout_spotter)
					.addCreature(CreatureType.end_exit)
					.addCreature(CreatureType.end_frank)
					.addCreature(CreatureType.end_merel)
					.addCreature(CreatureType.end_mother)
					.addCreature(CreatureType.end_bunker)
					.withBackground(BattlefieldPropertiesType.battlefield28_end)
					.build();
		}
		// This line is reached only when no branch above matched. Whatever whenBattleActNotFound
		// returns or throws goes straight back to the caller.
		return actBuilder.whenBattleActNotFound(battlefieldId);
	}

}
