/*
 * A Paint whose alpha bounces between 255 and 100 in steps of 13 per update: twelve calls take it
 * from 255 to 99, which is clamped to 100, and twelve more reach 256, which is clamped back to
 * 255.
 */
package velvora.studios.occupation.animation;

import android.graphics.Paint;

public class FadeCyclingAlphaPaint extends Paint {

    private int bitmapAlpha = 0xff;

    private boolean bitmapAlphaFadingOut = true;

    public void update() {

        if (bitmapAlphaFadingOut) {
            bitmapAlpha -= 13;
            if (bitmapAlpha <= 100) {
                bitmapAlpha = 100;
                bitmapAlphaFadingOut = false;
            }
        } else {
            bitmapAlpha += 13;
            if (bitmapAlpha >= 0xff) {
                bitmapAlpha = 0xff;
                bitmapAlphaFadingOut = true;
            }
        }

        setAlpha(bitmapAlpha);
    }
}
