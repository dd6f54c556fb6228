/*
 * End-scene character whose jumprow exchange ends the game. Until chalk is recorded as given, draw
 * paints its own shadow that grows more opaque with the step, plus occasional magic dust. doStep
 * plays a random jumprow sound on frame 5 of that animation while the character is on camera.
 * startScript runs a greeting on use. With jumprow2 it runs a three-way script with end_frank and
 * the hero that removes the item, records ch2_end_of_game and raises the end-of-game interrupt.
 * Afterwards getAct keeps the character in the jumprow pose.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.RandomUtils;

public class FoeEndMerel extends FoeInteractable {

	/**
	 * This paint is reused for the custom shadow, and draw sets its alpha again before every use.
	 */
	private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public FoeEndMerel(final GameView gameView) {
		super(CreatureType.end_merel, gameView);
	}

	@Override
	protected boolean shouldDrawShadow() {
		// The default shadow is off because draw paints its own shadow instead.
		return false;
	}

	@Override
	public void draw(final Canvas canvas) {
		if (!gameView.wasDone(DoneType.ch1_chalk_given_to_merel)) {
			// Alpha rises 20 per step from 120: step 0 gives 120, step 3 gives 180 and step 6
			// gives 240.
			shadowPaint.setAlpha(120 + (getStep()*20));
			canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(),
					getX() - gameView.getScreenPositions().PADDING_L3,
					getY() + getImageProperties().getHeight() - gameView.getScreenPositions().PADDING_L3, shadowPaint);
			// Dust is added only on step 6, and only when RandomUtils.is20ChanceTrue returns true
			// on that draw.
			if (getStep() == 6 && RandomUtils.is20ChanceTrue()) addMagicDust();
		}
		// The shadow is drawn before super.draw so the sprite covers it.
		super.draw(canvas);
	}

	@Override
	protected void doStep() {
		// The base step runs first, so the animation and frame checks below see the current frame.
		super.doStep();
		if (isVisibleInCamera()) {
			if (hasCurrentAnimation(AnimatedImageType.end_merel_jumprow) && isFrameStep(5)) {
				playRandomSounds(SoundType.merel_jumprow1, SoundType.merel_jumprow2, SoundType.merel_jumprow3, SoundType.merel_jumprow4);
			}
		}
	}
	
	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			startScript("wait, dir [right], done [" + DoneType.ch2_merel_wants_jumprow2 + "], " +
					"text [end_greet_merel_merel_2], proceed [hero], idle");
			startScript(CreatureType.hero, "dest x [900], dir [left], move idle [fred_sol_down], " +
					"text [end_greet_merel_fred_1], proceed [" + getCreatureType() + "], wait, idle");
		} else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.jumprow2) {
			startScript(CreatureType.end_frank, "wait, dest x backwards [1000], dir [left], move idle [end_frank_down], " +
					"text [end_use_jumprow_on_merel_frank_3], proceed [hero], idle");
			startScript("wait, dir [right], text [end_use_jumprow_on_merel_merel_2], pause [11], move idle [end_merel_jumprow], " +
					"proceed [hero], idle");
			startScript(CreatureType.hero, "dest x [900], dir [left], move idle [fred_sol_down], " +
					"text [end_use_jumprow_on_merel_hero_1], item remove [" + InventoryItemType.jumprow2 + "], " +
					"proceed [" + CreatureType.end_merel + "], wait, dest x backwards [1020], " +
					"proceed [" + CreatureType.end_frank + "], wait, text [end_use_jumprow_on_merel_hero_4], text [end_use_jumprow_on_merel_hero_5], " +
					"done [" + DoneType.ch2_end_of_game + "], system interrupt_end_of_game [true]");
		}
	}

	@Override
	public String getAct() {
		if (gameView.wasDone(DoneType.ch2_end_of_game)) {
			// After the end flag this creature stays in the jumprow idle; before it, the up pose
			// is used.
			return "xy [719, 127], dir [right], move idle [end_merel_jumprow], idle";			
		} else {
			return "xy [719, 127], dir [right], move idle [end_merel_up], idle";			
		}
	}
}
