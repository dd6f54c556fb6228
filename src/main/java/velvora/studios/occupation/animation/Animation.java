/*
 * Steps through a frame sequence taken from an AnimatedImageType's act string, turning each
 * 1-based token into a 0-based frameCode. Callers advance it with nextFrame. What happens past the
 * last token depends on actionAnimationLastFrameType and repeatNumberOfTimes, which
 * setActionAnimationLastFrameType sets together. When the sequence ends, index returns to NONE,
 * frameCode goes back to the first frame, and the AfterAnimationEnds callback runs if one is set.
 * Equality and hashing use only the image type.
 */
package velvora.studios.occupation.animation;

import java.util.Arrays;

import velvora.studios.occupation.creature.acting.ActionAnimationLastFrameType;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.utils.AssertThat;
import velvora.studios.occupation.utils.RandomUtils;

public class Animation {

    /**
     * Marks that no frame is running; hasNextFrame is false while index holds it.
     */
    private final int NONE = -1;

    private final AnimatedImageType animatedImageType;

    private boolean showing;

    /**
     * Tokens of the act string; each must parse as an integer when it is reached.
     */
    private String[] frames;

    private int index = NONE;

    /**
     * Zero-based frame derived from the current token: token "3" gives 2.
     */
    private int frameCode;

    private ActionAnimationLastFrameType actionAnimationLastFrameType;

    /**
     * Passes left for a counted animation; zero means uncounted.
     */
    private int repeatNumberOfTimes;

    private  AfterAnimationEnds afterAnimationEnds;

    /**
     * Starts in once mode with a count of 0, so the first pass ends through the uncounted branch
     * of nextFrame, with the same result as a count of 1.
     */
    public Animation(AnimatedImageType animatedImageType) {

        this.animatedImageType = animatedImageType;
        showing = true;
        actionAnimationLastFrameType = ActionAnimationLastFrameType.once;
        repeatNumberOfTimes = 0;
        afterAnimationEnds = null;

        setFrames(animatedImageType.getAct());
    }

    public Animation setFrames(String frames) {

        // The -1 limit keeps trailing empty tokens, which Integer.parseInt rejects when they are
        // reached.
        this.frames = frames.trim().split(GeneralConstants.FRAME_DELIMETER, -1);

        // Leaves the animation on the first token: tokens 3, 4, 5 give index 0 and frameCode 2.
        index = NONE; // next will reset to 0
        nextFrame();

        return this;
    }

    public void resetIndex() {
        index = NONE; // nextFrame increments right away
        // Shows the first frame again after the end, while index stays NONE.
        frameCode = Integer.parseInt(getFrames()[index + 1]) - 1;
    }

    public void notifyCallbackHandler() {
        if (getAfterAnimationEnds() != null)
            getAfterAnimationEnds().handleEndAnimation();
    }

    public void clearAfterAnimationEndsCallbackHandler() {
        if (getAfterAnimationEnds() != null)
            setAfterAnimationEnds(null);
    }

    /**
     * Only moves the index; frameCode keeps its value until the next nextFrame, which continues
     * from index + 1. A single-frame sequence is set to NONE instead.
     */
    public Animation startWithRandomIndex() {
        index = frames.length == 1 ? NONE : RandomUtils.getRandomInt(0, frames.length -1);
        return this;
    }

    public boolean hasNextFrame() {
        return index != NONE;
    }

    private boolean isPastLastFrame() {

        return index >= getFrames().length;
    }

    /**
     * Trace for times mode with a count of 2 and three tokens: index goes 0, 1, 2, and 3 is past
     * the end, so the count drops to 1 and index wraps to 0. After the second pass the count drops
     * to 0, resetIndex and the callback run, and hasNextFrame turns false. Repeat mode wraps
     * forever. Last mode pins index to the final token without touching frameCode, which already
     * holds that frame.
     */
    public void nextFrame() {

        ++index;

        if (isPastLastFrame()) {

            if (getRepeatNumberOfTimes() > 0) {

                // The decrement runs before the comparison, so a count of 1 ends after one pass.
                if (--repeatNumberOfTimes == 0) {
                    resetIndex();
                    notifyCallbackHandler();
                    return;
                }
                index = 0;

            } else {

                if (isRepeatIndefinitely()) {
                    index = 0;
                } else {

                    if (isKeepShowingLastFrameWhenEnd()) {
                        index = getFrames().length - 1;
                        return;
                    }

                    resetIndex();

                    notifyCallbackHandler();
                    return;
                }
            }
        }
        frameCode = Integer.parseInt(getFrames()[index]) - 1;
    }

