/*
 * The player's hero on a battlefield. While walking with camera follow on, either the sprite moves
 * on screen or the battlefield camera scrolls instead. The camera scrolls while it is between its
 * left edge and its right limit; otherwise the sprite moves. onBattlefieldX tracks the hero's
 * position in background coordinates, separate from its screen x. Each frame, update advances the
 * current animation, or the walk toward the destination, and then starts the next queued acting
 * action. Movement key and walk speed come from the chapter. Other code sets the exit-point,
 * idle-restore and follow flags through setters.
 */
package velvora.studios.occupation.hero;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldCamera;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;

public class HeroInBattle extends CreatureCore implements HasReloadLanguageSupport {
    /**
     * Base animation key; setting it also derives IDLE_MOVEMENT and WALK_MOVEMENT.
     */
    private String movementCreatureTypeName;

    /**
     * Offset from HALF_SCREEN: -200 passed through SpeedControl.correctByIntWidth. It marks the
     * screen x the hero keeps while the camera scrolls.
     */
    private final int CAMERA_CORRECT_TO_CENTER;
    /**
     * Margin (20, corrected by width) subtracted from the right scroll limit of the camera.
     */
    private final int CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION;
    /**
     * Hero x in background coordinates, maintained by calculateXYPositionOnPath; starts at 0.
     */
    private int onBattlefieldX;
    /**
     * Cleared on every walking step, so it holds only while the hero stands still after reaching
     * an exit point.
     */
    private boolean hasReachedExitPointWaitingForConfirmedToFLee;
    private boolean hasClickedOnExitPoint;
    private boolean shouldRestoreIdleAnimationKeyWhenWalking;
    /**
     * True by default; when false, walking moves only the sprite and never the camera.
     */
    private boolean shouldFollowHeroWhenWalking;

    public HeroInBattle(GameView gameView) {
        super(CreatureType.hero, gameView);
        // Must run before any animation lookup, because it sets the idle and walk movement names.
        setMovementCreatureTypeName(gameView.getGameProgress().getChapterType().getMovementKey());
        setWalkSpeed(gameView.getGameProgress().getChapterType().getWalkSpeed());

        CAMERA_CORRECT_TO_CENTER = SpeedControl.correctByIntWidth(-200, gameView);
        CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION = SpeedControl.correctByIntWidth(20, gameView);

        onBattlefieldX = 0;

        hasReachedExitPointWaitingForConfirmedToFLee = false;
        hasClickedOnExitPoint = false;
        shouldRestoreIdleAnimationKeyWhenWalking = false;
        shouldFollowHeroWhenWalking = true;

        // Calls the empty override below, so it has no effect here.
        reloadLanguage(gameView);
    }

    @Override
    public void reloadLanguage(HasViewSupport gameView) {}

    @Override
    public String getMovementCreatureTypeName() {
        return movementCreatureTypeName;
    }

    @Override
    public void setMovementCreatureTypeName(String movementCreatureTypeName) {
        this.movementCreatureTypeName = movementCreatureTypeName;

        // For a key such as "fred_sol" this gives "fred_sol_idle" and "fred_sol_walk".
        IDLE_MOVEMENT = getMovementCreatureTypeName() + "_idle";
        WALK_MOVEMENT = getMovementCreatureTypeName() + "_walk";
    }

    @Override
    protected boolean shouldPlayWalkingSounds() {
        // At paint alpha 0 there are no walking sounds, no magic walk and no shadow.
        return isPlayerVisible();
    }

    @Override
    protected boolean shouldAddMagicWalk() {
        return isPlayerVisible();
    }

    @Override
    protected boolean shouldDrawShadow() {
        return isPlayerVisible();
    }

    /**
     * The hero counts as invisible when its paint alpha is 0. This check gates walking sounds,
     * magic walk and shadow.
     */
    private boolean isPlayerVisible(){
        return getPaint().getAlpha()>0;
    }

    @Override
    public void startScript() {
        // Script handling is delegated to HeroScripts with this hero and the view.
        HeroScripts.startScript(this, gameView);
    }

