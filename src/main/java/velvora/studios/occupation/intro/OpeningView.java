/*
 * Draws the opening title screen: a full-screen cover bitmap, the app name in capitals, a studio
 * line, a horizontal divider and an info paragraph. The screen fades in from the moment it is
 * constructed. Pressing the close button starts a slower fade-out, and when it completes the
 * callback hides this view and asks GameView to create the scene view and close the opening view.
 */
package velvora.studios.occupation.intro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.GeneralCloseButton;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.scene.ViewFading;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class OpeningView {
    private final GameView gameView;

    /**
     * The cover is loaded once, using default ImageProperties, and drawn at the top-left corner.
     */
    private final Bitmap cover;
    private final Paint linePaint;
    private final Rect lineRect;
    private final TextProperties tpTitle, tpStudio, tpInfo;
    private final String titleText, studioText, infoText;

    private final GeneralCloseButton generalCloseButton;
    private final ViewFading viewFading;
    private boolean showing;

    public OpeningView(boolean invertCoverBitmap, GameView gameView) {
        this.gameView = gameView;

        ImageProperties imageProperties = new ImageProperties();

        this.cover = gameView.getAnimatedImageMap().getSingleBitmap(AnimatedImageType.cover1.getResourceKey(),
                false, imageProperties);

        this.generalCloseButton = new GeneralCloseButton(gameView);

        this.viewFading = new ViewFading(gameView);
        // Fade-in starts immediately at speed 3, so the screen appears gradually on the first
        // frames.
        this.viewFading.setFadingInSpeed(3);
        this.viewFading.setFadingInProgressing(true);
        this.showing = true;

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(GeneralConstants.GENERAL_TEXT_COLOR);
        // The stroke width is at least 2 px, even when scaling 2 design units would give less.
        linePaint.setStrokeWidth(Math.max(2, gameView.correctToRealY(2)));

        // Top and bottom share the same y of 324 design units, so the divider is horizontal. It is
        // inset by 2 × PADDING_XXL + 2 × PADDING_XL2 on each side.
        lineRect = new Rect(
                gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_XXL +
                        gameView.getScreenPositions().PADDING_XL2 + gameView.getScreenPositions().PADDING_XL2,
                gameView.correctToRealY(324),
                gameView.getScreenRatios().getScreenWidth() - gameView.getScreenPositions().PADDING_XXL -
                        gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL2 -
                        gameView.getScreenPositions().PADDING_XL2,
                gameView.correctToRealY(324));

        // The three text blocks span the full screen width or an inset width. They differ mainly
        // in top y: the title at PADDING_XXL + PADDING_L, the studio line at 220 and the info text
        // at 405 design units. This puts the divider at 324 between the studio line and the info
        // text.
        tpTitle = new TextProperties();
        tpTitle.setCenterX(false);
        tpTitle.setRect(new Rect(
                0,
                gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_L,
                gameView.getScreenRatios().getScreenWidth(),
                gameView.getScreenRatios().getScreenHeight()));
        tpTitle.setTextSize(gameView.correctToRealY(68));
        tpTitle.setColor(GeneralConstants.GENERAL_TEXT_COLOR);
        tpTitle.setTypeface(gameView.getFontAssets().getIntroFont());

        tpStudio = new TextProperties();
        tpStudio.setCenterX(false);
        tpStudio.setRect(new Rect(
                0,
                gameView.correctToRealY(220),
                gameView.getScreenRatios().getScreenWidth(),
                gameView.getScreenRatios().getScreenHeight()));
        tpStudio.setTextSize(gameView.correctToRealY(30));
        tpStudio.setColor(GeneralConstants.GENERAL_TEXT_COLOR);
        tpStudio.setTypeface(gameView.getFontAssets().getIntroFont());

        tpInfo = new TextProperties();
        tpInfo.setCenterX(false);
        tpInfo.setRect(new Rect(
                gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_XXL +
                        gameView.getScreenPositions().PADDING_XL,
                gameView.correctToRealY(405),
                gameView.getScreenRatios().getScreenWidth() - gameView.getScreenPositions().PADDING_XXL -
                        gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenRatios().getScreenHeight()));
        tpInfo.setTextSize(gameView.correctToRealY(22));
        tpInfo.setColor(GeneralConstants.GENERAL_TEXT_COLOR);
        tpInfo.setTypeface(gameView.getFontAssets().getIntroFont());

        // String.toUpperCase() with no argument uses the default locale's casing rules.
        titleText = StringsUtils.getText("app_name", gameView).toUpperCase();
        studioText = StringsUtils.getText("opening_studio", gameView);
        infoText = StringsUtils.getText("opening_info", gameView);
    }

    public boolean handleEvent(int x, int y) {
        if (generalCloseButton.isPressed(x, y)) {
            handleCloseButton();

            return true;
        }

        return false;
    }

    /**
     * The fader is configured and started from a new thread. Turning off the counter reset is set
     * before the fade-out starts. The callback hides this view first, then hands over to GameView.
     */
    private void handleCloseButton() {
        new Thread() {
            @Override
            public void run() {
                viewFading.setResetCounterWhenFadingOut(false);
                viewFading.setFadingOutProgressing(true);
                viewFading.setFadingOutSpeed(20);
                viewFading.setWhenFadingOutDoneCallbackhandler(() -> {
                    OpeningView.this.setShowing(false);

                    OpeningView.this.gameView.createSceneViewAndCloseOpeningView();
                });
            }
        }.start();
    }

    /**
     * The drawing order is cover, title, studio, divider, info, close button, then the fader last
     * so the fade covers everything.
     */
    public void draw(Canvas canvas) {
        if (isShowing()) {
            canvas.drawBitmap(cover, 0, 0, PaintUtils.getPaintForGeneralPurpose());

            DrawUtils.drawTextCenterX(titleText, tpTitle, canvas);
            DrawUtils.drawTextCenterX(studioText, tpStudio, canvas);

            canvas.drawLine(lineRect.left, lineRect.top, lineRect.right, lineRect.bottom, linePaint);

            DrawUtils.drawTextCenterX(infoText, tpInfo, canvas);

            generalCloseButton.draw(canvas);

            viewFading.doFading(canvas);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
