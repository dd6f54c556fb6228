/*
 * Table of effect configurations, one constant per effect, handed to MagicForCreatureThing. Each
 * constant fixes where the effect sits on the creature, how its animation ends, how fast and where
 * it drifts, how it fades in and out, its draw layer, its facing and whether hiding it purges its
 * images. Values are stored exactly as given; scaling to the screen and randomising the
 * destination happen later, in MagicForCreatureThing.init.
 */
package velvora.studios.occupation.animation.thing.magic;

import velvora.studios.occupation.creature.acting.ActionAnimationLastFrameType;
import velvora.studios.occupation.creature.magic.MagicPositionType;
import velvora.studios.occupation.hero.MovementDirectionType;

public enum MagicPropertiesForCreaturesType {
    /**
     * Zero walk speeds and a 0 to 0 destination range leave the target at the creature itself; a
     * step of 10 takes alpha from 255 to 0 on the 26th draw call.
     */
    walking_dust         (MagicPositionType.center  , MagicPositionType.bottom, 0, 12   , ActionAnimationLastFrameType.last, 0,0   , 0   ,255,10.00d, 0 , 0 , 0    , 0    , 0, MagicDrawSortType.back  , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),
    /**
     * Targets a random X offset within -110 to 110 and 1000 units up; one delay call holds 255,
     * then step 2 needs 128 more calls to reach 0.
     */
    magic_execution_dust (MagicPositionType.center  , MagicPositionType.bottom, 0, -20 , ActionAnimationLastFrameType.last, 0,1   ,1   ,255,2.00d, -110, 110 , -1000 , -1000 , 1, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),

    /**
     * Purge ending: once the fade finishes and setShowing(false) runs, images starting with its
     * animated type are dropped.
     */
    magic_panzerfaust    (MagicPositionType.center  , MagicPositionType.center, -40, 10   , ActionAnimationLastFrameType.last, 0,0   ,0   ,255,10.00d, 0, 0, 0, 0, 0, MagicDrawSortType.front, MagicBitmapDirectionType.left, false, 0, MagicEndingActionType.purge, 0),

    /**
     * With step 1.00, fading from 255 to 0 takes 255 draw calls.
     */
    halftrack_dust_wheel (MagicPositionType.center  , MagicPositionType.bottom, 420, 25   , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),
    halftrack_dust_tracks(MagicPositionType.random  , MagicPositionType.bottom, 0  , 25   , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),
    /**
     * The -10 to 110 range skews the X offset toward positive values, and delay 5 holds full alpha
     * for five calls.
     */
    mg_panzer_dust_wheel (MagicPositionType.center  , MagicPositionType.bottom, 400, 0    , ActionAnimationLastFrameType.last, 0,3   ,2   ,255,1.00d, -10, 110 , -1000 , -1000 , 5, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),
    mg_panzer_dust_tracks(MagicPositionType.random  , MagicPositionType.bottom, 200, 0    , ActionAnimationLastFrameType.last, 0,3   ,3   ,255,1.00d, -10, 110 , -1000 , -1000 , 5, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),
    /**
     * Fades in by 90 per call (90, 180, 255), then holds for two calls and fades out by 1 per
     * call.
     */
    mg_mg42_flames        (MagicPositionType.random    , MagicPositionType.random, 90   , 0   , ActionAnimationLastFrameType.last, 0,3   ,3   ,255,1.00d, -10, 110 , -1000 , -1000 , 2, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 90),

    sherman_dust_tracks  (MagicPositionType.left    , MagicPositionType.bottom, 0  , 0    , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.back  , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),

    magic_sandstorm1      (MagicPositionType.center, MagicPositionType.bottom, 0  , 0    , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0),

    /**
     * A fade-in of 10 per call gives 250 after 25 calls, then caps at 255 on the 26th.
     */
    magic_panzer_smoke   (MagicPositionType.random  , MagicPositionType.random, 0  , 0    , ActionAnimationLastFrameType.last, 0,3   ,4   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.back  , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 10),
    magic_sherman_smoke  (MagicPositionType.random  , MagicPositionType.random, 0  , 0    , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,1.00d, -110, 110 , -1000 , -1000 , 0, MagicDrawSortType.back  , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 10),
    magic_house_smoke    (MagicPositionType.random  , MagicPositionType.center, 0  , 0    , ActionAnimationLastFrameType.last, 0,3   ,5   ,255,1.00d, -30 , 30 , -1300 , -1300 , 0, MagicDrawSortType.back  , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 10),

