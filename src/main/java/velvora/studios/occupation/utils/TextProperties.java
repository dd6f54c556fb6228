/*
 * Holds the position, size, text style and optional bitmap settings for a piece of text as plain
 * mutable fields. Nothing here draws, checks or clamps the values; callers read them through the
 * getters.
 */
package velvora.studios.occupation.utils;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class TextProperties
{
	private int left;
	private int top;
	private int width;
	private int height;
	private int extraHeight;
	private int textSize;
	private int color;
	private boolean centerX;
	private LayoutYType layoutYType;
	private Typeface typeface;
	/**
	 * Starts fully opaque at 255. setAlpha stores any int unchanged, so range limits are up to the
	 * caller.
	 */
	private int alpha = 255;

	/* Optional bitmap */
	private Bitmap bitmap = null;
	private Paint bitmapPaint = null;
	/**
	 * Defaults to true, so an attached bitmap is marked as coming before the text unless this is
	 * set to false.
	 */
	private boolean bitmapPlacementBeforeText = true;
	private int bitmapOffsetLeft = 0;
	private int bitmapOffsetTop = 0;

	/**
	 * Numeric fields keep Java's default of 0 and typeface stays null. Only centerX and
	 * layoutYType get explicit defaults here.
	 */
	public TextProperties()
	{
		this.centerX = false;
		this.layoutYType = LayoutYType.top;
	}

	public TextProperties(int left, int top, int width, int height, int extraHeight, int textSize,
			int color, boolean centerX, LayoutYType layoutYType, Typeface typeface)
	{
		// Runs the default constructor first, then overwrites every field it sets. Alpha and the
		// bitmap fields keep their initial values, and a null layoutYType argument is stored as
		// null.
		this();
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.extraHeight = extraHeight;
		this.textSize = textSize;
		this.color = color;
		this.centerX = centerX;
		this.layoutYType = layoutYType;
		this.typeface = typeface;
	}

	/**
	 * Set rectangle coordinates.
	 */
	public void setRect(Rect rect)
	{
		// Converts the rectangle's edges to an origin plus size. For example, Rect(10, 20, 110,
		// 70) gives left 10, top 20, width 100 and height 50. extraHeight and textSize are left
		// unchanged.
		this.left = rect.left;
		this.top = rect.top;
		this.width = rect.right - rect.left;
		this.height = rect.bottom - rect.top;
	}

	/**
	 * Increase top coordinate of a property.
	 *
	 * @param value Use a negative value to decrease the given property.
	 */
	public void increaseTop(int value)
	{
		// Adds value to the current top without any bounds check. For example, top 20 with value
		// -5 becomes 15.
		this.top += value;
	}

	/**
	 * Increase left coordinate of a property.
	 *
	 * @param value Use a negative value to decrease the given property.
	 */
	public void increaseLeft(int value)
	{
		this.left += value;
	}

	public int getLeft()
	{
		return left;
	}

	public void setLeft(int left)
	{
		this.left = left;
	}

	public int getTop()
	{
		return top;
	}

	public void setTop(int top)
	{
		this.top = top;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public int getHeight()
	{
		return height;
	}

	public void setHeight(int height)
	{
		this.height = height;
	}

	public int getExtraHeight()
	{
		return extraHeight;
	}

	public void setExtraHeight(int extraHeight)
	{
		this.extraHeight = extraHeight;
	}

	public int getTextSize()
	{
		return textSize;
	}

	public void setTextSize(int textSize)
	{
		this.textSize = textSize;
	}

	public int getColor()
	{
		return color;
	}

	public void setColor(int color)
	{
		this.color = color;
	}

	public boolean isCenterX()
	{
		return centerX;
	}

	public void setCenterX(boolean centerX)
	{
		this.centerX = centerX;
	}

	public LayoutYType getLayoutYType()
	{
		return layoutYType;
	}

	public void setLayoutYType(LayoutYType layoutYType)
	{
		this.layoutYType = layoutYType;
	}

	public Typeface getTypeface()
	{
		return typeface;
	}

	public void setTypeface(Typeface typeface)
	{
		this.typeface = typeface;
	}

	public int getAlpha()
	{
		return this.alpha;
	}

	public void setAlpha(int alpha)
	{
		this.alpha = alpha;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public boolean isBitmapPlacementBeforeText()
	{
		return bitmapPlacementBeforeText;
	}

	public void setBitmapPlacementBeforeText(boolean bitmapPlacementBeforeText)
	{
		this.bitmapPlacementBeforeText = bitmapPlacementBeforeText;
	}

	public Paint getBitmapPaint()
	{
		return bitmapPaint;
	}

	public void setBitmapPaint(Paint bitmapPaint)
	{
		this.bitmapPaint = bitmapPaint;
	}

	public int getBitmapOffsetLeft()
	{
		return bitmapOffsetLeft;
	}

	public void setBitmapOffsetLeft(int bitmapOffsetLeft)
	{
		this.bitmapOffsetLeft = bitmapOffsetLeft;
	}

	public int getBitmapOffsetTop()
	{
		return bitmapOffsetTop;
	}

	public void setBitmapOffsetTop(int bitmapOffsetTop)
	{
		this.bitmapOffsetTop = bitmapOffsetTop;
	}

	/**
	 * Vertical placement choice, with constants named in lower case.
	 */
	public enum LayoutYType
	{
		top, center, bottom
	}
}