    @Override
    public String getAct() {
        return getActing().getAct();
    }

    /**
     * Puts the hero at the origin with its old position as destination, then replays the walk step
     * by step. The camera therefore scrolls exactly as a real walk would until the two agree.
     */
    public void syncCameraToXY() {
        setDest(getX(), getY());
        setXY(0, 0);

        //stap naar de bestemming tot de camera weer gelijk loopt met de positie
        while (!intersectsXYWithDest()) {
            calculateXYPositionOnPath();
        }
    }

    public int getRealXOnBattefield() {
        return onBattlefieldX;
    }

    /**
     * Same battlefield x, converted by the view to virtual coordinates.
     */
    public int getVirtualXOnBattefield() {
        return gameView.correctToVirtualX(onBattlefieldX);
    }

    public int getVirtualYOnBattefield() {
        return gameView.correctToVirtualY(getY());
    }

    /**
     * Decides per step whether the sprite or the camera moves. The sprite moves when walking left
     * with the camera at its left edge, or at its right limit with the hero right of the pivot. It
     * also moves when walking right with the camera at its right limit, or at its left edge with
     * the hero left of the pivot. The pivot is HALF_SCREEN + CAMERA_CORRECT_TO_CENTER, e.g. 500 -
     * 200 = 300. In all other cases the camera scrolls.
     */
    @Override
    public void calculateXYPositionOnPath() {
        if(shouldFollowHeroWhenWalking) {
            //hero in first- of second-half screen
            if((isDestDirectionLeft() &&
                    (
                            (gameView.getBattlefieldView().getBattlefieldCamera().getX() <= 0 ||
                            gameView.getBattlefieldView().getBattlefieldCamera().getX() >= gameView.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - gameView.getScreenRatios().getScreenWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION &&
                            getX() > gameView.getScreenRatios().getScreenPositions().HALF_SCREEN + CAMERA_CORRECT_TO_CENTER)
                    ))
            ||
                    (isDestDirectionRight() &&
                    (
                            gameView.getBattlefieldView().getBattlefieldCamera().getX() >= gameView.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - gameView.getScreenRatios().getScreenWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION ||
                            (gameView.getBattlefieldView().getBattlefieldCamera().getX() <= 0 && getX() < gameView.getScreenRatios().getScreenPositions().HALF_SCREEN + CAMERA_CORRECT_TO_CENTER)
                    )
                    )
            )
            {
                // At the left edge, screen x equals battlefield x. At the right limit the limit is
                // added: a background of 3000, screen 1000 and margin 20 give a limit of 1980, so
                // screen x 400 becomes 2380. Otherwise the old value is kept.
                if(gameView.getBattlefieldView().getBattlefieldCamera().getX() <= 0){
                    onBattlefieldX = getX();
                } else if(gameView.getBattlefieldView().getBattlefieldCamera().getX() >= gameView.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - gameView.getScreenRatios().getScreenWidth()-CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION &&
                        getX() > gameView.getScreenRatios().getScreenPositions().HALF_SCREEN + CAMERA_CORRECT_TO_CENTER) {
                    onBattlefieldX = gameView.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - gameView.getScreenRatios().getScreenWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION + getX();
                }
                super.calculateXYPositionOnPath();
            } else {
                //hero doet geen stap maar laat Y positie weten; de camera beweegt in zijn plaats
                super.calculateXYPositionOnPathY();

                // While scrolling, the hero stays at the pivot, so its battlefield x is the camera
                // offset plus the pivot.
                onBattlefieldX = gameView.getCameraCorrectedX() + gameView.getScreenRatios().getScreenPositions().HALF_SCREEN + CAMERA_CORRECT_TO_CENTER;
                if(isDestDirectionLeft()){
                    gameView.getBattlefieldView().getBattlefieldCamera().decreaseX(getWalkSpeedX());
                    // The scene shifted under the hero, so the screen-space destination moves
                    // toward him by one step. Walking right at speed 5 turns dest 800 into 795.
                    // The int cast drops any fraction.
                    setDest((int)(getDestX()+getWalkSpeedX()), getDestY());
                    BattlefieldCamera.updateCameraDelta(-getWalkSpeedX(), gameView);
                } else {
                    gameView.getBattlefieldView().getBattlefieldCamera().increaseX(getWalkSpeedX());
                    setDest((int)(getDestX()-getWalkSpeedX()), getDestY());
                    BattlefieldCamera.updateCameraDelta(getWalkSpeedX(), gameView);
                }
            }
        } else {
            // With follow off, the camera is left alone and onBattlefieldX is not updated.
            super.calculateXYPositionOnPath();
        }
    }

