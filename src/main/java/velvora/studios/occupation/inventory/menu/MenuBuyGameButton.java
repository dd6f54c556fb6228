/*
 * Has no logic of its own; it only passes key inv_menu_purchased_yes and value 2 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuBuyGameButton extends InventoryMenuBaseButton {

    public MenuBuyGameButton(GameView gameView) {
        super("inv_menu_purchased_yes", 2, gameView);
    }

}
