/*
 * Moving, fading effect attached to a creature. The constructor keeps the configured starting
 * alpha and, for once or times animations, makes the animation's end hide the effect. init derives
 * scaled walk speeds, a destination near the creature and fresh fade state. Each draw call
 * advances one step: fade in if configured, otherwise hold for delayFadeout calls and fade out,
 * recompute the position and paint, and hide once alpha is zero, which may purge cached images.
 */
package velvora.studios.occupation.animation.thing.magic;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.creature.acting.ActionAnimationLastFrameType;
import velvora.studios.occupation.utils.RandomUtils;

public class MagicForCreatureThing extends ShowUpBaseCreatureThing implements HasMagicAnimationSupport {
    /**
     * Kept so each init restarts the fade-out from the configured alpha.
     */
    private final double ORIGINAL_ALPHA;

    public MagicForCreatureThing(HasMagicalCreatureSupport creatureCore, MagicPropertiesForCreaturesType magicForCreaturesType, AnimatedImageType animatedImageType, GameView gameView) {
        super(creatureCore, magicForCreaturesType, animatedImageType,  gameView);
        ORIGINAL_ALPHA = magicForCreaturesType.getAlphaStart();
        this.creatureCore = creatureCore;
        if(magicForCreaturesType.getActionAnimationLastFrameType() == ActionAnimationLastFrameType.times && magicForCreaturesType.getRepeatTimes() > 0) {
            throw new IllegalStateException("ActionAnimationLastFrameType: Repeat Times opgegeven maar niet de value!");
        }
        getImageProperties().getAnimation().setActionAnimationLastFrameType(magicForCreaturesType.getActionAnimationLastFrameType());
        // With any other last-frame type the animation end does nothing here, and the effect ends
        // only through the fade-out in draw.
        if(magicForCreaturesType.getActionAnimationLastFrameType() == ActionAnimationLastFrameType.once || magicForCreaturesType.getActionAnimationLastFrameType() == ActionAnimationLastFrameType.times)
        getImageProperties().getAnimation().setAfterAnimationEnds(() -> { setShowing(false); });
    }

    private double walkSpeedX;
    private double walkSpeedY;
    private int destX, destY;
    private double alphaValue, fadeInValue;
    private int delayFadeout;

    @Override
    public void init(HasMagicalCreatureSupport creatureCore) {
        super.init(creatureCore);
        // Scaled speeds are truncated toward zero, so a scaled 2.7 becomes 2 and a scaled 0.6
        // becomes 0.
        walkSpeedX    = (int) SpeedControl.correctByWidth ( magicPropertiesForCreaturesType.getWalkSpeedX (), gameView );
        walkSpeedY    = (int) SpeedControl.correctByHeight( magicPropertiesForCreaturesType.getWalkSpeedY (), gameView );

        // keep a minimal speed when the corrected speed was truncated to zero
        if(magicPropertiesForCreaturesType.getWalkSpeedX() > 0 && (int) walkSpeedX == 0) {
            // Only positive configured speeds get the 0.1 floor; a zero speed stays zero.
            walkSpeedX = 0.1D;
        }
        if(magicPropertiesForCreaturesType.getWalkSpeedY() > 0 && (int) walkSpeedY == 0) {
            walkSpeedY = 0.1D;
        }
        // A non-zero configured destX is an absolute position converted by correctToRealX; zero
        // means a random, scaled offset from the creature's X, e.g. magic_execution_dust picks
        // from its -110 to 110 range before scaling.
        if(magicPropertiesForCreaturesType.getDestX() != 0) {
            destX = gameView.correctToRealX ( magicPropertiesForCreaturesType.getDestX () );
        } else {
            destX = creatureCore.getX() + (int) SpeedControl.correctByWidth ( RandomUtils.getRandomInt ( magicPropertiesForCreaturesType.getDestMinX(), magicPropertiesForCreaturesType.getDestMaxX () ), gameView );
        }
        // The Y destination is always relative: magic_execution_dust's -1000 to -1000 range gives
        // a fixed offset of 1000 scaled units above the creature.
        destY    = (int)(creatureCore.getY() + SpeedControl.correctByHeight(RandomUtils.getRandomInt ( magicPropertiesForCreaturesType.getDestMinY(), magicPropertiesForCreaturesType.getDestMaxY() ), gameView));
        // Resetting the fade state means a second init restarts fade-in, delay and fade-out from
        // scratch.
        alphaValue=ORIGINAL_ALPHA;
        fadeInValue = 0;
        delayFadeout = magicPropertiesForCreaturesType.getDelayFadeout();
        getImageProperties().getAnimation().setRepeatNumberOfTimes ( magicPropertiesForCreaturesType.getRepeatTimes () );
        if(magicPropertiesForCreaturesType.shouldStartWithRandomIndex()) {
            getImageProperties().getAnimation().startWithRandomIndex();
        }
    }

    @Override
    public void updateCamera(double cameraDeltaX) {
        x+=-cameraDeltaX;
    }

    @Override
    public void draw(Canvas canvas) {
        if(isShowing()) {
            // Fade-in phase: e.g. mg_mg42_flames with speed 90 and start 255 paints alpha 90, 180,
            // then 255, and the next call enters the fade-out branch.
            if(magicPropertiesForCreaturesType.getFadeInSpeed() > 0 && fadeInValue < magicPropertiesForCreaturesType.getAlphaStart()) {
                fadeInValue+= magicPropertiesForCreaturesType.getFadeInSpeed();
                if(fadeInValue>= magicPropertiesForCreaturesType.getAlphaStart()) {
                    fadeInValue = magicPropertiesForCreaturesType.getAlphaStart();
                }
                getPaint ().setAlpha ( (int) fadeInValue );
                calculateXYPositionOnPath ();
                super.draw(canvas);
            } else if(alphaValue > 0) {
                // wait out the fadeout delay before decreasing the alpha
                if(delayFadeout>0) {
                    delayFadeout--;
                } else {
                    // With walking_dust's step 10 and no delay, alpha drops 245, 235 … 5, then
                    // clamps to 0 on the 26th call, which still paints; the call after hides it.
                    alphaValue-= magicPropertiesForCreaturesType.getAlphaStep();
                    if(alphaValue<0)
                        alphaValue=0;
                }
                getPaint ().setAlpha ( (int) alphaValue );
                calculateXYPositionOnPath ();
                super.draw(canvas);
            } else {
                setShowing(false); //ook bij fadeout bv
            }
        }
    }

    @Override
    public double getWalkSpeedX() {
        return walkSpeedX;
    }

    @Override
    public double getWalkSpeedY() {
        return walkSpeedY;
    }

    @Override
    protected int getDestX() {
        return destX;
    }

    @Override
    protected int getDestY() {
        return destY;
    }

    @Override
    public void setShowing(boolean showing) {
        // Purges only on a transition from showing to hidden, so repeated setShowing(false) calls
        // purge once, and only for purge configurations.
        if(isShowing() && !showing && magicPropertiesForCreaturesType.shouldPurgeImageWhenEnds()) {
            //purge image
            gameView.getBattlefieldView().getAnimatedImageMap().purgeImagesStartingWith(getAnimatedImageType());
        }
        super.setShowing(showing);
    }
}
