/*
 * Image scaler for battlefield creatures. It replaces each bitmap in the given array, in place,
 * with a filtered copy whose width and height come from the creature default resize rules in
 * BitmapUtils.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.HasImageScalingSupport;
import velvora.studios.occupation.utils.BitmapUtils;

public class DefaultBattlefieldCreatureScaler implements HasImageScalingSupport{
    private final GameView gameView;

    public DefaultBattlefieldCreatureScaler(GameView gameView) {
        this.gameView = gameView;
    }

    @Override
    public void scale(Bitmap[] bitmaps) {
        // The for-each loop gives no index, so i tracks the slot being replaced.
        int i = 0;
        for(Bitmap b : bitmaps){
            bitmaps[i++] = Bitmap.createScaledBitmap(b, BitmapUtils.getCreatureDefaultResizedWidth(b.getWidth(), gameView),
                    BitmapUtils.getCreatureDefaultResizedHeight(b.getHeight(), gameView), true);
        }
    }
}
