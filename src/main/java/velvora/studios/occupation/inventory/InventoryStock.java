/*
 * Keeps the player's collected inventory items next to three fixed action items (hint, walk, use),
 * draws them with a fade in or out, and turns touches into a selection. Each draw advances the
 * fade, draws the use and hint items, and adds the walk item and the current chapter's stock only
 * while the battle act shows the hero. handleEvent applies the same visibility rule in a fixed
 * priority order, so a hidden item cannot be hit. selectedItem is shared by adding, removing,
 * touching and the selection marker, and the constructor sets it before the first draw.
 * loadItemProgress and saveItemProgress convert the stock to and from the set of item types in
 * GameProgress.
 */
package velvora.studios.occupation.inventory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Set;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.animation.StaticItemImageType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

/** Manages the inventory items.
 * 
 */
public class InventoryStock {
    
    private final GameView gameView;
    
    /**
     * Only its alpha is touched here: draw copies fadingAlpha into it on every fading frame.
     */
    private final Paint paintItem;
    private final Paint paintBackground;
    /**
     * The fading type tells draw which way to move fadingAlpha; none leaves it where it is.
     */
    private InventoryItemFadingType inventoryItemFadingType;
    /**
     * Runs from 0 to 255 and gates all drawing: at 0 nothing here is drawn, not even the selection
     * marker.
     */
    private int fadingAlpha;
    
    private final HasInventorySupport itemHint;
    private final HasInventorySupport itemWalk;
    private final HasInventorySupport itemUse;
    /**
     * Holds collected items of every chapter; drawing and hit testing filter them by the current
     * chapter.
     */
    private final Set<InventoryItem> items;
    private HasInventorySupport selectedItem;
    private final Bitmap selectedCurlyThingBitmap;
    
    public InventoryStock(final GameView gameView) {
        this.gameView = gameView;
        // The paint to draw the items with gets the full opacity
        this.paintItem = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.inventoryItemFadingType = InventoryItemFadingType.none;
        this.fadingAlpha = 255;
        
        this.itemHint = InventoryItemFactory.create(InventoryItemType.hint, gameView);
        this.itemWalk = InventoryItemFactory.create(InventoryItemType.walk, gameView);
        this.itemUse = InventoryItemFactory.create(InventoryItemType.use, gameView);
        this.items = new HashSet<InventoryItem>();
        // The selection marker bitmap is loaded once, sized to the button image dimension.
        this.selectedCurlyThingBitmap = BitmapUtils.getBitmap(StaticItemImageType.itemselection, gameView.getScreenPositions().BUTTON_IMAGE_DIM, new ImageProperties(), gameView.getResources());
        // Picks walk, or use when the hero is hidden; clearItemsInStock repeats this, so the stock
        // starts empty with a selection set.
        setSelectedItemWalk();
        clearItemsInStock();
    }
    
    public void clearItemsInStock() {
        this.items.clear();
        // Resetting the selection keeps it from pointing at an item that was just cleared.
        setSelectedItemWalk();
    }

    public HasInventorySupport getWalkItem() {
        return itemWalk;
    }

    public HasInventorySupport getUseItem() {
        return itemUse;
    }

    // Add the item to the stock
    public void addItem(final InventoryItemType inventoryItemType) {
        final InventoryItem inventoryItem = InventoryItemFactory.create(inventoryItemType, gameView);
        this.items.add(inventoryItem);
        // A newly added item becomes the selected one at once.
        this.selectedItem = inventoryItem;
    }

    public void removeItem(final InventoryItemType inventoryItemType) {
        // Removes only the first item of that type; the break leaves the loop right after remove,
        // since iterating a HashSet further after a direct remove throws
        // ConcurrentModificationException.
        for (final InventoryItem item : this.items) {
            if (item.getInventoryItemType() == inventoryItemType) {
                this.items.remove(item);
                break;
            }
        }
        // The selection falls back to walk even when no item matched and even when the hero is
        // hidden, unlike setSelectedItemWalk.
        this.selectedItem = this.itemWalk;
    }
    
    public void startFadeIn() {
        this.inventoryItemFadingType = InventoryItemFadingType.fadein;
    }

