/*
 * Button drawn as a bitmap, with an optional filled rounded background behind it. The bitmap is
 * either passed in or loaded for an image type at the shared button-image size, which is also the
 * size getWidth and getHeight report, so the hit rectangle matches the drawn image. draw paints
 * the subclass hook first, then the background, then the bitmap, so each later layer covers the
 * earlier ones.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.animation.FadeCyclingAlphaPaint;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.utils.BitmapUtils;

public abstract class ButtonImageBased extends ButtonCore implements HasButtonSupport {
    private final Bitmap buttonBitmap;
    private final FadeCyclingAlphaPaint bitmapPaint;
    private Paint backgroundPaint;
    private Integer backgroundColor;
    protected final HasViewSupport hasViewSupport;

    public ButtonImageBased(HasViewSupport hasViewSupport,Bitmap buttonBitmap)
    {
        this.hasViewSupport = hasViewSupport;
        this.buttonBitmap = buttonBitmap;
        this.backgroundPaint = null;
        this.backgroundColor = null;
        bitmapPaint = new FadeCyclingAlphaPaint();
    }

    public ButtonImageBased(HasViewSupport hasViewSupport,StaticItemImageType type)
    {
        // Scales the loaded image to BUTTON_IMAGE_DIM before delegating, so the bitmap and the
        // reported size agree.
        this(hasViewSupport,BitmapUtils.getBitmap(
                type,
                hasViewSupport.getScreenPositions().BUTTON_IMAGE_DIM.getWidth(),
                hasViewSupport.getScreenPositions().BUTTON_IMAGE_DIM.getHeight(),
                new ImageProperties(),
                hasViewSupport.getResources()));
    }

    protected Bitmap getButtonBitmap() {
        return buttonBitmap;
    }

    protected FadeCyclingAlphaPaint getBitmapPaint() {
        return bitmapPaint;
    }

    /**
     * Empty by default; subclasses override it to paint beneath the background and the bitmap, and
     * draw calls it only while the button is showing.
     */
    protected void drawSelected(Canvas canvas)
    {

    }

    @Override
    public void draw(Canvas canvas) {
        if (isShowing())
        {
            drawSelected(canvas);
            // backgroundPaint is created in setBackgroundColor, so a non-null color means the
            // paint already exists.
            if (getBackgroundColor()!= null)
                canvas.drawRoundRect(getRect().left,getRect().top,getRect().right,getRect().bottom,4,4,backgroundPaint);
            canvas.drawBitmap(getButtonBitmap(),getX(),getY(),getBitmapPaint());
        }
    }

    @Override
    public int getWidth() {
        return hasViewSupport.getScreenPositions().BUTTON_IMAGE_DIM.getWidth();
    }

    @Override
    public int getHeight() {
        return hasViewSupport.getScreenPositions().BUTTON_IMAGE_DIM.getHeight();
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * The color must be non-null, because setColor takes an int and a null Integer throws when it
     * is unboxed.
     */
    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }
}
