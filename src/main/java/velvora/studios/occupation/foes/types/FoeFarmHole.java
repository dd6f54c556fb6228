/*
 * Hole in the farm scene that is alive only when both ch1_gun_found and ch1_cart_pushed are
 * recorded. A use action walks the hero to x 1210, plays hero_down and shows a text. Selecting the
 * gun plays a grab, undoes ch1_gun_found, makes the gun creature alive, kills the hole and removes
 * the gun item.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeFarmHole extends FoeUnmoveble {

    public FoeFarmHole(GameView gameView) {
        super(CreatureType.farm_hole, gameView);
        // Evaluated once, at construction. After the gun script has undone ch1_gun_found, a newly
        // built hole gets false here.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_gun_found) && gameView.wasDone(DoneType.ch1_cart_pushed));
        getImageProperties().setMovingObjectComperatorHeight(-888, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            startScript(CreatureType.hero,"dest x [1210], dir [left], " +
                    "move idle [hero_down], text [farm_hole_use_is_empty_1]");
        } else if (gameView.getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == InventoryItemType.gun) {
            // Calls name() on the gun item type, while the other scripts concatenate enum values
            // directly.
            startScript(CreatureType.hero,"dest x [1210], dir [left], animate grab times [1][default], undone [" + DoneType.ch1_gun_found + "], alive [" + CreatureType.gun + "], kill [" + getCreatureType() + "], item remove [" + InventoryItemType.gun.name() + "]");
        }
    }

    @Override
    public String getAct() {
        return "xy [1133, 456]";
    }
}
