/*
 * Shared helper that lets item factories build an item from its class through InventoryUtils.
 */
package velvora.studios.occupation.inventory;

import velvora.studios.occupation.GameView;

public class InventoryFactoryBase {

    protected static InventoryItem create(Class<?> clazz, GameView gameView) {
        return InventoryUtils.createFromClass(clazz, gameView);
    }
}
