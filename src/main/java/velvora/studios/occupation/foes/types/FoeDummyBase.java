/*
 * Base for creatures without a default act. getAct throws unless a subclass overrides it, so each
 * subclass must supply its own act string.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;

public class FoeDummyBase extends FoeBase {

	public FoeDummyBase(final CreatureType creatureType, final GameView gameView) {
		super(creatureType, gameView);
	}

	@Override
	public String getAct() {
		throw new IllegalStateException("");
	}
}
