/*
 * Base for scripted non-player creatures. Each update either advances a playing animation or, with
 * no animation, walks the current action or idles. Drawing renders the creature's bitmap and a
 * walk or use marker that matches the selected inventory item. Idle and walk animation keys are
 * built from a movement name, which starts as the creature type's name, and the walk speed comes
 * from CreatureType. Subclasses can react while walking and adjust the indicator offsets or turn
 * the indicators off.
 */
package velvora.studios.occupation.foes;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.acting.ActionType;
import velvora.studios.occupation.hero.CreatureInfoDrawType;

public abstract class FoeBase extends CreatureCore implements HasFoeSupport {
    private String movementCreatureTypeName;

    protected FoeBase(CreatureType creatureType, GameView gameView) {
        super(creatureType, gameView);
        // For example, city_karel gets the keys city_karel_idle and city_karel_walk.
        setMovementCreatureTypeName(getCreatureType().name());
        setWalkSpeed(getCreatureType().getSpeed());
    }

    @Override
    public String getMovementCreatureTypeName() {
        return movementCreatureTypeName;
    }

    @Override
    public void setMovementCreatureTypeName(String movementCreatureTypeName) {
        this.movementCreatureTypeName = movementCreatureTypeName;
        // Rebuilt on every rename, so a subclass can switch to another creature's animation set.
        IDLE_MOVEMENT = getMovementCreatureTypeName() + "_idle";
        WALK_MOVEMENT = getMovementCreatureTypeName() + "_walk";
    }

    @Override
    public void update() {
        if (isAnimationPresent()) {
            // The frame advances before the end check, so the check sees the new frame.
            getImageProperties().getAnimation().nextFrame();

            // The animation counts as finished when no frame remains, or right away when it is an
            // idle animation and no actions are queued.
            if (hasAnimation() && (!getImageProperties().getAnimation().hasNextFrame() ||
                    (getImageProperties().getAnimation().getAnimatedImageType().name().endsWith("_idle")
                            && !getActing().existsActions()))) {
                // Both branches close the animation; only with pending actions does the next
                // action start.
                if (getActing().existsActions()) {
                    lastAnimationFrameReached();
                    startNextActionWhenActing();
                } else {
                    lastAnimationFrameReached();
                }
            }
        } else {
            // Queued actions take priority over idle movement, and idle movement runs only while
            // isPlayerAlive holds.
            if (getActing().existsActions()) {
                updateNormalFlow();
            } else if (isPlayerAlive()) {
                updateIdleMovement();
            }
        }
    }

    protected void updateIdleMovement() {
        doStep();
        adjustIdleMovementDirection();
    }

    protected void updateNormalFlow() {
        if (isWalking()) {
            // Steps along the path until the destination is touched, then hands over to the
            // arrival hook once.
            if (!intersectsXYWithDest()) {
                onPlayerWalking();
                doStep();
                addMagicWalk();
                calculateXYPositionOnPath();
            } else {
                onPlayersDestReachedHook();
            }
        } else if (gameView.getBattlefieldView().isBattleStarted()) {
            if (getActing().getCurrentAction().getActionType() == ActionType.dest && isIdle()) {
                adjustWalkMovementOnDest();
            } else if (getActing().getCurrentAction().getActionType() == ActionType.callwait && isIdle()) {
                startNextActionWhenActing();
            }
        }
    }

    protected void onPlayerWalking() {
        // for subclasses
    }

    public int getFrameStep() {
        // -1 signals that no frame table exists.
        return getImageProperties().getFrames() == null ? -1 : getImageProperties().getFrame(getStep());
    }

    protected void onPlayersDestReachedHook() {
        // Only Y is snapped to the destination, which removes the leftover vertical offset; X
        // stays where the last step left it.
        setY(getDestY());
        adjustIdleMovementDirection();
        startNextActionWhenActing();
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn unless the creature is alive and inside the camera view.
        if (isPlayerAlive() && isVisibleInCamera()) {
            canvas.drawBitmap(getBitmap(), getX(), getY(), getPaint());

            if (shouldDrawIndicators()) {
                // A marker is drawn only when the creature's info type agrees with the selected
                // item: walk needs a walk item, and use needs any other item.
                if (getCreatureInfoDrawType() == CreatureInfoDrawType.walk &&
                        gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
                    // Placed at the sprite's horizontal centre plus the subclass offsets.
                    getDancingWalkIndicatorThing().draw(getX() + getImageProperties().getHalfWidth() + getIndicatorPaddingX(),
                            getY() + getIndicatorPaddingY(), canvas);
                } else if (getCreatureInfoDrawType() == CreatureInfoDrawType.use &&
                        !gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
                    getDancingUseIndicatorThing().draw(getX() + getImageProperties().getHalfWidth() + getIndicatorPaddingX(),
                            getY() + getIndicatorPaddingY(), canvas);
                }
            }
        }
    }

    protected int getIndicatorPaddingX() {
        return 0;
    }

    protected int getIndicatorPaddingY() {
        return 0;
    }

    protected boolean shouldDrawIndicators() {
        return true;
    }
}
