/*
 * Draws a blue-glowing rounded outline just outside a button's rectangle to mark it as selected;
 * the owner passes a new rectangle through setRect whenever the button moves.
 */
package velvora.studios.occupation.inventory.buttons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

public class InventoryTabButtonSelectionDrawer {

    /**
     * Pixels the outline sits outside the rectangle on each side, e.g. a rect spanning 10 to 50 is
     * outlined from 8 to 52.
     */
    private static final int INV_PAD = 2;

    private Rect rect;
    private final Paint paint;

    public InventoryTabButtonSelectionDrawer(Rect rect) {
        this.rect = rect;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.BLUE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0f);
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect.left - INV_PAD,
                rect.top - INV_PAD,
                rect.right + INV_PAD,
                rect.bottom + INV_PAD,
                4,
                4,
                paint);
    }
}
