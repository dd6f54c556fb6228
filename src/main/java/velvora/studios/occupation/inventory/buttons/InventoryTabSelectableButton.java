/*
 * Adds a selected state and an update-marker count to the image button. When selected,
 * drawSelected draws the base button and then the outline from InventoryTabButtonSelectionDrawer
 * on top, and setXY keeps that drawer's rectangle in step with the button's position.
 * clearUpdateMarker either resets the count at once or, when the tab is being selected, starts a
 * timer task on a background thread.
 */
package velvora.studios.occupation.inventory.buttons;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Timer;
import java.util.TimerTask;

import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.general.buttons.ButtonImageBased;
import velvora.studios.occupation.general.buttons.HasButtonSupport;
import velvora.studios.occupation.general.buttons.HasViewSupport;

/**
 * the base class of all the button of the tabs of the inventory
 */
public class InventoryTabSelectableButton extends ButtonImageBased implements HasButtonSupport {
    private boolean selected;
    /**
     * Initialised after the superclass constructor has run, so it starts with the rectangle the
     * base button built there.
     */
    private final InventoryTabButtonSelectionDrawer inventoryTabButtonSelectionDrawer =
            new InventoryTabButtonSelectionDrawer(getRect());
    private int updateMarkerCount;
    private Timer timer;

    public InventoryTabSelectableButton(HasViewSupport hasViewSupport, StaticItemImageType type) {
        super(hasViewSupport, type);

        Paint paintChapterButton = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintChapterButton.setColor(Color.DKGRAY);
        paintChapterButton.setStyle(Paint.Style.FILL);
        setSelected(false);
        updateMarkerCount = 0;
    }

    @Override
    public void setXY(int centerX, int centerY) {
        super.setXY(centerX, centerY);
        // Refreshes the drawer after every move so the outline follows the button instead of its
        // earlier rectangle.
        inventoryTabButtonSelectionDrawer.setRect(getRect());
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    protected void drawSelected(Canvas canvas) {
        super.drawSelected(canvas);
        if (isSelected()) {
            inventoryTabButtonSelectionDrawer.draw(canvas);
        }
    }

    public void clearUpdateMarker(boolean onSelected) {
        // With no pending markers nothing happens and no timer is created.
        if (updateMarkerCount > 0) {
            if (onSelected) {
                if (timer == null) {
                    timer = new Timer();
                }

                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }
                };

                // The task runs 2100 ms later on the Timer's own thread, cancels the timer and
                // clears the field so the next call creates a new one; the count is left unchanged
                // on this path.
                timer.schedule(timerTask, 2100);
            } else {
                updateMarkerCount = 0;
            }
        }
    }
}
