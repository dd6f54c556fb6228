/*
 * Drives the in-game menu tab. It builds its buttons and chapter tiles lazily on the first show.
 * handleEvent sends each tap to one of several panels (language flags, chapter change, info, more
 * games), and draw paints whichever panel is active. A set of boolean mode flags is the state the
 * two share: handleEvent sets them, draw reads them, and cancelAllPressedButtons or
 * setShowingMenutab clears them. A chapter change ends either in restartChapter, which starts a
 * fresh chapter after a fade-out, or in loadChapter, which saves and loads progress on a worker
 * thread.
 */
package velvora.studios.occupation.inventory.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.ImageProperties;
import velvora.studios.occupation.creature.SpeedControl;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.buttons.ClickableText;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.inventory.InventoryTabBase;
import velvora.studios.occupation.inventory.PaintUtils;
import velvora.studios.occupation.inventory.chapters.ChapterBase;
import velvora.studios.occupation.inventory.chapters.ChapterFrank;
import velvora.studios.occupation.inventory.chapters.ChapterFred;
import velvora.studios.occupation.inventory.chapters.ChapterType;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;
import velvora.studios.occupation.utils.TextProperties;

public class MenuView extends InventoryTabBase {
    
    /**
     * Chapter highlighted in the menu. It starts as the progress chapter and changes on a chapter
     * tap through selectChapter. The cancel button puts it back to the progress chapter, and
     * loadChapter and restartChapter act on it.
     */
    private ChapterType selectedChapterType;
    /**
     * Text for the info panel. loadVersionAndOrderInfo rebuilds it whenever the language or the
     * purchase state changes.
     */
    private String versionAndOrderInfo;
    
    /**
     * These initializers call into gameView. Java runs them after super(_gameView) returns, so
     * they see whatever the base constructor left there.
     */
    private final int INFO_START_X = SpeedControl.correctByIntWidth(600, gameView);
    private final int infoX = gameView.correctToRealX(460);
    private final int infoY = gameView.getScreenPositions().PADDING_XL2;
    private final int profileY = SpeedControl.correctByIntHeight(400, gameView);
    
    /**
     * Localized caption drawn under profileBitmap; set by reloadLanguage.
     */
    private String my_profile = null;
    /**
     * Loaded on the first info-panel tap and kept afterwards.
     */
    private Bitmap profileBitmap = null;
    /**
     * Set once createDeferredObjects has built the buttons and chapter tiles. handleEvent,
     * reloadLanguage and drawChapterImages dereference those objects without null checks, so they
     * need this to be true first.
     */
    private boolean hasDeferredObjectsCreated = false;
    
    /**
     * The promo text, visit button, title, promo bitmap and promo paint belong to the more-games
     * panel and are created on its first tap.
     */
    private ClickableText promoText = null;
    
    /**
     * The language, buy, info, more-games, restart, change and cancel buttons are built in
     * createDeferredObjects. The rate and visit buttons are built later, on first use, and stay
     * null until then.
     */
    private MenuRestartChapterButton menuRestartChapterButton = null;
    private MenuLanguageButton menuLanguageButton = null;
    private MenuInfoButton menuInfoButton = null;
    private MenuBuyGameButton menuBuyGameButton = null;
    private MenuRateButton menuRateButton = null;
    private MenuChangeChapterButton menuChangeChapterButton = null;
    private MenuCancelButton menuCancelButton = null;
    private MenuMoreGamesButton menuMoreGamesButton = null;
    private MenuVisitSicariosButton menuVisitSicariosButton = null;
    /**
     * Opacity of the promo panel, from 0 to 255. Each more-games tap resets it to 0 and each draw
     * raises it by 10, so the fade takes 26 frames: 25 draws reach 250 and the 26th is clamped to
     * 255.
     */
    private int promoAlpha;
    private Bitmap promoBitmap = null;
    private Paint promoPaint;

