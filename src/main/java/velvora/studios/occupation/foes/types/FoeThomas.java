/*
 * Drives Thomas, whose placement and reactions depend on the current battlefield act and on
 * progress flags. getAct picks one placement script for each of the medic, front, sherman,
 * tankcrew and mg acts, and throws for any other act. startScript reacts to the hero's selected
 * item, usually by starting a pair of scripts: Thomas's own, which opens with wait, and the
 * hero's, which issues proceed for Thomas's creature type so the two take turns.
 * hasPlayerLeftTheBattlefield sets aliveness once at construction and gates every click check.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeThomas extends FoeInteractable {

	/**
	 * Indicator offsets, scaled once in the constructor by SpeedControl.correctByIntWidth from
	 * -270 and 300, and applied only while ch2_thomas_dead is done.
	 */
	final private int INDICATOR_PADDING_X;
	final private int INDICATOR_PADDING_Y;

	public FoeThomas(GameView gameView) {
		super(CreatureType.thomas, gameView);
		INDICATOR_PADDING_X = SpeedControl.correctByIntWidth(-270, gameView);
		INDICATOR_PADDING_Y = SpeedControl.correctByIntWidth(300, gameView);
		// Evaluated once when the foe is built: if any act/flag pair in
		// hasPlayerLeftTheBattlefield matches, the creature starts not alive.
		setPlayerIsAlive(!hasPlayerLeftTheBattlefield());
	}

	@Override
	protected int getIndicatorPaddingX() {
		// Both paddings fall back to 0 until ch2_thomas_dead is done, so the indicator sits at the
		// default spot before then.
		return gameView.wasDone(DoneType.ch2_thomas_dead) ? INDICATOR_PADDING_X : 0;
	}

	@Override
	protected int getIndicatorPaddingY() {
		return gameView.wasDone(DoneType.ch2_thomas_dead) ? INDICATOR_PADDING_Y : 0;
	}

	@Override
	public boolean isPlayerClickable() {
		// Requires the base rule, no matching departure condition and no walk in progress, so
		// clicks during his scripted walks are ignored.
		return super.isPlayerClickable() && !hasPlayerLeftTheBattlefield() && !isWalking();
	}

	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		// Reuses the click rule, so anything that blocks clicking also blocks checking him while a
		// script runs.
		return isPlayerClickable();
	}

	private boolean hasPlayerLeftTheBattlefield() {
		// Because && binds tighter than ||, this is true when any one act matches its own flag:
		// front with ch2_front_checkpoint_reached, sherman with ch2_sherman_destroyed, mg with
		// ch2_tankcrew_checkpoint_reached, or medic with ch2_thomas_left_medic. For example, on
		// battlefield24_front before the checkpoint it is false.
		return gameView.isAct(BattlefieldPropertiesType.battlefield24_front) && gameView.wasDone(DoneType.ch2_front_checkpoint_reached) || gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman) && gameView.wasDone(DoneType.ch2_sherman_destroyed) || gameView.isAct(BattlefieldPropertiesType.battlefield29_mg) && gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached) || gameView.isAct(BattlefieldPropertiesType.battlefield21_medic) && gameView.wasDone(DoneType.ch2_thomas_left_medic);
	}

	@Override
	public void startScript() {
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				/* fred is nog niet verkleed -> verkleden */
				if (!gameView.wasDone(DoneType.ch2_fred_in_uniform)) {
					startScript("wait, dir [right], move idle [thomas_cool], idle, " + "text [medic_thomas_get_dressed_1], text [medic_thomas_get_dressed_2], " + "proceed [hero], idle");
					startScript(CreatureType.hero, "dest x [1568], dir [left], idle, proceed [" + getCreatureType() + "], wait, idle");
				} else {
					// Once Fred is in uniform, the talk ends by setting ch2_access_front and
					// ch2_thomas_left_medic. That makes hasPlayerLeftTheBattlefield true in this
					// act, and Thomas walks right and is removed with kill [self].
					startScript("wait, dir [right], animate cool [1 2 3], unmove idle, idle, " + "text [medic_lets_go_front_thomas_1], animate talk [1 2 3], move idle [thomas_talk], text [medic_lets_go_front_thomas_2], animate talk [3 2 1], unmove idle, idle, "
							+ "text [medic_lets_go_front_thomas_3], " + "text [medic_lets_go_front_thomas_4], " + "pause [8], " + "text [medic_lets_go_front_thomas_5], " + "proceed [hero], done [" + DoneType.ch2_access_front + "], done [" + DoneType.ch2_thomas_left_medic
							+ "], dest [right], kill [self]");
					startScript(CreatureType.hero, "dest x [1150], dir [left], idle, proceed [" + getCreatureType() + "], wait, pause [5], dir [right], idle");
				}
			} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.shirt) {
				startScript("wait, dir [right], text [medic_thomas_stink_shirt_1], proceed [hero], idle");
				startScript(CreatureType.hero, "dest x [1150], dir [left], idle, proceed [" + getCreatureType() + "], wait, idle");
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()) {
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				// Panzerfaust help is given only between ch2_fred_sees_sherman and
				// ch2_leader_has_panzerfaust; outside that window Thomas only tells the hero to
				// take cover.
				if (gameView.wasDone(DoneType.ch2_fred_sees_sherman) && !gameView.wasDone(DoneType.ch2_leader_has_panzerfaust)) {
					// existsItem picks the line. With a panzerfaust present, Thomas says so and
					// the hero kneels at x 2669; without one, he is told to find it and kneels at
					// x 3100.
					if (gameView.existsItem(InventoryItemType.panzerfaust)) {
						startScript("wait, dir [right], text [front_use_thomas_already_have_panzerfaust_thomas_1], proceed [hero], idle");
						startScript(CreatureType.hero, "dest x [2669], dir [right], animate kneel [3 2 1], move idle [fred_front_kneel], idle, " + "proceed [" + getCreatureType() + "], wait, "
								+ "text [front_use_thomas_already_have_panzerfaust_hero_2], animate kneel [1 2 3], unmove idle, idle");
					} else {
						startScript("wait, dir [right], text [front_use_thomas_find_panzerfaust_1], text [front_use_thomas_find_panzerfaust_2], proceed [hero]");
						startScript(CreatureType.hero, "dest x [3100], dir [left], animate kneel [3 2 1], move idle [fred_front_kneel], proceed [" + getCreatureType() + "], wait, unmove idle, idle");
					}
				} else {
					startScript("dir [hero], text [front_use_thomas_take_cover_1], idle");
				}
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				if (gameView.wasDone(DoneType.ch2_commander_give_key_hint) && !gameView.wasDone(DoneType.ch2_closet_keys_found)) {
					// Only the hero runs this script. It adds closet_keys and sets
					// ch2_closet_keys_found, so the search succeeds once.
					startScript(CreatureType.hero, "dest x [920], dir [right], animate kneel times [1][3 2 1], move idle [fred_front_kneel], text [tankcrew_use_thomas_find_closet_key_1a], "
							+ "animate kneel [1 4 5 5 5 5 4 4 1], " 
							+ "text [tankcrew_use_thomas_find_closet_key_1b], " 
							+ "item add ["+ InventoryItemType.closet_keys + "], done ["
							+ DoneType.ch2_closet_keys_found + "], animate kneel times [1][1 2 3], unmove idle, " + "move idle [fred_sol_down], "
							+ "text [tankcrew_use_thomas_find_closet_key_2]");
				} else if (gameView.wasDone(DoneType.ch2_thomas_dead)) {
					// Reached when the key search is not open and ch2_thomas_dead is done; the
					// hero kneels and comments, and Thomas runs no script.
					startScript(CreatureType.hero, "dest x [906], dir [right], " + "animate kneel [3 2 1], move idle [fred_front_ground], idle, "
							+ "text [tankcrew_use_thomas_is_dead_1], idle");
				}
			} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.helmet) {
				/* thomas is dood */
				startScript(CreatureType.hero, "dest x [906], dir [right], " 
						+ "animate kneel [3 2 1], move idle [fred_front_ground], idle, " 
						+ "text [tankcrew_use_helmet_on_thomas_1], idle");
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
			// On the mg act any selected item starts the talk. The hero walks to x 1650 while
			// Thomas waits, and the hero's script ends by setting
			// thomas_ask_to_check_dead_soldier.
			startScript("wait, dir [left], " 
					+ "text [mp_thomas_informs_thomas_1], " 
					+ "text [mp_thomas_informs_thomas_2], " 
					+ "pause [11], " 
					+ "text [mp_thomas_informs_thomas_3], " 
					+ "text [mp_thomas_informs_thomas_4], " + "proceed [hero], idle");

			startScript(CreatureType.hero, "dest x [1650], dir [right], move idle [fred_front_strafing], idle, proceed [" + getCreatureType() + "], wait, state [" + StateType.thomas_ask_to_check_dead_soldier + "], idle");

		}
	}

	@Override
	public String getAct() {
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			return "xy [923, 64], move idle [thomas_cool], dir [right]";
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()) {
			// Thomas enters at x -500 under thomas_running_with_halftrack, waits, kneels at x 100
			// and releases front_leader with proceed. He then clears the state and leaves with
			// kill [self].
			return "creature [self] key [thomas_front], state [" + StateType.thomas_running_with_halftrack + "], xy [-500, 223], wait, pause [20], dest x [100], dir [right], animate kneel [3 2 1], move idle [thomas_front_kneel], idle, " + "proceed ["
					+ CreatureType.front_leader + "], wait, " + "pause [2], animate kneel [1 2 3], unstate [" + StateType.thomas_running_with_halftrack + "], dest [right], kill [self]";
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()) {
			return "creature [self] key [thomas_front], xy [4, 223], dir [right], move idle [thomas_front_kneel], idle";
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
			// The first visit plays the full sequence: he is placed at x 1110, y 270 and dies
			// there, the helmet creature becomes alive, ch2_thomas_dead is set and front_leader is
			// released. Later visits lay him directly at that spot in the dead pose.
			if (!gameView.wasDone(DoneType.ch2_thomas_dead)) {
				return "creature [self] key [thomas_front], xy [330, 205], move idle [thomas_front_wall], dir [right], wait, animate kneel [3 2 1], move idle [thomas_front_kneel], wait, "
						+ "animate kneel [1 2 3], unmove idle, dest xy [1144 270], text [tankcrew_save_tank_commander_thomas_3], dest x [1353], dir [left], text [tankcrew_save_tank_commander_thomas_4], xy [1110 270], sound [general_sniper1], "
						+ "animate die times [1][default], alive [" + CreatureType.helmet + "], move idle [thomas_front_dead], done [" + DoneType.ch2_thomas_dead + "], proceed [" + CreatureType.front_leader + "], idle";
			} else {
				return "creature [self] key [thomas_front], xy [1110, 270], dir [left], move idle [thomas_front_dead], idle";
			}
		} else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()) {
			return "creature [self] key [thomas_front], xy [1749, 227], move idle [thomas_front_wall], dir [left], wait, text [mp_thomas_calls_1], idle";
		} else {
			// Any act other than the five handled above is an error for this creature.
			throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
		}
	}

}
