/*
 * Represents a gun lying in the scene that the hero can pick up. It only exists after the cart has
 * been pushed and until the gun is found. Using it makes the hero walk to it, grab it, set two
 * progress flags, remove the gun from the scene, bring the farm hole to life and add the gun to
 * the inventory.
 */
package velvora.studios.occupation.foes.types;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.progress.DoneType;

public class FoeGun extends FoeUnmoveble {
    public static final String SHARED_XY = "1133, 456";

    public FoeGun(GameView gameView) {
        super(CreatureType.gun, gameView);
        // The gun becomes available only once ch1_cart_pushed is done, and it disappears as soon
        // as ch1_gun_found is set by the script below.
        setPlayerIsAlive(gameView.wasDone(DoneType.ch1_gun_found) == false && gameView.wasDone(DoneType.ch1_cart_pushed));
        getImageProperties().setMovingObjectComperatorHeight(-888, gameView);
    }

    @Override
    public void startScript() {
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse()) {
            // Order matters: the hero walks to x 1180 and grabs it before the flags are set, the
            // gun creature is killed and the inventory item is added, so the item appears only
            // after the grab animation.
            String hero = "" +
                "dest x [1180], " +
                "dir [left], " +
                "animate grab times [1][default], " +
                "done [" + DoneType.ch1_gun_found + "], " +
                "done [" + DoneType.ch1_city_search_started + "], " +
                "kill [" + CreatureType.gun + "], " +
                "alive [" + CreatureType.farm_hole + "]" +
                ", item add [" + InventoryItemType.gun.name() + "]";
            startScript(CreatureType.hero, hero);
        }
    }

    @Override
    public String getAct() {
        return "xy [" + SHARED_XY + "]";
    }
}
