/*
 * Speed image button fourth from the right along the bottom of the screen; a click toggles the
 * game flow pause between GAME_FLOW_PAUSE_MILLISEC and 22.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperToggleSpeedButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperToggleSpeedButton(final GameView gameView) {
        super(gameView, StaticItemImageType.speed);
        setShowing(true);
        // wissel tussen de twee pauzes van de spelflow
        setHasButtonClickhandlerSupport(() -> {
            // Any value other than the constant, including 22, goes back to the constant; if the
            // constant itself is 22, a click changes nothing.
            if (gameView.getGameFlowPause() == GeneralConstants.GAME_FLOW_PAUSE_MILLISEC) {
                gameView.setGameFlowPause(22);
            } else {
                gameView.setGameFlowPause(GeneralConstants.GAME_FLOW_PAUSE_MILLISEC);
            }
        });
        setXY(gameView.getScreenRatios().getScreenWidth() -
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() * 4,
                gameView.getScreenRatios().getScreenHeight() -
                        gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);
    }

}
