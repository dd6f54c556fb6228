/*
 * Base for sprites that hold animation frames, a screen position, a visibility flag and image
 * properties, and draw the frame chosen by the animation's current frame code. Each draw advances
 * the animation, including while the sprite is off camera, but not while it is visible in camera
 * and hidden. Subclasses supply a destination and walk speed, and calculateXYPositionOnPath then
 * steps the sprite toward that point until its camera-adjusted rectangle overlaps a target box.
 * The rectangle getters reuse one Rect each and overwrite it on every call.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.Animation;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.battlefield.HasDrawingInCameraSupport;
import velvora.studios.occupation.creature.HasMovingObjectSupport;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.foes.CreatureType;

public abstract class ThingBase implements HasMovingObjectSupport, HasDrawingInCameraSupport {

	protected final Paint paint;
	/**
	 * Frames of the current animation; getBitmap indexes them by the animation's frame code.
	 */
	protected Bitmap[] bitmap;
	protected ImageProperties imageProperties;

	protected int x;
	protected int y;
	/**
	 * Kept and refilled on each call, so callers holding it see it change.
	 */
	private Rect rectReal;

	protected final GameView gameView;

	private boolean shouldCalculatePath;

	private boolean showing;
	private boolean drawInTheBack;
	private boolean mergeIntoBackgroundBitmap;

	private Rect rectForDestXY;
	/**
	 * Half-size of the arrival box around the destination, from 6 units corrected by screen width
	 * or height.
	 */
	private final int INTERSECT_POINT_MARGIN_X;
	private final int INTERSECT_POINT_MARGIN_Y;

	/**
	 * Leaves bitmap null; only the constructor with a resize percentage loads frames.
	 */
	public ThingBase(AnimatedImageType animatedImageType, GameView gameView) {
		x = 0;
		y = 0;

		this.gameView = gameView;
		shouldCalculatePath = true;
		imageProperties = new ImageProperties(animatedImageType);
		rectReal = null;
		rectForDestXY = null;
		INTERSECT_POINT_MARGIN_X = (int) SpeedControl.correctByWidth(6, gameView);
		INTERSECT_POINT_MARGIN_Y = (int) SpeedControl.correctByHeight(6, gameView);
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		drawInTheBack = true;
		mergeIntoBackgroundBitmap = false;
		showing = false;
	}

	public ThingBase(final AnimatedImageType animatedImageType, final int xDefault, final int yDefault, final boolean showDefault, final boolean drawInTheBackDefault, double resizePerc, GameView gameView) {
		this(animatedImageType, resizePerc, gameView);
		setXY(xDefault, yDefault);
		setShowing(showDefault);
		setDrawInTheBack(drawInTheBackDefault);
	}

	public ThingBase(AnimatedImageType animatedImageType, double resizePerc, GameView gameView) {
		this(animatedImageType, gameView);
		createDefaultImageProperties(animatedImageType, resizePerc);

		bitmap = gameView.getBattleImageMap().getBitmap(animatedImageType.getName(), imageProperties);
	}

	/**
	 * Hides the sprite while its properties and frames are replaced, keeps the resize percentage,
	 * and always ends showing, even if it was hidden before.
	 */
	public void changeAnimatedImageType(final AnimatedImageType targetAnimatedImageType) {
		setShowing(false);
		createDefaultImageProperties(targetAnimatedImageType, this.imageProperties.getResizePerc());
		bitmap = gameView.getBattleImageMap().getBitmap(targetAnimatedImageType.getName(), imageProperties);
		setShowing(true);
	}

	/**
	 * Reads the old animation's after-end behaviour first, so imageProperties must already exist;
	 * the new properties keep that behaviour.
	 */
	protected void createDefaultImageProperties(final AnimatedImageType animatedImageTypeDefault, final double resizePurc) {
		final Animation.AfterAnimationEnds currentAfterAnimationEnds = imageProperties.getAnimation().getAfterAnimationEnds();
		imageProperties = new ImageProperties(animatedImageTypeDefault);
		imageProperties.setResizePerc(resizePurc);
		imageProperties.setColumns(animatedImageTypeDefault.getColumns());
		imageProperties.getAnimation().setAfterAnimationEnds(currentAfterAnimationEnds);
	}

	/**
	 * The frame advances only when something was drawn.
	 */
	public void draw(final Canvas canvas, final int alpha) {
		if (isShowing()) {
			paint.setAlpha(alpha);
			canvas.drawBitmap(getBitmap(), x, y, paint);
			doStep();
		}
	}

	/**
	 * When off camera the frame still advances, so animations keep time while unseen.
	 */
	public void draw(Canvas canvas) {
		if (isVisibleInCamera()) {
			draw(canvas, paint.getAlpha());
		} else
			doStep();
	}

	public Bitmap getBitmap() {
		// The frame code must be within the bitmap array, or this throws.
		return bitmap[getFrameCode()];
	}

	public Bitmap[] getBitmapArray() {
		return bitmap;
	}

	protected int getFrameCode() {
		return imageProperties.getAnimation().getFrameCode();
	}

	protected void doStep() {
		imageProperties.getAnimation().nextFrame();
	}

	public boolean isShowing() {
		return showing;
	}

	@Override
	public void setShowing(final boolean showing) {
		this.showing = showing;
	}

	protected Rect getRect() {
		// Subclasses that use intersects must override this.
		throw new IllegalStateException("Need to override!");
	}

	public boolean intersects(Rect rect) {
		return Rect.intersects(getRect(), rect);
	}


	public AnimatedImageType getAnimatedImageType() {
		return imageProperties.getAnimation().getAnimatedImageType();
	}


	@Override
	public void setXY(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public boolean isDrawInTheBack() {
		return drawInTheBack;
	}

	public void setDrawInTheBack(final boolean drawInTheBack) {
		this.drawInTheBack = drawInTheBack;
	}

	public boolean shouldMergeIntoBackgroundBitmap() {
		return mergeIntoBackgroundBitmap;
	}

	public void setMergeIntoBackgroundBitmap(final boolean mergeIntoBackgroundBitmap) {
		this.mergeIntoBackgroundBitmap = mergeIntoBackgroundBitmap;
	}

	public Paint getPaint() {
		return paint;
	}

	@Override
	public ImageProperties getImageProperties() {
		return imageProperties;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	/**
	 * A destination x of 0 counts as having no destination. E.g. from (0,0) to (30,40) at speed 5
	 * the angle has cos 0.6 and sin 0.8, so x += 3 and y += 4. Stepping stops once the rectangle,
	 * shifted back by the camera offset, overlaps the arrival box.
	 */
	protected void calculateXYPositionOnPath() {
		if (shouldCalculatePath && getDestX() != 0) {
			final float angle = (float) Math.atan2(getDestY() - getY(), getDestX() - getX());
			x = (int) (getX() + Math.round((getWalkSpeedX() * Math.cos(angle))));
			y = (int) (getY() + Math.round((getWalkSpeedY() * Math.sin(angle))));
			final Rect thingRect = getRealRect();
			// The offset and intersect change the shared rectReal, which is fine because
			// getRealRect rebuilds it on the next call.
			thingRect.offset(-gameView.getCameraCorrectedX(), 0);
			if (thingRect.intersect(getRectForDestXY())) {
				shouldCalculatePath = false;
			}
		}
	}

	public void updateCamera(double cameraDeltaX) {

	}

	@Override
	public final Rect getRealRect() {
		if (rectReal == null) {
			rectReal = new Rect();
		}
		rectReal.set(
				getX() + gameView.getCameraCorrectedX(),
				getY(),
				getX() + gameView.getCameraCorrectedX() + (getImageProperties().getWidth() == 0 ? gameView.getScreenPositions().DEFAULT_ESTIMATED_WIDTH : getImageProperties().getWidth()),
				getY() + Math.max(1, getImageProperties().getHeight()));
		return rectReal;
	}

	public boolean isVisibleInCamera() {
		// With no battlefield view, every sprite counts as visible.
		return !gameView.existsBattlefieldView() || gameView.getBattlefieldView().getBattlefieldCamera().intersectsWithCamera(this);
	}

	@Override
	public CreatureType getCreatureType() {
		return CreatureType.empty;
	}

	public boolean isClicked(int clickX, int clickY) {
		// Edges are inclusive, and the click is compared in the same camera-corrected coordinates.
		return clickX >= getRealRect().left
				&& clickY >= getRealRect().top
				&& clickX <= getRealRect().right
				&& clickY <= getRealRect().bottom;
	}

	protected Rect getRectForDestXY() {
		if (rectForDestXY == null)
			rectForDestXY = new Rect();
		// Widened by margin plus walk speed on each side; e.g. destination (100,50), margin 6,
		// speed 4 gives 90..110 by 40..60.
		rectForDestXY.set(getDestX() - INTERSECT_POINT_MARGIN_X - (int) getWalkSpeedX(), getDestY() - INTERSECT_POINT_MARGIN_Y - (int) getWalkSpeedY(), getDestX() + INTERSECT_POINT_MARGIN_X + (int) getWalkSpeedX(), getDestY() + INTERSECT_POINT_MARGIN_Y + (int) getWalkSpeedY());
		return rectForDestXY;
	}


	public String getCurrentAnimationImage() {
		return getImageProperties().getAnimation().getAnimatedImageType().name();
	}

	public int getAnimationFrameCode() {
		return getImageProperties().getAnimation().getFrameCode();
	}

	/**
	 * These return 0 here, so calculateXYPositionOnPath moves nothing unless a subclass overrides
	 * them.
	 */
	protected int getDestX() {
		return 0;
	}

	protected int getDestY() {
		return 0;
	}

	protected double getWalkSpeedX() {
		return 0;
	}

	protected double getWalkSpeedY() {
		return 0;
	}

}
