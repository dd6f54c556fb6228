/*
 * Shows one announcement at a time. setText builds a centred, full-width text layout from an
 * AnnounementType. For fading types it also arms a phase sequence that draw advances once per call
 * and that clears the text at the end. Types that don't fade stay opaque until pause hands
 * GameFlowUtils the type's milliseconds and clears the text. setText must run before pause or
 * draw, since both read the state it sets.
 */
package velvora.studios.occupation.animation.text;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.StaticLayout;
import android.text.TextPaint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.TextProperties;

public class Announcement {
    private final GameView gameView;
    private final TextProperties textProperties;
    private final TextPaint textPaint;

    private String text;
    private StaticLayout staticLayout;
    private AnnounementType announementType;

    /* Fade in/out properties */
    private int waitBeforeFadeOutAlphaCounter;
    private int waitBeforeFadeInAlphaCounter;
    private int fadeOutAlphaStep;
    private int fadeInAlphaStep;
    private int fadingAlpha; //workvariable
    /**
     * Fade phase: -1 no fading, 0 waiting to fade in, 1 fading in, 2 holding, 3 fading out, 4
     * finished.
     */
    private int showStep; //workvariable

    public Announcement(GameView gameView) {
        this.gameView = gameView;

        //init work variables
        announementType = null;
        staticLayout = null;
        text = null;
        fadingAlpha = 0;
        showStep = 0;

        // The layout box covers the whole screen from the left edge with horizontal centring, so
        // only text size and top change per announcement.
        textProperties = new TextProperties();
        textProperties.setCenterX(true);
        textProperties.setLeft(0);
        textProperties.setWidth(gameView.getScreenRatios().getScreenWidth());
        textProperties.setHeight(gameView.getScreenRatios().getScreenHeight());
        textProperties.setColor(Color.WHITE);
        textProperties.setTypeface(gameView.getFontAssets().getDefaultFont());

        textPaint = new TextPaint();
        textPaint.setColor(textProperties.getColor());
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(textProperties.getAlpha());
    }

    public String getText() {
        return text;
    }

    public boolean hasAnnoucement(){
        return text != null;
    }

    public void clearAnnoucement(){
        this.text = null;
    }

    public void setText(String txt, AnnounementType announementType) {
        this.text = txt;
        this.announementType = announementType;

        textPaint.setTypeface(gameView.getFontAssets().getTypeFace(announementType.getFont()));
        // Opaque by default; fading types overwrite this with 0 below.
        textPaint.setAlpha(255);
        textPaint.setTextSize(SpeedControl.correctByIntHeight(announementType.getTextSize(), gameView));

        // Size and top come from the type's virtual values, scaled through SpeedControl and the
        // view, so each type keeps its place on any screen size.
        textProperties.setTextSize(SpeedControl.correctByIntHeight(announementType.getTextSize(), gameView));
        textProperties.setTop(gameView.correctToRealY(announementType.getVirtualY()));
        textProperties.setTop(gameView.correctToRealY(announementType.getVirtualY()));

        staticLayout = DrawUtils.createStaticLayout(txt, textPaint, textProperties);
        // Each call copies fresh counters from the type and restarts at alpha 0, so a new setText
        // mid-fade starts the sequence over.
        if (announementType.shouldFadeOut()){
            this.showStep = 0;
            this.fadeInAlphaStep = announementType.getFadeInStep();
            this.fadeOutAlphaStep = announementType.getFadeOutStep();
            this.fadingAlpha = 0;
            this.textPaint.setAlpha(fadingAlpha);
            this.waitBeforeFadeInAlphaCounter = announementType.getWaitBeforeFadeInAlphaCounter();
            this.waitBeforeFadeOutAlphaCounter = announementType.getWaitBeforeFadeOutAlphaCounter();
        }
        else{
            this.showStep = -1; //no counters enabled
        }
    }

    public void pause(){
        // Only types that don't fade out act here, and only they may carry non-zero milliseconds
        // under the rule checked in AnnounementType.
        if (announementType.shouldDisableEvents()){
            GameFlowUtils.pause(announementType.getDisableEventsInMillisecs());
            clearAnnoucement();
        }
    }

    /**
     * The phase blocks are sequential ifs, so a phase switch falls through to the next phase in
     * the same call. With demo_version there are 20 waiting calls, then alpha goes 10, 20 … 260,
     * which is clamped to 255. After that come 90 hold calls, then 43 steps of 6 take alpha from
     * 255 below 0, where it is clamped and the text is cleared. With showStep -1 no block runs.
     */
    public void draw(Canvas canvas) {
        if (showStep == 0) {
            if (waitBeforeFadeInAlphaCounter > 0) {
                waitBeforeFadeInAlphaCounter--;
            } else {
                showStep = 1;
            }
        }
        if (showStep == 1) {
            if (fadingAlpha <= 255) {
                fadingAlpha += fadeInAlphaStep;
                if (fadingAlpha > 255) {
                    fadingAlpha = 255;
                    showStep = 2;
                }
                textPaint.setAlpha(fadingAlpha);
            }
        }
        if (showStep == 2) {
            if (waitBeforeFadeOutAlphaCounter > 0) {
                waitBeforeFadeOutAlphaCounter--;
            } else {
                showStep = 3;
            }
        }
        if (showStep == 3) {
            if (fadingAlpha > 0) {
                fadingAlpha -= fadeOutAlphaStep;
                if (fadingAlpha < 0) {
                    fadingAlpha = 0;
                    showStep = 4;
                    // This makes hasAnnoucement false, but staticLayout stays set and keeps being
                    // drawn at alpha 0 until the next setText.
                    clearAnnoucement();
                }
                textPaint.setAlpha(fadingAlpha);
            }
        }

        if (staticLayout != null){
            DrawUtils.drawText(staticLayout, textProperties, canvas);
        }
    }

    public AnnounementType getAnnounementType() {
        return announementType;
    }
}
