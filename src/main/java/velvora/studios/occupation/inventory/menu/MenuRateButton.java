/*
 * Rate button that overrides the base placement and width: it sits at column 2, row 5 plus
 * PADDING_L2, and reports a fixed width.
 */
package velvora.studios.occupation.inventory.menu;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.inventory.InventoryUtils;
import velvora.studios.occupation.inventory.buttons.InventoryMenuBaseButton;

public class MenuRateButton extends InventoryMenuBaseButton {

    private final int WIDTH;

    public MenuRateButton(GameView gameView) {
        super("rate_this_game", 3, gameView);
        setXY(InventoryUtils.getLeftByCol(2, gameView), InventoryUtils.getTopByRow(5, gameView) + gameView.getScreenPositions().PADDING_L2);
        this.WIDTH = (int) SpeedControl.correctByWidth(500, gameView);
        // WIDTH is assigned before this call; any getWidth call made from the super constructor
        // would still see 0.
        updateRect();
    }

    @Override
    public int  getWidth() {
        return WIDTH;
    }

}
