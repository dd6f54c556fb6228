/*
 * Lets a ThingBase take part as a MovingObject by wrapping a BattlefieldMovingThing and forwarding
 * visibility, position, image properties and drawing to it. The setters update both the superclass
 * state and the wrapped thing so the two positions stay in step. The getters read only from the
 * wrapped thing, and drawing is done entirely by it.
 */
package velvora.studios.occupation.animation.thing;

import android.graphics.Canvas;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.creature.MovingObject;

public class MovingThingbase extends MovingObject {

	private final ThingBase thingBase;

	public MovingThingbase(final AnimatedImageType animatedImageType, final int initialX, final int initialY, final GameView gameView) {
		super(gameView);
		this.thingBase = new BattlefieldMovingThing(animatedImageType, initialX, initialY, gameView);
		// Runs after the wrapped thing exists, so both copies of the position start out equal.
		setXY(initialX, initialY);
	}

	public boolean isShowing() {
		return thingBase.isShowing();
	}

	@Override
	public void setShowing(boolean showing) {
		super.setShowing(showing);
		thingBase.setShowing(showing);
	}

	@Override
	public void setXY(int x, int y) {
		super.setXY(x, y);
		thingBase.setXY(x, y);
	}

	@Override
	public void setX(int x) {
		super.setX(x);
		// ThingBase has only setXY, so the wrapped thing's current y is passed back unchanged.
		thingBase.setXY(x, thingBase.getY());
	}

	@Override
	public void setY(int y) {
		super.setY(y);
		thingBase.setXY(thingBase.getX(), y);
	}

	@Override
	public int getX() {
		return thingBase.getX();
	}

	@Override
	public int getY() {
		return thingBase.getY();
	}

	@Override
	public ImageProperties getImageProperties() {
		return thingBase.getImageProperties();
	}

	@Override
	public void draw(final Canvas canvas) {
		thingBase.draw(canvas);
	}

	/**
	 * Exposes the wrapped thing for callers that need ThingBase features such as its rectangles or
	 * frame data.
	 */
	public ThingBase getThingBase() {
		return thingBase;
	}

}