    /**
     * reviewInfo arrives asynchronously after reviewManager is created. Until it arrives, the rate
     * button shows a toast instead of the review flow.
     */
    private ReviewManager reviewManager = null;
    private ReviewInfo reviewInfo = null;
    /**
     * Built once by initFlags under FLAGS_OBJECT_LOCK, with one item per FlagType.
     */
    private FlagItem[] flagItems = null;
    private TextProperties tpTitle = null;
    private MenuLanguageChanger menuLanguageChanger = null;
    /**
     * FlagType name of the last flag chosen. It stays empty until a flag is tapped or a code is
     * set from outside.
     */
    private String selectedFlagCode = "";

    private Bitmap chapterCompletedBitmap = null;
    /**
     * Only updateBillingUI refreshes this from the billing preferences. The chapter tiles receive
     * the value that is current when createDeferredObjects runs.
     */
    private boolean wasGamePurchased = false;

    /**
     * Arms the two-tap restart; true after the first tap on the restart button.
     */
    private boolean restartNewChapterWasPressedOnce = false;
    /**
     * Mode flags for the panels. draw and handleEvent test them in a fixed order with language and
     * change chapter first, so if several were set the earlier one wins.
     */
    private boolean isLanguagePressed = false;
    private boolean isInfoPressed = false;
    private boolean isMoreGamesPressed = false;
    private boolean isChangeChapterPressed = false;

    private ChapterFrank chapterFrank = null;
    private ChapterFred chapterFred = null;

    private String spoiler_alert = null;

    // Flags
    private final Object FLAGS_OBJECT_LOCK = new Object();

    public MenuView(GameView _gameView) {
        super(_gameView);
    }

    /**
     * reloadLanguage must come after the buttons and chapter tiles exist, because it relabels them
     * without null checks. The ready flag is set last.
     */
    private void createDeferredObjects() {
        
        menuLanguageButton = new MenuLanguageButton(gameView);
        menuBuyGameButton = new MenuBuyGameButton(gameView);
        menuInfoButton = new MenuInfoButton(gameView);
        menuMoreGamesButton = new MenuMoreGamesButton(gameView);
        menuRestartChapterButton = new MenuRestartChapterButton(gameView);
        menuChangeChapterButton = new MenuChangeChapterButton(gameView);
        menuCancelButton = new MenuCancelButton(gameView);
        // Start with the chapter that the saved progress is in.
        selectedChapterType = gameView.getGameProgress().getChapterType();
        chapterFrank = new ChapterFrank(wasGamePurchased, gameView);
        chapterFred = new ChapterFred(wasGamePurchased, gameView);
        chapterCompletedBitmap = gameView.getBattleImageMap().getSingleBitmap(AnimatedImageType.chapter_completed.getResourceKey(), false, new ImageProperties());
        reloadLanguage(gameView);
        loadVersionAndOrderInfo();
        
        hasDeferredObjectsCreated = true;
    
    }

    /**
     * The base text is a fixed credit block. The order id line is appended only when the billing
     * preferences record a purchase, and its label is localized.
     */
    private void loadVersionAndOrderInfo() {
        versionAndOrderInfo = "Velvora Works" + "\n" + "info@velvora.example" + "\n" + "Build 263";
        if (FileIO.wasGamePurchase(gameView.getActivity().getSharedPreferencesBILLING())) {
            String orderId = FileIO.getGamePurchaseOrderId(gameView.getActivity().getSharedPreferencesBILLING());
            versionAndOrderInfo = versionAndOrderInfo + "\n" + StringsUtils.getText("app_order_id", gameView) + ": " + orderId;
        }
    }

    /**
     * Every call, whether showing or hiding, returns to the main panel and disarms the restart
     * confirmation. The heavy objects are built the first time the tab is shown and kept
     * afterwards.
     */
    public void setShowingMenutab(boolean _isShowing) {
        
        isLanguagePressed = false;
        isInfoPressed = false;
        isChangeChapterPressed = false;
        isMoreGamesPressed = false;
        restartNewChapterWasPressedOnce = false;
    
        resetNewGameButtonText();
        
        if (_isShowing && !hasDeferredObjectsCreated) {
            createDeferredObjects();
        }
    
    }

