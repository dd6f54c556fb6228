package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.foes.FoeBase;

/**
 * Base class voor soldaten.
 *
 * N.B: Is niet abstract, maar getAct moet overschreven worden
 */
public class FoeSoldierBase extends FoeBase {
    public FoeSoldierBase(CreatureType creatureType, GameView gameView) {
        super(creatureType, gameView);
    }

    /**
     * Off-screen soldiers neither step nor play walking sounds, so they stay frozen and silent
     * until the camera reaches them.
     */
    @Override
    protected void doStep() {
        // Alleen stappen en loopgeluid afspelen wanneer de soldaat in beeld is
        if (isVisibleInCamera()) {
            super.doStep();
            playGeneralWalkingSoundsBasedOnTerrainSurface();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is drawn before super.draw so it lies under the sprite. It is skipped for
        // dead or off-screen soldiers.
        if (isPlayerAlive() && isVisibleInCamera()) {
            drawShadow(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected boolean shouldDrawShadow() {
        return true;
    }

    /**
     * Every soldier subclass must override this. The base version fails at the first call.
     */
    @Override
    public String getAct() {
        throw new IllegalStateException("Zelf implementeren");
    }
}
