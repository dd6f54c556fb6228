/*
 * Base for smoke rising out of the ground. It sorts against moving objects by the battlefield
 * height passed in, not by its own position. It turns off shadow, magic walk, clicking and the
 * script-in-progress check, so it is pure scenery. Subclasses supply the rising path in getAct.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;

/**
 * De onderkant zit in de grond begraven: Rook stijgt op uit de grond
 */
public class FoeSmokeAtBottomBase extends FoeInteractable {
    public FoeSmokeAtBottomBase(CreatureType creatureType, int BattlefieldHeight, GameView gameView) {
        super(creatureType, gameView);
        getImageProperties().setMovingObjectComperatorHeight(BattlefieldHeight, gameView);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    protected boolean shouldAddMagicWalk() {
        return false;
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public boolean isPlayerCheckableForScriptInProgress() {
        return false;
    }
}
