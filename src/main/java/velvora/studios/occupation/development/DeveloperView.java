/*
 * Developer overlay for the game view: it draws two buttons that open development dialogs, draws
 * whichever dialog is open, and routes touches to them. The buttons are created on the first draw
 * while the development toggle is on, and the dialogs on first access through their getters.
 * handleEvent tries, in order: an open done dialog, an open item dialog, a touched scene point
 * when no battlefield exists, the two buttons, and finally developer actions outside battle. It
 * returns true when one of the first four consumes the touch.
 */
package velvora.studios.occupation.development;

import android.graphics.Canvas;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.thing.SceneActThingBase;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.scene.SceneWhenBattleActClicked;

public class DeveloperView {
    private final GameView gameView;
    private final DeveloperActions developerActions;
    /**
     * Null until created lazily; each use checks for null first, so touches before the first draw
     * skip the buttons.
     */
    private DeveloperDoneDialog developerDoneDialog;
    private DeveloperItemDialog developerItemDialog;
    private DeveloperShowDoneDialogButton developerShowDoneDialogButton;
    private DeveloperShowItemDialogButton developerShowItemDialogButton;
    /**
     * Starts true, so the buttons are created and shown from the first draw.
     */
    private boolean toggleDevelopmentStuff;

    public DeveloperView(GameView gameView) {
        this.gameView = gameView;
        developerActions = new DeveloperActions(gameView);
        developerDoneDialog = null;
        developerItemDialog = null;
        developerShowDoneDialogButton = null;
        developerShowItemDialogButton = null;
        toggleDevelopmentStuff = true;
    }

    /**
     * Only one dialog is drawn; when both are showing, the done dialog wins, matching the order
     * used in handleEvent.
     */
    public void drawDialog(Canvas canvas) {
        if (developerDoneDialog != null && developerDoneDialog.isShowing()) {
            developerDoneDialog.draw(canvas);
        } else if (developerItemDialog != null && developerItemDialog.isShowing()) {
            developerItemDialog.draw(canvas);
        }
    }

    public void draw(Canvas canvas) {
        if (isToggleDevelopmentStuff()) {

            // development done dialog
            if (developerShowDoneDialogButton == null) {
                developerShowDoneDialogButton = new DeveloperShowDoneDialogButton(gameView);
                developerShowItemDialogButton = new DeveloperShowItemDialogButton(gameView);
            }

            // The buttons are hidden while either dialog shows, so they never draw over it.
            if (!isInspectorDialogViewShowing()) {
                developerShowDoneDialogButton.draw(canvas);
                developerShowItemDialogButton.draw(canvas);
            }
        }
    }

    public void drawBattlefieldButtons(Canvas canvas) {
        if (shouldDrawDevelopmentStuff()) {
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentEndBattleButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentReloadBattleButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentToggleSelectingObjectButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDevelopmentMoveSelectedObjectButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDeveloperShowDoneDialogButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDeveloperShowItemDialogButton().draw(canvas);
            gameView.getBattlefieldView().getBattlefieldStatusbar().getDeveloperToggleSpeedButton().draw(canvas);
        }
    }

    /**
     * An open dialog swallows every touch, even one it does not handle, so nothing beneath it
     * reacts.
     */
    public boolean handleEvent(int x, int y) {
        if (developerDoneDialog != null && developerDoneDialog.isShowing()) {
            if (developerDoneDialog.handleEvent(x, y)) {
                return true;
            } else if (hasClickedOutsideDialog(x, y)) {
                developerDoneDialog.setShowing(false);
            }
            return true;
        } else if (developerItemDialog != null && developerItemDialog.isShowing()) {
            if (developerItemDialog.handleEvent(x, y)) {
                return true;
            } else if (hasClickedOutsideDialog(x, y)) {
                developerItemDialog.setShowing(false);
            }
            return true;
        } else if (gameView.getSceneView().getSceneData().getClickedScenePoint(x, y) != null && !gameView.existsBattlefieldView()) {
            SceneActThingBase sceneActThingBase = gameView.getSceneView().getSceneData().getClickedScenePoint(x, y);
            gameView.createBattlefieldAct(SceneWhenBattleActClicked.openAct(sceneActThingBase.getScenePoint().getBattleAct(), gameView), EnteringBattlefieldType.scene, false);
            gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
            return true;
        }

        if (developerShowDoneDialogButton != null && developerShowDoneDialogButton.handleEvent(x, y)) {
            return true;
        }

        if (developerShowItemDialogButton != null && developerShowItemDialogButton.handleEvent(x, y)) {
            return true;
        }

        // Touches reach developer actions only when no battlefield exists, and this path still
        // returns false.
        if (!gameView.existsBattlefieldView()) {
            developerActions.handleAction(x, y);
        }

        return false;
    }

    private boolean hasClickedOutsideDialog(int x, int y) {
        // Tests a 2-by-2 box around the touch against the confirm dialog's rectangle; with a right
        // edge of 500, x = 500 counts as inside and x = 501 as outside.
        return !Rect.intersects(gameView.getScreenRatios().getScreenPositions().CONFIRM_DIALOG_OUTER_RECT, new Rect(x - 1, y - 1, x + 1, y + 1));
    }

    /**
     * Reports whether the dialog exists without creating it, unlike the getter.
     */
    public boolean existsDeveloperDoneDialog() {
        return developerDoneDialog != null;
    }

    /**
     * Created on first request and reused after that, so its showing state persists between uses.
     */
    public DeveloperDoneDialog getDeveloperDoneDialog() {
        if (developerDoneDialog == null) {
            developerDoneDialog = new DeveloperDoneDialog(gameView);
        }
        return developerDoneDialog;
    }

    public boolean existsDeveloperItemDialog() {
        return developerItemDialog != null;
    }

    public DeveloperItemDialog getDeveloperItemDialog() {
        if (developerItemDialog == null) {
            developerItemDialog = new DeveloperItemDialog(gameView);
        }
        return developerItemDialog;
    }

    public boolean isInspectorDialogViewShowing() {
        return (developerDoneDialog != null && developerDoneDialog.isShowing()) || (developerItemDialog != null && developerItemDialog.isShowing());
    }

    public boolean isToggleDevelopmentStuff() {
        return toggleDevelopmentStuff;
    }

    /**
     * Each call flips the flag; draw reads it on every frame.
     */
    public void toggleDevelopmentStuff() {
        toggleDevelopmentStuff = !toggleDevelopmentStuff;
    }

    public boolean shouldDrawDevelopmentStuff() {
        return false;
    }
}
