/*
 * Maps each InventoryItemType constant to its concrete item class and builds it through the
 * inherited create(Class, GameView), which passes the class and the game view to
 * InventoryUtils.createFromClass. The static method is the only entry point, because the
 * constructor is private. Each of the 35 constants in the enum has its own branch. The exception
 * is therefore reached only for a constant added to the enum without a branch here, or for a null
 * type.
 */
package velvora.studios.occupation.inventory;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.items.ItemAusweis;
import velvora.studios.occupation.inventory.items.ItemBasket;
import velvora.studios.occupation.inventory.items.ItemBasketGun;
import velvora.studios.occupation.inventory.items.ItemBinoculars;
import velvora.studios.occupation.inventory.items.ItemBoard;
import velvora.studios.occupation.inventory.items.ItemBrush;
import velvora.studios.occupation.inventory.items.ItemBucket;
import velvora.studios.occupation.inventory.items.ItemCLosetKeys;
import velvora.studios.occupation.inventory.items.ItemCamera;
import velvora.studios.occupation.inventory.items.ItemChalk;
import velvora.studios.occupation.inventory.items.ItemChocolate;
import velvora.studios.occupation.inventory.items.ItemFirstAid;
import velvora.studios.occupation.inventory.items.ItemFlowers;
import velvora.studios.occupation.inventory.items.ItemGlass;
import velvora.studios.occupation.inventory.items.ItemGun;
import velvora.studios.occupation.inventory.items.ItemHammer;
import velvora.studios.occupation.inventory.items.ItemHelmet;
import velvora.studios.occupation.inventory.items.ItemHint;
import velvora.studios.occupation.inventory.items.ItemJumpRow;
import velvora.studios.occupation.inventory.items.ItemJumpRow2;
import velvora.studios.occupation.inventory.items.ItemKeys;
import velvora.studios.occupation.inventory.items.ItemLogBook;
import velvora.studios.occupation.inventory.items.ItemMemo;
import velvora.studios.occupation.inventory.items.ItemPanzerTube;
import velvora.studios.occupation.inventory.items.ItemPanzerfaust;
import velvora.studios.occupation.inventory.items.ItemRope;
import velvora.studios.occupation.inventory.items.ItemShirt;
import velvora.studios.occupation.inventory.items.ItemShovel;
import velvora.studios.occupation.inventory.items.ItemTrayBend;
import velvora.studios.occupation.inventory.items.ItemTrayEmpty;
import velvora.studios.occupation.inventory.items.ItemTrayPills;
import velvora.studios.occupation.inventory.items.ItemUniform;
import velvora.studios.occupation.inventory.items.ItemUse;
import velvora.studios.occupation.inventory.items.ItemWalk;
import velvora.studios.occupation.inventory.items.ItemWhiteflag;

/**
 * A factory creates the items given by their {@link InventoryItemType}.
 */
public class InventoryItemFactory extends InventoryFactoryBase {

    /**
     * Private, so the factory is used only through its static method and never instantiated.
     */
    private InventoryItemFactory() {
    }