    /**
     * Destination offsets come from -111 to -1 on both axes; 33 holding calls precede a 0.75 step,
     * so the fade-out lasts 340 calls.
     */
    magic_explosion_big1 (MagicPositionType.left    , MagicPositionType.top   , 0  , 0    , ActionAnimationLastFrameType.last, 0,2,0,255,0.75d, -111,-1 , -111 ,-1 , 33, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.purge, 0),
    magic_explosion_big2 (MagicPositionType.left    , MagicPositionType.top   , -100, -40  , ActionAnimationLastFrameType.last, 0,1,1,255,2.00d, -111,-1 , -111 ,-1 , 3, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.purge, 0),

    smoking_puff_fred    (MagicPositionType.center  , MagicPositionType.center,40,-210 , ActionAnimationLastFrameType.last, 0,1,1,255,3.00d, -110, 110 , -1000, -1000, 4, MagicDrawSortType.front, MagicBitmapDirectionType.left, false, 0, MagicEndingActionType.hide, 0),
    /**
     * Step 6 reaches 0 on the 43rd call: 255 - 42 × 6 = 3, then clamped.
     */
    smoking_puff_commander(MagicPositionType.center  , MagicPositionType.center,40,-170    , ActionAnimationLastFrameType.last, 0,1   ,1   ,255,6.00d, -110, 110 , -1000, -1000, 0, MagicDrawSortType.front , MagicBitmapDirectionType.left, false, 0, MagicEndingActionType.hide, 0), //smoke commander
    /**
     * Equal min and max of 110 fix the X offset instead of randomising it; a 0.45 step stretches
     * the fade over 567 calls.
     */
    sheman_smoking        (MagicPositionType.center  , MagicPositionType.bottom,0  ,0     , ActionAnimationLastFrameType.last, 0,2   ,2   ,255,0.45d, 110 , 110 , -1000, -1000, 0, MagicDrawSortType.front , MagicBitmapDirectionType.left, false, 0, MagicEndingActionType.purge, 0),
    /**
     * walkSpeedY 0.5 is the only fractional walk speed; if scaling and truncation leave 0, init
     * raises it to 0.1.
     */
    sheman_extra_smoke   (MagicPositionType.center  , MagicPositionType.bottom,0  ,0     , ActionAnimationLastFrameType.last, 0,0   ,0.5   ,255,1.40d, 110 , 110 , -1000, -1000, 0, MagicDrawSortType.front , MagicBitmapDirectionType.left, false, 0, MagicEndingActionType.purge, 0),

    /**
     * A step of 25 reaches 0 on the 11th call: 255 - 10 × 25 = 5, then clamped.
     */
    shots_fired1          (MagicPositionType.left  , MagicPositionType.top, 0  , 0      , ActionAnimationLastFrameType.last, 0,0   ,0   ,255,25.00d, 0 , 0 , 0, 0, 0, MagicDrawSortType.front , MagicBitmapDirectionType.left , false, 0, MagicEndingActionType.hide, 0);

    private final MagicPositionType magicPositionTypeX;
    private final MagicPositionType magicPositionTypeY;
    private final int offsetX;
    private final int offsetY;
    private final ActionAnimationLastFrameType actionAnimationLastFrameType;
    /**
     * Passed to the animation's repeat count in init; the MagicForCreatureThing constructor throws
     * when this is positive together with the times last-frame type.
     */
    private final int repeatTimes;
    private final double walkSpeedX;
    private final double walkSpeedY;
    /**
     * Starting alpha and fade-in target on the Paint 0 to 255 alpha scale.
     */
    private final int alphaStart;
    /**
     * Subtracted from alpha on each draw call after the delay; the result is clamped at 0.
     */
    private final double alphaStep;
    /**
     * Ranges for the random destination offset from the creature, in unscaled units; the X range
     * is ignored when destX is non-zero.
     */
    private final int destMinX;
    private final int destMaxX;
    private final int destMinY;
    private final int destMaxY;
    /**
     * Draw calls that hold alpha before the fade-out starts; it counts down only after any fade-in
     * is done.
     */
    private final int delayFadeout;
    private final boolean startWithRandomIndex;
    private final MagicDrawSortType magicDrawSortType;
    private final MagicBitmapDirectionType magicBitmapDirectionType;
    /**
     * 0 selects a destination relative to the creature; any other value is an absolute X converted
     * by GameView.correctToRealX.
     */
    private final int destX;
    /**
     * Only purge changes behaviour, through shouldPurgeImageWhenEnds.
     */
    private final MagicEndingActionType purgeImageWhenEnds;
    /**
     * Added to alpha on each draw call until alphaStart is reached; 0 skips the fade-in.
     */
    private final double fadeInSpeed;

