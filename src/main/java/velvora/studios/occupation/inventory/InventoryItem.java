/*
 * Base for every inventory slot item. The constructor places the item by its type's column and row
 * through InventoryUtils. When a battlefield view exists and the type is shown, it prepares a
 * rise-from-the-bottom animation, and it starts loading the bitmap on a background thread. Each
 * update() call shrinks the vertical offset, and getY() reports the resting y plus that offset,
 * while setXY and updateRect keep the hit rectangle at the resting position. Items compare equal
 * by their type's name.
 */
package velvora.studios.occupation.inventory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.utils.BitmapUtils;

public abstract class InventoryItem implements HasInventorySupport {

    /**
     * reference to the gameView
     */
    protected final GameView gameView;
    /**
     * the x position on screen (pixel)
     */
    private int x;
    /**
     * the y position on screen (pixel)
     */
    private int y;
    /**
     * Y offset during the animation
     */
    private int animateY;
    /**
     * Only none and up are assigned in this class, and update() acts only on up, switching back to
     * none once the offset reaches zero.
     */
    private InventoryAnimateDirectionType inventoryAnimateDirectionType;
    /**
     * Type of this item
     */
    protected final InventoryItemType inventoryItemType;
    /**
     * Bounds of this item including padding
     */
    private final Rect rect;
    /**
     * the item bitmap
     */
    protected Bitmap bitmap;
    /**
     * Image Properties.
     */
    private final ImageProperties imageProperties;

    public InventoryItem(InventoryItemType inventoryItemType, GameView gameView) {
        this.inventoryItemType = inventoryItemType;
        this.gameView = gameView;
        this.rect = new Rect();
        this.imageProperties = new ImageProperties();

        // animate items?
        inventoryAnimateDirectionType = gameView.existsBattlefieldView() && inventoryItemType.isShow() ? InventoryAnimateDirectionType.up : InventoryAnimateDirectionType.none;

        // position
        x = InventoryUtils.getLeftByCol(inventoryItemType.getCol(), gameView);
        y = InventoryUtils.getTopByRow(inventoryItemType.getRow(), gameView);
        // The starting offset is screen height minus y, so getY() begins at the bottom edge of the
        // screen: with height 1920 and y 1700, animateY is 220 and getY() returns 1920.
        animateY = inventoryAnimateDirectionType == InventoryAnimateDirectionType.none ? 0 : gameView.getScreenRatios().getScreenHeight() - y;
        // Reassigns the same x and y, but the call is needed because it builds rect through
        // updateRect().
        setXY(x, y);

        // load bitmap
        loadBitmap(inventoryItemType.getStaticItemImageType());
    }


    @Override
    public void draw(Canvas canvas) {
        // do nothing
    }

    @Override
    public void update() {
        if (inventoryAnimateDirectionType == InventoryAnimateDirectionType.up) {
            // The step is a fixed amount per update() call, so the slide speed depends on how
            // often update() runs; with an offset of 220 and a step of 40, the item settles after
            // six calls.
            animateY -= gameView.getBitmapGoodies().BUTTON_DISABLE_ANIMATION_SPEED;
            // Clamps the overshoot so getY() never drops below the resting y.
            if (animateY <= 0) {
                animateY = 0;
                inventoryAnimateDirectionType = InventoryAnimateDirectionType.none;
            }
        }
    }

    /**
     * Uses the resting x and y rather than getY(), so the rectangle does not follow the slide; x
     * 100, padding 10 and width 80 give left 90 and right 190.
     */
    @Override
    public void updateRect() {
        // set rectangle
        rect.set(
                x - gameView.getScreenPositions().PADDING_M,
                y - gameView.getScreenPositions().PADDING_M,
                x + gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth() + gameView.getScreenPositions().PADDING_M,
                y + gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getHeight() + gameView.getScreenPositions().PADDING_M);
    }

    /**
     * prepares the bitmap
     */
    protected void loadBitmap(final StaticItemImageType staticItemImageType) {
        // Each call starts its own thread, so bitmap stays null until a load finishes, and callers
        // of getBitmap() must handle null.
        new Thread() {
            @Override
            public void run() {
                try {
                    bitmap = BitmapUtils.getBitmap(
                            staticItemImageType,
                            gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getWidth(),
                            gameView.getScreenRatios().getScreenPositions().BUTTON_IMAGE_DIM.getHeight(),
                            imageProperties,
                            gameView.getResources()
                    );
                } catch (Exception e) {
                    // bitmap stays unchanged on failure
                }
            }
        }.start();
    }

    public ImageProperties getImageProperties() {
        return imageProperties;
    }

    public int getId() {
        return inventoryItemType.getId();
    }

    /**
     * The rectangle is rebuilt on every move so that it stays in step with x and y.
     */
    public void setXY(int x, int y) {
        this.x = x;
        this.y = y;

        updateRect();
    }

    public InventoryItemType getInventoryItemType() {
        return inventoryItemType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getName() {
        return inventoryItemType.name();
    }

    public boolean isWalk() {
        return inventoryItemType == InventoryItemType.walk;
    }

    public boolean isUse() {
        return inventoryItemType == InventoryItemType.use;
    }

    public boolean isShow() {
        return inventoryItemType.isShow();
    }

    @Override
    public String toString() {
        return inventoryItemType.name();
    }

    public String getLabel() {
        return inventoryItemType.getLabel();
    }

    public Rect getRect() {
        return rect;
    }

    public int getX() {
        return x;
    }

    /**
     * Includes the slide offset, unlike getX() and getRect().
     */
    public int getY() {
        return y + animateY;
    }

    @Override
    public int hashCode() {
        return getName().hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class check means items of different subclasses are never equal, even when their
        // names match.
        if (other == null || getClass() != other.getClass()) return false;

        final InventoryItem inventoryItem = (InventoryItem) other;
        return getName().equals(inventoryItem.getName());
    }
}