    @Override
    public void update() {
        // A running animation takes priority over walking. When its last frame is reached, the
        // next queued action starts only if acting has actions left.
        try {
            if(isAnimationPresent()) {
                getImageProperties().getAnimation().nextFrame();
                if(!getImageProperties().getAnimation().hasNextFrame()) {
                    if(getActing().existsActions()) {
                        lastAnimationFrameReached();
                        startNextActionWhenActing();
                    } else {
                        lastAnimationFrameReached();
                    }
                }
            } else {
                if(isWalking()) {
                    // Restores the idle animation key once on the first walking frame after the
                    // flag is set. It also clears the kept inventory item.
                    if(shouldRestoreIdleAnimationKeyWhenWalking) {
                        restoreIdleMovementAnimationKey();
                        gameView.getBattlefieldView().setKeepInventoryItemType(null);
                        shouldRestoreIdleAnimationKeyWhenWalking = false;
                    }

                    // At the destination, the idle facing is adjusted before the next queued
                    // action starts.
                    if(intersectsXYWithDest()) {
                        if(getActing().existsActions()) {
                            adjustIdleMovementDirection();
                            startNextActionWhenActing();
                        } else {
                            adjustIdleMovementDirection();
                        }
                    } else {
                        // Any step away invalidates a pending exit-point confirmation.
                        hasReachedExitPointWaitingForConfirmedToFLee = false;
                        // When the battlefield reports a script at this walking position, the step
                        // is skipped, but magic walk is still added.
                        if(!gameView.getBattlefieldView().abortWhenWalkingPositionHasScript()) {
                            doStep();
                            calculateXYPositionOnPath();
                            // Each step taken is counted by the ads manager.
                            gameView.getActivity().getAdsManager().increaseHeroSteps();
                        }
                        addMagicWalk();
                    }
                } else {
                    // Not walking: the idle animation still steps each frame.
                    doStep();
                    adjustIdleMovementDirection();
                }
            }
        } catch (Exception e) {
            //fouten tijdens een update worden genegeerd
        }
    }

    @Override
    protected void doStep() {
        // After each base step, a sound matching the terrain surface is chosen.
        super.doStep();
        playGeneralWalkingSoundsBasedOnTerrainSurface();
    }

