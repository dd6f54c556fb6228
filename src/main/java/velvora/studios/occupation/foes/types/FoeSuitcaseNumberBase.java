/*
 * Shared behaviour of the four suitcase lock dials. Each use-click advances this dial's digit,
 * plays a button sound and shows the matching animation frame. It then reads the frame codes of
 * all four dials. If their concatenation matches the code and the suitcase is not yet open, it
 * records ch1_suitcase_open, revives the open suitcase and the logbook, and plays the open sound.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.sound.SoundType;

/**
 * Basis voor Suitcase Number 1, Number 2, etc
 */
public class FoeSuitcaseNumberBase extends FoeUnmoveble {
	private static final String SECRET_CODE = "1894";

	/**
	 * Per-dial digit from 0 to 9, starting at 0, which matches the frame 1 that each subclass's
	 * getAct starts on.
	 */
	private int currentNumber = 0;

	// Worden bij de eerste klik opgezocht
	private CreatureCore foeSuitcaseNumber1 = null;
	private CreatureCore foeSuitcaseNumber2 = null;
	private CreatureCore foeSuitcaseNumber3 = null;
	private CreatureCore foeSuitcaseNumber4 = null;

	public FoeSuitcaseNumberBase(CreatureType creatureType, GameView gameView) {
		super(creatureType, gameView);
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.use;
	}

	@Override
	public void startScript() {
		if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
			// Cijfer 0-9 doorlopen; het animatieframe is het cijfer + 1
			if (++currentNumber == 10) {
				// Wraps the pre-incremented value: a dial at 9 steps to 10 and is reset to 0,
				// which then shows frame 1. From 0 a click gives 1 and frame 2.
				currentNumber = 0;
			}
			gameView.getBattlefieldView().getHeroInBattle().playSound(SoundType.suitecase_button);
			startScript("animate idle last [" + (currentNumber + 1) + "]");

			// Only the first reference is tested because all four are looked up together. Each
			// dial instance caches its own references on its own first click.
			if (foeSuitcaseNumber1 == null) {
				foeSuitcaseNumber1 = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.suitcase_number1);
				foeSuitcaseNumber2 = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.suitcase_number2);
				foeSuitcaseNumber3 = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.suitcase_number3);
				foeSuitcaseNumber4 = gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.suitcase_number4);
			}

			// Skipped once the suitcase is open, and while any dial has no animation yet, so
			// getFrameCode is never called on a null animation.
			if (
					!gameView.wasDone(DoneType.ch1_suitcase_open) &&
					foeSuitcaseNumber1.getAnimation() != null &&
					foeSuitcaseNumber2.getAnimation() != null &&
					foeSuitcaseNumber3.getAnimation() != null &&
					foeSuitcaseNumber4.getAnimation() != null) {
				// The leading empty string makes + join the four frame codes as text, in dial
				// order 1 to 4.
				String combinationCode = "" +
						foeSuitcaseNumber1.getAnimation().getFrameCode() +
						foeSuitcaseNumber2.getAnimation().getFrameCode() +
						foeSuitcaseNumber3.getAnimation().getFrameCode() +
						foeSuitcaseNumber4.getAnimation().getFrameCode();
				// Only the combination after this click counts. After the progress is added, later
				// clicks still turn the dials but skip this whole check.
				if (combinationCode.equals(SECRET_CODE)) {
					gameView.getGameProgress().getDoneProgress().add(DoneType.ch1_suitcase_open);
					gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.suitcase_open).setPlayerIsAlive(true);
					gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.logbook).setPlayerIsAlive(true);
					gameView.getBattlefieldView().getHeroInBattle().playSound(SoundType.suitecase_open);
				}
			}
		}
	}

	@Override
	public boolean isPlayerCheckableForScriptInProgress() {
		return false;
	}

	@Override
	public String getAct() {
		throw new IllegalStateException("override");
	}
}
