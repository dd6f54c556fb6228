/*
 * The second city soldier. It is only scenery, cannot be tapped, and moves a little once the
 * search starts.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCitySoldier2 extends FoeInteractable {

    public FoeCitySoldier2(GameView gameView) {
        super(CreatureType.city_soldier2, gameView);
        // Removed under the same two flags as the first soldier.
        if (gameView.wasDone(DoneType.ch1_fred_has_gun) && gameView.wasDone(DoneType.ch1_soldier3_left_with_karel)) {
            setPlayerIsAlive(false);
        }
    }

    @Override
    protected int shadowPaddingY() {
        return getImageProperties().getHeight() - gameView.getScreenPositions().PADDING_XL;
    }

    @Override
    public boolean isPlayerClickable() {
        // This soldier never reacts to taps, so it has no startScript.
        return false;
    }

    @Override
    public String getAct() {
        if (gameView.wasDone(DoneType.ch1_city_search_started)) {
            // Once the search has started, it stands 35 further left.
            return "xy [1222, 151]";
        }
        return "xy [1257, 151]";
    }

}
