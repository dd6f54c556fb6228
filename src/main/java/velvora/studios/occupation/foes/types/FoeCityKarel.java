/*
 * Karel, who knocks in the city. Using him starts two scripts that hand control back and forth.
 * The hero walks up and releases Karel, Karel knocks, then releases the hero. callStartKnocking is
 * called from Karel's script and starts a knock caption that draw floats upward and hides after a
 * fixed number of frames.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class FoeCityKarel extends FoeInteractable {

    /**
     * Caption size in real pixels, made from a virtual size of 34.
     */
    private final int KNOCK_TEXT_SIZE;
    private final String knockText;
    private final Rect rect;
    /**
     * How many pixels the caption has risen so far. It grows by 3 each frame.
     */
    private int moveUp;
    /**
     * Number of frames the current caption has been shown.
     */
    private int dissapearAfterCounter;
    private boolean isShowingKnocking;

    public FoeCityKarel(GameView gameView) {
        super(CreatureType.city_karel, gameView);
        // Karel is gone for good once ch1_soldier3_left_with_karel is recorded.
        setPlayerIsAlive(!gameView.wasDone(DoneType.ch1_soldier3_left_with_karel));
        KNOCK_TEXT_SIZE = gameView.correctToRealY(34);
        rect = new Rect();
        moveUp = 0;
        dissapearAfterCounter = 0;
        isShowingKnocking = false;
        knockText = StringsUtils.getText("city_karel_knock_1", gameView);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (isShowingKnocking) {
            rect.set(getX() - SpeedControl.correctByIntWidth(150, gameView), getY() - SpeedControl.correctByIntHeight(100, gameView), getX() + SpeedControl.correctByIntWidth(400, gameView), getY() - SpeedControl.correctByIntHeight(200, gameView));
            DrawUtils.drawText(knockText, rect.left, rect.top - moveUp, rect.width(), rect.height(), KNOCK_TEXT_SIZE, Color.BLACK, gameView.getFontAssets().getDefaultFont(), canvas);
            // The caption rises 3 pixels per frame. On the 56th frame the counter goes past 55, so
            // the caption disappears after rising 168 pixels.
            moveUp += 3;
            dissapearAfterCounter++;
            if (dissapearAfterCounter > 55) {
                isShowingKnocking = false;
                moveUp = 0;
            }
        }
        else if (isWalking()) {
            drawShadow(canvas);
        }
    }

    @Override
    protected boolean shouldDrawShadow() {
        return isWalking();
    }

    @Override
    public void startScript() {
        // Tapping while the caption is still floating does nothing, so the two scripts cannot be
        // started again before the current knock sequence finishes.
        if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() &&
            !isShowingKnocking) {
            // Karel first waits for the hero's "proceed". At the end it releases the hero, whose
            // script is waiting after its own proceed.
            startScript("wait, " +
                    "animate idle times 8 [2], " +
                    "call [callStartKnocking]," +
                    " sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "animate idle times 1 [3 3 3 3], " +
                    "sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "animate idle times 1 [3 3 3 3], " +
                    "sound [karel_knock], " +
                    "animate idle times 1 [3 4 5], " +
                    "proceed [hero]");
            // The hero walks to x 659 and looks. It then releases Karel and waits until Karel has
            // finished knocking.
            startScript(CreatureType.hero, "" +
                    "dest x [659], move idle [hero_look], dir [right]," +
                    " idle, proceed [" + getCreatureType() + "], wait, unmove idle");
        }
    }

    // Invoked by name from the act script ("call [callStartKnocking]")
    public void callStartKnocking() {
        // Restarts the caption at its base position with a fresh frame count, even if a caption
        // was already showing.
        isShowingKnocking = true;
        moveUp = 0;
        dissapearAfterCounter = 0;
    }

    @Override
    public String getAct() {
        return "xy [1065, 171]";
    }

}
