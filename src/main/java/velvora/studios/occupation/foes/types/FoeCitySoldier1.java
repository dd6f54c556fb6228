/*
 * The first soldier in the city. It answers use and the gun with hero lines that depend on the
 * progress flags, and its pose changes once the city search has started.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCitySoldier1 extends FoeInteractable {

    public FoeCitySoldier1(GameView gameView) {
        super(CreatureType.city_soldier1, gameView);
        // Removed only when both the gun and Karel's departure with the third soldier have been
        // recorded.
        if (gameView.wasDone(DoneType.ch1_fred_has_gun) && gameView.wasDone(DoneType.ch1_soldier3_left_with_karel)) {
            setPlayerIsAlive(false);
        }
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // After the third soldier has left with Karel, every use gives the same refusal line.
            if (gameView.wasDone(DoneType.ch1_soldier3_left_with_karel)) {
                startScript(CreatureType.hero, "" +
                        "dir [" + getCreatureType() + "], " +
                        "text [general_hero_talk_soldiers_no_way]");
            }
            else {
                startScript(CreatureType.hero, "" +
                        "dir [" + getCreatureType() + "], " +
                        "move idle [hero_focus], " +
                        "idle, " +
                        "text [city_soldier1_use_1]");
            }
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            startScript(CreatureType.hero, "" +
                    "dir [" + getCreatureType() + "], " +
                    "idle, " +
                    "text [general_hero_use_gun_no_way]");
        }
    }

    @Override
    protected int shadowPaddingX() {
        return gameView.getScreenPositions().PADDING_L;
    }

    @Override
    protected int shadowPaddingY() {
        // Puts the shadow PADDING_XL above the bottom of the image.
        return getImageProperties().getHeight() - gameView.getScreenPositions().PADDING_XL;
    }

    @Override
    public String getAct() {
        // Once the city search has started, the soldier stands 50 lower and uses the waiting idle.
        // Before that, it loops between the idle and angry animations with mark [1] and go [1].
        if (gameView.wasDone(DoneType.ch1_city_search_started)) {
            return "" +
                    "xy [833, 210], " +
                    "move idle [city_soldier1_waiting]";
        }
        return "" +
        "xy [833, 160], " +
                "move idle [city_soldier1_idle] " +
                "mark [1], " +
                "animate idle [default], " +
                "animate angry [default], " +
                "go [1]";
    }

}