    public void startFadeOut() {
        this.inventoryItemFadingType = InventoryItemFadingType.fadeout;
    }
    
    /**
     * At 0 this turns into a fade in, and at 255 it ends fading; any value in between leaves the
     * current fade running to finish on later frames.
     */
    public void stopFading() {
        if (this.fadingAlpha == 0)
            startFadeIn();
        else if (this.fadingAlpha == 255)
            this.inventoryItemFadingType = InventoryItemFadingType.none;
    }

    public void draw(final Canvas canvas) {
        // Steps of 50 per frame: fading in from 0 gives 50, 100, 150, 200, 250, then 300 is
        // clamped to 255 and fading stops on the sixth frame; fading out from 255 gives 205, 155,
        // 105, 55, 5, then -45 is clamped to 0.
        if (this.inventoryItemFadingType == InventoryItemFadingType.fadein) {
            this.fadingAlpha += 50;
            if (this.fadingAlpha >= 255) {
                this.fadingAlpha = 255;
                this.inventoryItemFadingType = InventoryItemFadingType.none;
            }
            this.paintItem.setAlpha(this.fadingAlpha); // 0=Transparent..255=Opaque
        } else if (this.inventoryItemFadingType == InventoryItemFadingType.fadeout) {
            this.fadingAlpha -= 50;
            if (this.fadingAlpha <= 0) {
                this.fadingAlpha = 0;
                this.inventoryItemFadingType = InventoryItemFadingType.none;
            }
            this.paintItem.setAlpha(this.fadingAlpha); // 0=Transparent..255=Opaque
        }
        
        if (fadingAlpha > 0) {
            drawItem(canvas, this.itemUse);
            drawItem(canvas, this.itemHint);

            // Walk item and stock are only shown when the hero is visible
            if (gameView.existsBattlefieldView() && gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().isHeroVisible()) {
                drawItem(canvas, this.itemWalk);
                drawStock(canvas);
            }
            // The marker is drawn after the items so it sits on top of them.
            drawSelectionBackground(canvas);
        }
	}

	/**
	 * Null items are skipped; update() runs before the bitmap and position are read, so they
	 * reflect this frame, and the shared general paint is used.
	 */
	private void drawItem(final Canvas canvas, final HasInventorySupport inventoryItem) {
	    if (inventoryItem != null) {
            inventoryItem.update();
        if (inventoryItem.getBitmap() != null) { 
            canvas.drawBitmap(inventoryItem.getBitmap(), inventoryItem.getX(), inventoryItem.getY(), PaintUtils.getPaintForGeneralPurpose());
        }
	    }
	}

    // Only draw the items for the current chapter
	private void drawStock(final Canvas canvas) {
	    for (final InventoryItem item : this.items) {
	        if (item.inventoryItemType.getChapter() == this.gameView.getGameProgress().getChapter())
	            drawItem(canvas, item);
	    }
	}	
	
	/**
	 * The marker is anchored to the selected item's rect, at x = left + PADDING_L1 and y = bottom
	 * - PADDING_M.
	 */
	private void drawSelectionBackground(final Canvas canvas) {
	    // No selection marker while a script is in progress
        if (gameView.getBattlefieldView().isScriptInProgress() == false)
	        canvas.drawBitmap(selectedCurlyThingBitmap, getSelectedItem().getRect().left + gameView.getScreenPositions().PADDING_L1, getSelectedItem().getRect().bottom - gameView.getScreenPositions().PADDING_M, paintBackground);

	}
	
	/**
	 * Clearing first makes a load replace the stock; each addItem selects its item, so the
	 * selection ends on the last one added, or on walk or use when the progress holds no items.
	 */
	public void loadItemProgress(final GameProgress gameProgress) {
	    clearItemsInStock();
	    
	    for (final InventoryItemType itemType : gameProgress.getItems())
	        addItem(itemType);
	}	
	
    /**
     * Null items are skipped, so only real item types are saved.
     */
    private void saveItem(final InventoryItem inventoryItem, final Set<InventoryItemType> itemNames) {
        if (inventoryItem != null)
            itemNames.add(inventoryItem.getInventoryItemType());
    }

