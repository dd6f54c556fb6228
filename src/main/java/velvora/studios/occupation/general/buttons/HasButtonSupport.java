/*
 * Contract for drawable, positionable buttons; ButtonCore supplies placement and hit testing, and
 * subclasses supply drawing and width.
 */
package velvora.studios.occupation.general.buttons;

import android.graphics.Canvas;

public interface HasButtonSupport {
    void draw(Canvas canvas);

    boolean isButtonClicked(int x, int y);

    void setXY(int x, int y);

    HasButtonClickhandlerSupport getHasButtonClickhandlerSupport();

    int getWidth();

}
