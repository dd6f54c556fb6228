/*
 * Shows one comic speech balloon for an acting creature: a bar image, the creature's balloon
 * portrait and wrapped text, placed on one half of the screen. setText, also reached through
 * addComicTextBalloon, must run before hideBalloon, which hands control back to the creature so it
 * starts its next action. A tap can close the balloon only after it has been visible for more than
 * 600 ms.
 */
package velvora.studios.occupation.comic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.DeluxStaticText;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.creature.acting.BalloonPlacementType;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class ComicTextBalloonItem extends DeluxStaticText {
    /**
     * Offsets inside the balloon, scaled from design units; the text offset is also taken off the
     * text width twice, once per side.
     */
    private final int PADDING_TEXT_LEFT;
    private final int PADDING_TEXT_TOP;
    private final int PADDING_CREATURE_LEFT;
    private final int PADDING_CREATURE_TOP;
    private final Paint balloonPaint;
    private boolean showing;
    private int balloonX;
    /**
     * Fixed top position; only the horizontal position changes from one balloon to the next.
     */
    private final int balloonY;
    private Bitmap balloonCreatureBitmap;
    private CreatureCore creatureCore;
    private long startTime;

    public ComicTextBalloonItem(GameView gameView) {
        super(PaintUtils.getPaintForBalloonText(gameView), gameView);
        PADDING_TEXT_LEFT = SpeedControl.correctByIntWidth(260, gameView);
        PADDING_TEXT_TOP = SpeedControl.correctByIntHeight(60, gameView);
        PADDING_CREATURE_LEFT = SpeedControl.correctByIntWidth(40, gameView);
        PADDING_CREATURE_TOP = SpeedControl.correctByIntHeight(60, gameView);
        balloonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        balloonPaint.setTextSize(gameView.getScreenPositions().TEXT_SIZE_BALLOON_TEXT);
        showing = false;

        balloonY = SpeedControl.correctByIntHeight(20, gameView);
    }

    public void setText(String text, CreatureCore creatureCore) {
        this.creatureCore = creatureCore;
        // The portrait is looked up by the key "balloon_" plus the creature's movement type name.
        balloonCreatureBitmap = gameView.getBattlefieldView().getAnimatedImageMap().getSingleBitmap("balloon_" + creatureCore.getMovementCreatureTypeName(),
                false, gameView.getBitmapGoodies().getImagePropertiesForBalloonStaticItems());
        // Normal placement measures from the creature's horizontal center, its x plus half its
        // image width. The left type always uses the left half, and any other type uses the right
        // half.
        if (gameView.getBattlefieldView().getBalloonPlacementType() == BalloonPlacementType.normal) {
            // the balloon goes to the half of the screen opposite the creature
            boolean onLeft = gameView.getScreenPositions().isXPositionLeftOfCenterOfScreen(creatureCore.getX() + creatureCore.getImageProperties().getHalfWidth());
            if (!onLeft)
                this.balloonX = PADDING_CREATURE_LEFT;
            else
                this.balloonX = gameView.getScreenRatios().getScreenWidth() / 2 + PADDING_CREATURE_LEFT;
        } else if (gameView.getBattlefieldView().getBalloonPlacementType() == BalloonPlacementType.left)
            this.balloonX = PADDING_CREATURE_LEFT;
        else
            balloonX = gameView.getScreenRatios().getScreenWidth() / 2 + PADDING_CREATURE_LEFT;

        setDeluxStaticText(StringsUtils.getText(text, gameView));
        // The wrap width is 680 design units minus the text offset on both sides; when both
        // scalings leave values unchanged, that is 680 − 260 − 260 = 160 px.
        changeWidth(gameView.correctToRealX(680) - PADDING_TEXT_LEFT - PADDING_TEXT_LEFT);

        // Start of the 600 ms gate; elapsedRealtime is not affected by wall-clock changes.
        startTime = SystemClock.elapsedRealtime();
        showing = true;
    }

    public long getElapsedMillisecs() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    public boolean isHideByClickEventAllowed() {
        return getElapsedMillisecs() > 600;
    }

    public void hideBalloon() {
        showing = false;
        // Needs the creature stored by setText; before any setText call this field is null.
        creatureCore.startNextActionWhenActing();
    }

    public void draw(Canvas canvas) {
        if (showing) {
            // The point is reset from balloonX and balloonY on every frame before calculateXY
            // adjusts it, so adjustments do not build up across frames.
            getLastDrawTextPoint().x = balloonX;
            getLastDrawTextPoint().y = balloonY;
            DrawUtils.calculateXY(getLastDrawTextPoint(), getLabelStaticLayout(), getLabelsDeluxTextPaint());
            // More than five wrapped lines selects the second bar bitmap; five or fewer lines use
            // the first.
            if (getLabelStaticLayout().getLineCount() > 5)
                canvas.drawBitmap(gameView.getBitmapGoodies().getBaloonBarBitmap2(), getLastDrawTextPoint().x, getLastDrawTextPoint().y, balloonPaint);
            else
                canvas.drawBitmap(gameView.getBitmapGoodies().getBaloonBarBitmap1(), getLastDrawTextPoint().x,getLastDrawTextPoint().y, balloonPaint);
            canvas.drawBitmap(balloonCreatureBitmap, getLastDrawTextPoint().x + PADDING_CREATURE_LEFT, getLastDrawTextPoint().y + PADDING_CREATURE_TOP, balloonPaint);
            DrawUtils.drawText(getLastDrawTextPoint().x + PADDING_TEXT_LEFT, getLastDrawTextPoint().y + PADDING_TEXT_TOP, getLabelStaticLayout(), canvas);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void addComicTextBalloon(String text, CreatureCore creatureCore) {
        this.setText(text, creatureCore);
    }

    public boolean isComicTextBalloonShowing() {
        return isShowing();
    }

    /**
     * Taps within the first 600 ms leave the balloon showing.
     */
    public void hideCurrentShowingComicBalloonWhenAllowed() {
        if (isComicTextBalloonShowing()) {
            if (isHideByClickEventAllowed())
                hideBalloon();
        }
    }

    public void drawComicTextBalloons(Canvas canvas) {
        if (isComicTextBalloonShowing())
            draw(canvas);
    }
}
