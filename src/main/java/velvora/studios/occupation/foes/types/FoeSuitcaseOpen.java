/*
 * Open suitcase image. It is alive from construction only when ch1_suitcase_open is already done;
 * otherwise the dial code check in FoeSuitcaseNumberBase brings it to life. It shows no info,
 * cannot be clicked, sorts with a fixed comparator height of -999 and is placed at -50, 0.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.progress.DoneType;

/**
 * Geopende koffer: zichtbaar zodra doneType [ch1_suitcase_open] gedaan is,
 * wat gebeurt wanneer de code op [FoeSuitcaseNumber1,...,Number4] is ingevuld
 */
public class FoeSuitcaseOpen extends FoeUnmoveble {
	public FoeSuitcaseOpen(GameView gameView) {
		super(CreatureType.suitcase_open, gameView);
		setPlayerIsAlive(gameView.wasDone(DoneType.ch1_suitcase_open));
		getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return CreatureInfoDrawType.none;
	}

	@Override
	public boolean isPlayerClickable() {
		return false;
	}

	@Override
	public String getAct() {
		return "xy [-50, 0]";
	}
}
