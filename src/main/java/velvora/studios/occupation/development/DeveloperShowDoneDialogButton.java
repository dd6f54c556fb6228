/*
 * Done image button third from the right along the bottom of the screen; a click shows the done
 * dialog and hides the item dialog, so only one of the two is open.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperShowDoneDialogButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperShowDoneDialogButton(final GameView gameView) {
        super(gameView, StaticItemImageType.done);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            gameView.getDeveloperView().getDeveloperDoneDialog().setShowing(true);
            gameView.getDeveloperView().getDeveloperItemDialog().setShowing(false);
        });
        // x is the screen width minus three button widths; the item dialog button uses two and the
        // speed button four.
        setXY(gameView.getScreenRatios().getScreenWidth() -
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() * 3,
                gameView.getScreenRatios().getScreenHeight() -
                        gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);
    }

}
