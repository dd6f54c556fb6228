/*
 * Draws an on-screen countdown beside the ad image while an ad is about to be shown. The
 * constructor places the thing and builds the grey text paint, and reset() sets the count back to
 * AdsManager.SHOW_COUNT_DOWN_IN_SECS. Each draw() call advances a frame counter that lowers the
 * number shown.
 */
package velvora.studios.occupation.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.ThingBase;

public class AdIndicatorThing extends ThingBase {

    private int stepsCount;
    private int secondsLeft;
    private final Paint paint;
    private final int textX;
    private final int textY;
    private final int divider;

    public AdIndicatorThing(final GameView gameView) {
        super(AnimatedImageType.ad, 1.0d, gameView);

        textX = gameView.correctToRealX(160);
        textY = gameView.correctToRealY(70);
        paint = createPaint();

        divider = 14;
        reset();
        setXY(gameView.correctToRealX(20), gameView.correctToRealY(20));
        setShowing(true);
    }

    public void reset() {
        stepsCount = 0;
        secondsLeft = AdsManager.SHOW_COUNT_DOWN_IN_SECS;
    }

    @Override
    public void draw(Canvas canvas) {
        // Every divider (14) calls, secondsLeft drops by one. Starting from 4, calls 1 to 13 show
        // 4 and call 14 shows 3. From call 56 the count is 0 and nothing is drawn until reset().
        if (++stepsCount >= divider) {
            secondsLeft--;
            stepsCount = 0;
        }

        if (secondsLeft > 0) {
            draw(canvas, paint.getAlpha());
            canvas.drawText(""+secondsLeft, textX, textY, paint);

            doStep();
        }
    }

    private Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(204, 204, 204));
        paint.setTypeface(gameView.getFontAssets().getDefaultFont());
        paint.setTextSize(gameView.correctToRealY(48));
        paint.setStyle(Paint.Style.FILL);

        return paint;
    }

}
