/*
 * Inventory open button that turns into a close button while a battlefield dialog is showing. Both
 * bitmaps are prepared in the constructor, and getButtonBitmap and getBitmapPaint decide on every
 * call which image to use and whether its paint pulses. It is centred at the same bottom-right
 * spot as InventoryCloseButton.
 */
package velvora.studios.occupation.inventory.buttons;

import android.graphics.Bitmap;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.FadeCyclingAlphaPaint;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.utils.BitmapUtils;

public class InventoryOpenButton extends InventoryTabSelectableButton implements HasButtonSupport {
    private final GameView gameView;
    private final Bitmap closeButtonBitmap;

    public InventoryOpenButton(GameView gameView) {
        super(gameView, StaticItemImageType.open);
        this.gameView = gameView;
        this.setXY(gameView.getScreenRatios().getScreenWidth()
                        - gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y
                , gameView.getScreenRatios().getScreenHeight()
                        - gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);

        // Loaded at this button's own width and height so that swapping between the two images
        // keeps the drawn size unchanged.
        closeButtonBitmap = BitmapUtils.getBitmap(StaticItemImageType.close, getWidth(),
                getHeight(), new ImageProperties(), gameView.getResources());
    }

    @Override
    protected Bitmap getButtonBitmap() {
        return shouldShowCloseButton() ? closeButtonBitmap : super.getButtonBitmap();
    }

    @Override
    protected FadeCyclingAlphaPaint getBitmapPaint() {
        // While the dialog shows, the fade cycle advances on each draw; otherwise alpha is pinned
        // to 255 so the open image is fully opaque and no partial fade carries over.
        if (shouldShowCloseButton()) {
            super.getBitmapPaint().update();
        } else {
            super.getBitmapPaint().setAlpha(255);
        }

        return super.getBitmapPaint();
    }

    private boolean shouldShowCloseButton() {
        // Checked in this order so getBattlefieldView is only called when one exists and isShowing
        // only on a non-null dialog.
        return gameView.existsBattlefieldView()
                && gameView.getBattlefieldView().getDialogBase() != null
                && gameView.getBattlefieldView().getDialogBase().isShowing();
    }
}
