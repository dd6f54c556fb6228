/*
 * Inventory tab button showing the close image, centred near the bottom-right corner: both
 * coordinates are the screen size minus MENU_BUTTON_PADDING_Y, the same spot InventoryOpenButton
 * uses.
 */
package velvora.studios.occupation.inventory.buttons;

import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.general.buttons.HasViewSupport;

public class InventoryCloseButton extends InventoryTabSelectableButton implements HasButtonSupport {

    public InventoryCloseButton(HasViewSupport hasViewSupport) {
        super(hasViewSupport, StaticItemImageType.close);
        this.setXY(hasViewSupport.getScreenRatios().getScreenWidth()
                        - hasViewSupport.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y
                , hasViewSupport.getScreenRatios().getScreenHeight()
                        - hasViewSupport.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);
    }
}
