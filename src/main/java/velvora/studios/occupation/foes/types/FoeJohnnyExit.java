/*
 * A fixed exit point at x 90, y 250 that always shows the use marker and, when used, walks the
 * hero out to battlefield 1.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

public class FoeJohnnyExit extends FoeUnmoveble {

    public FoeJohnnyExit(final GameView pGameView) {
        super(CreatureType.johnny_exit, pGameView);
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        // Always shows the use marker, without consulting isPlayerClickable.
        return CreatureInfoDrawType.use;
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // The hero walks to x 100, y 142, then battlefield 1 loads with a door sound. The hero
            // is then placed at x 317, y 115 and walks to x 297, y 217 facing left.
            startScript(CreatureType.hero, "dest xy [100 142], load battlefield [1], sound [door_close1]" +
                ", xy [317, 115], dest xy [297, 217], dir [left]");
        }
    }

    @Override
    public String getAct() {
        return "xy [90, 250]";
    }
}
