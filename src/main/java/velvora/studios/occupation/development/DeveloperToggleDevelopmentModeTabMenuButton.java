/*
 * Developer tab button for the inventory tab bar, showing the developer image; its selection
 * behaviour comes from InventoryTabSelectableButton, and this class only sets its position.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.inventory.buttons.InventoryTabSelectableButton;

public class DeveloperToggleDevelopmentModeTabMenuButton extends InventoryTabSelectableButton implements HasButtonSupport {

    public DeveloperToggleDevelopmentModeTabMenuButton(GameView gameView) {
        super(gameView, StaticItemImageType.developer);
        // Placed one inventory icon height above the bottom row that the other developer buttons
        // use, with MENU_BUTTON_PADDING_Y used as the offset from the right edge.
        setXY(gameView.getScreenRatios().getScreenWidth() -
                        gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y,
                gameView.getScreenRatios().getScreenHeight() -
                        gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y -
                        gameView.getScreenRatios().getScreenPositions().INVENTORY_ICON_SIZE_Y);
    }

}