    public boolean hasDeferredObjectsCreated() {
        return hasDeferredObjectsCreated;
    }

    /**
     * Splits the flags into two groups: the first half (rounded down) gets 0, the rest get 1, and
     * each flag gets its position within its group. With 7 flag types, flagsPerColumn is 3, so
     * indices 0 to 2 become (0, 0..2) and indices 3 to 6 become (1, 0..3). Repeated language taps
     * reuse the same array.
     */
    private void initFlags() {
        
        synchronized (FLAGS_OBJECT_LOCK) {
            if (flagItems == null) {
                flagItems = new FlagItem[FlagType.values().length];
                int index = 0;
                int flagsPerColumn = (FlagType.values().length / 2);
                for (FlagType flagType : FlagType.values()) {
                    flagItems[index] = new FlagItem(flagType, ((index < flagsPerColumn) ? 0 : 1), ((index < flagsPerColumn) ? (index) : (index - flagsPerColumn)), gameView);
                    index++;
                }
            }
        }
        
    }
    
    /**
     * Reads the purchase record again, switches the buy label to the purchased text and rebuilds
     * the info text. Only the purchased label is set here; the not-purchased label comes from
     * reloadLanguage.
     */
    public void updateBillingUI() {
        
        wasGamePurchased = FileIO.wasGamePurchase(gameView.getActivity().getSharedPreferencesBILLING());
        if (wasGamePurchased) {
            if (menuBuyGameButton != null) {
                menuBuyGameButton.setButtonText("inv_menu_purchased_yes");
            }
        }
        loadVersionAndOrderInfo();
        
    }

    public boolean wasGamePurchased() {
        return wasGamePurchased;
    }

    /**
     * selectChapter always returns true, so any chapter tap opens the change-chapter panel.
     */
    private void handleChapterPressed(ChapterBase chapterBase) {
        isChangeChapterPressed = selectChapter(chapterBase.getChapterType());
    }

    /**
     * True when none of the language, info or more-games panels is open. The change-chapter flag
     * is not part of the check.
     */
    public boolean isMainMenuShowing() {
        return !isLanguagePressed && !isInfoPressed && !isMoreGamesPressed;
    }

    /**
     * Drops the promo bitmap, so the next more-games tap fetches it again and builds a new paint.
     */
    public void onClosingMenuView() {
        promoBitmap = null;
    }
    
