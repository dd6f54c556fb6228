/*
 * A soldier riding a bike, drawn with three companion sprites: the bike and two spokes. The
 * constructor scales fixed offsets once. Each draw paints the soldier through the superclass, then
 * moves the bike and spokes to the soldier's current position plus those offsets and paints them
 * on top. Like the walking home soldiers, it is alive only until ch1_fred_ask_for_jumprow is done,
 * cannot be clicked, and follows a scripted path, but it plays no footstep sounds.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.helpers.FoeHomeSoldier5Bike;
import velvora.studios.occupation.foes.helpers.FoeHomeSpokes;
import velvora.studios.occupation.progress.DoneType;

public class FoeHomeSoldier5 extends FoeSoldierBase {

    /**
     * Companion sprites created per soldier and positioned only by updateBikeAndSpokes, so they
     * have no movement of their own.
     */
    private final FoeHomeSoldier5Bike bike;
    private final FoeHomeSpokes spokeLeft;
    private final FoeHomeSpokes spokeRight;

    /**
     * Offsets from the soldier's x/y to each sprite. Raw values such as -210 and 190 for the bike
     * pass once through SpeedControl.correctByIntWidth/Height with the GameView.
     */
    private final int BIKE_PADDING_X;
    private final int BIKE_PADDING_Y;

    private final int SPOKE_LEFT_PADDING_X;
    private final int SPOKE_LEFT_PADDING_Y;

    private final int SPOKE_RIGHT_PADDING_X;
    private final int SPOKE_RIGHT_PADDING_Y;

    public FoeHomeSoldier5(final GameView pGameView) {
        super(CreatureType.home_soldier5, pGameView);
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_fred_ask_for_jumprow));

        bike = new FoeHomeSoldier5Bike(pGameView);
        spokeLeft = new FoeHomeSpokes(pGameView);
        spokeRight = new FoeHomeSpokes(pGameView);

        BIKE_PADDING_X = SpeedControl.correctByIntWidth(-210, pGameView);
        BIKE_PADDING_Y = SpeedControl.correctByIntHeight(190, pGameView);

        SPOKE_LEFT_PADDING_X = SpeedControl.correctByIntWidth(-160, pGameView);
        SPOKE_LEFT_PADDING_Y = SpeedControl.correctByIntHeight(400, pGameView);

        SPOKE_RIGHT_PADDING_X = SpeedControl.correctByIntWidth(230, pGameView);
        SPOKE_RIGHT_PADDING_Y = SpeedControl.correctByIntHeight(395, pGameView);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Positions are refreshed every frame before drawing, so the sprites track wherever the
        // script has moved the soldier. Because the soldier is drawn first, the bike and spokes
        // appear over it.
        updateBikeAndSpokes();

        bike.draw(canvas);
        spokeLeft.draw(canvas);
        spokeRight.draw(canvas);
    }

    private void updateBikeAndSpokes() {
        // Example: with the soldier at x 1000, the bike sits at 1000 plus the scaled -210, to its
        // left, and the right spoke at 1000 plus the scaled 230.
        bike.setXY(getX() + BIKE_PADDING_X, getY() + BIKE_PADDING_Y);

        spokeLeft.setXY(getX() + SPOKE_LEFT_PADDING_X, getY() + SPOKE_LEFT_PADDING_Y);
        spokeRight.setXY(getX() + SPOKE_RIGHT_PADDING_X, getY() + SPOKE_RIGHT_PADDING_Y);
    }

    @Override
    public String getAct() {
        // Uses the same loop frame as the walkers, plus a one-unit pause after reaching x 3350
        // before restarting at x -730, y 250.
        return "mark [1]"
                + ", xy [-1180, 260], pause [2], dest xy [3350 260], pause [1], xy [-730 250], dest xy [3800 260]"
                + ", go [1]";
    }

    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public void playGeneralWalkingSoundsBasedOnTerrainSurface() {
        // No walking sound because on bike
    }
}
