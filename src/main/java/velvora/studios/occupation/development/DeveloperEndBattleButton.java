/*
 * Power-image button in the first slot of the status bar debug action row. A click saves the game,
 * flags the battlefield view for destruction and then cancels the developer tools; the save runs
 * before the battlefield is flagged.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.io.GameProgressLoader;

public class DeveloperEndBattleButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperEndBattleButton(final GameView gameView) {
        super(gameView, StaticItemImageType.power);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            GameProgressLoader.saveGame(gameView);
            gameView.setShouldDestroyBattlefieldView(true);
            gameView.cancelDeveloperTools();
        });
        // Slot 0 of the row; the reload, toggle-selection and move buttons sit one, two and three
        // button widths further right.
        setXY(gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.left,
                gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.top);
    }

}
