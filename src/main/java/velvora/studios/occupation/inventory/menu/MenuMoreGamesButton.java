/*
 * Has no logic of its own; it only passes key inv_more_game and value 4 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuMoreGamesButton extends InventoryMenuBaseButton {

    public MenuMoreGamesButton(GameView gameView) {
        super("inv_more_game", 4, gameView);
    }

}
