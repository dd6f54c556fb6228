/*
 * Has no logic of its own; it only passes key inv_menu_purchase_cancel and value 3 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuCancelButton extends InventoryMenuBaseButton {

    public MenuCancelButton(GameView gameView) {
        super("inv_menu_purchase_cancel", 3, gameView);
    }

}
