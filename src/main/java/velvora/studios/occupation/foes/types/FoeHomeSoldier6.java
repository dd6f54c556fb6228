/*
 * A second bike-riding soldier with its own bike sprite and offsets that rings a bell once per
 * pass. Each draw paints the soldier, moves the bike and spoke sprites to its position, and then
 * checks whether the bell should ring. The bell is guarded by StateType.home_soldier6_ring_bell:
 * draw adds the state when ringing, and the script's unstate clears it at the start of each loop
 * so the next pass can ring again. It is alive until ch1_fred_ask_for_jumprow is done and cannot
 * be clicked.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.helpers.FoeHomeSoldier6Bike;
import velvora.studios.occupation.foes.helpers.FoeHomeSpokes;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.StateType;
import velvora.studios.occupation.sound.SoundType;

public class FoeHomeSoldier6 extends FoeSoldierBase {

    private final FoeHomeSoldier6Bike bike;
    private final FoeHomeSpokes spokeLeft;
    private final FoeHomeSpokes spokeRight;

    /**
     * Offsets from the soldier's position to the bike and each spoke, scaled once in the
     * constructor through SpeedControl with the GameView.
     */
    private final int BIKE_PADDING_X;
    private final int BIKE_PADDING_Y;

    private final int SPOKE_LEFT_PADDING_X;
    private final int SPOKE_LEFT_PADDING_Y;

    private final int SPOKE_RIGHT_PADDING_X;
    private final int SPOKE_RIGHT_PADDING_Y;

    public FoeHomeSoldier6(final GameView pGameView) {
        super(CreatureType.home_soldier6, pGameView);
        setPlayerIsAlive(!pGameView.wasDone(DoneType.ch1_fred_ask_for_jumprow));

        bike = new FoeHomeSoldier6Bike(pGameView);
        spokeLeft = new FoeHomeSpokes(pGameView);
        spokeRight = new FoeHomeSpokes(pGameView);

        BIKE_PADDING_X = SpeedControl.correctByIntWidth(-130, pGameView);
        BIKE_PADDING_Y = SpeedControl.correctByIntHeight(147, pGameView);

        SPOKE_LEFT_PADDING_X = SpeedControl.correctByIntWidth(-110, pGameView);
        SPOKE_LEFT_PADDING_Y = SpeedControl.correctByIntHeight(450, pGameView);

        SPOKE_RIGHT_PADDING_X = SpeedControl.correctByIntWidth(410, pGameView);
        SPOKE_RIGHT_PADDING_Y = SpeedControl.correctByIntHeight(450, pGameView);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        updateBikeAndSpokes();

        bike.draw(canvas);
        // The right spoke is drawn before the left one, so where they overlap the left spoke ends
        // up on top.
        spokeRight.draw(canvas);
        spokeLeft.draw(canvas);

        // Rings only while the soldier is visible and has passed the hero's x. For example, with
        // the hero at x 900, a soldier at x 950 triggers it but one at x 850 does not.
        if (!gameView.hasState(StateType.home_soldier6_ring_bell) && isVisibleInCamera()
                && getX() > gameView.getBattlefieldView().getHeroInBattle().getX()) {
            // The state is recorded before the sound plays, so later frames fail the check above
            // and the bell is not repeated until the script clears the state.
            gameView.getGameProgress().getStateProgress().add(StateType.home_soldier6_ring_bell);
            playSound(SoundType.soldier_ring_bell);
        }
    }

    private void updateBikeAndSpokes() {
        // Run on every draw so the bike and spokes follow the scripted movement; the right spoke
        // sits well to the right at the scaled 410.
        bike.setXY(getX() + BIKE_PADDING_X, getY() + BIKE_PADDING_Y);

        spokeLeft.setXY(getX() + SPOKE_LEFT_PADDING_X, getY() + SPOKE_LEFT_PADDING_Y);
        spokeRight.setXY(getX() + SPOKE_RIGHT_PADDING_X, getY() + SPOKE_RIGHT_PADDING_Y);
    }

    @Override
    public String getAct() {
        // unstate runs right after mark [1], so each pass resets the bell guard. After reaching x
        // 3350 the rider is hidden, waits 20 units, is placed at x -1730, y 250, shown again and
        // rides to x 3800.
        return "mark [1]"
                + ", unstate [" + StateType.home_soldier6_ring_bell + "]"
                + ", xy [-2880, 280], pause [2], dest xy [3350 280], hide, pause [20], xy [-1730 250]"
                + ", show, dest xy [3800 280]"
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