    public int getIndex() {
        return index;
    }

    public String[] getFrames() {
        return frames;
    }

    public int getFrameCode() {
        return frameCode;
    }


    public boolean isKeepShowingLastFrameWhenEnd() {
        return actionAnimationLastFrameType == ActionAnimationLastFrameType.last;
    }

    public AnimatedImageType getAnimatedImageType() {
        return animatedImageType;
    }

    public boolean isShowing() {
        return showing;
    }

    public Animation setShowing(boolean showing) {
        this.showing = showing;
        return this;
    }

    public boolean isRepeatIndefinitely() {
        return actionAnimationLastFrameType == ActionAnimationLastFrameType.repeat;
    }

    public int getRepeatNumberOfTimes() {
        return repeatNumberOfTimes;
    }

    public ActionAnimationLastFrameType getActionAnimationLastFrameType() {
        return actionAnimationLastFrameType;
    }

    /**
     * Each mode fixes the count it needs: once uses 1, repeat and last require no count and use 0,
     * and times requires a positive count; any other value throws IllegalStateException.
     */
    public Animation setActionAnimationLastFrameType( ActionAnimationLastFrameType actionAnimationLastFrameType, final Integer repeatNumberOfTimes) {

        this.actionAnimationLastFrameType = actionAnimationLastFrameType;

        if (actionAnimationLastFrameType ==  ActionAnimationLastFrameType.once)
            this.repeatNumberOfTimes = 1;

        else if (actionAnimationLastFrameType ==  ActionAnimationLastFrameType.repeat) {
            // The count is cleared so that the counted branch in nextFrame does not take
            // precedence over repeating.
            AssertThat.isTrue(repeatNumberOfTimes == null);
            this.repeatNumberOfTimes = 0;
        }

        else if (actionAnimationLastFrameType ==  ActionAnimationLastFrameType.last) {
            AssertThat.isTrue(repeatNumberOfTimes == null);
            this.repeatNumberOfTimes = 0;
        }

        else if (actionAnimationLastFrameType ==  ActionAnimationLastFrameType.times) {
            AssertThat.isTrue(repeatNumberOfTimes != null);
            AssertThat.isTrue(repeatNumberOfTimes > 0);
            this.repeatNumberOfTimes = repeatNumberOfTimes;
        } else
            throw new IllegalStateException();

        return this;
    }

    public Animation setActionAnimationLastFrameType( ActionAnimationLastFrameType actionAnimationLastFrameType) {
        setActionAnimationLastFrameType(actionAnimationLastFrameType, null);
        return this;
    }

    public AfterAnimationEnds getAfterAnimationEnds() {
        return afterAnimationEnds;
    }

    public void setAfterAnimationEnds(AfterAnimationEnds afterAnimationEnds) {
        this.afterAnimationEnds = afterAnimationEnds;
    }

    public interface AfterAnimationEnds {
        void handleEndAnimation();
    }

    /**
     * Two animations of the same image type are equal whatever their position or mode, which
     * matters when they are kept in sets or used as map keys.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        Animation that = (Animation) other;

        return animatedImageType == that.animatedImageType;
    }

    @Override
    public int hashCode() {
        return animatedImageType.hashCode();
    }

    /**
     * Bypasses the checks of setActionAnimationLastFrameType; a positive value makes nextFrame
     * count passes in any mode, because the counted branch is tested first.
     */
    public void setRepeatNumberOfTimes(int repeatNumberOfTimes) {
        this.repeatNumberOfTimes = repeatNumberOfTimes;
    }

    @Override
    public String toString() {
        return "Animation{" +
                "animatedImageType=" + (animatedImageType == null ? null : animatedImageType.name()) +
                ", showing=" + showing +
                ", frames=" + Arrays.toString(frames) +
                ", frameCode=" + frameCode +
                ", actionAnimationLastFrameType=" + actionAnimationLastFrameType.name() +
                ", repeatNumberOfTimes=" + repeatNumberOfTimes +
                '}';
    }
}
