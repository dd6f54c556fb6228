/*
 * Adds no fields or overrides; the constructor fixes the type and hands it, with the game view, to
 * InventoryItem.
 */
package velvora.studios.occupation.inventory.items;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.InventoryItem;
import velvora.studios.occupation.inventory.InventoryItemType;

/**
 * Inventory item of type shirt.
 */
public class ItemShirt extends InventoryItem {

    public ItemShirt(GameView gameView) {
        super(InventoryItemType.shirt, gameView);
    }
}
