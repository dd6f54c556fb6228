/*
 * An inventory item drawn in the developer item dialog with its bitmap, the type name under it and
 * a green X left of the name when checked. The initial check comes from the inventory stock.
 * setChecked can push a change into the stock and the progress item list together.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.inventory.InventoryItem;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.inventory.PaintUtils;

/**
 * Item in {@link DeveloperItemDialog}, die een {@link velvora.studios.occupation.inventory.InventoryItemType} representeert.
 *
 */
public class DeveloperItemItem extends InventoryItem {

    private boolean checked;

    public DeveloperItemItem(InventoryItemType inventoryItemType, int x, int y, GameView gameView) {
        super(inventoryItemType, gameView);
        // The first state comes from the inventory stock, not from the progress items.
        checked = gameView.getInventoryView().getInventoryStock().existsItem(inventoryItemType);
        setXY(x, y);
    }

    @Override
    public void draw(Canvas c) {
        // The name baseline sits 20 design units below the rect; the X is drawn a further 30 units
        // to the left of it.
        int padY = SpeedControl.correctByIntHeight(20,gameView);

        if (checked) {
            c.drawText("X", getRect().left - SpeedControl.correctByIntWidth(30,gameView),
                    getRect().bottom + padY, DeveloperUtils.getGreenPaint());
        }
        c.drawBitmap(getBitmap(), getRect().left, getRect().top, PaintUtils.createPaintWithFill());
        c.drawText(inventoryItemType.name(), getRect().left, getRect().bottom + padY, DeveloperUtils.getWhitePaint());
    }

    /**
     * Zet 'checked' state van {@link velvora.studios.occupation.inventory.InventoryItemType}.
     * @param checked
     * @param modifyGameProgress moet voltooide progressie worden gewijzigd?
     */
    public void setChecked(boolean checked, boolean modifyGameProgress) {
        this.checked = checked;

        // With true, the stock and the progress items are changed together so they stay in step.
        // With false, only the drawn mark changes.
        if (modifyGameProgress) {
            if (checked) {
                gameView.getInventoryView().getInventoryStock().addItem(inventoryItemType);
                gameView.getGameProgress().getItems().add(inventoryItemType);
            } else {
                gameView.getInventoryView().getInventoryStock().removeItem(inventoryItemType);
                gameView.getGameProgress().getItems().remove(inventoryItemType);
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public String toString() {
        return "DeveloperItemItem{" +
                "inventoryItemType=" + inventoryItemType +
                ", checked=" + isChecked() +
                '}';
    }

}
