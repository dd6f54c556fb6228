/*
 * Text label with a padded black background that also serves as its touch area. DeluxStaticText
 * lays out the text, and the width of its first line sizes the area. setupRects builds a Rect for
 * hit tests and a RectF copy of it for drawing. setWidth lays the text out again and rebuilds both
 * rectangles at the same anchor, and setAlpha fades the background and the text together.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.DeluxStaticText;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.DrawUtils;

public class ClickableText {
    private final DeluxStaticText deluxStaticText;
    private Rect clickableRect;
    private RectF backgroundRoundedRectF;
    private boolean shouldDrawBackgroundRect;
    private final Paint backgroundRectpaint;
    private final int LABEL_BACKGROUND_PADDING_X;
    private final int LABEL_BACKGROUND_PADDING_Y;
    private final GameView gameView;
    private final PositionType positionType;
    protected int cornerSizePy;
    protected int cornerSizePx;

    public ClickableText(String text, int x, int y, PositionType positionType, GameView gameView) {
        this.positionType = positionType;
        this.gameView = gameView;
        this.shouldDrawBackgroundRect = true;
        // The padding of 15 goes through the view's scaling, so it follows the screen size. The
        // horizontal padding is applied twice on each side.
        LABEL_BACKGROUND_PADDING_X = gameView.correctToRealX(15);
        LABEL_BACKGROUND_PADDING_Y = gameView.correctToRealY(15);
        cornerSizePx = cornerSizePy = 0;
        backgroundRectpaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundRectpaint.setColor(Color.BLACK);
        backgroundRectpaint.setStyle(Paint.Style.FILL);
        deluxStaticText = new DeluxStaticText(PaintUtils.getPaintForBalloonText(gameView),gameView);
        deluxStaticText.setDeluxStaticText(text);
        // Only the first line's width is measured, so the rectangle's width follows that line
        // alone.
        int width = (int)deluxStaticText.getLabelStaticLayout().getLineWidth(0);
        setupRects(x,y, width);
    }

    public void setupRects(int x, int y, int width) {
        // For right placement the x passed in is ignored and the text's right edge is set at the
        // screen width. With a screen of 1080, width 300 and padding 15, x becomes 780 and the
        // rectangle spans 750 to 1110, running past the screen edge by twice the padding.
        if (positionType == PositionType.right) {
            x = gameView.getScreenRatios().getScreenWidth() - width;
        }
        clickableRect = new Rect(x - LABEL_BACKGROUND_PADDING_X - LABEL_BACKGROUND_PADDING_X,
                y - LABEL_BACKGROUND_PADDING_Y,
                x + width +   LABEL_BACKGROUND_PADDING_X + LABEL_BACKGROUND_PADDING_X,
                y + deluxStaticText.getLabelStaticLayout().getHeight() + LABEL_BACKGROUND_PADDING_Y);
        backgroundRoundedRectF = new RectF(clickableRect);
    }

    public void setWidth(int width) {
        deluxStaticText.changeWidth(width);
        // Adds the padding back to the stored rectangle to recover the x and y that setupRects was
        // last given, so the anchor stays fixed while the width changes.
        setupRects(clickableRect.left+ LABEL_BACKGROUND_PADDING_X+ LABEL_BACKGROUND_PADDING_X, clickableRect.top+ LABEL_BACKGROUND_PADDING_Y,width);
    }

    public boolean isClicked(int x, int y) {
        // A 2-by-2 rectangle around the touch point; any overlap with the padded area counts as a
        // click.
        Rect eventRect = new Rect(x-1,y-1,x+1,y+1);
        return Rect.intersects(clickableRect,eventRect);
    }

    public void draw(Canvas canvas) {
        if (shouldDrawBackgroundRect) {
            canvas.drawRoundRect(backgroundRoundedRectF, cornerSizePx, cornerSizePy, backgroundRectpaint);
        }
        DrawUtils.drawText(clickableRect.left + LABEL_BACKGROUND_PADDING_X,
                clickableRect.top + LABEL_BACKGROUND_PADDING_Y,
                deluxStaticText.getLabelStaticLayout(),
                canvas);
    }

    /**
     * The value is in dp and is converted to pixels with the display density. Corner sizes start
     * at 0, so the corners stay square until these setters are called.
     */
    public void setCornerSizeX(int cornerSize) {
        cornerSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerSize, gameView.getResources().getDisplayMetrics());
    }

    public void setCornerSizeY(int cornerSize) {
        cornerSizePy = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerSize, gameView.getResources().getDisplayMetrics());
    }

    public Paint getBackgroundRectPaint() {
        return backgroundRectpaint;
    }

    public Rect getClickableRect() {
        return clickableRect;
    }

    public void setAlpha(int alpha) {
        getBackgroundRectPaint().setAlpha(alpha);
        deluxStaticText.getLabelStaticLayout().getPaint().setAlpha(alpha);
    }

    public void setShouldDrawBackgroundRect(boolean shouldDrawBackgroundRect) {
        this.shouldDrawBackgroundRect = shouldDrawBackgroundRect;
    }

    public DeluxStaticText getDeluxStaticText() {
        return deluxStaticText;
    }

    public enum PositionType {
        none,
        right
    }
}
