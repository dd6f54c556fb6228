/*
 * Runs the full-screen inventory: a background color, a cover image for the selected chapter that
 * fades in, the menu, the close button and an optional developer toggle, with touches routed to
 * them in that priority. The close button, fading overlay and sound object are created only on the
 * first setShowingInventory(true), so handleEvent and draw need the inventory to have been shown
 * once before they run. It also owns the InventoryStock, and the menu's selected chapter decides
 * which cover and cover paint are used.
 */
package velvora.studios.occupation.inventory;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.development.DeveloperToggleDevelopmentModeTabMenuButton;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.buttons.InventoryCloseButton;
import velvora.studios.occupation.inventory.chapters.ChapterType;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;
import velvora.studios.occupation.inventory.menu.MenuView;
import velvora.studios.occupation.scene.GeneralMovingObjectForSounds;
import velvora.studios.occupation.scene.ViewFading;
import velvora.studios.occupation.sound.SoundType;

public class InventoryView extends InventoryTabBase implements HasReloadLanguageSupport {

	private final Bitmap coverFrankBitmap;
	private final Bitmap coverFredBitmap;
	private final Paint coverFrankPaint;
	private final Paint coverFredPaint;
	/**
	 * Shared by both cover paints; draw advances only the paint of the selected chapter.
	 */
	private int coverAlphaStep;
	
    private final InventoryStock inventoryStock;
	private final MenuView menuView;
    private InventoryCloseButton inventoryCloseButton; 
    private boolean isShowingInventory; // Being drawn right now or not

    private DeveloperToggleDevelopmentModeTabMenuButton developerToggleDevelopmentModeTabMenuButton;
	/**
	 * Guards createDeferredObjects so those objects are built once.
	 */
	private boolean hasDeferredObjectsCreated = false;

    private GeneralMovingObjectForSounds movingObjectForSounds;
	private ViewFading viewFading;

	public InventoryView(final GameView gameView) {
		super(gameView);
		this.coverFrankBitmap = gameView.getAnimatedImageMap().getSingleBitmap(AnimatedImageType.cover2.getResourceKey(), false, new ImageProperties());
		this.coverFredBitmap = gameView.getAnimatedImageMap().getSingleBitmap(AnimatedImageType.cover3.getResourceKey(), false, new ImageProperties());
		this.coverFrankPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.coverFredPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.coverAlphaStep = 0;
		
        this.inventoryStock = new InventoryStock(gameView);
		this.menuView = new MenuView(gameView);
        this.inventoryCloseButton = null;
        this.isShowingInventory = false;

        movingObjectForSounds = null;

		resetShowingTabs();
		this.viewFading = null;
	}

	public void resetShowingTabs() {
		getMenuView().cancelAllPressedButtons();
	}

	/**
	 * Only hides and notifies the menu; the deferred objects stay for the next show.
	 */
	public void closeInventoryView() {
		this.isShowingInventory = false;
		this.menuView.onClosingMenuView();
	}

	public void handleEvent(final int x, final int y) {
		// The close button wins over the developer toggle, which wins over the menu; only the
		// first one that handles the touch acts.
		if (this.inventoryCloseButton.handleEvent(x, y)) {
			playButtonClickSound();
			// From the main menu the close button leaves the inventory; from any other tab it goes
			// back to the menu tab.
			if (this.menuView.isMainMenuShowing()) {
				closeInventoryView();
				this.gameView.cancelDeveloperTools();
			}
			else
				this.menuView.setShowingMenutab(true);
			this.gameView.cancelDeveloperTools();
		} else if ((this.developerToggleDevelopmentModeTabMenuButton != null) && this.developerToggleDevelopmentModeTabMenuButton.handleEvent(x, y)) {
			// Toggle the development stuff and close the inventory
			gameView.getDeveloperView().toggleDevelopmentStuff();
			closeInventoryView();
		} else
			this.menuView.handleEvent(x, y);
	}

    public void handleOpenButton()
    {
        // On the first open viewFading is still null, since setShowingInventory below creates it;
        // later opens restart its counter at 0.
        if (viewFading != null)
            viewFading.setFadingAlphaCounter(0);
        setShowingInventory(true);
        playButtonClickSound();
        showMenuTab();    
    }
		
