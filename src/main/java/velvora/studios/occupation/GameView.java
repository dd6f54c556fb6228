/*
 * Draws the game on a SurfaceView from its own render thread and routes touch input to whichever
 * screen is on top. The screens are checked in a fixed priority order: inventory, intro, hints,
 * opening, battlefield, then scene. Drawing and touch handling use the same order, so the screen
 * that is drawn is the one that gets the touches. Touches are posted to a main-looper Handler.
 * Frames run on the thread that resume() starts and pause() joins, so both threads share the view
 * fields. Startup goes through createOpeningView and then createSceneViewAndCloseOpeningView. A
 * battlefield is built by createBattlefieldAct and destroyed only after it is flagged and its
 * fade-out finishes.
 */
package velvora.studios.occupation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;

import velvora.studios.occupation.animation.AnimatedImageMap;
import velvora.studios.occupation.animation.text.Announcement;
import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.battlefield.BattlefieldView;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.acting.Acting;
import velvora.studios.occupation.development.DeveloperView;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.BitmapGoodies;
import velvora.studios.occupation.general.FontAssets;
import velvora.studios.occupation.general.GeneralConstants;
import velvora.studios.occupation.general.ScreenPositions;
import velvora.studios.occupation.general.ScreenRatios;
import velvora.studios.occupation.general.SwipeType;
import velvora.studios.occupation.general.buttons.GeneralCloseButton;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.hero.ResumeHeroAfterAusweisExit;
import velvora.studios.occupation.intro.HintsView;
import velvora.studios.occupation.intro.IntroView;
import velvora.studios.occupation.intro.OpeningView;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.inventory.InventoryView;
import velvora.studios.occupation.inventory.buttons.InventoryOpenButton;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.progress.StateType;
import velvora.studios.occupation.scene.SceneView;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.RandomUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class GameView extends SurfaceView implements Runnable, HasViewSupport, HasReloadLanguageSupport {

    /**
     * Owning activity, used for the sound managers, billing preferences and the main looper.
     */
    private final GameActivity activity;


    /**
     * animated image map
     */
    private final AnimatedImageMap gameAnimatedImageMap;

    /**
     * Game flow pause, affects FPS.
     */
    private int gameFlowPause;

    /**
     * Shaky cam value
     */
    private int shakyCamera;

    /**
     * isGameViewReady if it's not ready, loading screen will be shown
     * <p>
     * isBattleActLoading while a battlefield act is being created
     */
    private boolean isGameViewReady, isBattleActLoading;
    /**
     * Shown centred over the scene while isBattleActLoading is true.
     */
    private String loadingText;
    /**
     * Shown centred over the scene while isGameViewReady is false. It is filled from the same
     * string key as loadingText.
     */
    private String loadingChapter;

    private InventoryView inventoryView;

    private SceneView sceneView;

    private IntroView introView;

    private HintsView hintsView;

    private OpeningView openingView;

    /**
     * open inventory button
     */
    private InventoryOpenButton inventoryOpenButton;

    /**
     * Non-null only after setRetryAfterYoureDeadVisible(true). While set, it takes touches ahead
     * of the inventory button and is drawn in its place during battle.
     */
    private GeneralCloseButton retryAfterYoureDeadButton;

    private ResumeHeroAfterAusweisExit resumeHeroAfterAusweisExit;

    private Announcement announcement;

    /**
     * Bound to the main looper, so every posted touch runnable runs on the UI thread, not on the
     * render thread.
     */
    private final Handler handler;

    private final ScreenRatios screenRatios;

    /**
     * Deferred destroy request, checked at the start of each draw() call.
     */
    private boolean shouldDestroyBattlefieldView;
    /**
     * Battlefield's act, null if the game is not in the battle mode
     */
    private BattlefieldView battlefieldView;

    /**
     * Holds the canvas most recently locked by draw().
     */
    private Canvas canvas;
    /**
     * A new thread is created on every resume(), and pause() joins it.
     */
    private Thread thread;

    private GameProgress gameProgress;
    /**
     * Loop flag for run(). pause() clears it from the calling thread.
     */
    private boolean isPlaying;
    private BitmapGoodies bitmapGoodies;

    private FontAssets fontAssets;

   /**
    * Plain holder set and read by other code. It is not used inside this class.
    */
   private Acting heroActing;

    /**
     * @see DeveloperView
     */
    private DeveloperView developerView;

    /**
     * @see GameView#setShouldPaintBlackScreen(boolean)
     */
    private boolean shouldPaintBlackScreen;

    /**
     * Default constructor of the game view.
     * Initializes the view state and installs the touch listener.
     */
    public GameView(GameActivity activity, Point screenDimensions) {
        super(activity);
        this.activity = activity;
        // Runnables posted here run on the UI thread whatever thread posts them.
        this.handler = new Handler(activity.getMainLooper());
        this.gameAnimatedImageMap = new AnimatedImageMap(this);
        this.gameFlowPause = GeneralConstants.GAME_FLOW_PAUSE_MILLISEC;
        this.shakyCamera = 0;
        this.isGameViewReady = false;
        this.isBattleActLoading = false;
        this.inventoryView = null;
        this.introView = null;
        this.hintsView = null;
        this.openingView = null;
        this.inventoryOpenButton = null;
        this.retryAfterYoureDeadButton = null;
        this.resumeHeroAfterAusweisExit = null;
        this.announcement = null;
        // Source of the ox/oy origin offsets and the virtual-to-real ratios used by every
        // coordinate conversion below.
        this.screenRatios = new ScreenRatios(screenDimensions, getResources());
        this.shouldDestroyBattlefieldView = false;
        this.battlefieldView = null;
        this.isPlaying = true;
        this.heroActing = null;

        // Fills the two loading strings before any frame can draw them. This implementation
        // ignores the argument.
        reloadLanguage(null);
        getHolder().setFormat(PixelFormat.RGBA_8888);
        installSwipeListener();
    }

    /**
     * Clearing isGameViewReady first makes handleEvent ignore touches and draw show loadingChapter
     * while the assets are rebuilt. The flag is set again only at the end. inventoryView must
     * exist before its menu's billing UI is updated. The scene, intro and opening views are
     * dropped, so callers must create them again afterwards.
     */
    public void loadEssentials() {
        this.developerView = null;
        this.isGameViewReady = false;
        this.fontAssets = new FontAssets(getResources());
        this.bitmapGoodies = new BitmapGoodies(this);
        this.inventoryView = new InventoryView(this);
        this.sceneView = null;
        this.introView = null;
        this.openingView = null;
        this.inventoryOpenButton = new InventoryOpenButton(this);
        this.inventoryView.getMenuView().updateBillingUI();
        this.isGameViewReady = true;
    }

    /**
     * All mouse events (touch)
     */
    private void installSwipeListener() {
        setOnTouchListener(new OnSwipeTouchListener(this) {

            public void onClick(MotionEvent event) {
                // A click is posted here and posted again inside handle, so it runs one message
                // turn later than the other gestures.
                handler.post(new Runnable() {
                    public void run() {
                        handle(event, event, SwipeType.click);
                    }
                });
            }

            public void onDoubleClick(MotionEvent event) {
                handle(event, event, SwipeType.double_click);
            }

            public void onLongClick(MotionEvent event) {
                handle(event, event, SwipeType.long_click);
            }

            // Only eventStart reaches handleEvent. The direction travels in swipeType.
            public void onSwipeLeft(MotionEvent eventStart, MotionEvent eventEnd) {
                handle(eventStart, eventEnd, SwipeType.left);
            }

            public void onSwipeRight(MotionEvent eventStart, MotionEvent eventEnd) {
                handle(eventStart, eventEnd, SwipeType.right);
            }
        });
    }

    /**
     * Converts raw screen coordinates into the translated canvas space that draw() uses by
     * subtracting the origin offsets. For example, with ox = 100 a touch at x = 350 becomes 250.
     * Any exception thrown by handleEvent is discarded.
     */
    private void handle(MotionEvent eventStart, MotionEvent eventEnd, SwipeType swipeType) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                try {
                    handleEvent((int) eventStart.getX() - getScreenRatios().getOx(), (int) eventStart.getY() - getScreenRatios().getOy(), swipeType);
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Stops at the first screen that matches, so each touch reaches at most one consumer. Touches
     * are ignored entirely before loadEssentials finishes or while a black screen is requested.
     */
    private void handleEvent(int eventX, int eventY, SwipeType swipeType) {
        if (!isGameViewReady || shouldPaintBlackScreen) {
            return;
        }

        if (inventoryView.isShowing()) {
            inventoryView.handleEvent(eventX, eventY);
        } else if (introView != null && introView.isShowing()) {
            closeIntroView(eventX, eventY);
        } else if (hintsView != null && hintsView.isShowing()) {
            hintsView.handleEvent(eventX, eventY);
        } else if (openingView != null && openingView.isShowing()) {
            openingView.handleEvent(eventX, eventY);
        } else if (retryAfterYoureDeadButton != null && retryAfterYoureDeadButton.isPressed(eventX, eventY)) {

            // Flags the battlefield for destruction and blocks its input. It then fades out with
            // 40 as the fade argument, and the callback reloads the current chapter. draw() tears
            // the battlefield down once that fade reports it has finished.
            setShouldDestroyBattlefieldView(true);
            battlefieldView.setDisableMouseEvents(true);
            battlefieldView.createViewFadingOut(40).setWhenFadingOutDoneCallbackhandler(() -> {

                GameProgressLoader.loadChapter(gameProgress.getChapter(), this);
            }).doFading(canvas);
        } else if (inventoryOpenButton.handleEvent(eventX, eventY)) {
            onPressedInventoryButton();
        } else if (existsBattlefieldView()) {
            getBattlefieldView().handleEvent(eventX, eventY, swipeType);
        } else if (sceneView != null) {
            getSceneView().handleEvent(eventX, eventY);
        }
    }

    private void closeIntroView(int eventX, int eventY) {
        introView.handleEvent(eventX, eventY);
    }

    /**
     * When a battlefield dialog is open, the inventory button acts as its close button instead of
     * opening the inventory.
     */
    public void onPressedInventoryButton() {
        if (existsBattlefieldView() && getBattlefieldView().getDialogBase() != null && getBattlefieldView().getDialogBase().isShowing()) {
            getBattlefieldView().getDialogBase().handleCloseDialogEvent();
        } else {
            inventoryView.handleOpenButton();
        }
    }

    public void onBattlefieldCreate() {
        // Clears the general sound manager before starting the battlefield's ambiance and random
        // sounds.
        getActivity().getSoundManager().cleanupSounds();
        this.battlefieldView.playAmbianceSounds();
        this.battlefieldView.playRandomSounds();
    }

    public void onBattlefieldDestroy() {
        // Sounds must be purged before battlefieldView is nulled, because the purge reads the
        // battlefield's loaded sound items.
        purgeAllSoundsAndAmbiance();
        this.battlefieldView = null;
        this.shouldDestroyBattlefieldView = false;
    }

    public void purgeAllSoundsAndAmbiance() {
        if (existsBattlefieldView() && getBattlefieldView().getLoadedSoundItems() != null) {
            getBattlefieldView().getLoadedSoundItems().cleanupSounds();
        }
        getActivity().getSoundManager().cleanupSounds();
        if (getActivity().getBattleAmbianceMediaPlayerManager() != null) {
            getActivity().getBattleAmbianceMediaPlayerManager().stopPlayingCurrent();
        }
        getActivity().destoryAllExtraAmbianceSounds();
    }

    public void createBattlefieldAct(int actId, EnteringBattlefieldType battlefieldDirection, boolean doFadeIn) {
        // During construction existsBattlefieldView() is still false, so draw() takes the scene
        // branch and overlays loadingText until creation completes.
        this.isBattleActLoading = true;
        this.battlefieldView = new BattlefieldView(this);
        this.battlefieldView.setStartWithFadingIn(doFadeIn);
        this.battlefieldView.createBattlefieldAct(actId, battlefieldDirection);
        this.battlefieldView.loadPlayersList();
        // Must be set before onBattlefieldCreate and before existsBattlefieldView() can report the
        // battlefield.
        this.battlefieldView.setBattlefieldCreated(true);
        // Each new act starts with the walk item selected.
        getInventoryView().getInventoryStock().setSelectedItemWalk();
        this.onBattlefieldCreate();
        this.isBattleActLoading = false;
    }

    private void draw() {
        // Destruction waits until battlefieldView is null or its fade-out has finished. If the
        // flag is set but no fading exists, the battlefield stays up. The frame returns without
        // drawing.
        if (this.isShouldDestroyBattlefieldView() && (battlefieldView == null || (this.battlefieldView.getViewFading() != null && battlefieldView.getViewFading().isFadingOutFinished()))) {
            this.onBattlefieldDestroy();
            return;
        }

        // With an invalid surface the whole frame is skipped, including the announcement.
        if (getHolder().getSurface().isValid()) {
            this.canvas = getHolder().lockCanvas();

            if (canvas != null) {

                // Cleared every frame. When shouldPaintBlackScreen is set, only the black fill,
                // the announcement and the borders are drawn.
                DrawUtils.drawBlackScreen(this.canvas);

                if (!shouldPaintBlackScreen) {
                    if (this.inventoryView.isShowing()) {
                        this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        this.inventoryView.draw(canvas);
                    } else if (this.introView != null && this.introView.isShowing()) {
                        this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        this.introView.draw(canvas);
                    } else if (this.hintsView != null && this.hintsView.isShowing()) {
                        this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        this.hintsView.draw(canvas);
                    } else if (this.openingView != null && this.openingView.isShowing()) {
                        this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        this.openingView.draw(canvas);
                    } else if (existsBattlefieldView()) {
                        // Each frame shifts the origin by a random amount in the range
                        // -shakyCamera to shakyCamera on each axis. For example, with shakyCamera
                        // = 5 and ox = 100, x lands somewhere around 95 to 105.
                        if (this.shakyCamera > 0) {
                            this.canvas.translate(getScreenRatios().getOx() + RandomUtils.getRandomInt(-shakyCamera, shakyCamera), getScreenRatios().getOy() +
                                    RandomUtils.getRandomInt(-shakyCamera, shakyCamera));
                        } else {
                            this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        }
                        drawBattle(canvas);
                    } else {
                        this.canvas.translate(getScreenRatios().getOx(), getScreenRatios().getOy());
                        drawScene(canvas);

                        if (isBattleActLoading) {
                            DrawUtils.drawTextCenterScreen(loadingText, getScreenPositions().TEXT_SIZE_M, Color.rgb(237, 234, 222), getScreenRatios(), getFontAssets().getDefaultFont(), canvas);
                        } else if (!isGameViewReady) {
                            DrawUtils.drawTextCenterScreen(loadingChapter, getScreenPositions().TEXT_SIZE_M, Color.rgb(237, 234, 222), getScreenRatios(), getFontAssets().getDefaultFont(), canvas);
                        }
                    }
                }

                // the announcement is not drawn while the inventory is showing
                if (this.announcement != null && this.announcement.hasAnnoucement() && !this.inventoryView.isShowing()) {
                    this.announcement.draw(canvas);
                }

                // The borders are drawn last, above everything else including the announcement.
                DrawUtils.drawBlackBorders(getScreenRatios(), canvas);

                getHolder().unlockCanvasAndPost(canvas);

                // Called after posting on every frame in which an announcement exists, even while
                // the inventory hides it.
                if (this.announcement != null && this.announcement.hasAnnoucement()) {
                    this.announcement.pause();
                }
            }
        }
    }

    /**
     * Stays false from the moment createBattlefieldAct starts until it marks the battlefield as
     * created.
     */
    public boolean existsBattlefieldView() {
        return (this.battlefieldView != null && this.battlefieldView.isBattlefieldCreated());
    }

    private void drawBattle(Canvas canvas) {
        // Battle state advances only on frames that draw the battle. While the inventory or
        // another overlay is shown, the battle does not update.
        this.battlefieldView.update();
        this.battlefieldView.draw(canvas);

        if (this.retryAfterYoureDeadButton != null) {
            this.retryAfterYoureDeadButton.draw(canvas);
        } else {
            this.inventoryOpenButton.draw(canvas);
        }
    }

    private void drawScene(Canvas canvas) {
        // Assumes sceneView is set. It is null from loadEssentials until
        // createSceneViewAndCloseOpeningView runs.
        this.sceneView.draw(canvas);
        this.inventoryOpenButton.draw(canvas);
    }

    @Override
    public void run() {
        // Keeps a fixed frame period. With gameFlowPause 40 and a 15 ms draw the loop sleeps 25
        // ms. A 50 ms draw sleeps 0 ms.
        while (isPlaying) {
            long preTime = SystemClock.elapsedRealtime();
            draw();
            long timeMillis = SystemClock.elapsedRealtime() - preTime;

            int sleepTime = getGameFlowPause() - (int) timeMillis;
            sleepTime = Math.max(0, sleepTime);

            GameFlowUtils.pause(sleepTime);
        }
    }

    /**
     * If the Activity is resumed.
     */
    public void resume() {
        isPlaying = true;
        thread = new Thread(this);
        thread.start();
    }

    /**
     * Pause
     */
    public void pause() {
        // Blocks until the loop finishes its current iteration. It must follow resume(), because
        // thread is null before that.
        try {
            isPlaying = false;
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the assets first, then applies the stored language, then creates the opening screen
     * with the stored purchase state.
     */
    public void createOpeningView() {
        this.loadEssentials();
        GameProgressLoader.loadLanguage(GameProgressLoader.loadFlagCodeOnly(this), this);
        final boolean BILLING_PURCHASED = FileIO.wasGamePurchase(this.activity.getSharedPreferencesBILLING());
        this.openingView = new OpeningView(BILLING_PURCHASED, this);
    }

    public void createSceneViewAndCloseOpeningView() {
        // The scene exists before loadGame runs. Clearing openingView lets both the draw chain and
        // the touch chain fall through to the scene.
        this.sceneView = new SceneView(this);
        GameProgressLoader.loadGame(this);
        this.openingView = null;
        sceneView.doViewFadingIn(55);
    }

    public SceneView getSceneView() {
        return sceneView;
    }

    public ScreenRatios getScreenRatios() {
        return screenRatios;
    }

    /**
     * Converts a virtual coordinate to the equivalent position on the real screen.
     */
    public int correctToRealX(int x) {
        // Multiplies and truncates. With ratio 1.5, 200 becomes 300.
        return (int) ((float) x * getScreenRatios().getScreenRatioX());
    }

    public int correctToRealY(int y) {
        return (int) ((float) y * getScreenRatios().getScreenRatioY());
    }

    public int correctToVirtualX(int x) {
        // Divides and truncates, so a round trip can lose a unit. With ratio 1.5, 7 becomes 10 on
        // the real side and 6 back on the virtual side.
        return (int) ((float) x / getScreenRatios().getScreenRatioX());
    }

    public int correctToVirtualY(int y) {
        return (int) ((float) y / getScreenRatios().getScreenRatioY());
    }

    public InventoryView getInventoryView() {
        return inventoryView;
    }

    public GameProgress getGameProgress() {
        return gameProgress;
    }

    public BattlefieldView getBattlefieldView() {
        return battlefieldView;
    }

    public void setShouldDestroyBattlefieldView(boolean shouldDestroyBattlefieldView) {
        this.shouldDestroyBattlefieldView = shouldDestroyBattlefieldView;
    }

    public boolean isShouldDestroyBattlefieldView() {
        return shouldDestroyBattlefieldView;
    }

    public AnimatedImageMap getBattleImageMap() {
        // Returns the battlefield's map as soon as a battlefield object exists, even before it is
        // marked created.
        if (getBattlefieldView() != null) {
            return getBattlefieldView().getAnimatedImageMap();
        }
        return getAnimatedImageMap();
    }

    public FontAssets getFontAssets() {
        return fontAssets;
    }

    public void setGameProgress(GameProgress gameProgress) {
        this.gameProgress = gameProgress;
    }

    public void setRetryAfterYoureDeadVisible(boolean isVisible) {
        // Each true call creates a new button. False removes it and brings back the inventory
        // button in battle.
        this.retryAfterYoureDeadButton = isVisible ? new GeneralCloseButton(this) : null;
    }

    public InventoryOpenButton getInventoryOpenButton() {
        return inventoryOpenButton;
    }

    public GameActivity getActivity() {
        return activity;
    }

    public ScreenPositions getScreenPositions() {
        return getScreenRatios().getScreenPositions();
    }

    public BitmapGoodies getBitmapGoodies() {
        return bitmapGoodies;
    }

    public void cancelDeveloperTools() {
        if (existsBattlefieldView() && getBattlefieldView().getBattlefieldStatusbar().getDevelopmentMoveSelectedObjectButton() != null) {
            getBattlefieldView().getBattlefieldStatusbar().getDevelopmentMoveSelectedObjectButton().setShowing(false);
        }
    }

    public void setIntroView(IntroView introView) {
        this.introView = introView;
    }

    public void playSound(SoundType soundType) {
        // Passes the inventory's moving object along with the sound type.
        getActivity().getSoundManager().play(soundType, getInventoryView().getMovingObjectForSounds());
    }

    /**
     * Returns 0 if there is no battlefield view or camera.
     *
     * @return camera x or 0
     */
    public int getCameraCorrectedX() {
        if (getBattlefieldView() != null && getBattlefieldView().getBattlefieldCamera() != null) {
            return getBattlefieldView().getBattlefieldCamera().getX();
        }
        return 0;
    }


    public boolean wasDone(DoneType doneType) {
        // This and the helpers below assume gameProgress, battlefieldView and the selected item
        // are already set.
        return getGameProgress().getDoneProgress().wasDone(doneType);
    }

    public boolean hasState(StateType stateType) {
        return getGameProgress().getStateProgress().hasState(stateType);
    }

    public boolean isAct(BattlefieldPropertiesType battlefieldPropertiesType) {
        // Matches by comparing the act id with the type's id.
        return getBattlefieldView().getActId() == battlefieldPropertiesType.getId();
    }

    public boolean isSelectedItem(InventoryItemType inventoryItemType) {
        return getInventoryView().getInventoryStock().getSelectedItem().getInventoryItemType() == inventoryItemType;
    }

    public boolean existsItem(InventoryItemType inventoryItemType) {
        return getInventoryView().getInventoryStock().existsItem(inventoryItemType);
    }

    public CreatureCore findCreature(CreatureType creatureType) {
        // Hero types resolve to the hero in battle. All other types are looked up among the
        // battlefield foes.
        if(creatureType.isHero()){
            return getBattlefieldView().getHeroInBattle();
        }

        return getBattlefieldView().getBattlefieldFoes().findByUniqueCreatureType(creatureType);
    }

    public int getHeroVirtualX() {
        // The hero position is stored in real pixels and converted back to virtual space.
        return correctToVirtualX(getBattlefieldView().getHeroInBattle().getX());
    }

    public int getHeroVirtualY() {
        return correctToVirtualY(getBattlefieldView().getHeroInBattle().getY());
    }

    public Acting getHeroActing() {
        return heroActing;
    }

    public void setHeroActing(Acting heroActing) {
        this.heroActing = heroActing;
    }

    public DeveloperView getDeveloperView() {
        return developerView;
    }

    /**
     * If true we can paint entire canvas as black screen.
     */
    public void setShouldPaintBlackScreen(boolean shouldPaintBlackScreen) {
        this.shouldPaintBlackScreen = shouldPaintBlackScreen;
    }

    public ResumeHeroAfterAusweisExit getResumeHeroAfterAusweisExit() {
        return resumeHeroAfterAusweisExit;
    }

    public void setResumeHeroAfterAusweisExit(ResumeHeroAfterAusweisExit resumeHeroAfterAusweisExit) {
        this.resumeHeroAfterAusweisExit = resumeHeroAfterAusweisExit;
    }

    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {
        // Both loading strings use the same key.
        loadingText = StringsUtils.getText("battle_act_loading", this);
        loadingChapter = StringsUtils.getText("battle_act_loading", this);
    }

    public void setShakeCamValue(int _shakyCamera) {
        this.shakyCamera = _shakyCamera;
    }

    public AnimatedImageMap getAnimatedImageMap() {
        return gameAnimatedImageMap;
    }

    public Announcement getAnnouncement() {
        // Created lazily. After clearAnnouncement the next call creates a fresh instance.
        if (this.announcement == null) {
            this.announcement = new Announcement(this);
        }
        return this.announcement;
    }

    public void clearAnnouncement() {
        this.announcement = null;
    }

    public int getGameFlowPause() {
        return gameFlowPause;
    }

    public void setGameFlowPause(int gameFlowPause) {
        this.gameFlowPause = gameFlowPause;
    }

    public boolean isGameViewReady() {
        return isGameViewReady;
    }

    public void setGameViewReady(boolean _gameViewReady) {
        this.isGameViewReady = _gameViewReady;
    }

    public void showHintsView() {
        // The instance is reused, but its hints are reloaded every time it is shown.
        if (this.hintsView == null) {
            this.hintsView = new HintsView(this);
        }
        this.hintsView.loadHints();
        this.hintsView.setShowing(true);
    }

    public HintsView getHintsView() {
        return hintsView;
    }
}
