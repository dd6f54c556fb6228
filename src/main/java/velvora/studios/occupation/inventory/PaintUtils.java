/*
 * Hands out Paint objects for drawing: four getters each cache one lazily built Paint in a static
 * field and return that instance on every later call, while the create methods build a fresh Paint
 * per call for the caller to keep. A cached text paint takes its size and font from the GameView
 * passed on its first call, and later calls' GameView is ignored. Because cached paints are
 * shared, changing one (alpha, color, size) changes it for every drawer that uses it.
 */
package velvora.studios.occupation.inventory;

import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;

/** An utility class to cache the inventory-related Paints, once allocated.
 * 
 */
public class PaintUtils {
    
    // Use same paint for various objects drawing as save time and memory to allocate and load them
    private static Paint generalShareblePaint;
    /**
     * Each cached paint is null until its getter first runs and then stays in its static field.
     */
    private static Paint balloonTextPaint;
    private static Paint hintAnswerQuestionTextPaint;
    private static Paint hintAnswerAnswerTextPaint;

    private PaintUtils() {
    }

    /**
     * InventoryStock.drawItem draws every item with this one instance.
     */
    public static Paint getPaintForGeneralPurpose() {
        if (generalShareblePaint == null)
            generalShareblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        return generalShareblePaint;
    }
    
    public static Paint getPaintForBalloonText(final GameView gameView) {
        if (balloonTextPaint == null) {
            balloonTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A light gray fill color for balloon text.
            balloonTextPaint.setColor(Color.rgb(216, 216, 216));
            balloonTextPaint.setTextSize(gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_BALLOON_TEXT);
            balloonTextPaint.setStyle(Paint.Style.FILL);
            balloonTextPaint.setTypeface(gameView.getFontAssets().getDefaultFont());
        }
        return balloonTextPaint;
    }
        
    public static Paint getPaintForHintAnswerQuestionText(final GameView gameView) {
        if (hintAnswerQuestionTextPaint == null) {
            hintAnswerQuestionTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hintAnswerQuestionTextPaint.setColor(Color.WHITE);
            hintAnswerQuestionTextPaint.setTextSize(gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_HINT_QUESTION_TEXT);
            hintAnswerQuestionTextPaint.setStyle(Paint.Style.FILL);
            hintAnswerQuestionTextPaint.setTypeface(gameView.getFontAssets().getDefaultFont());
        }   
        return hintAnswerQuestionTextPaint;
    }
    
    public static Paint getPaintForHintAnswerAnswerText(final GameView gameView) {
        if (hintAnswerAnswerTextPaint == null) {
            hintAnswerAnswerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            hintAnswerAnswerTextPaint.setColor(Color.WHITE);
            hintAnswerAnswerTextPaint.setTextSize(gameView.getScreenRatios().getScreenPositions().TEXT_SIZE_HINT_ANSWER_TEXT);
            hintAnswerAnswerTextPaint.setStyle(Paint.Style.FILL);
            hintAnswerAnswerTextPaint.setTypeface(gameView.getFontAssets().getDefaultFont());
        }   
        return hintAnswerAnswerTextPaint;
    }
    
    /**
     * A new black paint per call, using the intro font instead of the default one.
     */
    public static Paint createPaintForSceneBattleActLabels(final GameView gameView) {
        final Paint sceneTextAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sceneTextAreaPaint.setColor(Color.BLACK);
        sceneTextAreaPaint.setTextSize(gameView.getScreenPositions().TEXT_SIZE_MS);
        sceneTextAreaPaint.setStyle(Paint.Style.FILL);
        sceneTextAreaPaint.setTypeface(gameView.getBitmapGoodies().getFontAssets().getIntroFont());
        return sceneTextAreaPaint;
    }
    
    public static Paint createPaintForHintTitle(final GameView gameView) {
        final Paint paintHintTitle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintHintTitle.setColor(Color.rgb(250, 240, 230));
        // The text size comes from 40 passed through gameView.correctToRealY.
        paintHintTitle.setTextSize(gameView.correctToRealY(40));
        paintHintTitle.setStyle(Paint.Style.FILL);
        paintHintTitle.setTypeface(gameView.getBitmapGoodies().getFontAssets().getDefaultFont());
        return paintHintTitle;
    }
    
    /**
     * STROKE style draws only outlines, here white and 1 wide.
     */
    public static Paint createPaintWithStrike1() {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE); // Edge
        return paint;
    }

    /**
     * Matches the unselected paint in width 2 and style, differing only in color, so switching a
     * chapter's paint changes its color without changing outline thickness.
     */
    public static Paint createSelectedChapterPaint() {
        final Paint selectedChapterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedChapterPaint.setColor(Color.YELLOW);
        selectedChapterPaint.setStrokeWidth(2);
        selectedChapterPaint.setStyle(Paint.Style.STROKE); // Edge
        return selectedChapterPaint;
    }
    
    public static Paint createUnSelectedChapterPaint() {
        final Paint selectedChapterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedChapterPaint.setColor(Color.WHITE);
        selectedChapterPaint.setStrokeWidth(2);
        selectedChapterPaint.setStyle(Paint.Style.STROKE); // Edge
        return selectedChapterPaint;
    }   
    
    /**
     * Same white color and width 1 as createPaintWithStrike1, but FILL makes shapes solid.
     */
    public static Paint createPaintWithFill() {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL); // Fill
        return paint;
    }    
}
