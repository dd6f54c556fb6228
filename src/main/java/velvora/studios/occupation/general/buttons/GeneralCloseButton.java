/*
 * Close button placed near the bottom-right of the screen, drawn from the close image at the
 * shared button-image size with a fading paint. Its position is computed once, in the constructor,
 * and each draw call advances the paint's fade through update.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.FadeCyclingAlphaPaint;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.GameFlowUtils;

public class GeneralCloseButton {
    private final GameView gameView;
    private final FadeCyclingAlphaPaint bitmapPaint;
    private final Bitmap closeButtonBitmap;
    private final int closeBtnX;
    private final int closeBtnY;

    public GeneralCloseButton(GameView gameView) {
        this.gameView = gameView;
        ImageProperties imageProperties = new ImageProperties();
        // Both offsets use MENU_BUTTON_PADDING_Y, measured back from the right and bottom screen
        // edges to the bitmap's top-left corner.
        this.closeBtnX = gameView.getScreenRatios().getScreenWidth() - gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y;
        this.closeBtnY = gameView.getScreenRatios().getScreenHeight() - gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y;
        this.bitmapPaint = new FadeCyclingAlphaPaint();
        this.closeButtonBitmap = BitmapUtils.getBitmap(StaticItemImageType.close,
                gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth(),
                gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getHeight(),
                imageProperties,
                gameView.getResources());
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(closeButtonBitmap, closeBtnX, closeBtnY, bitmapPaint);
        bitmapPaint.update();
    }

    /**
     * The hit test uses the GENERAL_VIEW_CLOSE_BUTTON rectangle from the screen positions, not
     * closeBtnX and closeBtnY, so the two must be kept in line for touches to land on the drawn
     * image.
     */
    public boolean isPressed(final int x, final int y) {
        return Rect.intersects(gameView.getScreenRatios().getScreenPositions().GENERAL_VIEW_CLOSE_BUTTON, GameFlowUtils.eventRect(x, y));
    }
}
