/*
 * Drives the tank crew commander through two battlefields. On the medic battlefield he gives
 * one-off dialogue for the water, pills and chocolate items. On the tank crew battlefield the
 * player must revive him by tapping CPR and breaths and then drag him away. startScript picks a
 * pair of scripts, one for this creature and one for the hero, from the battlefield, the selected
 * inventory item and the done flags. In each pair a wait in one script is resumed by a proceed
 * naming this creature in the other. During CPR, startCpr, draw and the walk-away callback share
 * the counters, lastPressed and canCprStart.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.os.SystemClock;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.DancingBreathIndicatorThing;
import velvora.studios.occupation.animation.thing.DancingCprIndicatorThing;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.helpers.FoeTankCommanderTextBalloon;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeTankCrewCommander extends FoeInteractable {

	/**
	 * Success needs cprCount to equal exactly 30 and breathCount exactly 2 in the same series. An
	 * overshoot such as 31 compressions can never match, so the player has to start a new series.
	 */
	private final int CPR_TARGET_COUNT  = 30;
	private final int BREATH_TARGET_COUNT  = 2;
	
	private FoeTankCommanderTextBalloon breathBalloon = null;
	private FoeTankCommanderTextBalloon cprBalloon = null;
	
	/**
	 * These count taps in the current series only. They are zeroed when CPR is armed, when a
	 * compression series starts, after a long pause, and when the hero walks away.
	 */
	private int cprCount, breathCount;
	
	//of de huidige tap CPR was of breath
	private boolean isCurrentlyDoingCpr;	
	
	/**
	 * It is set at construction and after every CPR tap. wasLongPause measures from it, so counts
	 * expire 2400 ms after the last tap.
	 */
	private long lastPressed;//tijdstip van de laatste tik
	
	/**
	 * It is true only between the script calling callStartCpr and either callStopCpr or the hero
	 * walking away. While it is true, use taps go to startCpr, and the two balloons replace the
	 * normal indicators.
	 */
	private boolean canCprStart;
	
	public FoeTankCrewCommander(GameView view) {
		super(CreatureType.tankcrew_commander, view);
		
		// On the medic battlefield he exists only after being dragged there and before the
		// farewell. On the tank crew battlefield he exists only until he has been dragged away.
		setPlayerIsAlive(existsPlayerInBattlefield());
		
		if (view.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			getImageProperties().setMovingObjectComperatorHeight(-999, view);
		}
		else {
			getImageProperties().setMovingObjectComperatorHeight(999, view);
		}
		
		cprBalloon = null;
		breathBalloon = null;
		
		resetCounts();
		
		isCurrentlyDoingCpr = false;
		
		// This gives wasLongPause a base time before the first tap.
		lastPressed = SystemClock.elapsedRealtime();
		
		canCprStart = false;
	}
	
	/**
	 * It checks the battlefield as well as the flag, so it is false on the medic battlefield even
	 * after the awake flag is set. That keeps walk-click events enabled there.
	 */
	private boolean isCommanderAwake() {
		return gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId() &&
				gameView.wasDone(DoneType.ch2_commander_awake);
	}
	
	@Override
	protected int getIndicatorPaddingY() {
		return gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId() ? 
				gameView.getScreenPositions().PADDING_XXL
				: super.getIndicatorPaddingY();
	}

	@Override
	public void startScript() {
		// The medic battlefield branches first on the use action versus a given item, then on done
		// flags. Item types not tested here start no script at all.
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			//medic veld
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				if (gameView.wasDone(DoneType.ch2_commander_at_door)) {
					// The farewell plays once. The hero's script sets the flag and loads the next
					// scene, and after that a use tap at the door does nothing.
					if (!gameView.wasDone(DoneType.ch2_commander_says_farwell)) {
						startScript("wait, text [medic_farwell_commander_3], text [medic_farwell_commander_4], proceed [hero], idle");
						startScript(CreatureType.hero, "dest x [2370], dir [right], text [medic_farwell_fred_1], " +
									"text [medic_farwell_fred_2], proceed [" + getCreatureType() + "], wait, done [" + DoneType.ch2_commander_says_farwell +
									"], dest [right], load scene");
					}
				}
				else {
						// The checks run in story order. Without water only the refusal line
						// plays, so the chocolate, friends and closet lines are reached only after
						// the water has been given.
						if (!gameView.wasDone(DoneType.ch2_commander_has_water)) {
							startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
									"text [medic_give_water_commander_no_1], " +
									"animate talk [1 2], unmove idle");
							startScript(CreatureType.hero, "dest x [1100], dir [right], proceed [" + getCreatureType() + "], idle");
						}
						else if (gameView.wasDone(DoneType.ch2_commander_wants_choco) && !gameView.wasDone(DoneType.ch2_commander_has_choco)) {
							startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_give_commander_ask_cholocate_1], " +
								"animate talk [1 2], unmove idle");
								startScript(CreatureType.hero, "dest x [1100], dir [right], proceed [" + getCreatureType() + "], idle"); 
								
						}
						else if (gameView.wasDone(DoneType.ch2_commander_has_choco) && !gameView.wasDone(DoneType.ch2_joined_friends)) {
							startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
									"text [medic_commander_find_friends_1], " +
									"animate talk [1 2], unmove idle");						
								startScript(CreatureType.hero, "dest x [1100], dir [right], proceed [" + getCreatureType() + "], idle");						
						}
						else if (isSittingOnBedWhenClosetLocked()) {
							// The first time, the full hint dialogue plays and the hero's script
							// sets give_key_hint. Later taps only get the short after-hint line.
							if (!gameView.wasDone(DoneType.ch2_commander_give_key_hint)) {
								startScript(CreatureType.hero, "dest x [940], dir [right], " +
											"text [medic_commander_closet_locked_hero_1], " +
											"proceed [" + getCreatureType() + "], " +
											"wait, text [medic_commander_closet_locked_hero_6], " +
											"proceed [" + getCreatureType() + "], " +
											"wait, text [medic_commander_closet_locked_hero_8], " +
											"proceed [" + getCreatureType() + "], " +
											"wait, done [" + DoneType.ch2_commander_give_key_hint + "], idle");	
								startScript("move idle [" + AnimatedImageType.tankcrew_commander_bed_talk + "], wait, " +
											"text [medic_commander_closet_locked_commander_2], " +
											"text [medic_commander_closet_locked_commander_3], " +
										"text [medic_commander_closet_locked_commander_4], " +
										"text [medic_commander_closet_locked_commander_5], " +
										"proceed [hero], " +
										"wait, text [medic_commander_closet_locked_commander_7], " +
										"proceed [hero], " +
										"wait, text [medic_commander_closet_locked_commander_9], " +
										"proceed [hero], " +
										"move idle [" + AnimatedImageType.tankcrew_commander_bed_idle + "]");
							}
							else {
								startScript("wait, " +
										"move idle [" + AnimatedImageType.tankcrew_commander_bed_talk + "], " +
										"text [medic_commander_closet_locked_commander_after_hint_1], " +
										"move idle [" + AnimatedImageType.tankcrew_commander_bed_idle + "]");
								startScript(CreatureType.hero, "dest x [940], dir [right], proceed [" + getCreatureType() + "], idle");
							}																									
						}
						else {
							startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_use_commander_flee_1], " +
								"animate talk [1 2], unmove idle");						
								startScript(CreatureType.hero, "dest x [1100], dir [right], proceed [" + getCreatureType() + "], idle");
						}						
				}
			}
			else {
				//ander item
				if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.glass) {
					if (!gameView.wasDone(DoneType.ch2_glass_has_water)) {
						startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_give_water_commander_no_1], " +
								"animate talk [1 2], unmove idle");						
								startScript(CreatureType.hero, "dest x [1100], dir [right], proceed [" + getCreatureType() + "], idle");
					}
					else {
						// Giving filled water runs a long exchange with the battlefield buttons
						// hidden. The glass is removed and has_water is set midway, and
						// wants_choco is set near the end, which unlocks the chocolate request
						// above.
						startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_give_water_commander_commander_2], " +
								"proceed [hero], " +
								"wait, text [medic_give_water_commander_commander_3], " +
								"proceed [hero], " +
								"wait, text [medic_give_water_commander_commander_4a], text [medic_give_water_commander_commander_4b], " +
								"text [medic_give_water_commander_commander_5], " +
								"proceed [hero], " +
								"wait, text [medic_give_water_commander_commander_7a], " +
								"text [medic_give_water_commander_commander_7b], " +
								"proceed [hero], " +
								"animate talk [1 2], " +
								"unmove idle");						
								startScript(CreatureType.hero, "system show_battlefield_buttons [false], dest x [1100], dir [right], text [medic_give_water_commander_hero_1], " +
										"proceed [" + getCreatureType() + "], " +	
										"wait, done [" + DoneType.ch2_commander_has_water + "], item remove [" + InventoryItemType.glass + "], " +
										"dest x [1300], proceed [" + getCreatureType() + "], wait, dest x backwards [1100], " +
										"proceed [" + getCreatureType() + "], " +
										"wait, text [medic_give_water_commander_hero_6], " +
										"proceed [" + getCreatureType() + "], " +
										"done [" + DoneType.ch2_commander_wants_choco + "], " +
										"wait, " +
										"system show_battlefield_buttons [true], idle");
					}
				}
				else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.tray_pills) {
					// The first time, the pills tray is swapped for an empty tray and has_pills is
					// set. After that only the hero's refusal line plays.
					if (!gameView.wasDone(DoneType.ch2_commander_has_pills)) {
						startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_give_pills_commander_commander_2], " +
								"animate talk [1 2], unmove idle");						
								startScript(CreatureType.hero, "dest x [1100], dir [right], " +
										"text [medic_give_pills_commander_hero_1], " +
										"item remove [" + InventoryItemType.tray_pills + "], " +
										"item add [" + InventoryItemType.tray_empty + "], done [" + DoneType.ch2_commander_has_pills + "], " +
										"proceed [" + getCreatureType() + "], idle");
					}
					else {
						startScript(CreatureType.hero, "text [medic_give_pills_commander_no_1], idle");
					}
				}
				else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.tray_empty) {
					startScript(CreatureType.hero, "text [medic_give_tray_empty_commander_no_1], idle");
				}
				else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.chocolate) {
					if (!gameView.wasDone(DoneType.ch2_commander_has_choco)) {
						// The commander's script also adds binoculars and sets the doctor's
						// empty-bucket flag. The hero's script removes the chocolate and sets
						// has_choco, so a second chocolate only gets the refusal line.
						startScript("wait, animate talk [2 1], move idle [" + AnimatedImageType.tankcrew_commander_talk + "], " +
								"text [medic_give_chocolate_commander_commander_2], item add [" + InventoryItemType.binoculars + "], " +
								"done [" + DoneType.ch2_doctor_has_empty_bucket + "], " +
								"text [medic_give_chocolate_commander_commander_3], " +
								"animate talk [1 2], unmove idle");						
								startScript(CreatureType.hero, "dest x [1100], dir [right], " +
										"text [medic_give_chocolate_commander_hero_1], " +
										"item remove [" + InventoryItemType.chocolate + "], " +
										"done [" + DoneType.ch2_commander_has_choco + "], " +
										"proceed [" + getCreatureType() + "], idle");
					}
					else {
						startScript(CreatureType.hero, "text [medic_give_chocolate_commander_no_1], idle");
					}
				}
			}
			
		}
		else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
			if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
				if (!isCommanderAwake()) {
					// The first use tap only arms CPR. Every later use tap, while canCprStart
					// holds, counts as a compression or a breath.
					if (canCprStart) {
						startCpr();
					}
					else {
						// The balloons must exist before callStartCpr sets canCprStart, because
						// startCpr and draw use them without a null check.
						initCprObjectsFirstWhenNeeded();
						resetCounts();
						// Alpha 1 and, on success, alpha 255 are set by scripts. callStartCpr is
						// invoked by its name from the script text, so renaming the method breaks
						// this step.
						startScript("wait, alpha value [1], wait, call [callStartCpr]");
						startScript(CreatureType.hero, "dest xy [2600, 232], xy copy [2600, 232], dir [right], " +
								"animate kneel times [1][3 2 1], proceed [" + getCreatureType() + "], " +
								"movement idle [" + AnimatedImageType.fred_front_cpr_ready + "], " +
								"item keep [use], text [tankcrew_start_cpr_fred_1], " +
								"proceed [" + getCreatureType() + "]");
					}	
				}
				else {
					//wakker
					startScript("wait, hide");
					// Once he is awake, a use tap makes the commander hide. The hero then drags
					// him off, kills the front leader, sets the dragged flags, fades out and loads
					// battlefield 21. The hero's script keeps running there with the doctor
					// dialogue.
					startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
									"dest xy [2480, 232], xy copy [2480, 232], dir [right], " +
									"text [tankcrew_dragging_commander_hero_1], " +
									"animate kneel [3 3 2 2 1 1 1], " +
									"kill [" + CreatureType.front_leader + "], proceed [" + getCreatureType() + "], " +
									"movement walk [" + AnimatedImageType.fred_front_drag + "], " +
									"dest xy backwards [-400 244], " +
									"done [" + DoneType.ch2_medic_exists_with_bucket + "], " +
									"done [" + DoneType.ch2_commander_dragged + "], " +
									"system fadeout [30], wait, system purge_all_sounds_and_ambiance [true], load battlefield [21], " +
									"undone [" + DoneType.ch2_access_front + "], undone [" + DoneType.ch2_access_tankcrew + "], unmove idle, " +
									"creature [self] key [fred_sol], system fadein [5], " +
									"xy [1013 77], " + 
									"wait, idle, proceed [" + CreatureType.medic_doctor + "], wait, text [medic_doctor_gave_tray_hero_4], " +
									"proceed [" + CreatureType.medic_doctor + "], wait, text [medic_doctor_gave_tray_hero_6], " +
									"proceed [" + CreatureType.medic_doctor + "], wait, " +
									"system show_battlefield_buttons [true], idle");
				}			
			}
			else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.rope) {
				startScript(CreatureType.hero, "dir [" + getCreatureType() + "], text [escape_use_rope_commander_1], idle");
			}
		
		}		
	}
	
	private void resetCounts() {
		cprCount = 0;	
		breathCount = 0;
	}
	
	/**
	 * A tap counts as a breath or a compression depending on where it lands horizontally. Example:
	 * 30 right-side taps give cprCount 30, then two left-side taps give breathCount 1 and 2, and
	 * isCprSuccess becomes true.
	 */
	private void startCpr() {

			//wat kant heeft dit geraakt: links is beademen, rechts is hartmassage
			if (gameView.getBattlefieldView().getLastEventX() < getX() + (getImageProperties().getHalfWidth() - gameView.getScreenPositions().PADDING_XL)) {		
				
				// Switching from compressions to breaths restarts only the breath count. cprCount
				// is kept so it can pair with the coming breaths.
				if (isCurrentlyDoingCpr) {
					//nieuwe serie
					breathCount = 0;
				}				
				breathBalloon.resetMove();				
				isCurrentlyDoingCpr = false;
				
				breathCount++;	
				
				// On the success tap the hero's breath animation is skipped here, because the
				// success script below plays it.
				if (!isCprSuccess()) {
					startScript(CreatureType.hero, "animate breath times 1 " +
							"[3 3 3 2 2 1 1 1 1 1 1 1 1 1 1 1 2 3 3], " +
							"movement idle [" +  AnimatedImageType.fred_front_breath_ready + "]");	
				}
			
				breathBalloon.setText(breathCount);			
			}
			else {			
				// Switching from breaths back to compressions starts a new series and zeroes both
				// counts. Breaths given before compressions therefore never count.
				if (!isCurrentlyDoingCpr) {					
					//nieuwe serie
					cprCount = 0;
					breathCount = 0;					
				}	
				
				cprBalloon.resetMove();				
				
				isCurrentlyDoingCpr = true;
				
				cprCount++;
				
				startScript(CreatureType.hero, "animate cpr times 1 [1 2 3 2], movement idle " +
						"[" +  AnimatedImageType.fred_front_cpr_ready + "]");	
				
				cprBalloon.setText(cprCount);
			}	
			
			// On success both balloon indicators are hidden. The commander's script sets the awake
			// flag and calls callStopCpr, which ends the CPR mode.
			if (isCprSuccess()) {
				cprBalloon.setShouldDrawIndicator(false);
				breathBalloon.setShouldDrawIndicator(false);

				startScript("wait, alpha value [255], " +
						"done [" + DoneType.ch2_commander_awake + "], " +
						"animate lie times [22][default], " +
						"animate lie times [1][1 2 2 4 3 3 3 3], " +
						"movement idle [" +  AnimatedImageType.tankcrew_commander_awake + "], " +
						"call [callStopCpr], " +
						"text [tankcrew_cpr_awake_commander_1], " +
						"idle, " +
						"proceed [hero]");
				
				startScript(CreatureType.hero, "system show_battlefield_buttons [false], " +
						"animate breath times 1 [3 3 3 2 2 1 1 1 1 1 1 1 1 1 1 1 2 3 3], movement idle " +
						"[" + AnimatedImageType.fred_front_breath_ready + "], " +
						"proceed [" + getCreatureType() + "], " +
						"move idle [" + AnimatedImageType.fred_front_ground + "], " +
						"dir [left], " +
						"idle, wait, " +
						"dest x backwards [2700], dir [left], unmove idle, " +
						"system show_battlefield_buttons [true], idle");
			}
		
		lastPressed = SystemClock.elapsedRealtime();
	}	
	
	private boolean isCprSuccess() {
		return cprCount == CPR_TARGET_COUNT && breathCount == BREATH_TARGET_COUNT;
	}
	
	public long getElapsedMillisecs() {
		return SystemClock.elapsedRealtime() - lastPressed;
	}
	
	public boolean wasLongPause() {
		// The threshold is 2400 ms, checked on every draw while CPR is armed.
		return getElapsedMillisecs() > 2400;
	}

	@Override
	protected boolean shouldDrawIndicators() {
		// The base indicators are hidden while CPR is armed, because the balloons take their
		// place.
		return !canCprStart;
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		//indicator(en) tekenen
		if (canCprStart) {
			// After a pause longer than 2400 ms, the balloons are cleared and both counts zeroed,
			// so an interrupted series has to start over.
			if (wasLongPause()) {
				cprBalloon.resetMove();
				breathBalloon.resetMove();	
				cprBalloon.clearText();
				breathBalloon.clearText();

				resetCounts();
			}
			
			cprBalloon.draw(getX(), getY(), canvas);
			// The breath balloon is drawn PADDING_XL to the right of the CPR balloon.
			breathBalloon.draw(getX() + gameView.getScreenPositions().PADDING_XL, getY(), canvas);
		}
	}

	@Override
	protected boolean shouldDrawShadow() {
		// No shadow is drawn while the standing idle or talk animation is shown.
		return 
			!getCurrentAnimationImage().equals(AnimatedImageType.tankcrew_commander_idle.name()) &&
			!getCurrentAnimationImage().equals(AnimatedImageType.tankcrew_commander_talk.name());
	}
	
	@Override
	public void onHeroStartsWalkingToClickEvent() {
		super.onHeroStartsWalkingToClickEvent();

		// Walking away aborts armed CPR. It restores full alpha, zeroes the counts and disarms, so
		// the next use tap re-runs the kneel and start script.
		if (canCprStart) {
			//reset alpha via script
			startScript("alpha value [255]");
			
			resetCounts();
			
			canCprStart = false;
		} 
	}
	
	@Override
	public boolean isPlayerListeningToHeroStartsWalkingToClickEvents() {
		// This is true everywhere except on the tank crew battlefield once he is awake.
		return !isCommanderAwake();
	}

	private boolean existsPlayerInBattlefield() {
		return
			(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId() &&
			gameView.wasDone(DoneType.ch2_commander_dragged) &&
			!gameView.wasDone(DoneType.ch2_commander_says_farwell)) ||
			(gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId() &&
			!gameView.wasDone(DoneType.ch2_commander_dragged));
	}	
	
	private void initCprObjectsFirstWhenNeeded() {
		// Only breathBalloon is tested, because both balloons are always created together. Sizes
		// 150×180 and 500×300 are scaled to the screen.
		if (breathBalloon==null) {						
			breathBalloon = new FoeTankCommanderTextBalloon(SpeedControl.correctByIntWidth(150, gameView), SpeedControl.correctByIntHeight(180, gameView), 
					new DancingBreathIndicatorThing(gameView), gameView);
					
				cprBalloon = new FoeTankCommanderTextBalloon(SpeedControl.correctByIntWidth(500, gameView), SpeedControl.correctByIntHeight(300, gameView), 
					new DancingCprIndicatorThing(gameView), gameView);								
		}				
	}
	
	//de methodes worden in de cpr script aangeroepen
	public void callStartCpr() {
		// This is invoked by name from the CPR start script.
		canCprStart = true;
	}
	
	public void callStopCpr() {
		canCprStart = false;
	}	

	@Override
	public String getAct() {
		
		// It chooses the starting position and idle image from the battlefield and flags. At the
		// door takes priority over sitting on the bed.
		if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield21_medic.getId()) {
			if (gameView.wasDone(DoneType.ch2_commander_at_door)) {
				return "xy [2660, 85], dir [left], move idle [" + AnimatedImageType.tankcrew_commander_door + "], idle";
			}
			else if (isSittingOnBedWhenClosetLocked()){
				return "xy [1287, 181], dir [left], move idle [" + AnimatedImageType.tankcrew_commander_bed_idle + "], idle";
			}
			else {
				return "xy [1171, 137], dir [left], idle";
			}
		}
		else if (gameView.getBattlefieldView().getActId() == BattlefieldPropertiesType.battlefield25_tankcrew.getId()) {
			if (gameView.wasDone(DoneType.ch2_commander_awake)) {
				return "xy [2600, 232], move idle [" + AnimatedImageType.tankcrew_commander_awake + "], dir [right], idle";
			}
			else {				
				return "xy [2600, 232], move idle [" + AnimatedImageType.tankcrew_commander_lie + "], dir [right], idle";
			}
		}
		else {
			// Any other battlefield throws, so this creature may only be placed on these two.
			throw new IllegalStateException(getCreatureType().name() + " kan niet voorkomen in huidige battlefield." );
		}	
	}

	/**
	 * The bed pose holds from when the closet is locked until it is broken.
	 */
	private boolean isSittingOnBedWhenClosetLocked() {
		return gameView.wasDone(DoneType.ch2_closet_is_locked) && !gameView.wasDone(DoneType.ch2_closet_is_broken);
	}

}
