/*
 * Draws a number that floats upward beside an indicator, and draws the indicator as well. The
 * owner sets a count with setText and then calls draw with the indicator's centre on the map. Each
 * draw that has text raises the text by TEXT_SPEED, so the number drifts up until resetMove puts
 * it back or clearText hides it. setShouldDrawIndicator turns the indicator on or off separately
 * from the text.
 */
package velvora.studios.occupation.foes.helpers;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.StaticLayout;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.HasDancingIndicatorSupport;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.utils.DeluxTextPaint;
import velvora.studios.occupation.utils.DrawUtils;

public class FoeTankCommanderTextBalloon {

    protected StaticLayout labelStaticLayout;
    private String text;
    private final HasDancingIndicatorSupport indicator;
    /**
     * Pixels the text rises per draw call, which is 12 scaled to the screen height.
     */
    private final int TEXT_SPEED;
    private final int TEXT_PADDING_TO_RIGHT_OF_INDICATOR;
    private final int TEXT_PADDING_TO_TOP_OF_INDICATOR;
    /**
     * How far the text has risen so far; it only grows, and only resetMove sets it back to zero.
     */
    private int moveUp;
    private final DeluxTextPaint strokeDeluxTextPaint;
    private final DeluxTextPaint fillDeluxTextPaint;
    private boolean shouldDrawIndicator;

    public FoeTankCommanderTextBalloon(int textPaddingToRightOfIndicator, int textPaddingToTopOfIndicator, HasDancingIndicatorSupport indicator, GameView gameView) {
        this.indicator = indicator;
        this.TEXT_SPEED = SpeedControl.correctByIntHeight(12, gameView);
        this.TEXT_PADDING_TO_RIGHT_OF_INDICATOR = textPaddingToRightOfIndicator;
        this.TEXT_PADDING_TO_TOP_OF_INDICATOR = textPaddingToTopOfIndicator;
        this.moveUp = 0;
        this.shouldDrawIndicator = true;

        // Text size is 76 scaled to the real screen width, and both paints share it so the outline
        // lines up with the fill.
        final int textSize = gameView.correctToRealX(76);
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SpeedControl.correctByIntWidth(4, gameView));
        strokePaint.setColor(Color.BLACK);
        strokePaint.setTextSize(textSize);
        strokePaint.setTypeface(gameView.getFontAssets().getDefaultFont());

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.rgb(224, 224, 224));
        fillPaint.setTextSize(textSize);
        fillPaint.setTypeface(gameView.getFontAssets().getDefaultFont());

        this.strokeDeluxTextPaint = DrawUtils.createDeluxTextPaint(strokePaint, gameView);
        this.fillDeluxTextPaint = DrawUtils.createDeluxTextPaint(fillPaint, gameView);
    }

    public void draw(int indicatorCenterXOnMap, int indicatorCenterYOnMap, Canvas canvas) {
        // The text starts unset, so setText or clearText must be called before the first draw; an
        // empty text skips the drawing and also stops the rise.
        if (this.text.length() > 0) {
            DrawUtils.drawText(this.TEXT_PADDING_TO_RIGHT_OF_INDICATOR + indicatorCenterXOnMap, indicatorCenterYOnMap - this.moveUp + this.TEXT_PADDING_TO_TOP_OF_INDICATOR, DrawUtils.createStaticLayout(this.text, this.fillDeluxTextPaint), canvas);
            // The black stroke is drawn after the fill so the outline stays on top of the light
            // glyphs.
            DrawUtils.drawText(this.TEXT_PADDING_TO_RIGHT_OF_INDICATOR + indicatorCenterXOnMap, indicatorCenterYOnMap - this.moveUp + this.TEXT_PADDING_TO_TOP_OF_INDICATOR, DrawUtils.createStaticLayout(this.text, this.strokeDeluxTextPaint), canvas);
            // With a corrected speed of 12, five draws lift the text 60 pixels above its starting
            // offset.
            this.moveUp += this.TEXT_SPEED;
        }
        if (this.shouldDrawIndicator) {
            this.indicator.draw(indicatorCenterXOnMap, indicatorCenterYOnMap, canvas);
        }
    }

    public void setText(int count) {
        // The count is shown as its decimal number, not looked up as a string resource.
        this.text = count + "";
    }

    public void resetMove() {
        this.moveUp = 0;
    }

    public void clearText() {
        this.text = "";
    }

    public void setShouldDrawIndicator(boolean shouldDrawIndicator) {
        this.shouldDrawIndicator = shouldDrawIndicator;
    }
}
