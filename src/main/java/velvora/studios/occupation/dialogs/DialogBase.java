/*
 * Draws a dialog box made of a background bitmap or a filled rectangle, an optional title and body
 * text, and whatever a subclass adds, all faded through one shared alpha. draw() does nothing
 * unless the dialog is showing; otherwise it advances the fade by one step and then paints, so the
 * fade speed follows the frame rate. The text layout objects are built on the first draw and then
 * kept, so later changes to the rectangle or the title do not move them. Subclasses supply click
 * and close handling.
 */
package velvora.studios.occupation.dialogs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public abstract class DialogBase {
    protected final GameView gameView;

    protected final Paint bitmapPaint;
    /**
     * Called each time a fade reaches its target, from inside draw().
     */
    private OnFadingEndedHandler onFadingEndedHandler;
    /**
     * Current alpha, kept within 0..255 by the clamp in changeAlphaUntilDestReached.
     */
    private int paintAlphaValue;
    private int paintAlphaDest;
    /**
     * Signed amount added to the alpha per drawn frame; 0 means no fade is running.
     */
    private int alphaStepDirection;
    private boolean isShowing;
    protected Rect dialogFormatOuterRect;
    protected Rect dialogFormatInnerRect;
    private Bitmap dialogBackground;
    private String dialogTitle = null;
    private String dialogText = null;
    private TextProperties textPropertiesTitle;
    private TextProperties textPropertiesDesc;
    /**
     * Reset to the inner top on every draw and replaced by each DrawUtils.drawText result, so
     * drawCustom sees the value left by this frame's text.
     */
    protected int textYPosition;
    /**
     * Horizontal inset of the text inside the inner rect, applied on both sides.
     */
    protected final int PADDING = 50;

    protected DialogBase(DialogFormatType dialogFormat, GameView gameView) {
        this.gameView = gameView;
        paintAlphaValue = 255;
        paintAlphaDest = 255;
        alphaStepDirection = 0;

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setColor(Color.BLACK);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setAlpha(paintAlphaValue);

        isShowing = false;
        dialogBackground = null;
        textPropertiesTitle = null;
        textPropertiesDesc = null;
        // Goes through the setter so the inner rect is derived at the same time.
        setDialogFormatOuterRect(DialogFormatFactory.getFormat(dialogFormat, gameView));
    }

    public void setDialogFormatOuterRect(Rect dialogFormatOuterRect) {
        this.dialogFormatOuterRect = dialogFormatOuterRect;
        // Shrinks the outer rect by PADDING_L on every side: an outer span of 100..900 with
        // PADDING_L 20 gives 120..880. The given Rect is stored as is, not copied.
        dialogFormatInnerRect = new Rect(this.dialogFormatOuterRect.left + getScreenPositions().PADDING_L,
                this.dialogFormatOuterRect.top + getScreenPositions().PADDING_L,
                this.dialogFormatOuterRect.right - getScreenPositions().PADDING_L,
                this.dialogFormatOuterRect.bottom - getScreenPositions().PADDING_L);
    }

    protected void setBackgroundImage(int drawable) {
        // Scaled to the outer rect's size at call time, so it must follow the rect being set and
        // is not rescaled if the rect changes later.
        dialogBackground = BitmapUtils.loadAndScaleBitmap(drawable, this.dialogFormatOuterRect.width(), this.dialogFormatOuterRect.height(), gameView);
    }

    public void draw(Canvas canvas) {
        if (isShowing()) {
            // The fade step runs before painting so this frame already uses the new alpha.
            changeAlphaUntilDestReached();
            drawBackground(canvas);
            drawTitleAndText(canvas);
            drawCustom(canvas);
        }
    }

    protected void drawCustom(Canvas canvas) {
        // for subclasses
    }

    protected void drawBackground(Canvas canvas) {
        if (dialogBackground != null) {
            // Drawn with bitmapPaint so the fade alpha applies to the image.
            canvas.drawBitmap(dialogBackground, dialogFormatOuterRect.left, dialogFormatOuterRect.top, bitmapPaint);
        } else {
            // Without a background image, the rect is filled with the paint's black, which fades
            // in the same way.
            canvas.drawRect(dialogFormatOuterRect, bitmapPaint);
        }
    }

    private void drawTitleAndText(Canvas canvas) {
        textYPosition = dialogFormatInnerRect.top;

        if (dialogTitle != null) {
            if (textPropertiesTitle == null) {
                // Width leaves PADDING on both sides, height one PADDING; the y is captured on
                // first draw only.
                textPropertiesTitle = new TextProperties(dialogFormatInnerRect.left + PADDING,
                        textYPosition,
                        dialogFormatInnerRect.width() - PADDING - PADDING,
                        dialogFormatInnerRect.height() - PADDING,
                        0,
                        getScreenPositions().TEXT_SIZE_XL,
                        Color.WHITE,
                        shouldCenterTextX(),
                        TextProperties.LayoutYType.top,
                        gameView.getFontAssets().getDefaultFont());
            }
            textYPosition = DrawUtils.drawText(dialogTitle, textPropertiesTitle, canvas);
        }

        if (dialogText != null) {
            if (textPropertiesDesc == null) {
                // The body starts below the title's returned y plus a margin; with no title it
                // starts at the inner top plus that margin.
                textPropertiesDesc = new TextProperties(dialogFormatInnerRect.left + PADDING,
                        textYPosition + getScreenPositions().TEXT_SIZE_L_MARGIN,
                        dialogFormatInnerRect.width() - PADDING - PADDING,
                        dialogFormatInnerRect.height() - PADDING,
                        0,
                        getScreenPositions().TEXT_SIZE_M,
                        Color.WHITE,
                        shouldCenterTextX(),
                        TextProperties.LayoutYType.top,
                        gameView.getFontAssets().getDefaultFont());
            }
            textYPosition = DrawUtils.drawText(dialogText, textPropertiesDesc, canvas);
        }
    }

    /**
     * Subclasses return false to left-align both title and body.
     */
    protected boolean shouldCenterTextX() {
        return true;
    }

    private ScreenPositions getScreenPositions() {
        return gameView.getScreenRatios().getScreenPositions();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public abstract void handleCloseDialogEvent();

    public abstract boolean handleEvent(int clickPosX, int clickPosY);

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = StringsUtils.getText(dialogTitle, gameView);
    }

    /**
     * Resolves a string resource with format arguments, while setDialogString stores the literal
     * text.
     */
    public void setDialogText(String resId, Object... optionalArgs) {
        this.dialogText = StringsUtils.getText(resId, gameView, optionalArgs);
    }

    public void setDialogString(String dialogText) {
        this.dialogText = dialogText;
    }

    /**
     * Jumps straight to a value. A running fade is not stopped, but its target becomes this value,
     * so it ends on its next step.
     */
    public void setPaintAlphaValue(int newAlphaValue) {
        paintAlphaValue = newAlphaValue;
        paintAlphaDest = newAlphaValue;
        bitmapPaint.setAlpha(newAlphaValue);
    }

    /**
     * The step's sign must point toward dest. From 255, fadeAlphaTo(0, -20) ends after 13 frames
     * (15, then -5 clamped to 0). With the wrong sign, the completion check already passes after
     * the first step.
     */
    public void fadeAlphaTo(int dest, int alphaStepDirection) {
        this.paintAlphaDest = dest;
        this.alphaStepDirection = alphaStepDirection;
    }

    private void changeAlphaUntilDestReached() {
        if (alphaStepDirection != 0) {
            paintAlphaValue = Math.max(0, Math.min(255, paintAlphaValue + alphaStepDirection));
            bitmapPaint.setAlpha(paintAlphaValue);

            if (textPropertiesTitle != null) {
                textPropertiesTitle.setAlpha(paintAlphaValue);
            }
            if (textPropertiesDesc != null) {
                textPropertiesDesc.setAlpha(paintAlphaValue);
            }

            // Ends the fade once the value reaches or passes the target in the direction of
            // travel.
            if (alphaStepDirection < 0 && paintAlphaValue <= paintAlphaDest) {
                handleAlphaWhenFadingDone();
            } else if (alphaStepDirection > 0 && paintAlphaValue >= paintAlphaDest) {
                handleAlphaWhenFadingDone();
            }
        }
    }

    private void handleAlphaWhenFadingDone() {
        // Snaps the stored value to the target in case the last step overshot it.
        paintAlphaValue = paintAlphaDest;
        alphaStepDirection = 0;
        if (onFadingEndedHandler != null) {
            // Runs during draw(), so the handler may hide the dialog or start another fade.
            onFadingEndedHandler.handle();
        }
    }

    public void setOnFadingEndedHandler(OnFadingEndedHandler onFadingEndedHandler) {
        this.onFadingEndedHandler = onFadingEndedHandler;
    }

    public interface OnFadingEndedHandler {
        void handle();
    }

    public Rect getDialogFormatOuterRect() {
        return dialogFormatOuterRect;
    }

    public GameView getGameView() {
        return gameView;
    }
}
