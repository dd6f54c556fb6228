/*
 * Bar text that drifts up one pixel per draw while its alpha drops, then hides itself.
 */
package velvora.studios.occupation.animation.text;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;

public class PopupAndDisappearText extends DecoratedText {
    protected final int STARTING_DISSAPEAR_COUNTER = 170 * 2;
    private int disappearAftercounter;
    private int alphaCounter;

    public PopupAndDisappearText(GameView gameView) {
        super(gameView);
        disappearAftercounter = STARTING_DISSAPEAR_COUNTER;
        alphaCounter = STARTING_ALPHA;
    }

    @Override
    public void draw(Canvas canvas){
        if (isVisible()) {
            super.draw(canvas);
            y--;
            // From 340 in steps of 10 the text hides after 34 draws, while alpha from 170 reaches
            // 0 after 17, so the second half is drawn fully transparent.
            disappearAftercounter -= 10;
            if (disappearAftercounter <= 0) {
                setVisible(false);
            }
            if (alphaCounter > 0) {
                alphaCounter -= 10;
                getRoundRectPaint().setAlpha(alphaCounter);
                getTextPaint().setAlpha(alphaCounter);
            }
        }
    }

    @Override
    public void setText(int x, int y, //MUST BE CALLED BEFORE OTHER OPERATIONS @ EVERY TEXT CHANGE
                        String textString){
        // Counters are reset here because super.setText only restores the paint alphas.
        disappearAftercounter = STARTING_DISSAPEAR_COUNTER;
        alphaCounter = STARTING_ALPHA;
        super.setText(x, y, textString);
    }
}
