/*
 * Builds and draws one tile of the language-selection grid: a rounded rectangle holding a flag
 * bitmap and its translated name. The constructor derives the tile's screen rect from the shared
 * MENU_VIEW_FLAG_RECT template plus its column and row, and draw paints the frame, bitmap and
 * title inside that rect. getFlagsRect and getFlagType expose the tile's area and its enum, and
 * reloadLanguage refreshes the title after a locale switch.
 */
package velvora.studios.occupation.inventory.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class FlagItem implements HasReloadLanguageSupport {

    private final GameView gameView;
    private final FlagType flagType;
    private final Paint paint;
    private final Bitmap bitmap;
    private final Rect flagsRect;
    private String title;

    private final int FLAG_X_TEXT_MARGIN;
    private final int FLAG_Y_TEXT_MARGIN;


    public FlagItem(FlagType flagType, int col, int row, GameView gameView) {
        this.flagType = flagType;
        this.gameView = gameView;

        paint = PaintUtils.createPaintWithStrike1();
        paint.setTextSize(getScreenPositions().TEXT_SIZE_MS);
        // The enum constant name is used both as the bitmap key and, on the next line, as the
        // string key; the image is scaled to 6% of screen height.
        bitmap = BitmapUtils.loadAndScaleBitmapAsPercentageOfScreenHeight(flagType.name(), 0.06f,  gameView);
        title = StringsUtils.getText(flagType.name(), gameView);

        // Extra vertical gap grows with the row, and row 0 also gets a 6-unit top offset: at ratio
        // 1.0, row 0 adds 6, row 1 adds 26 and row 2 adds 52.
        int roughMarginY = (int)(row * 26 * gameView.getScreenRatios().getScreenRatioY())
                + (row == 0 ? (int)(6 * gameView.getScreenRatios().getScreenRatioY()) : 0);
        //spacing between columns:
        int columnSpacing = (int) SpeedControl.correctByWidth(200, gameView);
        // Copies MENU_VIEW_FLAG_RECT shifted by (width + columnSpacing) per column and height per row,
        // so every tile keeps its size; width 300 and columnSpacing 200 put column 1 at left + 500.
        this.flagsRect = new Rect(
                getScreenPositions().MENU_VIEW_FLAG_RECT.left + (getScreenPositions().MENU_VIEW_FLAG_RECT.width() + columnSpacing) * col,
                getScreenPositions().MENU_VIEW_FLAG_RECT.top + getScreenPositions().MENU_VIEW_FLAG_RECT.height() * row + roughMarginY,
                getScreenPositions().MENU_VIEW_FLAG_RECT.right + (col * (getScreenPositions().MENU_VIEW_FLAG_RECT.width() + columnSpacing)),
                getScreenPositions().MENU_VIEW_FLAG_RECT.top + (row + 1) * getScreenPositions().MENU_VIEW_FLAG_RECT.height() + roughMarginY);
        // Text margins are converted once here and reused by every draw call.
        this.FLAG_X_TEXT_MARGIN = gameView.correctToRealX(40);
        this.FLAG_Y_TEXT_MARGIN = gameView.correctToRealY(20);
    }


    /**
     * Paints the rounded frame with the text paint, then the bitmap pushed down by PADDING_M, then
     * the title starting to the right of the bitmap, so a wider bitmap moves the text further
     * right.
     */
    public void draw(Canvas canvas) {
        float cornerRadius = 4;
        canvas.drawRoundRect(flagsRect.left,
                flagsRect.top,
                flagsRect.right,
                flagsRect.bottom,
                cornerRadius, cornerRadius, paint);
        canvas.drawBitmap(bitmap, flagsRect.left + FLAG_Y_TEXT_MARGIN, flagsRect.top + gameView.getScreenPositions().PADDING_M, paint);
        DrawUtils.drawText(title, flagsRect.left + bitmap.getWidth() + FLAG_X_TEXT_MARGIN,  flagsRect.top + FLAG_Y_TEXT_MARGIN, flagsRect.width(), flagsRect.height(), gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_MS, Color.WHITE, gameView.getFontAssets().getDefaultFont(), canvas);
    }


    private ScreenPositions getScreenPositions() {
        return gameView.getScreenRatios().getScreenPositions();
    }


    public Rect getFlagsRect() {
        return flagsRect;
    }


    public FlagType getFlagType() {
        return flagType;
    }


    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {
        // Fetches the title again by the enum name so it follows a language change; the passed
        // view is not used.
        this.title = StringsUtils.getText(flagType.name(), gameView);
    }
}
