/*
 * Base menu button with key inv_visit_sicarios and value 4, then moved to design position 30, 650
 * as converted by gameView.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuVisitSicariosButton extends InventoryMenuBaseButton {

    public MenuVisitSicariosButton(GameView gameView) {
        super("inv_visit_sicarios", 4, gameView);
        setXY(gameView.correctToRealX(30), gameView.correctToRealY(650));
    }

}
