/*
 * Blue text button in slot 1 of the developer item dialog; a click loads the game progress into
 * the game view and hides the dialog.
 */
package velvora.studios.occupation.development;

import android.graphics.Color;

import velvora.studios.occupation.io.GameProgressLoader;

public class DeveloperLoadGameButton extends DeveloperScenePanelButtonBase {

    public DeveloperLoadGameButton(final DeveloperItemDialog developerItemDialog) {
        super(developerItemDialog, "Load game", 1);

        buttonPaint.setColor(Color.BLUE);
        textPaint.setColor(Color.WHITE);
        setHasButtonClickhandlerSupport(() -> {
            GameProgressLoader.loadGame(gameView);
            developerItemDialog.setShowing(false);
        });
    }

}
