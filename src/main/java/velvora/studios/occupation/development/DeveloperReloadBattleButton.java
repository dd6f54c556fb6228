/*
 * Reload image button in the second slot of the debug action row. A click opens the act again from
 * the current battlefield act id through SceneWhenBattleActClicked, then hands it to
 * createBattlefieldAct as a scene entry.
 */
package velvora.studios.occupation.development;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.scene.SceneWhenBattleActClicked;

public class DeveloperReloadBattleButton extends ButtonImageBased implements HasButtonSupport {

    public DeveloperReloadBattleButton(final GameView gameView) {
        super(gameView, StaticItemImageType.reload);
        setShowing(true);
        setHasButtonClickhandlerSupport(() -> {
            // The act id is read from the current battlefield view before the new act is created.
            gameView.createBattlefieldAct(SceneWhenBattleActClicked.openAct(gameView.getBattlefieldView().getActId(), gameView), EnteringBattlefieldType.scene, false);
        });
        setXY(gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.left +
                        gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth(),
                gameView.getScreenRatios().getScreenPositions().STATUS_BAR_DEBUG_ACTION_BUTTONS_RECT.top);
    }

}