    /**
     * Routes a tap to the first target that matches. Chapter tiles are tested first unless the
     * language or info panel is open. Next the open panel gets the tap, and on the main panel the
     * menu buttons do. A tap that hits none of them clears one mode through
     * cancelAllPressedButtons. The chapter tiles and buttons are read without null checks, so
     * createDeferredObjects must have run.
     */
    public void handleEvent(int eventX, int eventY) {
    
        if (!isLanguagePressed && !isInfoPressed && chapterFrank.handleEvent(eventX, eventY)) {
            
            handleChapterPressed(chapterFrank);
        
        } else if (!isLanguagePressed && !isInfoPressed && chapterFred.handleEvent(eventX, eventY)) {
    
            handleChapterPressed(chapterFred);
    
        } else if (isLanguagePressed) {
        
            // A tap on a supported flag changes the language and returns to the main panel; a miss
            // keeps the flag panel open.
            boolean wasHandled = handleFlagsItemEvents(eventX, eventY);
            if (wasHandled) {
                isLanguagePressed = false;
                isInfoPressed = false;
                isMoreGamesPressed = false;
                isChangeChapterPressed = false;
                playButtonClickSound();
            }
        
        } else if (isChangeChapterPressed) {
    
            // Two-tap confirmation. The first tap only arms it and swaps the label. The second tap
            // restarts. setShowingMenutab, the cancel button and cancelAllPressedButtons disarm
            // it.
            if (menuRestartChapterButton.handleEvent(eventX, eventY)) {
            
                if (restartNewChapterWasPressedOnce) {
                    restartChapter();
                } else {
                    restartNewChapterWasPressedOnce = true;
                    menuRestartChapterButton.setButtonText("inv_menu_new_game_confirm");
                }
                playButtonClickSound();
    
    
            } else if (menuChangeChapterButton.handleEvent(eventX, eventY)) {
            
                // Load previous game progress
                new Thread() {
                    @Override
                    public void run() {
                        // loadChapter runs on its own thread, and the game view is marked not
                        // ready while the save and load run.
                        gameView.setGameViewReady(false);
                        loadChapter();
                        gameView.setGameViewReady(true);
                    }
                }.start();
    
            }
    
            // Cancel alles
            if (menuCancelButton.handleEvent(eventX, eventY)) {
                // This check is not chained to the two above, so it also runs on every tap in this
                // panel. The restart confirmation is cleared here because cancelAllPressedButtons
                // clears only isChangeChapterPressed while that panel is active.
                restartNewChapterWasPressedOnce = false;
                // Drops the chapter choice and goes back to the chapter the progress is in.
                selectedChapterType = gameView.getGameProgress().getChapterType();
                resetNewGameButtonText();
                cancelAllPressedButtons();
            }
        
        } else if (isMoreGamesPressed) {
    
            if (menuVisitSicariosButton != null && menuVisitSicariosButton.handleEvent(eventX, eventY)) {
            
                // Reports the click before opening the store page of the promoted game.
                gameView.getActivity().getFirebaseManager().recordClickOnPromoSicarios(gameView);
                GameFlowUtils.openUri("https://play.google.com/store/apps/details?id=velvora.works.sicarios", gameView);
    
            }
        
        } else if (isInfoPressed) {
        
            if (menuRateButton != null && menuRateButton.handleEvent(eventX, eventY)) {
            
                // reviewInfo is filled in only once the request from initReviewComponents has
                // succeeded. Before that, or after a failure, the tap shows a toast.
                if (reviewManager != null && reviewInfo != null) {
                
                    gameView.getActivity().runOnUiThread(() -> {
    
                        Task<Void> flowInfo = reviewManager.launchReviewFlow(gameView.getActivity(), reviewInfo);
                        // The API does not indicate whether the user reviewed or not, or even
                        // whether the review dialog was shown. Thus, no matter the result, we
                        // continue our app flow.
                        flowInfo.addOnCompleteListener(task -> {
                            // After API is called, app should continue without any attempt to
                            // check if review dialog was shown or what it was user's input.
                        });
                    
                    });
                
                } else {
                    gameView.getActivity().toast("Service not available at the moment", Toast.LENGTH_SHORT);
                }
            
            }
        
        } else if (menuBuyGameButton.handleEvent(eventX, eventY)) {
    
            playButtonClickSound();
            gameView.getActivity().startBillingActivity();
    
        } else if (menuLanguageButton.handleEvent(eventX, eventY)) {
    
            isLanguagePressed = true;
            isInfoPressed = false;
            isChangeChapterPressed = false;
            // Flags are created on the first language tap and reused after that.
            initFlags();
            playButtonClickSound();
    
        } else if (menuInfoButton.handleEvent(eventX, eventY)) {
    
            isLanguagePressed = false;
            isInfoPressed = true;
            isChangeChapterPressed = false;
            
            // The profile image is loaded once and kept for later info panels.
            if (profileBitmap == null) {
                profileBitmap = gameView.getBattleImageMap().getSingleBitmap(AnimatedImageType.profile.getResourceKey(), false, new ImageProperties());
            }
            
            // Starts the review request on the first info tap, so reviewInfo may already be there
            // when the rate button is pressed.
            initReviewComponents();
            playButtonClickSound();
    
        } else if (menuMoreGamesButton.handleEvent(eventX, eventY)) {
    
            isLanguagePressed = false;
            isInfoPressed = false;
            isMoreGamesPressed = true;
            // Restarts the fade each time the panel opens; draw raises promoAlpha from 0.
            promoAlpha = 0;
            
            if (promoBitmap == null) {
    
                promoBitmap = gameView.getAnimatedImageMap().getSingleBitmap(AnimatedImageType.promo_sicarios.getResourceKey(), false, new ImageProperties());
                // Purges the promo entries from the shared animated image map right after the
                // fetch. From then on this field holds the bitmap until onClosingMenuView.
                gameView.getAnimatedImageMap().purgeImagesStartingWith(AnimatedImageType.promo_sicarios);
                promoPaint = PaintUtils.createPaintWithFill();
                promoPaint.setAlpha(promoAlpha);
    
            }
            
            if (promoText == null) {
    
                promoText = new ClickableText(StringsUtils.getText("inv_promo_sicarios", gameView), 0, 0, ClickableText.PositionType.none, gameView);
                promoText.setupRects(gameView.correctToRealX(30), gameView.correctToRealY(100), 0);
                promoText.setWidth(gameView.correctToRealX(300));
                promoText.getDeluxStaticText().getLabelsDeluxTextPaint().setTypeface(gameView.getFontAssets().getDefaultFont());
                promoText.getDeluxStaticText().getLabelsDeluxTextPaint().setTextSize(gameView.getScreenPositions().TEXT_SIZE_M);
                promoText.getDeluxStaticText().getLabelsDeluxTextPaint().setColor(GeneralConstants.GENERAL_TEXT_COLOR);
                promoText.setShouldDrawBackgroundRect(false);
    
            }
            
            if (menuVisitSicariosButton == null) {
                menuVisitSicariosButton = new MenuVisitSicariosButton(gameView);
            }
            
            if (tpTitle == null) {
                tpTitle = new TextProperties();
                tpTitle.setCenterX(false);
                // The title box runs from a small inset at the top left to the full screen size,
                // and its text is left-aligned.
                tpTitle.setRect(new Rect(
                        gameView.correctToRealX(10),
                        gameView.correctToRealY(10),
                        gameView.getScreenRatios().getScreenWidth(),
                        gameView.getScreenRatios().getScreenHeight()
                ));
                tpTitle.setTextSize(gameView.correctToRealY(70));
                tpTitle.setColor(GeneralConstants.GENERAL_TEXT_COLOR);
                tpTitle.setTypeface(gameView.getFontAssets().getIntroFont());
            }
            
            playButtonClickSound();
            
        } else {
    
            // A tap on empty space clears one mode. On the main panel it disarms the restart
            // confirmation instead.
            cancelAllPressedButtons();
    
        }
    
    }

