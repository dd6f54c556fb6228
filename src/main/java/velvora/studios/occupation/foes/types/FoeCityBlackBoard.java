/*
 * The city blackboard, which the hero can fix with chalk. Its idle art is picked from
 * ch1_blackboard_fixed, both in getAct and at the end of the chalk script.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeCityBlackBoard extends FoeUnmoveble {

    public FoeCityBlackBoard(GameView gameView) {
        super(CreatureType.city_blackboard, gameView);
        // Same extreme negative comparator height as the cart.
        getImageProperties().setMovingObjectComperatorHeight(-999, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero, "" +
                    "text [city_blackboard_use_1], " +
                    "idle");
        }
        else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.chalk) {
            if (!gameView.wasDone(DoneType.ch1_blackboard_fixed)) {
                // The hero's current virtual y is saved so the hero can step back to that row
                // after drawing.
                int y = gameView.getHeroVirtualY();
                // The board waits until the hero's "proceed" comes after the draw animation. Only
                // then does it switch to the fixed art, so the change shows once the drawing is
                // done.
                startScript("wait, move idle [city_blackboard_fixed]");
                startScript(CreatureType.hero,
                        "dest xy [400, 169], dir [right]," +
                                " animate kneel times [1][5 4], animate draw times [10][default]," +
                                " proceed [" + getCreatureType() + "]," +
                                " animate kneel times [1][4 5], dest xy backwards [320, " + y + "]," +
                                " xy [320 217]," +
                                " text [city_blackboard_use_chalk_write_1]," +
                                " done [" + DoneType.ch1_blackboard_fixed+ "]");
            }
            else {
                startScript(CreatureType.hero, "text [city_blackboard_use_chalk_no_need_1], idle");
            }
        }
    }

    @Override
    public String getAct() {
        // When the scene is rebuilt, a board that was already fixed keeps its fixed idle art.
        if (gameView.wasDone(DoneType.ch1_blackboard_fixed)) {
            return "xy [565, 320], move idle [city_blackboard_fixed]";
        }
        return "" +
                "xy [565, 320], " +
                "move idle [city_blackboard_idle]";
    }

}
