/*
 * Button drawn as a filled rounded rectangle with its label centered inside, sized by the shared
 * text-button dimensions. The label is resolved through StringsUtils with the view's resources,
 * both in the constructor and in setButtonText, which also takes format arguments.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.StringsUtils;

public abstract class ButtonTextBased extends ButtonCore implements HasButtonSupport {
    protected final Paint textPaint;
    protected final Paint buttonPaint;
    protected String buttonString;
    private float roundedCorners;
    protected final HasViewSupport hasViewSupport;

    public ButtonTextBased(HasViewSupport hasViewSupport, String buttonText) {
        this.hasViewSupport = hasViewSupport;
        buttonPaint = PaintUtils.createPaintWithFill();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLUE);
        textPaint.setTextSize(hasViewSupport.getScreenPositions().TEXT_SIZE_M);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(hasViewSupport.getFontAssets().getDefaultFont());
        //default
        roundedCorners = 4;
        this.buttonString = StringsUtils.getText(buttonText, hasViewSupport.getResources());

    }


    @Override
    public void draw(Canvas canvas) {
        if (isShowing()) {
            canvas.drawRoundRect(getRect().left, getRect().top, getRect().right, getRect().bottom,
                    getRoundedCorners(), getRoundedCorners(), buttonPaint);
            // With centered alignment, the x given to drawText is the middle of the text, so half
            // the button width is enough.
            int centerX = getWidth() / 2;
            // The baseline sits below the middle by half of ascent plus descent, where ascent is
            // negative. For height 100, ascent −30 and descent 8, this gives 50 − (−22 / 2) = 61.
            // The height is halved by integer division, so an odd height loses half a pixel.
            int centerY = (int) ((getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2.0f));
            canvas.drawText(buttonString, getX() + centerX, getY() + centerY, textPaint);
        }
    }

    public float getRoundedCorners() {
        return roundedCorners;
    }

    public void setRoundedCorners(float roundedCorners) {
        this.roundedCorners = roundedCorners;
    }

    @Override
    public int getWidth() {
        return hasViewSupport.getScreenPositions().BUTTON_TEXT_DIM.getWidth();
    }

    @Override
    public int getHeight() {
        return hasViewSupport.getScreenPositions().BUTTON_TEXT_DIM.getHeight();
    }

    public void setButtonText(String stringUnderlyingId, Object... args) {
        this.buttonString = StringsUtils.getText(stringUnderlyingId, hasViewSupport.getResources(), args);
    }

    public Paint getTextPaint() {
        return textPaint;
    }
}