    public void setSelectedChapterType(ChapterType selectedChapterType) {
        this.selectedChapterType = selectedChapterType;
    }

    public ChapterType getSelectedChapterType() {
        return selectedChapterType;
    }

    /**
     * Marks chapterType as selected and tells the inventory view. It greys the change button for a
     * completed chapter and puts the chapter number into both panel buttons. The return value is
     * always true.
     */
    private boolean selectChapter(ChapterType chapterType) {
    
        gameView.getInventoryView().onChangeChapter(chapterType);
        selectedChapterType = chapterType;
        if (GameProgressLoader.isChapterCompleted(chapterType.getChapter(), gameView)) {
            menuChangeChapterButton.getTextPaint().setColor(Color.GRAY);
        } else {
            menuChangeChapterButton.getTextPaint().setColor(Color.WHITE);
        }
        
        menuChangeChapterButton.setButtonText("change_chapter", selectedChapterType.getChapter());
        menuRestartChapterButton.setButtonText("inv_menu_new_game", selectedChapterType.getChapter());
        return true;
    }

    private void closeMenu() {
        gameView.getInventoryView().setShowingInventory(false);
    }

    /**
     * Switches the progress to the selected chapter before the fade-out starts, so newChapter in
     * the callback starts from it. The inventory closes and the new chapter begins only once the
     * fade has finished.
     */
    private void restartChapter() {
        
        gameView.getGameProgress().setChapter(selectedChapterType.getChapter());
    
        gameView.getInventoryView().getViewFading().setFadingOutProgressing(true);
        gameView.getInventoryView().getViewFading().setWhenFadingOutDoneCallbackhandler(() -> {
        
            gameView.getInventoryView().getMenuView().cancelAllPressedButtons();
            gameView.getInventoryView().closeInventoryView();
            GameProgressLoader.newChapter(gameView);
        
        });
    
    }

