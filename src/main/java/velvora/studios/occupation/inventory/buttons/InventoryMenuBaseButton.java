/*
 * Text button for one inventory menu row, placed in column 2 at rowNumber offset by
 * MENU_STARTING_ROW and raised by PADDING_M, drawn as white text inside a rounded outline with a
 * fixed width scaled from 700 by screen width.
 */
package velvora.studios.occupation.inventory.buttons;

import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.ButtonTextBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.InventoryUtils;

public class InventoryMenuBaseButton extends ButtonTextBased implements HasButtonSupport {
    private final int WIDTH;

    public InventoryMenuBaseButton(String buttonText, int rowNumber, HasViewSupport hasViewSupport) {
        super(hasViewSupport, buttonText);
        this.setXY(InventoryUtils.getLeftByCol(2.0, hasViewSupport),
                InventoryUtils.getTopByRow(rowNumber + GeneralConstants.MENU_STARTING_ROW, hasViewSupport) - hasViewSupport.getScreenPositions().PADDING_M);
        textPaint.setColor(Color.WHITE);
        buttonPaint.setStyle(Paint.Style.STROKE);
        WIDTH = (int) SpeedControl.correctByWidth(700, hasViewSupport);

        setRoundedCorners(8.0f);
        // Runs after WIDTH is assigned; until then the overridden getWidth returns 0, so the
        // rectangle is rebuilt here to use the real width.
        updateRect();
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }
}