    /**
     * Builds a new set on each call, holding item types rather than item objects.
     */
    public Set<InventoryItemType> saveItemProgress() {
        final Set<InventoryItemType> itemNames = new HashSet<InventoryItemType>();
        for (final InventoryItem item : this.items)
            saveItem(item, itemNames);
        return itemNames;
    } 

	public HasInventorySupport getSelectedItem() {
		return this.selectedItem;
	}

    private void popupItemWithLabel() {
        // The label goes above the item: its top is the item's top minus TEXT_SIZE_L.
        final int top = this.selectedItem.getRect().top - gameView.getScreenPositions().TEXT_SIZE_L; // Above the item pic
        this.gameView.getBattlefieldView().getBattlefieldStatusbar().popupTextAtXY(this.selectedItem.getRect().left, top, StringsUtils.getText(this.selectedItem.getLabel(), gameView), true);
    }
	
	/**
	 * Tests the item rect against a rectangle that GameFlowUtils.eventRect builds around the touch
	 * point, so the hit area is more than a single pixel.
	 */
	private boolean isButtonClicked(final int x, final int y, final Rect rect) {
	    final Rect eventRect = GameFlowUtils.eventRect(x, y);
        return Rect.intersects(rect, eventRect);
	}
	
	
	/**
	 * Returns true when the touch was consumed here.
	 */
	public boolean handleEvent(final int x, final int y) {
	    // Clicks are ignored while an inventory item type is being kept
	    final InventoryItemType keepInventoryItemType = gameView.getBattlefieldView().getKeepInventoryItemType();
	    if (keepInventoryItemType != null)
	        return false;
	
	    HasInventorySupport foundItem = null;
	    final boolean isHeroVisible = gameView.existsBattlefieldView() && gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().isHeroVisible();
	    
	    // Use and hint are checked first and regardless of hero visibility; walk and the chapter's
	    // stock are tried only when the hero is visible, the same rule draw uses.
	    if (isButtonClicked(x, y, this.itemUse.getRect()))
	        foundItem = this.itemUse;
	    else if (isButtonClicked(x, y, this.itemHint.getRect()))
            foundItem = this.itemHint;
	    else if (isHeroVisible) { // Walk item and stock only visible when hero is visible
    	    if (isButtonClicked(x, y, this.itemWalk.getRect()))
                foundItem = this.itemWalk;
    	    else {
    	        for (final InventoryItem item : this.items) {            
    	            // Only look if the item is for the current chapter
    	            if (item.inventoryItemType.getChapter() == gameView.getGameProgress().getChapter() && isButtonClicked(x, y, item.getRect())) {
    	                foundItem = item;
    	                break;
    	            }
    	        }
    	    }
    	}
	   
	    if (foundItem != null) {
            // Hint opens the hints view without changing the selection, so the popup then shows
            // the label of the item still selected.
            if (foundItem == this.itemHint) {
                gameView.showHintsView();            
            } else
                this.selectedItem = foundItem;
            popupItemWithLabel();
	        return true;
	    }
	    // A touch on the last-used-items status bar area is reported as consumed even though
	    // nothing changes.
	    return Rect.intersects(gameView.getScreenRatios().getScreenPositions().STATUS_BAR_LAST_USED_ITEMS_RECT, GameFlowUtils.eventRect(x, y));
	}    
    
    public void setSelectedItemUse() {
        this.selectedItem = getUseItem();
    }
    
    public void setSelectedItemWalk() {
        // With no battlefield view, or the hero hidden, use is selected instead.
        if (gameView.getBattlefieldView() != null && gameView.getBattlefieldView().getBattleActCreator().getBattleAct().getBattlefieldPropertiesType().isHeroVisible())
            this.selectedItem = this.getWalkItem();
        else    // Hero not visible, so can't walk
            this.selectedItem = getUseItem();
    }
    
    
    /**
     * Scans every item and answers whether any has the given type.
     */
    public boolean existsItem(final InventoryItemType type) {
        boolean retVal = false;
        for (final InventoryItem item : this.items) {
            if (item.getInventoryItemType() == type) {
                retVal = true;
            }
        }
        return retVal;
    }    
}
