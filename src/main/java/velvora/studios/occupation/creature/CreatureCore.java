/*
 * Shared base for battlefield creatures: it tracks which way a creature faces and whether it walks
 * or idles, advances a frame counter, and turns that state plus any running one-off animation into
 * the bitmap to draw. Acts and scripts go to an Acting object. The adjust methods reduce a walking
 * target to a left or right facing; they reset the frame counter and may fire a direction-changed
 * hook. Footstep sounds, terrain magic and shadows read the current battlefield act and the same
 * frame state, through gameView and the image properties. Subclasses supply the type name used to
 * build animation keys, and they do the drawing and updating.
 */
package velvora.studios.occupation.creature;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.Animation;
import velvora.studios.occupation.animation.AnimationUtils;
import velvora.studios.occupation.animation.thing.DancingUseIndicatorThing;
import velvora.studios.occupation.animation.thing.DancingWalkIndicatorThing;
import velvora.studios.occupation.animation.thing.magic.HasMagicalCreatureSupport;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.battlefield.BattlefieldTerrainWalkingPropertiesType;
import velvora.studios.occupation.battlefield.TerrainSurfaceType;
import velvora.studios.occupation.creature.acting.Acting;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.development.DevelopmentLogType;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.BitmapGoodies;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.hero.CreatureInfoDrawType;
import velvora.studios.occupation.hero.HeroPreWalkScript;
import velvora.studios.occupation.hero.MovementDirectionType;
import velvora.studios.occupation.progress.HasCreatureProgressSupport;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.ArrayUtils;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.RandomUtils;

