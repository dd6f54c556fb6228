/*
 * Holds the geometry and frame layout of one image: width and height with precomputed halves and
 * quarters, the column and row grid, the frame number sequence, a resize percentage and an
 * optional custom scaler. AnimatedImageMap reads the layout to crop frames and writes the final
 * frame size back through setWidth and setHeight. An instance built from an AnimatedImageType also
 * owns an Animation for that type. setAnimation drops the old animation's end callback when it is
 * replaced by one of another type.
 */
package velvora.studios.occupation.animation;

import java.util.Arrays;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.utils.StringsUtils;

public class ImageProperties {

    private int width;

    private int halfWidth;

    private int quartWidth;

    private int height;

    private int halfHeight;

    private int quartHeight;

    /**
     * Follows height until it is set to a different value; see setHeight.
     */
    private int movingObjectComperatorHeight;

    private int[] frames = null;

    private int columns;

    private int rows;

    /**
     * 1.0 means no resize; any other value makes AnimatedImageMap scale by it.
     */
    protected double resizePerc = 1d;

    private Animation animation = null;

    /**
     * Number of parsed frame tokens; 0 when the type has no act string.
     */
    private int frameLength = 1;

    private AnimatedImageType animatedImageType = null;

    private HasImageScalingSupport hasImageScalingSupport = null;

    public ImageProperties() {
        movingObjectComperatorHeight = 0;
    }

    public ImageProperties(HasImageScalingSupport hasImageScalingSupport) {
        this();
        this.hasImageScalingSupport = hasImageScalingSupport;
    }

    public ImageProperties(AnimatedImageType _animatedImageType) {
        this();
        animation = new Animation(_animatedImageType);
        copyPropertiesFrom(_animatedImageType);
    }

    public void copyPropertiesFrom(AnimatedImageType _animatedImageType) {

        // Skips the work when the type is unchanged, so repeated cache lookups do not reparse;
        // rows are reset to 1 only when the type changes.
        if (this.animatedImageType == _animatedImageType) return;

        synchronized (this) {

            animatedImageType = _animatedImageType;
            columns = _animatedImageType.getColumns();
            rows = 1;

            if (StringsUtils.isNotBlank(_animatedImageType.getAct())) {
                // Tokens are 1-based frame numbers; getFrame converts them to 0-based.
                final String frameTokens[] = _animatedImageType.getAct().trim().split(GeneralConstants.FRAME_DELIMETER, -1);
                frames = new int[frameTokens.length];
                int i = 0;
                for (String frameToken : frameTokens) {
                    frames[i++] = Integer.parseInt(frameToken);
                }
                frameLength = frames.length;
            } else {
                frames = null;
                frameLength = 0;
            }
        }
    }

    /**
     * Sets only the grid; frames, frameLength and the animated type keep their previous values.
     */
    public void copyPropertiesFrom(StaticImageType _staticImageType) {
        columns = _staticImageType.getColumns();
        rows = _staticImageType.getRows();
    }

    public int[] getFrames() {
        return frames;
    }

    public int getFrameLength() {
        return frameLength;
    }

    /**
     * An index at or beyond frameLength falls back to the first frame: with frames [3, 4],
     * getFrame(1) gives 3 and getFrame(5) gives 2.
     */
    public int getFrame(final int frameIndex) {
        return getFrames()[(frameIndex >= frameLength) ? 0 : frameIndex] - 1;
    }

    public void setWidth(final int _width) {
        width = _width;
        // Integer division: a width of 101 gives a half of 50 and a quarter of 25.
        halfWidth = _width / 2;
        quartWidth = _width / 4;
    }

    public void setHeight(final int _height) {
        // The comparison height tracks the image height only while it is unset or still equal to
        // it: with both at 100, setHeight(120) moves it to 120, but once it has been set to 80 it
        // stays at 80.
        if (movingObjectComperatorHeight == 0 || movingObjectComperatorHeight == height)
            movingObjectComperatorHeight = _height;
        height = _height;
        halfHeight = _height / 2;
        quartHeight = _height / 4;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMovingObjectComperatorHeight() {
        return movingObjectComperatorHeight;
    }

    public void setMovingObjectComperatorHeight(int movingObjectComperatorHeight, GameView gameView) {
        // The value is converted with correctToRealY before it is stored.
        this.movingObjectComperatorHeight = gameView.correctToRealY(movingObjectComperatorHeight);
    }

    public int getRowHeight() {
        // Rows is 1 for animated types, so there this returns the full height.
        return getHeight() / getRows();
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(final int _columns) {
        columns = _columns;
    }

    public int getHalfWidth() {
        return halfWidth;
    }

    public int getQuartWidth() {
        return quartWidth;
    }

    public int getHalfHeight() {
        return halfHeight;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(final int _rows) {
        rows = _rows;
    }

    public double getResizePerc() {
        return resizePerc;
    }

    public void setResizePerc(double resizePerc) {
        this.resizePerc = resizePerc;
    }

    public boolean shouldResize() {
        // Exact comparison, so any value other than 1.0 triggers resizing.
        return resizePerc != 1d;
    }

    public AnimatedImageType getAnimatedImageType() {
        return animatedImageType;
    }

    @Override
    public String toString() {
        return "ImageProperties{" +
                "animatedImageType=" + animatedImageType +
                "animation=" + animation +
                ", width=" + width +
                ", height=" + height +
                ", movingObjectComperatorHeight=" + movingObjectComperatorHeight +
                ", frames=" + Arrays.toString(frames) +
                '}';
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation _animation) {
        // The end callback survives when the new animation has the same type; it is cleared when
        // the animation is removed or replaced by one of another type.
        if (animation != null && (_animation == null || animation.getAnimatedImageType() != _animation.getAnimatedImageType())) {
            animation.clearAfterAnimationEndsCallbackHandler();
        }
        animation = _animation;
    }

    public HasImageScalingSupport getHasImageScalingSupport() {
        return hasImageScalingSupport;
    }

    public boolean existHasImageScalingSupport() {
        return hasImageScalingSupport != null;
    }

    public void setHasImageScalingSupport(HasImageScalingSupport hasImageScalingSupport) {
        this.hasImageScalingSupport = hasImageScalingSupport;
    }

    public int getQuartHeight() {
        return quartHeight;
    }

    /**
     * Width stays 0 until AnimatedImageMap has produced frames for these properties.
     */
    public boolean isImageLoaded() {
        return getWidth() > 0;
    }
}