    /**
     * The constants pass their arguments in this parameter order; the fifth is stored as
     * actionAnimationLastFrameType.
     */
    MagicPropertiesForCreaturesType(
            //locatie op creature
            MagicPositionType magicPositionTypeX,
            MagicPositionType magicPositionTypeY,
            int offsetX,
            int offsetY,
            ActionAnimationLastFrameType actionAnimationFrameTypeStarts,
            int repeatTimes,
            //specificaties magic
            double walkSpeedX,
            double walkSpeedY,
            int alphaStart,
            double alphaStep,
            int destMinX,
            int destMaxX,
            int destMinY,
            int destMaxY,
            int delayFadeout,
            MagicDrawSortType magicDrawSortType,
            MagicBitmapDirectionType magicBitmapDirectionType,
            boolean startWithRandomIndex,
            int destX,
            MagicEndingActionType purgeImageWhenEnds,
            double fadeInSpeed
    ) {
        this.magicPositionTypeX       = magicPositionTypeX;
        this.magicPositionTypeY       = magicPositionTypeY;
        this.offsetX                  = offsetX;
        this.offsetY                  = offsetY;
        this.actionAnimationLastFrameType = actionAnimationFrameTypeStarts;
        this.repeatTimes              = repeatTimes;
        this.walkSpeedX               = walkSpeedX;
        this.walkSpeedY               = walkSpeedY;
        this.alphaStart               =  alphaStart;
        this.alphaStep                = alphaStep;
        this.destMinX                 = destMinX;
        this.destMaxX                 = destMaxX;
        this.destMinY                 = destMinY;
        this.destMaxY                 = destMaxY;
        this.delayFadeout             = delayFadeout;
        this.magicDrawSortType           = magicDrawSortType;
        this.magicBitmapDirectionType = magicBitmapDirectionType;
        this.startWithRandomIndex     = startWithRandomIndex;
        this.destX = destX;
        this.purgeImageWhenEnds = purgeImageWhenEnds;
        this.fadeInSpeed = fadeInSpeed;
    }

    public MagicPositionType getMagicPositionTypeX() {
        return magicPositionTypeX;
    }

    public MagicPositionType getMagicPositionTypeY() {
        return magicPositionTypeY;
    }

    public double getWalkSpeedX() {
        return walkSpeedX;
    }

    public double getWalkSpeedY() {
        return walkSpeedY;
    }

    public double getAlphaStep() {
        return alphaStep;
    }

    public int getDestMinX() {
        return destMinX;
    }
    public int getDestMaxX() {
        return destMaxX;
    }

    public int getDestMinY() {
        return destMinY;
    }

    public int getDestMaxY() {
        return destMaxY;
    }

    public MagicDrawSortType getMagicDrawSortType() {
        return magicDrawSortType;
    }

    public int getDelayFadeout() {
        return delayFadeout;
    }

    public ActionAnimationLastFrameType getActionAnimationLastFrameType() {
        return actionAnimationLastFrameType;
    }

    public MagicBitmapDirectionType getMagicBitmapDirectionType() {
        return magicBitmapDirectionType;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getAlphaStart() {
        return alphaStart;
    }

    public int getRepeatTimes() {
        return repeatTimes;
    }

    public boolean shouldStartWithRandomIndex() {
        return startWithRandomIndex;
    }

    public int getDestX() {
        return destX;
    }

    public MagicEndingActionType getPurgeImageWhenEnds() {
        return purgeImageWhenEnds;
    }

    public boolean shouldPurgeImageWhenEnds() {
        return purgeImageWhenEnds==MagicEndingActionType.purge;
    }

    public double getFadeInSpeed() {
        return fadeInSpeed;
    }

    /**
     * Maps the bitmap direction to an idle facing; for creature, a direction whose isLeft is true
     * gives idleLeft and any other gives idleRight. Every constant here uses left.
     */
    public MovementDirectionType convertToMovementDirectionType(HasMagicalCreatureSupport creatureCore) {
        if(getMagicBitmapDirectionType() == MagicBitmapDirectionType.creature) {
            if(creatureCore.getMovementDirection().isLeft()) {
                return MovementDirectionType.idleLeft;
            } else {
                return MovementDirectionType.idleRight;
            }
        } else if(getMagicBitmapDirectionType() == MagicBitmapDirectionType.left) {
            return MovementDirectionType.idleLeft;
        } else if(getMagicBitmapDirectionType() == MagicBitmapDirectionType.right) {
            return MovementDirectionType.idleRight;
        } else {
            throw new IllegalStateException("!");
        }
    }
}