public abstract class CreatureCore extends MovingObject implements HasMagicalCreatureSupport,
                                                                  HasCreatureProgressSupport {
    /**
     * HERO OF FOE.
     */
    protected CreatureType creatureType;

    /**
     * Combines facing with walk or idle; getBitmap, the footstep sounds and every adjust method
     * branch on it.
     */
    private MovementDirectionType movementDirection; // left/right

    /**
     * Cleared by killCreature; drawShadow and isPlayerClickable both require it.
     */
    private boolean playerIsAlive;

    /**
     * Starts true and is only read or written here through its getter and setter.
     */
    protected boolean playerCheckableForScriptInProgress;

    protected final Acting acting;
    /**
     * Animation key of the form name + "_idle", used by getBitmap to fetch idle frames when no
     * animation is showing; setIdleMovement can replace it and restoreIdleMovementAnimationKey
     * rebuilds the default.
     */
    protected String IDLE_MOVEMENT;

    /**
     * Walk counterpart of IDLE_MOVEMENT, used by getBitmap for walkLeft and walkRight frames.
     */
    protected String WALK_MOVEMENT;

    /**
     * Frame counter for the current walk, idle or animation loop; doStep wraps it at the frame
     * length and getImagePropertyFrameStep maps it through getFrame, while direction flips send it
     * back to 0 so a new loop starts at its first frame.
     */
    protected int step;

    /**
     * Also passed to drawShadow, so the shadow follows the creature's alpha; alpha 0 makes the
     * creature unclickable and blocks magic walk effects.
     */
    protected final Paint paint;

    protected final int destAlpha;
    public boolean waitForDestAlphaReached;

    /**
     * Starts alive, checkable, idle facing left, on step 0 and at the default alpha; both
     * indicator objects stay null until their getters create them. The idle and walk keys call
     * getMovementCreatureTypeName here, so a subclass must be able to answer it while this
     * constructor runs.
     */
    protected CreatureCore(CreatureType type, GameView gameView) {
        super(gameView);
        this.creatureType = type;
        this.playerIsAlive = true;
        this.playerCheckableForScriptInProgress = true;
        this.dancingUseIndicatorThing = null;
        this.dancingWalkIndicatorThing = null;
        this.acting = new Acting(this, gameView);
        setMovementDirection(MovementDirectionType.idleLeft); // initiele positie
        this.IDLE_MOVEMENT = this.getMovementCreatureTypeName() + "_" + "idle"; // initiele positie
        this.WALK_MOVEMENT = this.getMovementCreatureTypeName() + "_" + "walk"; // initiele positie
        this.step = 0;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setAlpha(getDefaultAlpha());
        this.destAlpha = getDefaultAlpha();
        this.waitForDestAlphaReached = false;
    }

    public Paint getPaint() {
        return this.paint;
    }

    /**
     * Only the key is rebuilt; unlike restoreWalkMovementAnimationKey, step is left as it is.
     */
    public void restoreIdleMovementAnimationKey() {
        setIdleMovement(getMovementCreatureTypeName() + "_" + "idle"); // initiele positie
    }

    public void restoreWalkMovementAnimationKey() {
        setWalkMovement(getMovementCreatureTypeName() + "_" + "walk"); // initiele positie
        step = 0;
    }

    /**
     * Empty by default; handleMovementDirectionChanged calls it just before a walk direction is
     * set.
     */
    protected void onPlayersMovementDirectionChangedHook() {
    }

    /**
     * Start a new act only for this script call: [creature script]. Note when the script was for the
     * hero.
     *
     * @param creatureType
     * @param script
     */
    public void startScript(CreatureType creatureType, String script) {
        // Both branches reach creatures through the battlefield view, so one must exist; for a foe
        // the target is looked up by its unique creature type and need not be this instance.
        AssertThat.isTrue(gameView.existsBattlefieldView());
        if (creatureType.isHero()) {
            // The hero is flagged to restore its idle key when walking, and in both branches the
            // current animation is cleared before the act is set and started.
            getGameView().getBattlefieldView().getHeroInBattle().setShouldRestoreIdleAnimationKeyWhenWalking(true);
            getGameView().getBattlefieldView().getHeroInBattle().clearAnimation().getActing().setWasStartedByScript(true).setAct(script).startAct();
        } else {
            getGameView().getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType).clearAnimation().getActing().setWasStartedByScript(true)
                    .setAct(script).startAct();
        }
    }

    /**
     * Start a new script only for this creature to script. This is to start a script through another
     * creature. Act: [script].
     *
     * @param script
     */
    public void startScript(String script) {
        // Goes through the battlefield lookup by this creature's own type rather than calling
        // this.acting directly.
        startScript(getCreatureType(), script);
    }

    protected int shadowPaddingX() {
        // Shifts the shadow left by the image's getQuartWidth; a value of 30 gives -30.
        return -1 * getImageProperties().getQuartWidth();
    }

    protected int shadowPaddingY() {
        // Puts the shadow at the image height minus the screen's SHADOW_PADDING_Y; height 120 and
        // padding 20 place it 100 below getY().
        return getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y;
    }

    public void drawShadow(Canvas canvas) {
        // Dead creatures, zero-width images and subclasses keeping the false default of
        // shouldDrawShadow draw no shadow.
        if (shouldDrawShadow() && isPlayerAlive() && getImageProperties().getWidth() > 0) {
            boolean isVisibleInCamera = isVisibleInCamera();
            if (isVisibleInCamera) {
                canvas.drawBitmap(
                        gameView.getBitmapGoodies().getShadowDefaultBitmap(),
                        getX() + shadowPaddingX(), getY() + shadowPaddingY(), getPaint());
            }
        }
    }

    /**
     * Flips facing toward targetX while keeping walk or idle as it was; a creature already facing
     * the target keeps its step. Equal x falls into the else branch and turns it left.
     */
    public void adjustDirectionToTarget(int targetX) {
        if (getX() < targetX) { // target is right of you
            if (movementDirection == MovementDirectionType.walkLeft) {
                step = 0;
                setMovementDirection(MovementDirectionType.walkRight);
            } else if (movementDirection == MovementDirectionType.idleLeft) {
                step = 0;
                setMovementDirection(MovementDirectionType.idleRight);
            }
        } else {
            // current position is higher than the target
            if (movementDirection == MovementDirectionType.walkRight) {
                step = 0;
                setMovementDirection(MovementDirectionType.walkLeft);
            } else if (movementDirection == MovementDirectionType.idleRight) {
                step = 0;
                setMovementDirection(MovementDirectionType.idleLeft);
            }
        }
    }

    public void adjustIdleMovementDirection() {
        // Turns walk into idle on the same side; an idle creature is untouched and keeps its step.
        if (isAdjustMovementAllowed()) {
            if (movementDirection == MovementDirectionType.walkLeft) {
                step = 0;
                setMovementDirection(MovementDirectionType.idleLeft);
            } else if (movementDirection == MovementDirectionType.walkRight) {
                step = 0;
                setMovementDirection(MovementDirectionType.idleRight);
            }
        }
    }

    /**
     * Callers pass the idle direction on the side about to be walked, so the hook is skipped only
     * when the creature was idle on that side; walkRight toward a right target still fires it
     * because walkRight differs from idleRight.
     */
    private void handleMovementDirectionChanged(MovementDirectionType expectedDirection) {
        if (movementDirection != expectedDirection) { // changed?
            onPlayersMovementDirectionChangedHook(); // on changed
        }
    }

    /**
     * Overridable gate for adjustIdleMovementDirection and the three walk adjust methods;
     * adjustDirectionToTarget does not consult it.
     */
    public boolean isAdjustMovementAllowed() {
        return true;
    }

    public void adjustWalkMovementDirection(int targetX, int targetY) {
        if (isAdjustMovementAllowed()) {
            // Only targetX is compared and targetY is not read; equal x counts as right, and step
            // is reset even when already walking that way.
            if (targetX < getX()) { // target is lower than you
                // adjust current position from target
                step = 0;
                handleMovementDirectionChanged(MovementDirectionType.idleLeft);
                setMovementDirection(MovementDirectionType.walkLeft);
            } else {
                // current position is higher than the target
                step = 0;
                handleMovementDirectionChanged(MovementDirectionType.idleRight);
                setMovementDirection(MovementDirectionType.walkRight);
            }
        }
    }

    public void adjustWalkMovementOnDest() {
        if (isAdjustMovementAllowed()) {
            // Keeps step when already walking, so re-aiming mid-walk does not restart the cycle:
            // walkLeft at step 5 toward a left destination stays at step 5.
            if (!isWalking()) {
                step = 0;
            }
            if (getDestX() < getX()) { // target is lower than you
                handleMovementDirectionChanged(MovementDirectionType.idleLeft);
                setMovementDirection(MovementDirectionType.walkLeft);
            } else {
                // current position is higher than the target
                handleMovementDirectionChanged(MovementDirectionType.idleRight);
                setMovementDirection(MovementDirectionType.walkRight);
            }
        }
    }

    /**
     * Faces away from the destination, for walking backwards.
     */
    public void adjustWalkMovementOnDestBackwards() {
        // Mirror of adjustWalkMovementOnDest: a destination to the left yields walkRight and the
        // hook check uses idleRight; step is always reset here.
        if (isAdjustMovementAllowed()) {
            if (getDestX() < getX()) { // target is lower than you
                step = 0;
                handleMovementDirectionChanged(MovementDirectionType.idleRight);
                setMovementDirection(MovementDirectionType.walkRight);
            } else {
                // current position is higher than the target
                step = 0;
                handleMovementDirectionChanged(MovementDirectionType.idleLeft);
                setMovementDirection(MovementDirectionType.walkLeft);
            }
        }
    }

    public boolean isWalking() {
        return movementDirection == MovementDirectionType.walkLeft || movementDirection
                                                                      == MovementDirectionType.walkRight;
    }

    public boolean isMovementDirectionLeft() {
        return movementDirection == MovementDirectionType.walkLeft || movementDirection == MovementDirectionType.idleLeft;
    }

    public boolean isMovementDirectionRight() {
        return movementDirection == MovementDirectionType.walkRight || movementDirection == MovementDirectionType.idleRight;
    }

    public boolean isIdle() {
        return movementDirection == MovementDirectionType.idleLeft || movementDirection == MovementDirectionType.idleRight;
    }

    @Override
    public MovementDirectionType getMovementDirection() {
        return movementDirection;
    }

    protected void doStep() {
        // Wraps at the frame length: with 12 frames, step 11 becomes 12 and is set back to 0.
        step++;
        if (step >= getImageProperties().getFrameLength()) {
            step = 0;
        }
    }

    protected int getCreatureLeftMargin() {
        // Left and right margins are asymmetric around getX: half the width on the left,
        // getQuartWidth on the right.
        return getX() - getImageProperties().getHalfWidth();
    }

    protected int getCreatureRightMargin() {
        return getX() + getImageProperties().getQuartWidth();
    }

    /**
     * Genereer een nieuwe bestemming op de positie x en y van een ander creature.
     */
    public void startNewDestinationToCreature(CreatureCore creature, boolean changeDestY) {
        Point p = DestinationControl.getNewDestinationToCreature(this, creature);
        // With changeDestY false the current y is kept, so only the horizontal target changes;
        // facing then follows the new destX.
        setDest(p.x, changeDestY ? p.y : getY()); // gen dest and cal x/y.
        adjustWalkMovementDirection(getDestX(), getDestY());
    }

    public void killCreature() {
        setPlayerIsAlive(false);
    }

    /**
     * Starts an act as '[pre walk script]dest xy [x] [y]' that walks this creature to the given
     * screen location.
     *
     * @param x, x-position (converted to virtual x, camera corrected)
     * @param y, y-position (converted to virtual y)
     */
    public void newDestinationToXY(int x, int y) {
        // The act is the hero pre-walk script followed by a dest xy command; x is shifted by the
        // camera correction before conversion to virtual space while y is only converted, and the
        // act is marked as not started by a script.
        getActing().setWasStartedByScript(false)
                .setAct(HeroPreWalkScript.getScript(gameView) + "dest xy [" +
                        gameView.correctToVirtualX(x + gameView.getCameraCorrectedX()) + " " +
                        gameView.correctToVirtualY(y) + "]").startAct();
        // Runs after startAct, putting back the default idle key if scripts replaced it.
        restoreIdleMovementAnimationKey();
    }

    protected ScreenPositions getScreenPositions() {
        return gameView.getScreenRatios().getScreenPositions();
    }

    /**
     * Let this creature start the next action of its act.
     */
    public void startNextActionWhenActing() {
        getActing().nextAction();
    }

    /**
     * Clears the animation and turns a walking creature to idle.
     */
    public void lastAnimationFrameReached() {
        // Clearing first lets getBitmap and getCurrentAnimationImage fall back to walk or idle
        // frames; a walking creature then turns idle on its side.
        clearAnimation();
        adjustIdleMovementDirection();
    }

    public void addMagic(MagicPropertiesForCreaturesType magicPropertiesForCreaturesType, AnimatedImageType animatedImageType) {
        getGameView().getBattlefieldView().addMagic(this, magicPropertiesForCreaturesType, animatedImageType);
    }

    public void addMagic(BattlefieldTerrainWalkingPropertiesType battlefieldTerrainWalkingPropertiesType) {
        // A battlefield without terrain walking properties adds nothing.
        if (battlefieldTerrainWalkingPropertiesType != null) {
            getGameView().getBattlefieldView().addMagic(this,
                    battlefieldTerrainWalkingPropertiesType.getMagicPropertiesForCreaturesType()
                    , battlefieldTerrainWalkingPropertiesType.getAnimatedImageType());
        }
    }

    public void addMagicDust() {
        addMagic(MagicPropertiesForCreaturesType.walking_dust, AnimatedImageType.magic_dust1);
    }

    protected boolean shouldAddMagicWalk() {
        return true;
    }

    public void addMagicWalk() {
        // Also needs a loaded image, visibility, non-zero alpha and a passing
        // RandomUtils.is5ChanceTrue, so only some calls add the effect.
        if (shouldAddMagicWalk() && isVisible() && getImageProperties().isImageLoaded() && RandomUtils
                                                                                                   .is5ChanceTrue()
                && getPaint().getAlpha() > 0) {
            BattlefieldTerrainWalkingPropertiesType terrainWalkingProperties = getGameView().getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType()
                    .getBattlefieldTerrainWalkingPropertiesType();
            addMagic(terrainWalkingProperties);
        }
    }

    public String getCurrentAnimationImage() {
        // A set animation wins over movement state even when not showing; with no animation and a
        // direction that is neither walk nor idle, an IllegalStateException is thrown.
        if (hasAnimation()) {
            return getImageProperties().getAnimation().getAnimatedImageType().name();
        } else if (isWalking()) {
            return WALK_MOVEMENT;
        } else if (isIdle()) {
            return IDLE_MOVEMENT;
        }
        throw new IllegalStateException("wrong");
    }

    public void playSound(SoundType soundType) {
        gameView.getActivity().getSoundManager().play(soundType, this);
    }

    public void playLoopingSound(SoundType soundType, int loops) {
        gameView.getActivity().getSoundManager().playLoopingSound(soundType, this, loops);
    }

    public void playRandomSoundsOrNone(SoundType... soundTypes) {
        // A draw equal to soundTypes.length plays nothing, which is how the no-sound case is
        // chosen.
        int i = RandomUtils.getRandomInt(0, soundTypes.length);
        if (i != soundTypes.length) {
            gameView.getActivity().getSoundManager().play(soundTypes[i], this);
        }
    }

    public void playRandomSounds(SoundType... soundTypes) {
        int i = RandomUtils.getRandomInt(0, soundTypes.length - 1);
        gameView.getActivity().getSoundManager().play(soundTypes[i], this);
    }

    public void playALLSounds(SoundType... soundTypes) {
        // Plays every given sound in argument order, each tied to this creature.
        for (SoundType soundType : soundTypes) {
            gameView.getActivity().getSoundManager().play(soundType, this);
        }
    }

    public void playGeneralWalkingSoundsBasedOnTerrainSurface() {
        // Surface none stays silent; any surface other than sand, stone and wood throws an
        // IllegalStateException naming it.
        if (gameView.existsBattlefieldView() && shouldPlayWalkingSounds()) {
            if (gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().getBattlefieldSurfaceType() == TerrainSurfaceType.sand) {
                playGeneralWalkingOnSandSound();
            } else if (gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().getBattlefieldSurfaceType() == TerrainSurfaceType.stone) {
                playGeneralWalkingOnStoneSound();
            } else if (gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().getBattlefieldSurfaceType() == TerrainSurfaceType.wood) {
                playGeneralWalkingOnWoodSound();
            } else if (gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().getBattlefieldSurfaceType() != TerrainSurfaceType.none) {
                throw new IllegalStateException("Unknown surface: "
                                                        + gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType()
                                                                  .getBattlefieldSurfaceType());
            }
        }
    }

    protected boolean shouldPlayWalkingSounds() {
        return true; // default walking sounds play.
    }

    public boolean isFrameStep(int toCheckStep) {
        return getImageProperties() != null && getImageProperties().getFrames() != null && getImagePropertyFrameStep() == toCheckStep;
    }

    public void playGeneralWalkingOnSandSound() {
        if (isWalking()) {
            // Sand checks the raw step counter while stone and wood check the mapped frame through
            // isFrameStep; sand plays on steps 3 and 9 of the walk loop.
            if (step == 3 || step == 9) {
                playRandomSounds(SoundType.general_step_sand1, SoundType.general_step_sand2, SoundType.general_step_sand4);
            }
        }
    }

    public void playGeneralWalkingOnStoneSound() {
        // Plays when the mapped frame is 2 or 6, giving two footfalls per walk cycle when both
        // frames occur.
        if (isWalking() && (isFrameStep(2) || isFrameStep(6))) {
            playRandomSounds(SoundType.general_step_tap1, SoundType.general_step_tap2,
                    SoundType.general_step_tap3, SoundType.general_step_tap4);
        }
    }

    public void playGeneralWalkingOnWoodSound() {
        if (isWalking() && (isFrameStep(2) || isFrameStep(6))) {
            playRandomSounds(SoundType.general_step_wood1, SoundType.general_step_wood2,
                    SoundType.general_step_wood3, SoundType.general_step_wood4);
        }
    }

    public int getAnimationFrameCode() {
        // -1 stands for no animation set.
        return hasAnimation() ? getAnimation().getFrameCode() : -1;
    }

    public boolean hasCurrentAnimation(String animatedImageType) {
        return getCurrentAnimationImage().equals(animatedImageType);
    }

    public boolean hasCurrentAnimation(AnimatedImageType animatedImageType) {
        return hasCurrentAnimation(animatedImageType.name());
    }

    public boolean hasCurrentAnimationWithFrameCode(AnimatedImageType animatedImageType, int... step) {
        // A showing animation's frame code is shifted by one before matching, so frame code 3
        // matches a step value of 4; without a showing animation the mapped walk or idle frame is
        // compared unshifted.
        if (isAnimationPresent()) {
            return getCurrentAnimationImage().equals(animatedImageType.name()) && ArrayUtils
                                                                                          .contains(getAnimationFrameCode() + 1, step);
        }
        return getImageProperties().getFrames() != null && getCurrentAnimationImage().equals(animatedImageType.name()) && ArrayUtils
                                                                                                                                           .contains(getImagePropertyFrameStep(), step);
    }

    public Bitmap getBitmap() {
        try {
            // Holds the image properties' monitor while the animation and frame data are read.
            synchronized (getImageProperties()) {
                // A showing animation is indexed by its frame code with the side picked by
                // isMovementDirectionLeft; otherwise walk or idle frames are indexed by
                // getImagePropertyFrameStep, and the final branch covers idleRight and any other
                // direction.
                if (isAnimationPresent()) {
                    if (isMovementDirectionLeft()) {
                        return gameView.getBattlefieldView().getAnimatedImageMap().getLeft(getImageProperties())[getImageProperties().getAnimation().getFrameCode()];
                    } else {
                        return gameView.getBattlefieldView().getAnimatedImageMap().getRight(getImageProperties())[getImageProperties().getAnimation().getFrameCode()];
                    }
                } else if (movementDirection == MovementDirectionType.walkLeft) {
                    return gameView.getBattlefieldView().getAnimatedImageMap()
                                   .getLeft(WALK_MOVEMENT, getImageProperties())[getImagePropertyFrameStep()];
                } else if (movementDirection == MovementDirectionType.walkRight) {
                    return gameView.getBattlefieldView().getAnimatedImageMap()
                                   .getRight(WALK_MOVEMENT, getImageProperties())[getImagePropertyFrameStep()];
                } else if (movementDirection == MovementDirectionType.idleLeft) {
                    return gameView.getBattlefieldView().getAnimatedImageMap()
                                   .getLeft(IDLE_MOVEMENT, getImageProperties())[getImagePropertyFrameStep()];
                } else
                    return gameView.getBattlefieldView().getAnimatedImageMap()
                                   .getRight(IDLE_MOVEMENT, getImageProperties())[getImagePropertyFrameStep()];
            }
        } catch (Exception exc) {
            // Any exception during the lookup yields the null bitmap instead of propagating to the
            // caller.
            return gameView.getBitmapGoodies().getNullBitmap();
        }
    }

    public int getImagePropertyFrameStep() {
        // Maps the step counter to a frame number through the image properties' getFrame.
        return getImageProperties().getFrame(step);
    }

    @Override
    public CreatureType getCreatureType() {
        return creatureType;
    }

    @Override
    public boolean isHero() {
        return getCreatureType() == CreatureType.hero;
    }

    public boolean hasAnimation() {
        return getImageProperties().getAnimation() != null;
    }

    public boolean isAnimationPresent() {
        // A set but hidden animation passes hasAnimation only; getBitmap and
        // hasCurrentAnimationWithFrameCode use this stricter check.
        return hasAnimation() && getImageProperties().getAnimation().isShowing();
    }

    public Animation getAnimation() {
        return getImageProperties().getAnimation();
    }

    public Animation setAnimation(String enumType) {
        // An existing animation is kept, so a new one is created only when none is set; step is
        // reset to 0 either way.
        if (getImageProperties().getAnimation() == null && (getImageProperties().getAnimation() == null || !getImageProperties().getAnimation().getAnimatedImageType()
                                                                                                                   .name()
                                                                                                                   .equals(getMovementCreatureTypeName() + "_" + enumType))) {
            try {
                getImageProperties().setAnimation(AnimationUtils
                                                          .createAnimation(getMovementCreatureTypeName(), enumType));
            } catch (IllegalArgumentException exc) {
                // An unknown name_enumType key from createAnimation is rethrown with the key and
                // the current act for context.
                throw new IllegalStateException("Unknow enum: " + getMovementCreatureTypeName() + "_" + enumType + " Act: "
                                                        + getAct());
            }
        }
        step = 0; /* reset frame */
        return getImageProperties().getAnimation();
    }

    public CreatureCore clearAnimation() {
        // Returns this so calls chain into getActing(), as startScript does.
        getImageProperties().setAnimation(null);
        return this;
    }

    public String getIdleMovementKey() {
        // Strips the type name and underscore: name knight with key knight_idle gives idle; a key
        // shorter than that prefix makes substring throw.
        return getIdleMovement()
                       .substring(getMovementCreatureTypeName().length() + 1);
    }

    public CreatureInfoDrawType getCreatureInfoDrawType() {
        return CreatureInfoDrawType.none;
    }

    private DancingUseIndicatorThing dancingUseIndicatorThing;

    private DancingWalkIndicatorThing dancingWalkIndicatorThing;

    public DancingUseIndicatorThing getDancingUseIndicatorThing() {
        // Created on first request and reused afterwards.
        if (dancingUseIndicatorThing == null) {
            dancingUseIndicatorThing = new DancingUseIndicatorThing(gameView);
        }
        return dancingUseIndicatorThing;
    }

    public DancingWalkIndicatorThing getDancingWalkIndicatorThing() {
        // Created on first request and reused afterwards.
        if (dancingWalkIndicatorThing == null) {
            dancingWalkIndicatorThing = new DancingWalkIndicatorThing(gameView);
        }
        return dancingWalkIndicatorThing;
    }

    public boolean isPlayerClickable() {
        // Dead, invisible or fully transparent creatures cannot be clicked.
        return isPlayerAlive() && isVisible() && getPaint().getAlpha() > 0;
    }

    public boolean isPlayerClickableWhenInterruptionShowing() {
        return false;
    }

    public boolean isPlayerListeningToHeroStartsWalkingToClickEvents() {
        return false; // default
    }

    public boolean isPlayerAlive() {
        return playerIsAlive;
    }

    public boolean isPlayerCheckableForScriptInProgress() {
        return playerCheckableForScriptInProgress;
    }

    public void setPlayerCheckableForScriptInProgress(boolean playerCheckableForScriptInProgress) {
        this.playerCheckableForScriptInProgress = playerCheckableForScriptInProgress;
    }

    public void setPlayerIsAlive(boolean playerIsAlive) {
        this.playerIsAlive = playerIsAlive;
    }

    public boolean isPlayerIsHeroOrFriend() {
        // Defaults to hero only; isPlayerIsFoe is its negation, so overriding this changes both
        // answers.
        return isHero();
    }

    public boolean isPlayerIsFoe() {
        return !isPlayerIsHeroOrFriend();
    }

    @Deprecated
    public Rect getImageRect(int x, int y) {
        // Expands the image box by the intersect margins: left and top move out by the margin,
        // right and bottom add the margin to width and height.
        return new Rect(x - getIntersectImageMarginX(), y - getIntersectImageMarginY(), x
                                                                                                 + getIntersectImageMarginX()
                                                                                                 + getImageProperties()
                                                                                                           .getWidth(), y + getIntersectImageMarginY()
                                                                                                                                + getImageProperties()
                                                                                                                                          .getHeight());
    }

    public void setMovementDirection(MovementDirectionType movementDirection) {
        // Sets the direction directly, without the hook call or step reset that the adjust methods
        // perform.
        this.movementDirection = movementDirection;
    }

    public Acting getActing() {
        return acting;
    }

    public abstract String getAct();

    public void setIdleMovement(String idleMovement) {
        // Replaces the key getBitmap uses for idle frames until restoreIdleMovementAnimationKey
        // rebuilds the default.
        this.IDLE_MOVEMENT = idleMovement;
    }

    public void setWalkMovement(String walkMovement) {
        this.WALK_MOVEMENT = walkMovement;
    }

    public String getIdleMovement() {
        return IDLE_MOVEMENT;
    }

    public String getWalkMovement() {
        return WALK_MOVEMENT;
    }

    public void addComicTextBalloon(String text) {
        gameView.getBattlefieldView().getComicTextBalloonItem().addComicTextBalloon(text, this);
    }

    abstract public String getMovementCreatureTypeName();

    abstract public void setMovementCreatureTypeName(String movementCreatureTypeName);

    @Override
    public String toString() {
        // Uses the x and y fields inherited from MovingObject.
        return "CreatureCore{" +
                       "creatureType=" + creatureType.name() +
                       ", x=" + x +
                       ", y=" + y +
                       '}';
    }

    public void log(String log, DevelopmentLogType... logType) {
        DeveloperUtils.log(this, log, logType);
    }

    public void logx(String log) {
        // Logs at info level with a null tag, prefixed by the creature type name.
        Log.i(null, getCreatureType().name() + " " + log);
    }

    @Override
    public String getPreloadBitmapName() {
        // Matches the default idle key built in the constructor.
        return getMovementCreatureTypeName() + "_idle";
    }

    @Override
    public void preloadImageWhenInloadedImageProperties() {
        // Skips preloading when the image is already loaded.
        if (!getImageProperties().isImageLoaded()) {
            BitmapGoodies.preloadImage(this);
        }
    }

    public int getStep() {
        return step;
    }

    @Override
    public abstract void draw(Canvas canvas);

    public abstract void update();

    public void startDefaultCall() {
        // Always throws, so a subclass reached through a default call must override it.
        throw new IllegalStateException("call [default] wordt gebruikt maar moet geimplementeerd worden.");
    }

    public int getDefaultAlpha() {
        // 100% by default
        return 255;
    }

    public void setDestAlpha(int destAlpha) {

    }

    public boolean isVisible() {
        // Default visible; clickability and magic walk effects both depend on it.
        return true;
    }

    protected boolean shouldDrawShadow() {
        return false; // default
    }

    public void onHeroStartsWalkingToClickEvent() {
    }

    public void startScript() {
    }

}
