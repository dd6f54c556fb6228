/*
 * Has no logic of its own; it only passes key inv_menu_info and value 3 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuInfoButton extends InventoryMenuBaseButton {

    public MenuInfoButton(GameView gameView) {
        super("inv_menu_info", 3, gameView);
    }

}
