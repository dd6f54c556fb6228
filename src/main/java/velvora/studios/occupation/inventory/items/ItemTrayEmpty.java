/*
 * Adds no fields or overrides; the constructor fixes the type and hands it, with the game view, to
 * InventoryItem.
 */
package velvora.studios.occupation.inventory.items;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.InventoryItem;
import velvora.studios.occupation.inventory.InventoryItemType;

/**
 * Inventory item of type tray_empty.
 */
public class ItemTrayEmpty extends InventoryItem {

    public ItemTrayEmpty(GameView gameView) {
        super(InventoryItemType.tray_empty, gameView);
    }
}
