/*
 * Contract that InventoryItem implements: update and draw hooks, identity and label taken from the
 * item type, a screen position with its hit rectangle, and the walk, use and show flags.
 */
package velvora.studios.occupation.inventory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public interface HasInventorySupport {

    /**
     * Updates the item state.
     */
    public void update();

    public void draw(Canvas canvas);

    public int getId();

    public String getName();

    public Bitmap getBitmap();

    public String getLabel();

    public boolean isWalk();

    public boolean isUse();

    public boolean isShow();

    public void setXY(int x, int y);

    public int getX();

    public int getY();

    public Rect getRect();

    public void updateRect();

    public InventoryItemType getInventoryItemType();

}
