/*
 * Turns named drawables into bitmaps sized for the game. Loading goes through loadBitmap, which
 * resolves the name to a drawable id in the app package. Sheets are then cut into equal cells,
 * mirrored, or scaled by the screen ratios read from GameView or HasViewSupport. The static item
 * icons all come from one decoded sheet, kept in a static field behind a synchronized getter, so
 * every later icon reuses it.
 */
package velvora.studios.occupation.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;

import velvora.studios.occupation.BuildConfig;
import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticImageType;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.DrawDim;
import velvora.studios.occupation.general.buttons.HasViewSupport;

/**
 * Loads drawables by name, cuts sheets into frames and scales them to the screen.
 */
public class BitmapUtils
{
    private BitmapUtils() { }

    /**
     * The static_items sheet, decoded once and shared by every thread that cuts icons from it.
     */
    private static Bitmap staticItemsSheet = null;

    /**
     * With inScaled false the decoder keeps the drawable's own pixel size instead of scaling it
     * for screen density, so scaling by the screen ratios starts from the file's size.
     */
    public static BitmapFactory.Options createBitmapFactoryOptions(boolean inScaled)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = inScaled;
        return options;
    }

    /**
     * Decodes the drawable with the given name. An unknown name gives null.
     */
    public static Bitmap loadBitmap(String name, Resources resources, BitmapFactory.Options options)
    {
        // getIdentifier looks the name up among this app's drawables and gives 0 when none
        // matches.
        int resourceId = resources.getIdentifier(name, "drawable", BuildConfig.APPLICATION_ID);
        return BitmapFactory.decodeResource(resources, resourceId, options);
    }

    /**
     * Cuts the sheet into columns x rows equal cells, row by row.
     */
    public static Bitmap[] cropBitmapIntoArray(Bitmap sheet, ImageProperties imageProperties)
    {
        int columns = imageProperties.getColumns();
        int rows = imageProperties.getRows();
        // Integer division drops leftover pixels: a 403 x 1200 sheet with 4 columns and 12 rows
        // gives 100 x 100 cells, and the last 3 pixel columns are never used.
        int width = sheet.getWidth() / columns;
        int height = sheet.getHeight() / rows;
        Bitmap[] bitmaps = new Bitmap[columns * rows];
        for (int row = 0; row < rows; row++)
        {
            for (int col = 0; col < columns; col++)
            {
                // The index is row * columns + col, so row 2, column 3 of a 4-column grid lands at
                // 11.
                bitmaps[row * columns + col] = Bitmap.createBitmap(sheet, col * width, row * height, width, height);
            }
        }
        return bitmaps;
    }

    /**
     * Mirrors the bitmap horizontally.
     */
    public static Bitmap flipBitmap(Bitmap bitmap)
    {
        Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors the image; createBitmap shifts the result back into positive
        // coordinates, so the output keeps the input's size.
        matrix.preScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales both sides by the Y screen ratio, so the creature keeps its shape.
     */
    public static Bitmap scaleCreatureToFitScreenRatio(Bitmap bitmap, HasViewSupport hasViewSupport)
    {
        float ratio = hasViewSupport.getScreenRatios().getScreenRatioY();
        // The casts truncate: ratio 1.5 turns 101 x 200 into 151 x 300, since 151.5 drops to 151.
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * ratio), (int) (bitmap.getHeight() * ratio), true);
    }

    /**
     * Creature widths follow the Y screen ratio too, like their heights.
     */
    public static int getCreatureDefaultResizedWidth(int width, GameView gameView)
    {
        return (int) (width * gameView.getScreenRatios().getScreenRatioY());
    }

    public static int getCreatureDefaultResizedHeight(int height, GameView gameView)
    {
        return (int) (height * gameView.getScreenRatios().getScreenRatioY());
    }

    /**
     * Cuts the item's cell out of its sheet and scales it to width x height. The properties get
     * the sheet's grid and the scaled size.
     */
    public static Bitmap getBitmap(StaticItemImageType type, int width, int height, ImageProperties imageProperties, Resources resources)
    {
        // This must run first, because it fills in the columns and rows that are read from the
        // properties just below.
        imageProperties.copyPropertiesFrom(type.getStaticImageType());
        Bitmap sheet = getSheet(type.getStaticImageType(), resources);
        int cellWidth = sheet.getWidth() / imageProperties.getColumns();
        int cellHeight = sheet.getHeight() / imageProperties.getRows();
        // On a 400 x 1200 sheet with the 4 x 12 grid each cell is 100 x 100, so column 2, row 5
        // starts at (200, 500).
        Bitmap cell = Bitmap.createBitmap(sheet, type.getCol() * cellWidth, type.getRow() * cellHeight, cellWidth, cellHeight);
        imageProperties.setWidth(width);
        imageProperties.setHeight(height);
        return Bitmap.createScaledBitmap(cell, width, height, true);
    }

    public static Bitmap getBitmap(StaticItemImageType type, DrawDim drawDim, ImageProperties imageProperties, Resources resources)
    {
        return getBitmap(type, drawDim.getWidth(), drawDim.getHeight(), imageProperties, resources);
    }

    /**
     * Synchronized so that two threads cannot both decode the sheet. The first call decodes it,
     * and every later call returns that same bitmap, whatever type it passes.
     */
    private static synchronized Bitmap getSheet(StaticImageType staticImageType, Resources resources)
    {
        if (staticItemsSheet == null)
            staticItemsSheet = loadBitmap(staticImageType.name(), resources, createBitmapFactoryOptions(false));
        return staticItemsSheet;
    }

    /**
     * A point outside the bitmap counts as transparent.
     */
    public static boolean isAlphaColor(Bitmap bitmap, int x, int y)
    {
        // The bounds check comes first so that getPixel is never called for points such as (-1, 5)
        // or (width, 0).
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight())
            return true;
        // Only fully transparent pixels count: an alpha of 1 already makes the point opaque.
        return Color.alpha(bitmap.getPixel(x, y)) == 0;
    }

    /**
     * Loads a background at the full height of the game screen, keeping its shape.
     */
    public static Bitmap loadAndScaleBitmap(String name, GameView gameView)
    {
        return loadAndScaleBitmapAsPercentageOfScreenHeight(name, 1f, gameView);
    }

    public static Bitmap loadAndScaleBitmap(int resourceId, int width, int height, GameView gameView)
    {
        // The target size is used as given, so the shape changes unless width and height keep the
        // drawable's proportions.
        Bitmap bitmap = BitmapFactory.decodeResource(gameView.getResources(), resourceId, createBitmapFactoryOptions(false));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Scales the drawable to the given part of the game screen height, keeping its shape; 0.2
     * makes it a fifth of the height.
     */
    public static Bitmap loadAndScaleBitmapAsPercentageOfScreenHeight(String name, float percentage, GameView gameView)
    {
        Bitmap bitmap = loadBitmap(name, gameView.getResources(), createBitmapFactoryOptions(false));
        // A height of 1080 at 0.2 gives 216; a 300 x 600 drawable then gets width 300 * 216 / 600
        // = 108. Multiplying before dividing stops small images from getting width 0.
        int height = (int) (gameView.getScreenRatios().getScreenHeight() * percentage);
        int width = bitmap.getWidth() * height / bitmap.getHeight();
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Overlays cover the full height of the game screen.
     */
    public static Bitmap loadAndScaleBitmapAsPercentageOfScreenHeight(String name, GameView gameView)
    {
        return loadAndScaleBitmapAsPercentageOfScreenHeight(name, 1f, gameView);
    }
}
