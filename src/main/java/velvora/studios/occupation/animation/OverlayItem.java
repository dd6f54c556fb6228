/*
 * A bitmap drawn at a fixed screen position. The coordinates are converted with correctToRealX and
 * correctToRealY, and the bitmap is loaded and scaled relative to screen height, once at
 * construction. draw then only paints it with an anti-aliasing Paint.
 */
package velvora.studios.occupation.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.utils.BitmapUtils;

public class OverlayItem {

    protected final int x, y;

    protected final Bitmap bitmap;

    protected final Paint paint;

    public OverlayItem(String bitmapKey, int x, int y, GameView gameView) {
        this.x = gameView.correctToRealX(x);
        this.y = gameView.correctToRealY(y);
        this.bitmap = BitmapUtils.loadAndScaleBitmapAsPercentageOfScreenHeight(bitmapKey, gameView);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, paint);
    }
}
