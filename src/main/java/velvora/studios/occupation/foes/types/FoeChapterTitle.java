/*
 * Shows the chapter title as text that fades in, only at the start of chapter 1 or chapter 2. Each
 * draw call raises the alpha by 10 until it is fully opaque. It then calls nextAction exactly
 * once, which releases the "wait" in getAct. After that the act pauses, slides the title to x -900
 * and kills it.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class FoeChapterTitle extends FoeBase {

    /**
     * Localised title text filled with the current chapter number.
     */
    private final String intro_chapter;
    private final TextPaint textPaint;
    private final TextProperties textProperties;
    /**
     * Current alpha, from 0 to 255, and also the fade progress.
     */
    private int textShowingCounter;
    /**
     * Makes sure nextAction is called only once, after the fade finishes.
     */
    private boolean hasProceededWithAct;

    public FoeChapterTitle(GameView gameView) {
        super(CreatureType.chapter_title, gameView);
        // The title appears only in chapter 1 before ch1_access_city, or in chapter 2 before
        // ch2_thomas_introduced. In every other case the object is dead. The final fields are set
        // to null, which is fine because draw returns before it uses them.
        if (!((gameView.getGameProgress().isChapter1() && !gameView.wasDone(DoneType.ch1_access_city)) ||
                (gameView.getGameProgress().isChapter2() && !gameView.wasDone(DoneType.ch2_thomas_introduced)))) {
            setPlayerIsAlive(false);
            textProperties = null;
            textPaint = null;
            intro_chapter = null;
            return;
        }
        // The highest comparator height, at the opposite end from the -999 that the cart and
        // blackboard use.
        getImageProperties().setMovingObjectComperatorHeight(9999, gameView);
        textShowingCounter = 0;
        hasProceededWithAct = false;
        intro_chapter = StringsUtils.getText("intro_chapter", gameView, Integer.valueOf(gameView.getGameProgress().getChapter()));
        textProperties = new TextProperties();
        textProperties.setCenterX(false);
        // The right edge leaves two PADDING_XXL and one PADDING_XL free from the screen width.
        textProperties.setRect(new Rect(gameView.getScreenPositions().PADDING_L,
                gameView.getScreenPositions().PADDING_L,
                gameView.getScreenRatios().getScreenWidth() - gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenRatios().getScreenHeight()));
        textProperties.setTextSize(gameView.correctToRealY(110));
        textProperties.setColor(Color.WHITE);
        textProperties.setTypeface(gameView.getFontAssets().getIntroFont());
        textProperties.setAlpha(textShowingCounter);

        textPaint = new TextPaint();
        textPaint.setColor(textProperties.getColor());
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(textProperties.getAlpha());
        textPaint.setTypeface(textProperties.getTypeface());
        textPaint.setTextSize(textProperties.getTextSize());
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }

    @Override
    protected boolean shouldAddMagicWalk() {
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!(isPlayerAlive())) {
            return;
        }
        // Fade the title in, then let the act continue once it is fully visible
        if (textShowingCounter < 255) {
            // Starting from 0, the counter reaches 250 after 25 frames. On the 26th frame it
            // reaches 260, which is clamped to 255.
            textShowingCounter += 10;
            if (textShowingCounter >= 255) {
                textShowingCounter = 255;
            }
            textPaint.setAlpha(textShowingCounter);
        }
        else {
            // On the first frame at full alpha, the act moves past its "wait". Without the flag it
            // would be advanced on every later frame.
            if (!hasProceededWithAct) {
                hasProceededWithAct = true;
                textShowingCounter = 255;
                getActing().nextAction();
                textPaint.setAlpha(textShowingCounter);
            }
        }
        // The text's left edge follows the object's x plus the camera offset, so "dest x [-900]"
        // moves the title off to the left.
        textProperties.setLeft(getX() + getCameraCorrectedX());
        StaticLayout textLayout = DrawUtils.createStaticLayout(intro_chapter, textPaint, textProperties);
        DrawUtils.drawText(textLayout, textProperties, canvas);
    }

    @Override
    public String getAct() {
        // Blocks at "wait" until draw finishes the fade. It then holds for 30 pause ticks, moves
        // off screen and removes itself.
        return "xy [20, 10], idle, wait, pause [30], dest x [-900], kill [self]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

}
