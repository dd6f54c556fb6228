/*
 * Draws the muzzle flames and sand dust of the front machine gun, tied to the state of that gun.
 * draw finds the front_mg creature on demand, shows the flames only on one frame of the gun's
 * shoot animation, and runs a countdown that releases a sandstorm puff while the gun is alive. The
 * flames cannot be clicked and cast no shadow.
 */
package velvora.studios.occupation.foes.types;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.foes.CreatureType;

public class FoeMgMg42Flames extends FoeFrontHalftrackCrew {

    /**
     * Stays null until a lookup in draw succeeds; after that it is never looked up again.
     */
    private FoeFrontMg foeFrontMg;
    /**
     * Number of draws counted down between two dust puffs.
     */
    private final static int MAGIC_DUST_COUNT_DOWN_START = 60;
    private int showMagicDustAfterCountDown;

    public FoeMgMg42Flames(final GameView gameView) {
        super(CreatureType.mg_mg42_flames, gameView);

        getImageProperties().setMovingObjectComperatorHeight(-520, gameView);
        showMagicDustAfterCountDown = MAGIC_DUST_COUNT_DOWN_START;
        foeFrontMg = null;
    }

    @Override
    public void draw(final Canvas canvas) {
        // Retried on every draw until found. Any exception, including a failed cast, is swallowed
        // and the lookup runs again on the next frame.
        if (foeFrontMg == null) {
            try {
                foeFrontMg = (FoeFrontMg) gameView.getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(CreatureType.front_mg);
            } catch (Exception ignored) {
            }
        }

        if (foeFrontMg != null) {
            if (foeFrontMg.isPlayerAlive()) {
                // Flames appear only while the gun is alive, plays its shoot animation and is on
                // frame code 1, so they flash once per shot cycle.
                if (foeFrontMg.getCurrentAnimationImage().equals(AnimatedImageType.front_mg_shoot.getResourceKey())) {
                    if (foeFrontMg.getImageProperties().getFrames() != null && foeFrontMg.getAnimationFrameCode() == 1) {
                        super.draw(canvas);
                    }
                }
            }
        }

        if (foeFrontMg != null) {
            if (foeFrontMg.isPlayerAlive()) {
                // The counter goes 60 down to 0 and emits on the draw after it reaches 0, so one
                // puff comes every 61 draws. It pauses while the gun is dead.
                if (showMagicDustAfterCountDown == 0) {
                    showMagicDustAfterCountDown = MAGIC_DUST_COUNT_DOWN_START;
                    addMagic(MagicPropertiesForCreaturesType.mg_mg42_flames, AnimatedImageType.magic_sandstorm1);
                } else {
                    showMagicDustAfterCountDown--;
                }
            }
        }
    }


    @Override
    public boolean isPlayerClickable() {
        return false;
    }

    @Override
    public String getAct() {
        return "xy [1547, 286]";
    }

    @Override
    protected boolean shouldDrawShadow() {
        return false;
    }


}