    /**
     * Runs on the worker thread started from handleEvent. When the selected chapter is already the
     * current one, nothing is saved and the menu just closes. Otherwise the current progress is
     * saved first. If the target turns out to be completed, the method only logs and the menu
     * stays open.
     */
    private void loadChapter() {

        DeveloperUtils.log("selectected chapter=" + selectedChapterType + " game progress chapter=" + gameView.getGameProgress().getChapterType());

        if (selectedChapterType != gameView.getGameProgress().getChapterType()) {

            // Progress opslaan
            GameProgressLoader.saveGame(gameView);

            // Laat progress laden
            if (GameProgressLoader.isChapterCompleted(selectedChapterType.getChapter(), gameView)) {
                Log.i(null, "Kan geen completed game meer openen");
            } else {
                GameProgressLoader.loadChapter(selectedChapterType.getChapter(), gameView);
                // && binds tighter than ||, so this reads as (chapter_frank selected and not
                // started) or (chapter_fred selected and not started). A chapter that was never
                // started is begun fresh; a started one resumes with a scene fade-in.
                if (selectedChapterType == ChapterType.chapter_frank && !gameView.wasDone(ChapterType.chapter_frank.getHasStartedDoneType()) || selectedChapterType == ChapterType.chapter_fred && !gameView.wasDone(ChapterType.chapter_fred.getHasStartedDoneType())) {
                    GameProgressLoader.newChapter(gameView);
                    closeMenu();
                } else {
                    closeMenu();
                    gameView.getSceneView().doViewFadingIn(66);
                }
            }

        } else {
            closeMenu();
        }

    }

