/*
 * Has no logic of its own; it only passes key inv_menu_flags and value 1 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuLanguageButton extends InventoryMenuBaseButton {

    public MenuLanguageButton(GameView gameView) {
        super("inv_menu_flags", 1, gameView);
    }

}
