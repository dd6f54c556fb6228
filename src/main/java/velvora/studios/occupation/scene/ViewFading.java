/*
 * Draws a full-screen black rectangle whose alpha changes each frame, fading the view out to black
 * or back in. A single counter, fadingAlphaCounter, serves both directions. doFading adds the out
 * speed or subtracts the in speed, clamps the counter at fadingOutMax or 0 and then fires the
 * matching callback once. It paints the rectangle whenever the counter is above 0. A caller starts
 * a fade by setting a speed and a progress flag, then calls doFading once per frame.
 */
package velvora.studios.occupation.scene;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.utils.DrawUtils;

public class ViewFading {

	/**
	 * Alpha units removed per doFading call while fading in.
	 */
	private static final int FADE_IN_SPEED = 100;
	/**
	 * Alpha units added per doFading call while fading out.
	 */
	private static final int FADE_OUT_SPEED = 70;
	
	private final GameView gameView;
	
	private int fadingInSpeed;
	private int fadingOutSpeed;
	
	/**
	 * Counter value at which a fade out stops and from which a fade in starts. The default 255 is
	 * the top of Paint's alpha range.
	 */
	private int fadingOutMax;
	/**
	 * When true, each call to either progress setter resets the counter, including calls that stop
	 * progress. The fade-out setter sets it to 0 and the fade-in setter sets it to fadingOutMax.
	 */
	private boolean resetCounterWhenFadingOut;
	
	private WhenFadingOutDoneCallbackhandler whenFadingOutDoneCallbackhandler;
	private WhenFadingInDoneCallbackhandler whenFadingInDoneCallbackhandler;
	
	private int fadingAlphaCounter;
	private boolean fadingInProgressing;
	private boolean fadingOutProgressing;
	private final Paint fadingBlackScreenPaint;
	
	public ViewFading(GameView gameView) {
		this.gameView = gameView;
		
		this.fadingInSpeed = FADE_IN_SPEED;
		this.fadingOutSpeed = FADE_OUT_SPEED;
		this.resetCounterWhenFadingOut = true;
		
		this.fadingOutMax = 255;
		this.fadingAlphaCounter = 0;//WMCNote: 255 is full black
		this.fadingInProgressing = false;
		this.fadingOutProgressing = false;
		this.fadingBlackScreenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fadingBlackScreenPaint.setColor(Color.BLACK);
	}
	
	public void doFading(Canvas canvas) {
		if (isFadingInProgressing() || isFadingOutProgressing()) {
			
			// A fade out takes priority, so when both flags are set the fade in waits until the
			// fade out ends.
			if (isFadingOutProgressing()) {
				// With the default speed of 70 and max of 255, the counter goes 70, 140, 210, then
				// 280, so the fourth frame clamps it and the fade out ends.
				fadingAlphaCounter += fadingOutSpeed;
				if (fadingAlphaCounter >= fadingOutMax) {
					//fade out finished
					setFadingOutProgressing(false);
					// Must come after setFadingOutProgressing(false), because that setter has just
					// reset the counter to 0. Without this line the screen would snap back to
					// clear instead of staying black.
					fadingAlphaCounter = fadingOutMax;
					
					if (whenFadingOutDoneCallbackhandler != null) {
						DrawUtils.drawBlackScreen(canvas);//clear the frame before the callback
						whenFadingOutDoneCallbackhandler.handle();
					}
				}
			} else if (isFadingInProgressing()) {
				// With the default speed of 100 from 255, the counter goes 155, 55, then -45,
				// which is clamped to 0 on the third frame.
				fadingAlphaCounter -= fadingInSpeed;
				if (fadingAlphaCounter <= 0) {
					setFadingInProgressing(false);
					// Must come after setFadingInProgressing(false), which has just reset the
					// counter to fadingOutMax; without this line the screen would jump back to
					// black.
					fadingAlphaCounter = 0;

					if (whenFadingInDoneCallbackhandler != null) {
						whenFadingInDoneCallbackhandler.handle();
					}
				}
			}
		}

		// Nothing is drawn at 0, so a finished fade in leaves the view untouched, while at 255 the
		// rectangle fully hides it.
		if (fadingAlphaCounter > 0) {
			fadingBlackScreenPaint.setAlpha(fadingAlphaCounter);
			canvas.drawRect(0, 0, gameView.getScreenRatios().getScreenWidth(),	gameView.getScreenRatios().getScreenHeight(), fadingBlackScreenPaint);
		}
	}

	//////GETTERS&SETTERS//////

	public boolean isFadingInProgressing() {
		return fadingInProgressing;
	}

	public void setFadingInProgressing(boolean fadingInProgressing) {
		this.fadingInProgressing = fadingInProgressing;
		if (resetCounterWhenFadingOut) {
			fadingAlphaCounter = fadingOutMax;
		}
	}
	
	public boolean isFadingOutProgressing() {
		return fadingOutProgressing;
	}
	
	public void setFadingOutProgressing(boolean fadingOutProgressing) {
		this.fadingOutProgressing = fadingOutProgressing;
		if (resetCounterWhenFadingOut) {
			fadingAlphaCounter = 0;
		}
	}
	
	public void setFadingAlphaCounter(int fadingAlphaCounter) {
		this.fadingAlphaCounter = fadingAlphaCounter;
	}
	
	public WhenFadingOutDoneCallbackhandler getWhenFadingOutDoneCallbackhandler() {
		return whenFadingOutDoneCallbackhandler;
	}

	/**
	 * Returns this so that calls can be chained.
	 */
	public ViewFading setWhenFadingOutDoneCallbackhandler(WhenFadingOutDoneCallbackhandler whenFadingOutDoneCallbackhandler) {
		this.whenFadingOutDoneCallbackhandler = whenFadingOutDoneCallbackhandler;
		return this;
	}

	public WhenFadingInDoneCallbackhandler getWhenFadingInDoneCallbackhandler() {
		return whenFadingInDoneCallbackhandler;
	}

	public void setWhenFadingInDoneCallbackhandler(WhenFadingInDoneCallbackhandler whenFadingInDoneCallbackhandler) {
		this.whenFadingInDoneCallbackhandler = whenFadingInDoneCallbackhandler;
	}

	/**
	 * Also true before any fade has been started.
	 */
	public boolean isFadingOutFinished() {
		return ! fadingOutProgressing;
	}
	
	public boolean isFadingInFinished() {
		return ! fadingInProgressing;
	}

	public void setFadingInSpeed(int fadingInSpeed) {
		this.fadingInSpeed = fadingInSpeed;
	}

	public void setFadingOutSpeed(int fadingOutSpeed) {
		this.fadingOutSpeed = fadingOutSpeed;
	}

	public void setFadingOutMax(int fadingOutMax) {
		this.fadingOutMax = fadingOutMax;
	}

	public void setResetCounterWhenFadingOut(boolean resetCounterWhenFadingOut) {
		this.resetCounterWhenFadingOut = resetCounterWhenFadingOut;
	}
	
	
	//////INNER INTERFACE//////
	
	public interface WhenFadingOutDoneCallbackhandler {
		public void handle();
	}
	
	public interface WhenFadingInDoneCallbackhandler {
		public void handle();
	}
	
	public interface WhenFadingInInProcessCallbackhandler {
		public void handle(int alphaPercent);
	}
	
}
