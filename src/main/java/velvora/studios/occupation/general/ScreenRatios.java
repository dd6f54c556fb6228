/*
 * Fits the virtual canvas into the real display without changing its aspect ratio, centres it with
 * the offsets ox and oy, and records which sides get borders. determineScreenRatios then derives
 * the scale ratios. The constructor passes the canvas size, the virtual size and the ratios to the
 * single ScreenPositions it builds, whose values are canvas-relative and leave out ox and oy.
 */
package velvora.studios.occupation.general;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;

public class ScreenRatios {

    private final int realScreenWidth;
    private final int realScreenHeight;
    private final int actualScreenWidth;
    private final int actualScreenHeight;
    private final ScreenScaleType screenScaleType;
    private final int ox;
    private final int oy;
    private final Resources resources;

    private float screenRatioX;
    private float screenRatioY;
    private int screenWidth;
    private int screenHeight;
    private final float density;

    private final ScreenPositions screenPositions;

    private int virtualWidth;
    private int virtualHeight;

    public ScreenRatios(Point point, Resources resources) {
        realScreenWidth = point.x;
        realScreenHeight = point.y;

        // キャンバスが画面左右に対して余白があるとき
        int widthAtFullHeight = (int) (realScreenHeight / GeneralConstants.VIRTUAL_HEIGHT * GeneralConstants.VIRTUAL_WIDTH);
        if (widthAtFullHeight <= realScreenWidth) {
            actualScreenHeight = realScreenHeight;
            actualScreenWidth = widthAtFullHeight;
        }
        // キャンバスが画面上下に対して余白があるとき
        else {
            actualScreenWidth = realScreenWidth;
            actualScreenHeight = (int) (realScreenWidth / GeneralConstants.VIRTUAL_WIDTH * GeneralConstants.VIRTUAL_HEIGHT);
        }

        // Each offset is half of the leftover space; halving both terms separately can differ by
        // one pixel from halving their difference.
        ox = (realScreenWidth / 2) - (actualScreenWidth / 2);
        oy = (realScreenHeight / 2) - (actualScreenHeight / 2);

        // ox is tested first. On an exact fit both offsets are zero and the type is no borders.
        if (ox > 0) {
            this.screenScaleType = ScreenScaleType.screen_has_borders_on_left_and_right;
        } else if (oy > 0) {
            this.screenScaleType = ScreenScaleType.screen_has_borders_on_top_and_bottom;
        } else {
            this.screenScaleType = ScreenScaleType.screen_has_no_borders;
        }

        this.resources = resources;
        this.density = resources.getDisplayMetrics().density;

        // Must run before ScreenPositions is built, because it sets virtualWidth, virtualHeight
        // and the ratios passed to it.
        determineScreenRatios();

        screenPositions = new ScreenPositions(
                actualScreenWidth, actualScreenHeight, virtualWidth, virtualHeight, screenRatioX, screenRatioY);
    }


    private void determineScreenRatios() {
        virtualWidth = (int) GeneralConstants.VIRTUAL_WIDTH;
        virtualHeight = (int) GeneralConstants.VIRTUAL_HEIGHT;

        screenRatioX = (float) actualScreenWidth / virtualWidth;
        screenRatioY = (float) actualScreenHeight / virtualHeight;

        // Rebuilds the canvas size from the ratio, so float rounding can make it one pixel smaller
        // than actualScreenWidth or actualScreenHeight.
        screenWidth = (int) (virtualWidth * screenRatioX);
        screenHeight = (int) (virtualHeight * screenRatioY);

    }

    public void printInfor(Activity activity) {
    }



    public ScreenPositions getScreenPositions() {
        return screenPositions;
    }

    public float getScreenRatioX() {
        return screenRatioX;
    }

    public float getScreenRatioY() {
        return screenRatioY;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public Resources getResources() {
        return resources;
    }

    public float getDensity() {
        return density;
    }

    public int getActualScreenWidth() {
        return actualScreenWidth;
    }

    public int getActualScreenHeight() {
        return actualScreenHeight;
    }

    public int getRealScreenWidth() {
        return realScreenWidth;
    }

    public int getRealScreenHeight() {
        return realScreenHeight;
    }

    public int getOx() {
        return ox;
    }

    public int getOy() {
        return oy;
    }

    public ScreenScaleType getScreenScaleType() {
        return screenScaleType;
    }


}
