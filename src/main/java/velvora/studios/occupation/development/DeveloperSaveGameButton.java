/*
 * Green text button in slot 0, the top of the dialog's stack; a click saves the game progress
 * through GameProgressLoader and hides the dialog.
 */
package velvora.studios.occupation.development;

import android.graphics.Color;

import velvora.studios.occupation.io.GameProgressLoader;

public class DeveloperSaveGameButton extends DeveloperScenePanelButtonBase {

    public DeveloperSaveGameButton(final DeveloperItemDialog developerItemDialog) {
        super(developerItemDialog, "Save game", 0);

        buttonPaint.setColor(Color.rgb(0, 128, 0));
        textPaint.setColor(Color.WHITE);
        setHasButtonClickhandlerSupport(() -> {
            GameProgressLoader.saveGame(gameView);
            developerItemDialog.setShowing(false);
        });
    }

}
