/*
 * Shows a chapter intro: a black screen, intro text that fades in, a drum sound played three
 * times, and a close button. Every timing step is driven frame by frame from draw, so speeds
 * depend on the frame rate. Pressing close starts a fade-out. When the fade-out ends, the callback
 * hides the intro and opens the chapter's starting battlefield act as a scene entry.
 */
package velvora.studios.occupation.intro;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.StaticLayout;
import android.text.TextPaint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.buttons.GeneralCloseButton;
import velvora.studios.occupation.inventory.chapters.ChapterType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.scene.SceneWhenBattleActClicked;
import velvora.studios.occupation.scene.ViewFading;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class IntroView {
    private final GameView gameView;

    private final GeneralCloseButton generalCloseButton;
    private final ViewFading viewFading;
    private boolean showing;

    private final String intro_text;

    private final TextProperties textProperties;
    private final TextPaint textPaint;

    /**
     * This counts frames before the text appears. It rises 0 to 11 over the first eleven drawn
     * frames, and the text is drawn from the twelfth frame on.
     */
    private int textShowingCounter;

    /**
     * playSoundCounter counts frames down to the next drum hit, and soundPlayedTurns caps the
     * plays at three.
     */
    private int soundPlayedTurns, playSoundCounter;
    private static final int PLAY_SOUND_START_COUNTER = 45;

    public IntroView(GameView gameView) {
        this.gameView = gameView;

        this.generalCloseButton = new GeneralCloseButton(gameView);

        this.viewFading = new ViewFading(gameView);
        this.viewFading.setFadingOutSpeed(20);
        this.showing = true;

        textShowingCounter = 0;
        soundPlayedTurns = 0;
        // The first countdown is 20 frames, shorter than the later gaps of
        // PLAY_SOUND_START_COUNTER.
        playSoundCounter = 20;

        int textColor = Color.rgb(234, 227, 204);

        textProperties = new TextProperties();
        textProperties.setCenterX(false);
        textProperties.setRect(new Rect(
                gameView.getScreenPositions().PADDING_XXL + gameView.getScreenPositions().PADDING_XXL +
                        gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenPositions().PADDING_XXL,
                gameView.getScreenRatios().getScreenWidth() - gameView.getScreenPositions().PADDING_XXL -
                        gameView.getScreenPositions().PADDING_XXL - gameView.getScreenPositions().PADDING_XL,
                gameView.getScreenRatios().getScreenHeight()));
        textProperties.setTextSize(gameView.getScreenPositions().TEXT_SIZE_INTRO);
        textProperties.setColor(textColor);
        textProperties.setTypeface(gameView.getFontAssets().getDefaultFont());
        // The text alpha starts at 0 so that draw can fade the text in.
        textProperties.setAlpha(0);

        textPaint = new TextPaint();
        textPaint.setColor(textProperties.getColor());
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(textProperties.getAlpha());
        textPaint.setTypeface(textProperties.getTypeface());
        textPaint.setTextSize(gameView.correctToRealY(35));

        // The text key is built from the chapter number. Chapter 1, for example, gives
        // "intro1_text".
        intro_text = StringsUtils.getText("intro" + gameView.getGameProgress().getChapter() + "_text", gameView);
    }

    public boolean handleEvent(int x, int y) {
        if (generalCloseButton.isPressed(x, y)) {
            handleCloseIntroButton();

            return true;
        }

        return false;
    }

    /**
     * The callback hides the intro first, then opens the chapter's starting battlefield act as a
     * scene entry.
     */
    private void handleCloseIntroButton() {
        getViewFading().setFadingOutProgressing(true);
        getViewFading().setWhenFadingOutDoneCallbackhandler(() -> {
            IntroView.this.setShowing(false);

            gameView.createBattlefieldAct(SceneWhenBattleActClicked.openAct(ChapterType.getChapterType(gameView).
                    getStartingBattlefieldAfterIntro().getId(), IntroView.this.gameView),
                    EnteringBattlefieldType.scene, true);
        });
    }

    public void draw(Canvas canvas) {
        if (isShowing()) {
            // For example, drums play on frames 20, 65 and 110. After the third play the countdown
            // stops being decremented.
            if (soundPlayedTurns < 3) {
                playSoundCounter--;
                if (playSoundCounter == 0) {
                    playSoundCounter = PLAY_SOUND_START_COUNTER;

                    gameView.playSound(SoundType.general_drums1);

                    soundPlayedTurns++;
                }
            }

            DrawUtils.drawBlackScreen(canvas);

            if (textShowingCounter > 10) {
                // Alpha rises by 6 per frame and is clamped at 250. It goes 6, 12, … 246, then 252
                // is cut back to 250, which is reached on the 42nd text frame.
                if (textPaint.getAlpha() < 250) {
                    textPaint.setAlpha(textPaint.getAlpha() + 6);

                    if (textPaint.getAlpha() > 250) {
                        textPaint.setAlpha(250);
                    }
                }

                // The layout is rebuilt every frame from the current paint, including its changing
                // alpha.
                StaticLayout staticLayout = DrawUtils.createStaticLayout(intro_text, textPaint, textProperties);

                DrawUtils.drawText(staticLayout, textProperties, canvas);
            } else {
                textShowingCounter++;
            }

            generalCloseButton.draw(canvas);

            // The fader is drawn last so that a fade-out covers the text and the close button.
            viewFading.doFading(canvas);
        }
    }

    public ViewFading getViewFading() {
        return viewFading;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
