/*
 * Text and screen-fill helpers built on Android's Canvas and StaticLayout. Every text path ends in
 * one place: a StaticLayout made by the private createStaticLayout and drawn by drawText(x, y,
 * ...), which translates the canvas and then restores it. Text is styled either from a
 * DeluxTextPaint, whose width sets the wrap, or from TextProperties, which give the position, wrap
 * width, colour, size and alignment; the TextProperties paths build a fresh TextPaint on every
 * call. drawBlackBorders reaches outside the game area through negative coordinates.
 */
package velvora.studios.occupation.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.ScreenRatios;

/**
 * Draws wrapped text, black screens and the letterbox borders. Coordinates are those of the game
 * area, on a canvas already translated by the borders.
 */
public class DrawUtils
{
    private DrawUtils() { }

    /**
     * Used by drawBlackBorders; it is coloured once, in the static block, and never changed
     * afterwards.
     */
    private static final Paint BLACK_PAINT = new Paint();

    static
    {
        BLACK_PAINT.setColor(Color.BLACK);
    }

    /**
     * Copies the paint, style and stroke width included, and wraps at the game screen width
     * until setWidth is called.
     */
    public static DeluxTextPaint createDeluxTextPaint(Paint paint, GameView gameView)
    {
        DeluxTextPaint deluxTextPaint = new DeluxTextPaint(paint);
        deluxTextPaint.setWidth(gameView.getScreenRatios().getScreenWidth());
        return deluxTextPaint;
    }

    /**
     * Wraps at the paint's width. Null text gives an empty layout.
     */
    public static StaticLayout createStaticLayout(String text, DeluxTextPaint deluxTextPaint)
    {
        return createStaticLayout(text, deluxTextPaint, deluxTextPaint.getWidth(), false);
    }

    /**
     * Wraps at the properties' width, centred when they say so.
     */
    public static StaticLayout createStaticLayout(String text, TextPaint textPaint, TextProperties textProperties)
    {
        return createStaticLayout(text, textPaint, textProperties.getWidth(), textProperties.isCenterX());
    }

    private static StaticLayout createStaticLayout(String text, TextPaint textPaint, int width, boolean centerX)
    {
        // A spacing multiplier of 1, an extra spacing of 0 and includePad false make the layout
        // height come from the font metrics alone, with no padding added above or below.
        return new StaticLayout(text == null ? "" : text, textPaint, width,
                centerX ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
    }

    /**
     * Keeps the balloon origin on the screen: a negative x or y is moved to 0.
     */
    public static void calculateXY(Point point, StaticLayout staticLayout, DeluxTextPaint deluxTextPaint)
    {
        // Changes the passed point in place, so the caller's Point holds the clamped origin
        // afterwards; (-12, 40) becomes (0, 40).
        point.x = Math.max(0, point.x);
        point.y = Math.max(0, point.y);
    }

    public static void drawText(Point point, StaticLayout staticLayout, DeluxTextPaint deluxTextPaint, Canvas canvas)
    {
        drawText(point.x, point.y, staticLayout, canvas);
    }

    public static void drawText(StaticLayout staticLayout, TextProperties textProperties, Canvas canvas)
    {
        drawText(textProperties.getLeft(), textProperties.getTop(), staticLayout, canvas);
    }

    /**
     * Draws the layout with its top left corner at (x, y).
     */
    public static void drawText(int x, int y, StaticLayout staticLayout, Canvas canvas)
    {
        // save and restore undo the translation, so later draws on the same canvas keep game-area
        // coordinates.
        canvas.save();
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws the text in the properties' style, wrapped at their width.
     *
     * @return The y just below the drawn text.
     */
    public static int drawText(String text, TextProperties textProperties, Canvas canvas)
    {
        return drawText(text, textProperties, textProperties.isCenterX(), canvas);
    }

    public static void drawTextCenterX(String text, TextProperties textProperties, Canvas canvas)
    {
        // Ignores the properties' own alignment and drops the returned y.
        drawText(text, textProperties, true, canvas);
    }

    private static int drawText(String text, TextProperties textProperties, boolean centerX, Canvas canvas)
    {
        // A new anti-aliased paint on each call keeps these styles from leaking between texts.
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textProperties.getColor());
        // setColor also sets the alpha from the colour, so setAlpha has to come after it or the
        // properties' alpha would be lost.
        textPaint.setAlpha(textProperties.getAlpha());
        textPaint.setTextSize(textProperties.getTextSize());
        textPaint.setTypeface(textProperties.getTypeface());
        StaticLayout staticLayout = createStaticLayout(text, textPaint, textProperties.getWidth(), centerX);
        drawText(textProperties.getLeft(), textProperties.getTop(), staticLayout, canvas);
        // Top 100 with two lines of 40 pixels gives 180, where the next text can start.
        return textProperties.getTop() + staticLayout.getHeight();
    }

    /**
     * Draws the text from (x, y) down, wrapped at width. The height does not clip it.
     */
    public static void drawText(String text, int x, int y, int width, int height, int textSize, int color, Typeface typeface, Canvas canvas)
    {
        drawText(text, new TextProperties(x, y, width, height, 0, textSize, color, false, TextProperties.LayoutYType.top, typeface), canvas);
    }

    /**
     * Centres each line between x and x + width.
     */
    public static void drawTextCenterX(String text, int x, int y, int width, int textSize, int color, Typeface typeface, Canvas canvas)
    {
        drawText(text, new TextProperties(x, y, width, 0, 0, textSize, color, true, TextProperties.LayoutYType.top, typeface), canvas);
    }

    public static void drawTextCenterScreen(String text, int textSize, int color, ScreenRatios screenRatios, Typeface typeface, Canvas canvas)
    {
        // A height of 1080 with size 60 puts the top of the text at 510, so a single line sits
        // near the middle; further lines grow downwards.
        drawTextCenterX(text, 0, (screenRatios.getScreenHeight() - textSize) / 2, screenRatios.getScreenWidth(), textSize, color, typeface, canvas);
    }

    /**
     * One line in the bottom left corner, its baseline one text size above the bottom, so a large
     * text ends up above a small one.
     */
    public static void drawTextLeftBottomOfScreen(String text, int textSize, int color, ScreenRatios screenRatios, Typeface typeface, Canvas canvas)
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        canvas.drawText(text, screenRatios.getScreenPositions().PADDING_XL, screenRatios.getScreenHeight() - textSize, paint);
    }

    public static void drawBlackScreen(Canvas canvas)
    {
        canvas.drawColor(Color.BLACK);
    }

    /**
     * Paints the bars beside or above and below the game area black, hiding anything drawn past
     * its edges. A side without border gets an empty rect.
     */
    public static void drawBlackBorders(ScreenRatios screenRatios, Canvas canvas)
    {
        // ox and oy are the border sizes. With ox = 120 and oy = 0, the left bar covers x from
        // -120 to 0, the right bar starts at the game width, and the top rect, from -oy to 0, has
        // no height.
        int ox = screenRatios.getOx();
        int oy = screenRatios.getOy();
        int right = screenRatios.getRealScreenWidth();
        int bottom = screenRatios.getRealScreenHeight();
        canvas.drawRect(-ox, -oy, 0, bottom, BLACK_PAINT);
        canvas.drawRect(screenRatios.getActualScreenWidth(), -oy, right, bottom, BLACK_PAINT);
        canvas.drawRect(-ox, -oy, right, 0, BLACK_PAINT);
        canvas.drawRect(-ox, screenRatios.getActualScreenHeight(), right, bottom, BLACK_PAINT);
    }
}
