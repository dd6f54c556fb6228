/*
 * Move image button in the fourth slot of the status bar debug action row, three button widths
 * from its left. A click flips the flag on the battlefield's developer object selection that says
 * whether the selected object should be moved.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperMoveSelectedObjectButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperMoveSelectedObjectButton(final GameView gameView) {
        super(gameView, StaticItemImageType.movexy);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            // Clicks are ignored while hidden; the toggle-selection button shows this button when
            // selection mode turns on and hides it when it turns off.
            if (isShowing()) {
                final boolean shouldMoveSelectedPlayer = gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().shouldMoveSelectedPlayer();
                gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().setShouldMoveSelectedPlayer(!shouldMoveSelectedPlayer);
            }
        });

        setXY(gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.left +
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() * 3,
                gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.top);
    }

}
