/*
 * Turns a DialogFormatType into the outer screen rectangle a dialog uses, based on the current
 * screen metrics from GameView. The small format shrinks the confirm-dialog rect, fullscreen
 * covers the whole screen, and normal returns the confirm rect itself.
 */
package velvora.studios.occupation.dialogs;

import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.ScreenPositions;

public class DialogFormatFactory {
    private DialogFormatFactory() {
    }

    public static Rect getFormat(DialogFormatType dialogFormat, GameView gameView) {
        if (dialogFormat == DialogFormatType.small) {
            int padding = getScreenPositions(gameView).PADDING_XXL;
            // Each side moves inward by PADDING_XXL, which keeps the box centred on the normal
            // one.
            return new Rect(getScreenPositions(gameView).CONFIRM_DIALOG_OUTER_RECT.left + padding,
                    getScreenPositions(gameView).CONFIRM_DIALOG_OUTER_RECT.top + padding,
                    getScreenPositions(gameView).CONFIRM_DIALOG_OUTER_RECT.right - padding,
                    getScreenPositions(gameView).CONFIRM_DIALOG_OUTER_RECT.bottom - padding);
        } else if (dialogFormat == DialogFormatType.fullscreen) {
            return new Rect(0, 0, gameView.getScreenRatios().getScreenWidth(), gameView.getScreenRatios().getScreenHeight());
        } else if (dialogFormat != DialogFormatType.normal) {
            // Any format other than the three listed ends here.
            throw new IllegalStateException("Unknown format " + dialogFormat.name());
        }
        // Returns the shared ScreenPositions instance rather than a new Rect.
        return getScreenPositions(gameView).CONFIRM_DIALOG_OUTER_RECT;
    }

    private static ScreenPositions getScreenPositions(GameView gameView) {
        return gameView.getScreenRatios().getScreenPositions();
    }
}
