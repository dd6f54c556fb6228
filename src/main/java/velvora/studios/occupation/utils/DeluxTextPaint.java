/*
 * TextPaint with one extra int, the wrap width. It starts at 0, is set by
 * DrawUtils.createDeluxTextPaint, and is read by createStaticLayout when a layout is built from
 * this paint.
 */
package velvora.studios.occupation.utils;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * TextPaint that also carries the width its text wraps at.
 */
public class DeluxTextPaint extends TextPaint
{
    private int width;

    /**
     * Copies colour, size, typeface, style and stroke width from the given paint.
     */
    public DeluxTextPaint(Paint paint)
    {
        super(paint);
    }

    public int getWidth()
    {
        return width;
    }

    public void setWidth(int width)
    {
        this.width = width;
    }
}
