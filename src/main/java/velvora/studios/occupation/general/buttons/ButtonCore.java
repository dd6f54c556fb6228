/*
 * Base for on-screen buttons: it holds a position and a hit rectangle built from it, tests touches
 * against that rectangle, and can run a click handler on a hit. Subclasses supply the size and the
 * drawing. Call setXY before hit tests, because the rectangle starts empty and is rebuilt only
 * there.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Rect;

import velvora.studios.occupation.utils.GameFlowUtils;

public abstract class ButtonCore implements HasButtonSupport {
    private boolean showing;
    protected HasButtonClickhandlerSupport hasButtonClickhandlerSupport;
    private Rect rect;
    private int x;
    private int y;

    public ButtonCore () {
        showing = true;
        rect = new Rect();
    }

    public HasButtonClickhandlerSupport getHasButtonClickhandlerSupport() {
        return hasButtonClickhandlerSupport;
    }

    public void setHasButtonClickhandlerSupport(HasButtonClickhandlerSupport hasButtonClickhandlerSupport) {
        this.hasButtonClickhandlerSupport = hasButtonClickhandlerSupport;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;
        updateRect();
    }

    /**
     * The size is read from the subclass at this moment, so if getWidth or getHeight later change,
     * the rectangle keeps the old size until setXY runs again.
     */
    protected void updateRect() {
        rect = new Rect(x, y, (x + getWidth()), (y + getHeight()));
    }

    public Rect getRect() { return rect; }

    @Override
    public boolean isButtonClicked(int x, int y) {
        return Rect.intersects(getRect(), GameFlowUtils.eventRect(x, y));
    }

    /**
     * Returns true on any hit, whether or not a handler is set; when a handler is set, it runs
     * only on a hit.
     */
    public boolean handleEvent(int x, int y) {

        boolean buttonClicked = false;

        if (getHasButtonClickhandlerSupport() != null) {
            if (isButtonClicked(x, y)) {
                getHasButtonClickhandlerSupport().handle();
                buttonClicked = true;
            }
        } else {
            buttonClicked = isButtonClicked(x, y);
        }

        return buttonClicked;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public abstract int getWidth();

    public abstract int getHeight();

}
