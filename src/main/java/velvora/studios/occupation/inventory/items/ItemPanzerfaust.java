/*
 * Adds no fields or overrides; the constructor fixes the type and hands it, with the game view, to
 * InventoryItem.
 */
package velvora.studios.occupation.inventory.items;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.InventoryItem;
import velvora.studios.occupation.inventory.InventoryItemType;

/**
 * Inventory item of type panzerfaust.
 */
public class ItemPanzerfaust extends InventoryItem {

    public ItemPanzerfaust(GameView gameView) {
        super(InventoryItemType.panzerfaust, gameView);
    }
}
