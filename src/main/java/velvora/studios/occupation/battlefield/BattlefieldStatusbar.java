/*
 * Draws the battle overlay and routes touches on it. In draw, the inventory stock is drawn only
 * when the battlefield view allows battle buttons, then the developer view's buttons if that view
 * exists, then any popup text on top. Touches go to the inventory stock. The developer-button path
 * sits behind a gate that returns false, and the developer button fields are never assigned here,
 * so they stay null and are never dereferenced.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.text.PopupAndDisappearText;
import velvora.studios.occupation.development.DeveloperEndBattleButton;
import velvora.studios.occupation.development.DeveloperMoveSelectedObjectButton;
import velvora.studios.occupation.development.DeveloperReloadBattleButton;
import velvora.studios.occupation.development.DeveloperShowDoneDialogButton;
import velvora.studios.occupation.development.DeveloperShowItemDialogButton;
import velvora.studios.occupation.development.DeveloperToggleSelectingObjectButton;
import velvora.studios.occupation.development.DeveloperToggleSpeedButton;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;

public class BattlefieldStatusbar implements HasReloadLanguageSupport {
    private final GameView gameView;
    private PopupAndDisappearText popupAndDisappearText;
    private DeveloperEndBattleButton developerEndBattleButton;
    private DeveloperReloadBattleButton developerReloadBattleButton;
    private DeveloperToggleSelectingObjectButton developerToggleSelectingObjectButton;
    private DeveloperMoveSelectedObjectButton developerMoveSelectedObjectButton;
    private DeveloperShowDoneDialogButton developerShowDoneDialogButton;
    private DeveloperShowItemDialogButton developerShowItemDialogButton;
    private DeveloperToggleSpeedButton developerToggleSpeedButton;

    public BattlefieldStatusbar(GameView gameView) {
        this.gameView = gameView;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getScreenPositions().TEXT_SIZE_M);

        // The popup is created lazily on the first popupTextAtXY call. Until then, draw skips it.
        popupAndDisappearText = null;

        reloadLanguage(gameView);
    }

    @Override
    public void reloadLanguage(HasViewSupport viewSupport) {
    }

    /**
     * Draw order sets the layering. Each later step paints over the earlier ones, so the popup
     * text always ends up on top.
     */
    public void draw(Canvas canvas) {
        if (gameView.getBattlefieldView().shouldShowBattleButtons()) {
            gameView.getInventoryView().getInventoryStock().draw(canvas);
        }

        // The developer view can be null, and then no developer buttons are drawn.
        if (gameView.getDeveloperView() != null) {
            gameView.getDeveloperView().drawBattlefieldButtons(canvas);
        }

        if (popupAndDisappearText != null) {
            popupAndDisappearText.draw(canvas);
        }
    }

    /**
     * Reuses one popup instance, so each call replaces the previous text and position. The
     * bar-height flag is set on every call, so a value from an earlier call doesn't carry over.
     */
    public void popupTextAtXY(int x, int y, String text, boolean decreaseYWithBarHeight) {
        if (popupAndDisappearText == null) {
            popupAndDisappearText = new PopupAndDisappearText(gameView);
        }

        popupAndDisappearText.setDecreaseYWithBarHeight(decreaseYWithBarHeight);
        popupAndDisappearText.setText(x, y, text);
    }

    private ScreenPositions getScreenPositions() {
        return gameView.getScreenRatios().getScreenPositions();
    }

    public DeveloperEndBattleButton getDevelopmentEndBattleButton() {
        return developerEndBattleButton;
    }

    public DeveloperReloadBattleButton getDevelopmentReloadBattleButton() {
        return developerReloadBattleButton;
    }

    public DeveloperToggleSelectingObjectButton getDevelopmentToggleSelectingObjectButton() {
        return developerToggleSelectingObjectButton;
    }

    public DeveloperMoveSelectedObjectButton getDevelopmentMoveSelectedObjectButton() {
        return developerMoveSelectedObjectButton;
    }

    public DeveloperToggleSpeedButton getDeveloperToggleSpeedButton() {
        return developerToggleSpeedButton;
    }

    public DeveloperShowDoneDialogButton getDeveloperShowDoneDialogButton() {
        return developerShowDoneDialogButton;
    }

    public DeveloperShowItemDialogButton getDeveloperShowItemDialogButton() {
        return developerShowItemDialogButton;
    }

    /**
     * Returns the inventory stock's result as-is. Unlike draw, this is not gated by
     * shouldShowBattleButtons.
     */
    public boolean handleEvent(int x, int y) {
        return gameView.getInventoryView().getInventoryStock().handleEvent(x, y);
    }

    /**
     * Buttons are tried in a fixed order, and the first one that consumes the touch ends the
     * search. If two buttons overlap, the earlier one wins. Returns false whenever the gate is
     * closed.
     */
    public boolean handleDevelopmentButtonEvent(int x, int y) {
        if (shouldHandleDeveloperButtons()) {
            if (getDevelopmentEndBattleButton().handleEvent(x, y)) {
                return true;
            }
            if (getDevelopmentReloadBattleButton().handleEvent(x, y)) {
                return true;
            }
            if (getDevelopmentToggleSelectingObjectButton().handleEvent(x, y)) {
                return true;
            }
            if (getDevelopmentMoveSelectedObjectButton().handleEvent(x, y)) {
                return true;
            }
            if (getDeveloperShowDoneDialogButton().handleEvent(x, y)) {
                return true;
            }
            if (getDeveloperShowItemDialogButton().handleEvent(x, y)) {
                return true;
            }
            if (getDeveloperToggleSpeedButton().handleEvent(x, y)) {
                return true;
            }
        }
        return false;
    }

    // Developer buttons are disabled.
    private boolean shouldHandleDeveloperButtons() {
        return false;
    }
}