    /**
     * clickX is a screen x. The result becomes a horizontal walk at the current y.
     */
    public void startWalkToClick(int clickX) {
        //klik dicht bij de schermrand: loop naar de rand van het zichtbare deel
        if(gameView.getBattlefieldView().getBattlefieldCamera().getX() > 0 && clickX <= 80){
            // Within 80 px of the left edge with the camera scrolled, the target becomes the
            // visible left edge plus half the hero width.
            clickX = -gameView.getCameraCorrectedX() + getImageProperties().getHalfWidth();
        } else if(gameView.getBattlefieldView().getBattlefieldCamera().getX() < gameView.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - gameView.getScreenRatios().getScreenWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION &&
                gameView.getScreenRatios().getScreenWidth() - clickX <= 80) {
            // Within 80 px of the right edge while the camera can still scroll right, the target
            // is moved to the right part of the background, offset by the hero width and margin.
            clickX = gameView.getBattlefieldView().getBattlefieldCamera().getBackgroundImageWidth() - gameView.getCameraCorrectedX() - getImageProperties().getWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION;
        }

        // The click is converted to the sprite's left x, subtracting a quarter width when facing
        // left and a half width otherwise. Facing right, a click at 600 with a sprite width of 120
        // gives 600 - 60 - 20 = 520.
        newDestinationToXY(isMovementDirectionLeft() ?
                clickX - getImageProperties().getQuartWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION :
                clickX - getImageProperties().getHalfWidth() - CAMERA_WEIRD_RIGHT_MARGIN_CORRECTION,
                getY());
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until an act creator exists and its battlefield properties mark the
        // hero as visible.
        if(gameView.getBattlefieldView().getBattleActCreator()!=null &&
                gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().isHeroVisible()) {
            if(getImageProperties().getWidth() > 0) {
                // The shadow sits at the sprite's bottom minus SHADOW_PADDING_Y and shares the
                // hero's paint, so alpha 0 hides it too.
                canvas.drawBitmap(gameView.getBitmapGoodies().getShadowDefaultBitmap(),
                        getX(),
                        getY() + getImageProperties().getHeight() - gameView.getScreenPositions().SHADOW_PADDING_Y,
                        getPaint());
            }
            // Magic is drawn with true before the sprite and with false after it, so it can lie
            // behind and in front of the hero.
            gameView.getBattlefieldView().drawMagic(canvas, this, true);
            canvas.drawBitmap(getBitmap(), getX(), getY(), getPaint());
            gameView.getBattlefieldView().drawMagic(canvas, this, false);

            drawCreatureInfoIndicator(canvas);
        }
    }

    @Override
    public CreatureInfoDrawType getCreatureInfoDrawType() {
        // The hero yields only use (when clickable) or none.
        return isPlayerClickable() ? CreatureInfoDrawType.use : CreatureInfoDrawType.none;
    }

    private void drawCreatureInfoIndicator(Canvas canvas) {
        // Because && binds tighter than ||, the indicator shows in two cases. One: the selected
        // item is neither walk nor use and the type is use. Two: the selected item is walk and the
        // type is walk.
        if(!gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk() &&
                !gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() && getCreatureInfoDrawType() == CreatureInfoDrawType.use ||
                gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk() && getCreatureInfoDrawType() == CreatureInfoDrawType.walk) {
            // The indicator is centred horizontally on the sprite at its top.
            getDancingUseIndicatorThing().draw(getX()+getImageProperties().getHalfWidth(), getY(), canvas);
        }
    }

    public boolean isHasReachedExitPointWaitingForConfirmedToFLee() {
        return hasReachedExitPointWaitingForConfirmedToFLee;
    }

    public void setHasReachedExitPointWaitingForConfirmedToFLee(boolean hasReachedExitPointWaitingForConfirmedToFLee) {
        this.hasReachedExitPointWaitingForConfirmedToFLee = hasReachedExitPointWaitingForConfirmedToFLee;
    }

    public boolean isHasClickedOnExitPoint() {
        return hasClickedOnExitPoint;
    }

    public void setHasClickedOnExitPoint(boolean hasClickedOnExitPoint) {
        this.hasClickedOnExitPoint = hasClickedOnExitPoint;
    }

    /**
     * Consumed by update, which clears it after restoring the idle key.
     */
    public void setShouldRestoreIdleAnimationKeyWhenWalking(boolean shouldRestoreIdleAnimationKeyWhenWalking) {
        this.shouldRestoreIdleAnimationKeyWhenWalking = shouldRestoreIdleAnimationKeyWhenWalking;
    }

    /**
     * Turning this off makes calculateXYPositionOnPath skip all camera scrolling.
     */
    public void setShouldFollowHeroWhenWalking(boolean shouldFollowHeroWhenWalking) {
        this.shouldFollowHeroWhenWalking = shouldFollowHeroWhenWalking;
    }

    /**
     * Always 0 for the hero, whose x is a screen position; onBattlefieldX carries its battlefield
     * position.
     */
    @Override
    public int getCameraCorrectedX() {
        return 0;
    }
}
