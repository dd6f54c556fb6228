/*
 * Base for text buttons stacked down a dialog's outer right edge. Slot index i puts the button i
 * text-button heights below the dialog's top. Text size and button height scale with the screen's
 * vertical ratio, and subclasses set colors and the click handler after calling this constructor.
 */
package velvora.studios.occupation.development;

import android.graphics.Color;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.dialogs.DialogBase;
import velvora.studios.occupation.general.buttons.ButtonTextBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperScenePanelButtonBase extends ButtonTextBased implements HasButtonSupport {

    /** {@link GameView} referentie */
    protected final GameView gameView;

    /** hoogte van knop */
    private final int buttonHeight;

    public DeveloperScenePanelButtonBase(final DialogBase dialogBase, String buttonString, int i) {
        super(dialogBase.getGameView(), null);
        this.gameView = dialogBase.getGameView();
        // The label is set here because super gets null for it.
        this.buttonString = buttonString;
        // Black is only a default; every subclass shown sets white.
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize((int) (gameView.getScreenRatios().getScreenRatioY() * 14.0F));
        // With a vertical ratio of 2.0 the height is 52 pixels, and getHeight returns it instead
        // of the inherited height.
        buttonHeight = (int) (gameView.getScreenRatios().getScreenRatioY() * 26.0F);
        // For slot 3 the top is three BUTTON_TEXT_DIM heights below the dialog's outer top.
        setXY(dialogBase.getDialogFormatOuterRect().right - gameView.getScreenPositions().BUTTON_TEXT_DIM.getWidth(), dialogBase.getDialogFormatOuterRect().top + i * gameView.getScreenPositions().BUTTON_TEXT_DIM.getHeight());
    }

    @Override
    public int getHeight() {
        return buttonHeight;
    }

}
