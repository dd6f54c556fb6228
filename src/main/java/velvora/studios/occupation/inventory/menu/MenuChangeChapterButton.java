/*
 * Has no logic of its own; it only passes key change_chapter and value 1 to
 * InventoryMenuBaseButton.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuChangeChapterButton extends InventoryMenuBaseButton {

    public MenuChangeChapterButton(GameView gameView) {
        super("change_chapter", 1, gameView);
    }

}
