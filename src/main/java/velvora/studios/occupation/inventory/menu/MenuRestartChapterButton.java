/*
 * Has no logic of its own; it only passes key inv_menu_new_game and value 2 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuRestartChapterButton extends InventoryMenuBaseButton {

    public MenuRestartChapterButton(GameView gameView) {
        super("inv_menu_new_game", 2, gameView);
    }

}
