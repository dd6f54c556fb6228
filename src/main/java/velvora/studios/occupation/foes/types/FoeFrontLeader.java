/*
 * Drives the front leader across four acts: front, sherman, tankcrew and mg. getAct returns one
 * script string per act and throws for any other act. startScript reacts to the use action or a
 * given item in the sherman and tankcrew acts by starting linked scripts for this and other
 * creatures. Those scripts hand control to each other with wait and proceed. DoneType flags decide
 * which branch runs and the alive state, which the constructor sets once. In the tankcrew act,
 * draw overlays a muzzle flash on the shoot animation.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.DefaultInBattleFieldThing;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;

public class FoeFrontLeader extends FoeInteractable {

	/**
	 * Created on the first qualifying shoot frame, then reused and only repositioned each frame.
	 */
	private DefaultInBattleFieldThing gunFire;
	private final int GUN_PADDING_X, GUN_PADDING_Y;

	public FoeFrontLeader(GameView gameView) {
		super(CreatureType.front_leader, gameView);
		setPlayerIsAlive(!hasPlayerLeftTheBattlefield());
		gunFire = null;
		// Flash offsets from the leader's top left corner, converted from design coordinates to
		// screen coordinates.
		GUN_PADDING_X = gameView.correctToRealX(278);
		GUN_PADDING_Y = gameView.correctToRealY(187);
	}	
	
	@Override
	public boolean isPlayerClickable() {
		// Clickable only if the base check passes, the act is not mg, the current act's leaving
		// flag is not done and the leader is not walking.
		return super.isPlayerClickable() && !gameView.isAct(BattlefieldPropertiesType.battlefield29_mg) && !hasPlayerLeftTheBattlefield() && !isWalking();
	}
	
	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		return isPlayerClickable();
	}

	/**
	 * True when the current act's ending flag is done. For any act not listed it is false.
	 * Example: in battlefield25_tankcrew it turns true once ch2_commander_dragged is done.
	 */
	private boolean hasPlayerLeftTheBattlefield() {
		return (gameView.isAct(BattlefieldPropertiesType.battlefield24_front) && gameView.wasDone(DoneType.ch2_front_checkpoint_reached)) ||
			   (gameView.isAct(BattlefieldPropertiesType.battlefield30_sherman) && gameView.wasDone(DoneType.ch2_sherman_destroyed)) ||
			   (gameView.isAct(BattlefieldPropertiesType.battlefield25_tankcrew) && gameView.wasDone(DoneType.ch2_commander_dragged)) ||
			   (gameView.isAct(BattlefieldPropertiesType.battlefield29_mg) && gameView.wasDone(DoneType.ch2_thomas_dead));
			   
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Only a living, visible leader draws the flash. drawGunBurst further limits it to the
		// tankcrew act.
		if(isPlayerAlive()){
			if(isVisibleInCamera()){
				drawGunBurst(canvas);
			}
		}
	}	
	
	private void drawGunBurst(Canvas canvas) {
		int animationFrameCode = getAnimationFrameCode();
		// All three must hold: the frame code is not 2, the act is tankcrew, and the current image
		// is the shoot animation. Frames with code 2 show no flash, which makes it flicker.
		if(animationFrameCode != 2 && gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId() && getCurrentAnimationImage().equals(AnimatedImageType.front_leader_shoot.getName())){
			if(gunFire == null){
				gunFire = new DefaultInBattleFieldThing(AnimatedImageType.tankcrew_leader_gun, getX(), getY(), true, gameView);
				gunFire.setShowing(true);
			}		
			gunFire.setXY(getX() + GUN_PADDING_X, getY() + GUN_PADDING_Y);
			gunFire.draw(canvas);		
		} 
	}

	@Override	
	public void startScript(){
		if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()){
			if(gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()){
				// Until the hero has seen the sherman, the leader only speaks. The hero walks to x
				// 477 and proceeds the leader's waiting text.
				if(!gameView.wasDone(DoneType.ch2_fred_sees_sherman)){
					startScript("wait, text [" + "front_use_leader_not_seen_sherman_1" + "], proceed [hero]");
					startScript(CreatureType.hero, "dest x [" + 477 + "], dir [right], proceed [" + getCreatureType() + "], wait, idle");
				} else {
					// After the sherman is seen, the leader asks for a panzerfaust. Once
					// ch2_leader_has_panzerfaust is done, the use action does nothing in this act.
					if(!gameView.wasDone(DoneType.ch2_leader_has_panzerfaust)){
						startScript("wait, dir [left], text [" + "front_use_leader_get_me_panzerfaust_1" + "], animate idle [4 5 5 5 5 5 5 4], text [" + "front_use_leader_get_me_panzerfaust_2" + "], proceed [hero]");
						startScript(CreatureType.hero, "dest x [77], dir [right], animate kneel [3 2 1], move idle [fred_front_kneel], proceed [" + getCreatureType() + "], wait, animate kneel [1 1 2 2 3 3], unmove idle, idle");
					}
				}
			} else {
				if(gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.panzerfaust){
					// Six scripts start together: leader, hero, sherman, thomas, trooper and
					// smoke. Each starts with or reaches wait, so they run in the order the
					// proceeds set. The chain runs hero, leader, hero, leader, sherman, then smoke
					// and leader, then trooper, hero and thomas. Both done flags are set before
					// the sherman is proceeded. ch2_sherman_destroyed makes
					// hasPlayerLeftTheBattlefield true in this act.
					startScript("wait, move idle [front_leader_pf], dir [right], item remove [" + InventoryItemType.panzerfaust + "], text [" + "front_use_leader_give_panzerfaust_1a" + "], text [" + "front_use_leader_give_panzerfaust_1b" + "], proceed [hero], "
							+ "wait, animate panzerfaust [default], sound [panzerfaust_shoot], magic [magic_panzerfaust][magic_panzerfaust], move idle [front_leader_after_shot], done [" + DoneType.ch2_leader_has_panzerfaust + "], done [" + DoneType.ch2_sherman_destroyed + "], proceed [" + CreatureType.front_sherman + "]," +
							" wait, animate tube [1 1 2 2], move idle [front_leader_tube], text [" + "front_use_leader_give_panzerfaust_2" + "], proceed [" + CreatureType.front_trooper + "], proceed [hero], "
									+ "proceed [" + CreatureType.thomas + "], alive [" + CreatureType.sherman_exit + "], unmove idle, pause [" + 8 + "], alive [" + CreatureType.panzertube + "], dest xy [555 250], dest [right], kill [self]");
					
					
					// The hero hides the battlefield buttons for the whole sequence and shows them
					// again only at the end of this script.
					startScript(CreatureType.hero,		"system show_battlefield_buttons [false], dest xy [" + 148 + ", " + 210 + "], dir [right], animate kneel [3 2 1], move idle [fred_front_kneel], proceed [" + getCreatureType() + "], wait, animate kneel [1 2 3], unmove idle, dest xy [" + 1000 + ", " + 219 + "], "
							+ "move idle [fred_front_strafing], dir [right], pause [2], proceed [" + getCreatureType() + "], wait, dir [left], animate break [1 1 2 3 4], move idle [fred_front_break], text [" + "front_use_leader_give_panzerfaust_3" + "], "
									+ "animate kneel [1 1 2 2 3 3], unmove idle, system show_battlefield_buttons [true], idle");
					
					// The sherman shakes the camera at 12 during its explosion and resets it to 0
					// before proceeding the smoke and the leader.
					startScript(CreatureType.front_sherman,		"wait, ambiance [start][sherman_explode][once], system shaky_cam [12], animate explode [default], move idle [front_sherman_done], system shaky_cam [0], magic [sheman_extra_smoke][sherman_explosion_smoke2],"
							+ " magic [sheman_smoking][sherman_explosion_smoke1], proceed [" + CreatureType.sherman_destroyed_smoke + "], proceed [" + getCreatureType() + "], idle");
					
					startScript(CreatureType.thomas,		"wait, pause [5], animate kneel [1 1 2 2 3 3], dest xy [500 250], dest [right], kill [self]");
					startScript(CreatureType.front_trooper,		"wait, animate kneel [3 3 2 2 1], pause [2], dest xy [520 250], dest [right], kill [self]");
					
					// Loops 99 idle repeats between mark 1 and go 1, the same pattern as the house
					// smoke.
					startScript(CreatureType.sherman_destroyed_smoke,		"wait, xy [893, 271], show, creature [self][checkable][false], mark [1], magic [magic_sherman_smoke][magic_sherman_smoke], animate idle times [99][default], go [1]");				
				}
			}
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()){
			// In the tankcrew act, use makes the leader point and speak, and giving the panzertube
			// makes the hero speak. Any other item starts nothing.
			if(gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()){
				startScript("dir [hero], animate points [3 2 1], move idle [front_leader_points], "
						     + "text [" + "tankcrew_use_leader_save_commander_1" + "], animate points [1 2 3], move idle [front_leader_kneel], dir [right]");
			} else {
				if(gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.panzertube){
					startScript(CreatureType.hero,		"dir [" + getCreatureType() + "], text [" + "tankcrew_use_tube_leader_1" + "], idle");
				}
			}
		}
	}
	
	@Override
	public String getAct() {		
		if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield24_front.getId()){
			// The leader_running_with_halftrack state is set at the start and cleared near the
			// end, and the buttons stay hidden in between. The leader then walks off to the right
			// and kills itself. After ch2_front_checkpoint_reached the constructor marks it not
			// alive.
			return "state [" + StateType.leader_running_with_halftrack + "], system show_battlefield_buttons [false], xy [-500, 223], move idle [front_leader_kneel], pause [" + 2 + "], dest x [" + 352 + "], dir [right], idle, proceed [" + CreatureType.thomas + "], "
					+ "proceed [" + CreatureType.front_trooper + "], wait, move idle [front_leader_wait], text [" + "front_leader_halftrack_cover_1" + "], move idle [front_leader_back], text [" + "front_leader_halftrack_cover_2" + "], move idle [front_leader_kneel], proceed [hero], "
					+ "wait, proceed [" + CreatureType.front_halftrack + "], wait, proceed [" + CreatureType.thomas + "], proceed [hero], proceed [" + CreatureType.front_trooper + "], system show_battlefield_buttons [true], dest [right], unstate [" + StateType.leader_running_with_halftrack + "], kill [self]";							
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield30_sherman.getId()){
			return "xy [321, 200], move idle [front_leader_idle], dir [right], idle";
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()){
			// Before the tankcrew checkpoint: three shoot bursts, each with a sound, then an
			// explosion and dialogue. The script sets ch2_tankcrew_checkpoint_reached at its end,
			// so later visits take the short branch that places the leader kneeling at 600,205.
			if(!gameView.wasDone(DoneType.ch2_tankcrew_checkpoint_reached)){
				return "xy [1164, 205], dir [right], sound [front_leader_shoot], animate shoot [1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1], animate shoot times [10][3], "
						+ "sound [front_leader_shoot], animate shoot [1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1], animate shoot times [10][3], sound [front_leader_shoot], "
								+ "animate shoot [1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1 2 1], system shaky_cam [18], proceed [" + CreatureType.tankcrew_explosion_big + "]," + " proceed [" + CreatureType.thomas + "], proceed [hero], pause [" + 8 + "]," +
									" system shaky_cam [0], xy [1164 250], dest x [" + 600 + "], dir [right], move idle [front_leader_points], text [" + "tankcrew_save_tank_commander_leader_1" + "], text [" + "tankcrew_save_tank_commander_leader_2" + "], animate points [1 2 3], move idle [front_leader_kneel], proceed [" + CreatureType.thomas + "]," +
									" wait, text [" + "tankcrew_save_tank_commander_leader_5" + "], animate points [3 2 1], move idle [front_leader_points], text [" + "tankcrew_save_tank_commander_leader_6" + "],"
											+ " animate points [1 2 3], move idle [front_leader_kneel], done [" + DoneType.ch2_tankcrew_checkpoint_reached + "], proceed [hero], idle";							
			} else {
				return "xy [600, 205], dir [right], move idle [front_leader_kneel], idle";
			}
		} else if(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield29_mg.getId()){
			return "xy [500, 205], dir [right], idle";
		} else {
			// Any act without a script is an error; the message names the creature type.
			throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield.");
		}
	}
}
