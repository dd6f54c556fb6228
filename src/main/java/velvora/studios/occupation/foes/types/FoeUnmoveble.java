/*
 * Base for foes that stay at one spot. They start idle-left, draw no shadow and refuse movement
 * adjustment, and their info marker is use when clickable and none otherwise.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.hero.MovementDirectionType;

public class FoeUnmoveble extends FoeBase {

	public FoeUnmoveble(CreatureType creatureType, GameView gameView) {
		super(creatureType, gameView);
		setMovementDirection(MovementDirectionType.idleLeft);
	}

	@Override
	protected boolean shouldDrawShadow() {
		return false;
	}

	@Override
	public boolean isAdjustMovementAllowed() {
		return false;
	}

	@Override
	public CreatureInfoDrawType getCreatureInfoDrawType() {
		return isPlayerClickable() ? CreatureInfoDrawType.use : CreatureInfoDrawType.none;
	}

	/** unmoveble foes -> vaste plaats; geef de PLAATS van de foe weer */
	@Override
	public String getAct() {
		// Each subclass must override getAct with its own placement; the base throws if it is
		// called.
		throw new IllegalStateException("overwite nodig..xy ect moet zelf bepaald worden");
	}
}
