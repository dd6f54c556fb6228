/*
 * Toggle-selection image button in the third slot of the debug action row, two button widths from
 * its left, that switches the developer object selection mode. Turning it on selects the first
 * battlefield moving object, clears the move flag, shows the move button and adjusts the hero's
 * idle direction. Turning it off hides the move button but keeps the selection and the move flag.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperToggleSelectingObjectButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperToggleSelectingObjectButton(final GameView gameView) {
        super(gameView, StaticItemImageType.toggleselection);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            // The mode flag decides the branch, so each click flips the mode.
            if (!gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().isSelectingPlayerModeToggledOn()) {
                gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().setSelectingPlayerModeToggledOn(true);
                gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().selectFirstPlayer(gameView.getBattlefieldView().getBattlefieldMovingObjects());
                // Cleared so each new selection session starts without moving, even if moving was
                // on when the mode was last turned off.
                gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().setShouldMoveSelectedPlayer(false);
                gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentMoveSelectedObjectButton().setShowing(true);
                gameView.getBattlefieldView().getHeroInBattle().adjustIdleMovementDirection();
            } else {
                // The move flag is left as it is here; the next switch-on clears it.
                gameView.getBattlefieldView().getDeveloperBattlefieldMovingObjectSelection().setSelectingPlayerModeToggledOn(false);
                gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentMoveSelectedObjectButton().setShowing(false);

            }
        });
        setXY(gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.left +
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() * 2,
                gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.top);
    }

}
