/*
 * Turns raw touches into click, double-click, long-press and horizontal swipe callbacks. Each
 * touch is fed to an Android GestureDetector whose inner listener calls the overridable no-op
 * methods. GameView overrides those methods in an anonymous subclass. The swipe thresholds start
 * from 20 and are scaled to the view through SpeedControl.
 */
package velvora.studios.occupation;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import velvora.studios.occupation.creature.SpeedControl;

public class OnSwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;
    /**
     * SWIPE_X_THRESHOLD is a minimum horizontal distance. SWIPE_Y_THRESHOLD is compared with the
     * horizontal fling velocity, not with a vertical distance.
     */
    private final int SWIPE_X_THRESHOLD;
    private final int SWIPE_Y_THRESHOLD;

    public OnSwipeTouchListener(GameView gameView) {
        this.gestureDetector = new GestureDetector(gameView.getContext(), new GestureListener());
        this.SWIPE_X_THRESHOLD = SpeedControl.correctByIntWidth(20, gameView);
        this.SWIPE_Y_THRESHOLD = SpeedControl.correctByIntHeight(20, gameView);
    }

    /**
     * Returns whatever the detector reports.
     */
    public boolean onTouch(final View v, final MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    public void onClick(MotionEvent click){}

    public void onDoubleClick(MotionEvent event) {
    }

    public void onLongClick(MotionEvent event) {
    }

    public void onSwipeLeft(MotionEvent down, MotionEvent event) {
    }

    public void onSwipeRight(MotionEvent down, MotionEvent event) {
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true on the down event makes the touch listener report the gesture as
         * consumed. The view then keeps delivering the later events that taps and flings need.
         */
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A null event is not reported as a click.
            if(e != null){
                onClick(e);
                return super.onSingleTapUp(e);
            }

            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            onDoubleClick(event);
            return super.onDoubleTap(event);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            onLongClick(event);
            super.onLongPress(event);
        }

        public boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
            try {
                float diffX = event.getX() - down.getX();
                // Only horizontal motion matters. With both thresholds at 20, a 120-pixel drag to
                // the right at velocity 900 triggers onSwipeRight. A 15-pixel drag is ignored.
                if (Math.abs(diffX) > SWIPE_X_THRESHOLD && Math.abs(velocityX) > SWIPE_Y_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight(down, event);
                    } else {
                        onSwipeLeft(down, event);
                    }
                }
            } catch (Exception exception) {
            }
            // A fling is never reported as consumed. Exceptions from the callbacks are discarded.
            return false;
        }
    }

}
