/*
 * Draws a short text on a semi-transparent black rounded bar, wrapped at a fixed scaled width.
 * setText must run after every text change. It rebuilds the layout, resets both alphas to
 * STARTING_ALPHA, and recomputes the bar size and position. draw then paints the bar, moving it up
 * if it would run past the bottom of the screen.
 */
package velvora.studios.occupation.animation.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;

public class DecoratedText {
    protected final int STARTING_ALPHA = 170;
    protected int x;
    protected int y;

    private boolean decreaseYWithBarHeight;
    private final GameView gameView;
    private StaticLayout mTextLayout;
    private final Paint roundRectPaint;
    private final TextPaint textPaint;
    /**
     * Wrap width of 260 scaled to the screen width; a StaticLayout reports this width as its own,
     * so every bar has the same width.
     */
    private final int TEXT_BAR_MAX_WIDTH;
    private final int PADDX;
    private final int PADDY;
    private int barWidth;
    private int barHeight;
    private boolean visible;

    public DecoratedText(GameView gameView) {
        super();
        this.gameView = gameView;
        PADDX = (int)SpeedControl.correctByWidth(4, this.gameView);
        PADDY = (int)SpeedControl.correctByHeight(4, this.gameView);
        roundRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundRectPaint.setColor(Color.BLACK);
        roundRectPaint.setStyle(Paint.Style.FILL);
        decreaseYWithBarHeight = false;

        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(gameView.getFontAssets().getDefaultFont());
        textPaint.setTextSize(gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_M);

        TEXT_BAR_MAX_WIDTH = (int)SpeedControl.correctByWidth(260, gameView);
    }

    public void setText(int x, int y, //MUST BE CALLED BEFORE OTHER OPERATIONS @ EVERY TEXT CHANGE
                        String textString){
        this.x = x;
        this.y = y;
        roundRectPaint.setAlpha(STARTING_ALPHA);
        textPaint.setAlpha(STARTING_ALPHA);
        mTextLayout = new StaticLayout(textString, textPaint, TEXT_BAR_MAX_WIDTH, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        // Bar size is the layout plus padding on both sides; getBarWidth and getBarHeight add one
        // more padding on top of this.
        barWidth = mTextLayout.getWidth() + PADDX + PADDX;
        barHeight = mTextLayout.getHeight() + PADDY + PADDY;

        if (decreaseYWithBarHeight) {
            this.y -= getBarHeight();
        }
        // Shifts the bar left by a third of its padded width. For example, a 260 layout with
        // padding 4 gives barWidth 268, getBarWidth 272 and a shift of 90.
        this.x -= (getBarWidth() / 3);
        visible = true;
    }
    
    public void draw(Canvas canvas){
        if (visible){
            // The change to y is kept, so once moved the bar stays up, and later draws test from
            // the new position.
            if (!gameView.getScreenRatios().getScreenPositions().isYPositionOnScreen(y + barHeight + PADDY)) //if drawing under the screen
            {
                y -= barHeight;
            }
            // The rectangle starts one padding left of and above the text origin, matching the
            // extra padding the getters add on the right and bottom.
            canvas.drawRoundRect(x - PADDX, y - PADDY, x + getBarWidth(), y + getBarHeight(),
                    14, 14, roundRectPaint);
            canvas.save();
            canvas.translate(x, y);
            mTextLayout.draw(canvas);
            canvas.restore();
        }
    }
    
    private int getBarWidth() {
        return barWidth+PADDX;
    }
    
    private int getBarHeight() {
        return barHeight+PADDY;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
    
    public Paint getRoundRectPaint() {
        return roundRectPaint;
    }

	public TextPaint getTextPaint() {
		return textPaint;
	}
    
    public void setDecreaseYWithBarHeight(boolean decreaseYWithBarHeight) {
        this.decreaseYWithBarHeight = decreaseYWithBarHeight;
    }
}