	public void showMenuTab() {
		this.menuView.setShowingMenutab(true);
		this.menuView.updateBillingUI();
	}
	
	public void showHints() {
	}
	
	public void onChangeChapter(final ChapterType changeChapterType) {
		// Either branch restarts the cover at 0, so it fades in from transparent when the chapter
		// actually changes; picking the same chapter keeps the current alpha.
		if (getMenuView().getSelectedChapterType() != changeChapterType) {
			if (changeChapterType == ChapterType.chapter_fred) {
				this.coverAlphaStep = 0;
			} else {
				this.coverAlphaStep = 0;
			}
		}
	}

	public void draw(final Canvas canvas) {
	    canvas.drawColor(GeneralConstants.INVENTORY_BACKGROUND_COLOR);

		// Steps of 30 per frame: 30, 60, ..., 240, then 270 is clamped to 255 on the ninth frame,
		// after which no paint is updated until the step is reset.
		if (this.coverAlphaStep < 255) {
	        this.coverAlphaStep += 30;
	        if (this.coverAlphaStep > 255)
	        	this.coverAlphaStep = 255;
	        if (getMenuView().getSelectedChapterType() == ChapterType.chapter_fred)
	        	this.coverFredPaint.setAlpha(this.coverAlphaStep);
	        else 
	        	this.coverFrankPaint.setAlpha(this.coverAlphaStep);
		}
		
		drawBackground(canvas);		
		this.menuView.draw(canvas);
        this.inventoryCloseButton.draw(canvas);
        if (this.developerToggleDevelopmentModeTabMenuButton != null)
        	this.developerToggleDevelopmentModeTabMenuButton.draw(canvas);
        // The fading overlay is drawn last so it covers everything else.
        this.viewFading.doFading(canvas);
	}

	// Draw cover pic based on chapter
	public void drawBackground(final Canvas canvas) {
		// On first draw the menu takes its chapter from the game progress.
		if (getMenuView().getSelectedChapterType() == null) {
			getMenuView().setSelectedChapterType(this.gameView.getGameProgress().getChapterType());
		}
		// A chapter other than these two draws no cover, leaving only the background color.
		if (getMenuView().getSelectedChapterType() == ChapterType.chapter_fred) {
			canvas.drawBitmap(this.coverFredBitmap, 0f, 0f, this.coverFredPaint);
	    } else if (getMenuView().getSelectedChapterType() == ChapterType.chapter_frank) {
	    	canvas.drawBitmap(this.coverFrankBitmap, 0f, 0f, this.coverFrankPaint);
	    }
	}
	
	public InventoryStock getInventoryStock() {
		return this.inventoryStock;
	}

	public boolean isShowing() {
		return this.isShowingInventory;
	}

	public void setShowingInventory(final boolean isShowingInventory) {
		// Showing builds the deferred objects once and clears the open button's update marker;
		// hiding only flips the flag.
		if (isShowingInventory) {
            // Objects needed only once the inventory is shown are created on first use
            if (this.hasDeferredObjectsCreated == false)
                createDeferredObjects();

			gameView.getInventoryOpenButton().clearUpdateMarker(false);
		}
		this.isShowingInventory = isShowingInventory;
	}

	private void createDeferredObjects() {
        this.hasDeferredObjectsCreated = true;
        movingObjectForSounds = new GeneralMovingObjectForSounds(gameView);      
	    this.viewFading = new ViewFading(gameView);
        this.inventoryCloseButton = new InventoryCloseButton(gameView);
	    // Passes gameView as the view to refresh tab texts for the current language.
	    reloadLanguage(gameView); // Fake update of the tabs for language changes
	}

	public ViewFading getViewFading() {
		return this.viewFading;
	}

	public MenuView getMenuView() {
		return this.menuView;
	}

    public GeneralMovingObjectForSounds getMovingObjectForSounds() {
        return movingObjectForSounds;
    }
    
    public void playButtonClickSound() {
        // The sound object is null until the deferred objects exist.
        this.gameView.getActivity().getSoundManager().play(SoundType.menu_button_click1, this.gameView.getInventoryView().getMovingObjectForSounds());
    }


	@Override
	public void reloadLanguage(final HasViewSupport view) {
		super.reloadLanguage(view); // Fake update of the tabs for language changes
	}
}
