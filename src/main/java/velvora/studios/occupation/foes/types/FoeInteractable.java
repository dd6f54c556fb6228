/*
 * A base for stationary creatures the player may use. They start idle facing left, show the use
 * marker only when clickable, and each subclass must supply its own placement script.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.hero.MovementDirectionType;

public class FoeInteractable extends FoeSoldierBase {

    public FoeInteractable(final CreatureType pCreatureType,
                           final GameView pGameView) {
        super(pCreatureType, pGameView);
        setMovementDirection(MovementDirectionType.idleLeft);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        // Ties the info marker to isPlayerClickable, so a subclass that returns false there also
        // shows no marker.
        return isPlayerClickable() ? CreatureInfoDrawType.use : CreatureInfoDrawType.none;
    }

    @Override
    public String getAct() {
        // Throws IllegalStateException for any subclass that does not override getAct with its own
        // position script.
        throw new IllegalStateException("overwite nodig..xy ect moet zelf bepaald worden");
    }
}
