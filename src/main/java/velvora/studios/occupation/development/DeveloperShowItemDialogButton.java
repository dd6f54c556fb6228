/*
 * Items image button second from the right along the bottom of the screen; a click hides the done
 * dialog and shows the item dialog, the reverse of the done dialog button.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;

public class DeveloperShowItemDialogButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperShowItemDialogButton(final GameView gameView) {
        super(gameView, StaticItemImageType.items);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            gameView.getDeveloperView().getDeveloperDoneDialog().setShowing(false);
            gameView.getDeveloperView().getDeveloperItemDialog().setShowing(true);
        });
        // x is the screen width minus two button widths, and y uses the same bottom padding as the
        // other developer bottom buttons.
        setXY(gameView.getScreenRatios().getScreenWidth() -
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() * 2,
                gameView.getScreenRatios().getScreenHeight() -
                        gameView.getScreenRatios().getScreenPositions().MENU_BUTTON_PADDING_Y);
    }

}