    /**
     * The manager and its review-info request are created on the first call only. A failed request
     * leaves reviewManager set, so no second request is made from here. The callback stores
     * reviewInfo on success; otherwise it toasts the exception message when there is one.
     */
    private void initReviewComponents() {
        
        if (reviewManager == null) {
    
            reviewManager = ReviewManagerFactory.create(gameView.getContext());
    
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
        
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    reviewInfo = task.getResult();
                } else {
                    // There was some problem, show the error message.
                    if (task.getException() != null) {
                        gameView.getActivity().toast(task.getException().getMessage(), Toast.LENGTH_SHORT);
                    }
                }
    
            });
            
        }

        if (menuRateButton == null) {
            menuRateButton = new MenuRateButton(gameView);
        }
        
    }

    protected void playButtonClickSound() {
        gameView.getInventoryView().playButtonClickSound();
    }

    /**
     * Returns false while flagItems is null. Only flags that support the selected chapter are
     * hit-tested, which matches what draw shows, and the first flag the tap intersects wins.
     */
    private boolean handleFlagsItemEvents(int eventX, int eventY) {
        if (flagItems == null) {
            return false;
        }
        for (FlagItem flagItem : flagItems) {
            if (flagItem.getFlagType().supportsChapter(selectedChapterType)) {
                if (Rect.intersects(flagItem.getFlagsRect(), GameFlowUtils.eventRect(eventX, eventY))) {
                    changeLanguage(flagItem);
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Records the flag's enum name as the selected code, then hands the same name to a
     * MenuLanguageChanger built on first use.
     */
    private void changeLanguage(FlagItem flagItem) {

        setSelectedFlagCode(flagItem.getFlagType().name());
        
        if (menuLanguageChanger == null) {
            menuLanguageChanger = new MenuLanguageChanger(gameView);
        }
        menuLanguageChanger.changeAll(flagItem.getFlagType().name(), true);
        
    }
    
    /**
     * Draws one panel, chosen by the mode flags in the order language, change chapter, info, more
     * games. The main panel is drawn only after the deferred objects exist, so nothing is drawn
     * before the tab is first shown.
     */
    public void draw(Canvas canvas) {

        if (isLanguagePressed) {
            // Holds the lock so the array is not read while initFlags is building it.
            synchronized (FLAGS_OBJECT_LOCK) {
                if (flagItems != null) {
                    for (FlagItem flagItem : flagItems) {
                        if (flagItem.getFlagType().supportsChapter(selectedChapterType)) {
                            flagItem.draw(canvas);
                        }
                    }
                }
            }
        } else if (isChangeChapterPressed) {

            drawChapterImages(canvas);

            menuCancelButton.draw(canvas);
            menuRestartChapterButton.draw(canvas);
            menuChangeChapterButton.draw(canvas);

            // The spoiler note shows only with chapter_fred selected, neither end-of-game done and
            // the game purchased. It sits PADDING_L4 below the cancel button and matches its
            // width.
            if (selectedChapterType == ChapterType.chapter_fred && !gameView.wasDone(DoneType.ch1_end_of_game) && !gameView.wasDone(DoneType.ch2_end_of_game)) {
                if (wasGamePurchased()) {
                    DrawUtils.drawText(spoiler_alert, menuCancelButton.getRect().left, menuCancelButton.getRect().bottom + gameView.getScreenPositions().PADDING_L4, menuCancelButton.getRect().right - menuCancelButton.getRect().left, 5000, gameView.getScreenPositions().TEXT_SIZE_M, Color.WHITE, gameView.getFontAssets().getDefaultFont(), canvas);
                }
            }

        } else if (isInfoPressed) {

            DrawUtils.drawText(versionAndOrderInfo, infoX, infoY, INFO_START_X, 5000, gameView.getScreenPositions().TEXT_SIZE_M, Color.WHITE, gameView.getFontAssets().getDefaultFont(), canvas);
            if (profileBitmap != null) {
                canvas.drawBitmap(profileBitmap, infoX, profileY, PaintUtils.getPaintForGeneralPurpose());
                // The caption goes under the profile bitmap, separated by PADDING_L, and shares
                // infoX with the info text.
                DrawUtils.drawText(my_profile, infoX, profileY + profileBitmap.getHeight() + gameView.getScreenPositions().PADDING_L, INFO_START_X, 5000, gameView.getScreenPositions().TEXT_SIZE_M, Color.WHITE, gameView.getFontAssets().getDefaultFont(), canvas);
            }

            if (menuRateButton != null) {
                menuRateButton.draw(canvas);
            }

        } else if (isMoreGamesPressed) {
            
            if (promoBitmap != null) {
                // Once promoAlpha reaches 255 this block is skipped and the paint stays fully
                // opaque.
                if (promoPaint != null && promoAlpha < 255) {
                    promoAlpha += 10;
                    if (promoAlpha > 255) {
                        promoAlpha = 255;
                    }
                    promoPaint.setAlpha(promoAlpha);
                }
                canvas.drawBitmap(promoBitmap, 0, 0, promoPaint);
            }
            
            if (menuVisitSicariosButton != null) {
                menuVisitSicariosButton.draw(canvas);
            }
            
            if (promoText != null) {
                // The promo text fades in step with the bitmap.
                promoText.setAlpha(promoAlpha);
                promoText.draw(canvas);
            }
            
            if (tpTitle != null) {
                DrawUtils.drawText("Sicarios", tpTitle, canvas);
            }
            
        } else if (hasDeferredObjectsCreated) {
    
            drawChapterImages(canvas);
    
            menuLanguageButton.draw(canvas);
            menuBuyGameButton.draw(canvas);
            menuInfoButton.draw(canvas);
            menuMoreGamesButton.draw(canvas);
    
        }

    }

    /**
     * Each tile is drawn highlighted when it is the selected chapter. The completion badge is
     * offset so its right edge lies PADDING_L4 inside the tile's left edge and PADDING_L4 above
     * its top. For example, with left 500, badge width 120 and padding 20, x is 400 and the badge
     * reaches 520.
     */
    private void drawChapterImages(Canvas canvas) {
        
        chapterFrank.draw(canvas, selectedChapterType == ChapterType.chapter_frank);
        chapterFred.draw(canvas, selectedChapterType == ChapterType.chapter_fred);

        if (gameView.wasDone(DoneType.ch1_end_of_game)) {
            canvas.drawBitmap(chapterCompletedBitmap, chapterFrank.getRect().left - chapterCompletedBitmap.getWidth() + gameView.getScreenPositions().PADDING_L4, chapterFrank.getRect().top - gameView.getScreenPositions().PADDING_L4, PaintUtils.getPaintForGeneralPurpose());
        }

        if (gameView.wasDone(DoneType.ch2_end_of_game)) {
            canvas.drawBitmap(chapterCompletedBitmap, chapterFred.getRect().left - chapterCompletedBitmap.getWidth() + gameView.getScreenPositions().PADDING_L4, chapterFred.getRect().top - gameView.getScreenPositions().PADDING_L4, PaintUtils.getPaintForGeneralPurpose());
        }
        
    }

    public String getSelectedFlagCode() {
        return selectedFlagCode;
    }

    public void setSelectedFlagCode(String flagCode) {
        selectedFlagCode = flagCode;
    }
    
    public FlagItem[] getFlagItems() {
        return flagItems;
    }

    /**
     * Relabels objects built by createDeferredObjects without null checks, so it must not run
     * before they exist. The rate and visit buttons, which are built later, are null-checked.
     */
    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {

        super.reloadLanguage(hasViewSupport);

        // Rebuilt here because the order-id label is localized.
        loadVersionAndOrderInfo();

        spoiler_alert = StringsUtils.getText("spoiler_alert", gameView);
        my_profile = StringsUtils.getText("my_profile", gameView);

        chapterFrank.reloadLanguage(hasViewSupport);
        chapterFred.reloadLanguage(hasViewSupport);

        resetNewGameButtonText();

        // The buy label reflects wasGamePurchased as last read by updateBillingUI.
        menuBuyGameButton.setButtonText(wasGamePurchased? "inv_menu_purchased_yes" : "inv_menu_purchased_no");
        menuLanguageButton.setButtonText("inv_menu_flags");
        menuInfoButton.setButtonText("inv_menu_info");
        menuChangeChapterButton.setButtonText("change_chapter", selectedChapterType.getChapter());
        if (menuRateButton != null) {
            menuRateButton.setButtonText("rate_this_game");
        }

        if (promoText != null) {
            promoText.getDeluxStaticText().setDeluxStaticText(StringsUtils.getText("inv_promo_sicarios", gameView));
        }

        if (menuVisitSicariosButton != null) {
            menuVisitSicariosButton.setButtonText("inv_visit_sicarios");
        }
        
        if (menuMoreGamesButton != null) {
            menuMoreGamesButton.setButtonText("inv_more_game");
        }

    }

    /**
     * The null check lets setShowingMenutab call this before the first show.
     */
    private void resetNewGameButtonText() {
        if (menuRestartChapterButton != null) {
            menuRestartChapterButton.setButtonText("inv_menu_new_game", selectedChapterType.getChapter());
        }
    }
    
    /**
     * Clears only one mode per call: the first one set, in the order language, change chapter,
     * more games, info. Only when no mode is set does it disarm the restart confirmation and
     * restore the restart label. So a first tap on empty space closes the panel and a second one
     * resets the confirmation.
     */
    public void cancelAllPressedButtons() {
        
        if (isLanguagePressed) {
            isLanguagePressed = false;
        } else if (isChangeChapterPressed) {
            isChangeChapterPressed = false;
        } else if (isMoreGamesPressed) {
            isMoreGamesPressed = false;
        } else if (isInfoPressed) {
            isInfoPressed = false;
        } else {
            restartNewChapterWasPressedOnce = false;
            if (menuRestartChapterButton != null) {
                resetNewGameButtonText();
            }
        }
        
    }
    
}
