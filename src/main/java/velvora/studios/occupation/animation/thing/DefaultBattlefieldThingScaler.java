/*
 * Image scaler for battlefield objects. It overwrites each array slot with a filtered copy whose
 * width and height pass through correctToRealX and correctToRealY, the same conversion the view
 * applies to positions.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.HasImageScalingSupport;

public class DefaultBattlefieldThingScaler implements HasImageScalingSupport {
    private final GameView gameView;

    public DefaultBattlefieldThingScaler(GameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void scale(Bitmap[] bitmaps) {
        int i = 0;
        for(Bitmap b : bitmaps){
            bitmaps[i++] = Bitmap.createScaledBitmap(b, gameView.correctToRealX(b.getWidth()), gameView.correctToRealY(b.getHeight()), true);
        }
    }
}
