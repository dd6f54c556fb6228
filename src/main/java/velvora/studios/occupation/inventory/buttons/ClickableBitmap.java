/*
 * Pairs a bitmap with a screen rectangle of the same size, so one rectangle both places the
 * drawing and decides whether a touch point lands on it.
 */
package velvora.studios.occupation.inventory.buttons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import velvora.studios.occupation.inventory.PaintUtils;

public class ClickableBitmap {

    private final Rect rect;
    private final Bitmap bitmap;

    public ClickableBitmap(Bitmap bitmap, int left, int top) {
        this.bitmap = bitmap;
        this.rect = new Rect(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isClicked(int clickX, int clickY) {
        // The 2x2 box around the point must strictly overlap, which makes edges count: with
        // rect.left 100, clickX 100 hits while clickX 99 misses.
        return Rect.intersects(rect, new Rect(clickX - 1, clickY - 1, clickX + 1, clickY + 1));
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(
                getBitmap(),
                rect.left,
                rect.top,
                PaintUtils.getPaintForGeneralPurpose()
        );
    }
}