    /**
     * Overloads the inherited create by parameter type: calls that pass a Class resolve to the
     * base version and do not recurse into this method. The comparisons use == because each enum
     * constant is a single instance. Each constant matches exactly one branch, so reordering the
     * branches does not change the result.
     */
    public static InventoryItem create(InventoryItemType inventoryItemType, GameView gameView) {
        if (inventoryItemType == InventoryItemType.walk) {
            // walk, use and hint get their own classes here even though their types set show to
            // false, which keeps them out of the slide-in animation.
            return create(ItemWalk.class, gameView);

        } else if (inventoryItemType == InventoryItemType.use) {
            return create(ItemUse.class, gameView);

        } else if (inventoryItemType == InventoryItemType.hint) {
            return create(ItemHint.class, gameView);

        } else if (inventoryItemType == InventoryItemType.hammer) {
            return create(ItemHammer.class, gameView);

        } else if (inventoryItemType == InventoryItemType.basket) {
            return create(ItemBasket.class, gameView);

        } else if (inventoryItemType == InventoryItemType.chalk) {
            return create(ItemChalk.class, gameView);

        } else if (inventoryItemType == InventoryItemType.brush) {
            return create(ItemBrush.class, gameView);

        } else if (inventoryItemType == InventoryItemType.logbook) {
            return create(ItemLogBook.class, gameView);

        } else if (inventoryItemType == InventoryItemType.keys) {
            return create(ItemKeys.class, gameView);

        } else if (inventoryItemType == InventoryItemType.jumprow) {
            return create(ItemJumpRow.class, gameView);

        } else if (inventoryItemType == InventoryItemType.camera) {
            return create(ItemCamera.class, gameView);

        } else if (inventoryItemType == InventoryItemType.rod) {
            // rod builds an ItemBoard; the class name differs from the constant name, so trace
            // this type by the constant rather than by the class.
            return create(ItemBoard.class, gameView);

        } else if (inventoryItemType == InventoryItemType.basket_gun) {
            // basket_gun has its own class, separate from both basket and gun, even though its
            // type shares basket's column.
            return create(ItemBasketGun.class, gameView);

        } else if (inventoryItemType == InventoryItemType.gun) {
            return create(ItemGun.class, gameView);

        } else if (inventoryItemType == InventoryItemType.memo) {
            return create(ItemMemo.class, gameView);

        } else if (inventoryItemType == InventoryItemType.flowers) {
            return create(ItemFlowers.class, gameView);

        } else if (inventoryItemType == InventoryItemType.ausweis) {
            return create(ItemAusweis.class, gameView);

        } else if (inventoryItemType == InventoryItemType.uniform) {
            // uniform and shirt are separate classes that share chapter 2 column 2 in their types.
            return create(ItemUniform.class, gameView);

        } else if (inventoryItemType == InventoryItemType.shirt) {
            return create(ItemShirt.class, gameView);

        } else if (inventoryItemType == InventoryItemType.panzerfaust) {
            // panzerfaust and panzertube are likewise separate classes that share column 3.
            return create(ItemPanzerfaust.class, gameView);

        } else if (inventoryItemType == InventoryItemType.panzertube) {
            return create(ItemPanzerTube.class, gameView);

        } else if (inventoryItemType == InventoryItemType.rope) {
            return create(ItemRope.class, gameView);

        } else if (inventoryItemType == InventoryItemType.helmet) {
            return create(ItemHelmet.class, gameView);

        } else if (inventoryItemType == InventoryItemType.tray_pills) {
            // The three tray constants each build a different class, although all of them sit in
            // column 5.
            return create(ItemTrayPills.class, gameView);

        } else if (inventoryItemType == InventoryItemType.tray_empty) {
            return create(ItemTrayEmpty.class, gameView);

        } else if (inventoryItemType == InventoryItemType.tray_bend) {
            return create(ItemTrayBend.class, gameView);

        } else if (inventoryItemType == InventoryItemType.glass) {
            return create(ItemGlass.class, gameView);

        } else if (inventoryItemType == InventoryItemType.chocolate) {
            return create(ItemChocolate.class, gameView);

        } else if (inventoryItemType == InventoryItemType.binoculars) {
            return create(ItemBinoculars.class, gameView);

        } else if (inventoryItemType == InventoryItemType.bucket) {
            return create(ItemBucket.class, gameView);

        } else if (inventoryItemType == InventoryItemType.whiteflag) {
            return create(ItemWhiteflag.class, gameView);

        } else if (inventoryItemType == InventoryItemType.shovel) {
            return create(ItemShovel.class, gameView);

        } else if (inventoryItemType == InventoryItemType.firstaid) {
            return create(ItemFirstAid.class, gameView);

        } else if (inventoryItemType == InventoryItemType.closet_keys) {
            // closet_keys builds ItemCLosetKeys, with the class name spelled exactly as imported.
            return create(ItemCLosetKeys.class, gameView);

        } else if (inventoryItemType == InventoryItemType.jumprow2) {
            // jumprow2 gets its own class even though its type reuses the jumprow image.
            return create(ItemJumpRow2.class, gameView);

        } else {
            // A null argument fails every comparison above and then throws a NullPointerException
            // from name() while this message is built, so this IllegalStateException is not
            // reached for null.
            throw new IllegalStateException(
                    "No implementation for type "
                            + inventoryItemType.name());
        }
    }

}
