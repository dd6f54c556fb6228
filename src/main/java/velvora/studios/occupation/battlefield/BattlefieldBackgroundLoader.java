/*
 * Loads the background named battlefield plus the id, scaled for the view, and mirrors it
 * horizontally when asked; id 3 gives battlefield3.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.utils.BitmapUtils;

/**
 * Laadt de achtergrond afbeelding van het battlefield.
 *
 */
public class BattlefieldBackgroundLoader {

    private BattlefieldBackgroundLoader() {
    }

    public static Bitmap loadSpecificBackground(final int id, final boolean flipHorizontal, final GameView gameView) {
        Bitmap bmp = BitmapUtils.loadAndScaleBitmap("battlefield" + id, gameView);
        if (flipHorizontal) {
            bmp = BitmapUtils.flipBitmap(bmp);
        }
        return bmp;
    }

}
