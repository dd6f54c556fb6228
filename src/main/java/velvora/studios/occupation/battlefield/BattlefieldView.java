/*
 * Runs one battle act on screen: it builds the hero, the act, the moving objects, the overlay and
 * the sounds in createBattlefieldAct, then on each frame advances them in update() and paints them
 * in draw(). Touches come in through handleEvent, which gives them in turn to a showing dialog, a
 * showing comic balloon, the statusbar, and only then to the battlefield itself. The
 * battlefieldCreated flag gates update, draw and handleEvent, so the background and foes must be
 * set through their setters before it is turned on. Many helpers (fading, magic, things, balloons,
 * sounds, wrong indicator) are created lazily on first use and then reused. Setting an
 * interruption type switches the screen into an end-of-game or death state: it loads the texts,
 * saves the game and changes what input is allowed.
 */
package velvora.studios.occupation.battlefield;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;

import java.util.List;

import velvora.studios.occupation.GameView;
import velvora.studios.occupation.animation.AnimatedImageMap;
import velvora.studios.occupation.animation.AnimatedImageType;
import velvora.studios.occupation.animation.OverlayItem;
import velvora.studios.occupation.animation.thing.MovingThingbase;
import velvora.studios.occupation.animation.thing.WrongIndicatorThing;
import velvora.studios.occupation.animation.thing.magic.HasMagicalCreatureSupport;
import velvora.studios.occupation.animation.thing.magic.MagicPropertiesForCreaturesType;
import velvora.studios.occupation.battlefield.act.BattleActCreator;
import velvora.studios.occupation.battlefield.act.BattleActLoader;
import velvora.studios.occupation.battlefield.walking.BattlefieldWalkingScriptFactory;
import velvora.studios.occupation.battlefield.walking.HasBattlefieldWalkingOnPositionScriptSupport;
import velvora.studios.occupation.comic.ComicTextBalloonItem;
import velvora.studios.occupation.creature.CreatureCore;
import velvora.studios.occupation.creature.MovingObject;
import velvora.studios.occupation.creature.acting.ActionLoadType;
import velvora.studios.occupation.creature.acting.ActionType;
import velvora.studios.occupation.creature.acting.BalloonPlacementType;
import velvora.studios.occupation.creature.magic.BattlefieldMagic;
import velvora.studios.occupation.development.DeveloperBattlefieldMovingObjectSelection;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.dialogs.DialogBase;
import velvora.studios.occupation.general.SwipeType;
import velvora.studios.occupation.general.buttons.HasViewSupport;
import velvora.studios.occupation.hero.HeroInBattle;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.inventory.menu.HasReloadLanguageSupport;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.EnteringBattlefieldType;
import velvora.studios.occupation.scene.ViewFading;
import velvora.studios.occupation.sound.HasAddSoundItemsSupport;
import velvora.studios.occupation.sound.LoadedSoundItems;
import velvora.studios.occupation.sound.MediaPlayerAmbianceSound;
import velvora.studios.occupation.sound.RandomSoundPresetType;
import velvora.studios.occupation.sound.RandomSoundPresets;
import velvora.studios.occupation.sound.SoundItem;
import velvora.studios.occupation.sound.SoundType;
import velvora.studios.occupation.utils.BitmapUtils;
import velvora.studios.occupation.utils.DrawUtils;
import velvora.studios.occupation.utils.GameFlowUtils;
import velvora.studios.occupation.utils.StringsUtils;

public class BattlefieldView implements HasAddSoundItemsSupport, HasReloadLanguageSupport {

    private final GameView gameView;
    /**
     * When non-null and showing it takes every touch event, and when non-null it is drawn in place
     * of the ads countdown.
     */
    private DialogBase dialogBase;
    private final AnimatedImageMap animatedImageMap;
    private BattlefieldBackground battlefieldBackground;
    private BattlefieldFoes battlefieldFoes;
    private BattlefieldMagic battlefieldMagic;
    /**
     * Stays null unless the act's battlefield properties report overlays; it is drawn above all
     * moving objects.
     */
    private OverlayItem overlayItem;
    private WrongIndicatorThing wrongIndicatorThing;
    /**
     * Set by loadWalkingOnPositionScript and null-checked in abortWhenWalkingPositionHasScript
     * before use.
     */
    private HasBattlefieldWalkingOnPositionScriptSupport hasBattlefieldWalkingOnPositionScriptSupport;

    private HeroInBattle heroInBattle;
    private BattlefieldMovingObjects battlefieldMovingObjects;

    private int actId;

    private InventoryItemType keepInventoryItemType;

    /**
     * Created by whichever of createViewFadingIn or createViewFadingOut is called first, and then
     * reused, so that first call fixes the direction and speed.
     */
    private ViewFading viewFading;
    /**
     * Filled by loadEndOfGameText only while an interruption exists; the sub text may stay null.
     */
    private String interruptedMainText;
    private String interruptedSubText;

    private final BattlefieldStatusbar battlefieldStatusbar;

    private boolean startWithFadingIn;
    private boolean startWithFadingOut;

    /**
     * Makes handleScriptInProgressEnds do its work once each time scripts go from running to none;
     * isScriptInProgress clears it whenever a script is found running.
     */
    private boolean scriptInProgressEndsHandled;
    private boolean battleStarted;

    private BattlefieldGameInterruptionType battlefieldGameInterruptionType;

    /**
     * Until true, update, draw and handleEvent do nothing.
     */
    private boolean battlefieldCreated;

    /**
     * Stops update() only; draw keeps painting the frozen state.
     */
    private boolean developerPausedUpdates;

    private boolean disableMouseEvents;
    private boolean disableCameraSync;

    private BattlefieldThings battlefieldThings;
    private BattleActCreator battleActCreator;

    private boolean showBattleButtons;
    /**
     * Both sound lists are read once by loadStartingAndRandomSounds during createBattlefieldAct
     * and then cleared, so they must be set before that call.
     */
    private List<SoundType> startingSounds;
    private List<RandomSoundPresetType> randomSoundPresetTypes;

    private MediaPlayerAmbianceSound battleAmbiance;

    private BattlefieldCamera battlefieldCamera;

    private BalloonPlacementType balloonPlacementType;

    /**
     * Created by the first addSoundItems call; playRandomSounds does nothing while it is null.
     */
    private LoadedSoundItems loadedSoundItems;

    private ComicTextBalloonItem comicTextBalloonItem;

    /**
     * Hold -1 until a click gets past the battle-button check in handleBattfieldClicks.
     */
    private int lastEventX;
    private int lastEventY;

    private final DeveloperBattlefieldMovingObjectSelection developerBattlefieldMovingObjectSelection;

    /**
     * Leaves most collaborators null until act creation or the setters fill them. The type starts
     * as none, so the reloadLanguage call loads no interruption text here.
     */
    public BattlefieldView(final GameView gameView) {
        this.gameView = gameView;
        this.dialogBase = null;
        this.animatedImageMap = new AnimatedImageMap(gameView);
        this.battlefieldMagic = null;
        this.overlayItem = null;
        this.wrongIndicatorThing = null;
        this.hasBattlefieldWalkingOnPositionScriptSupport = null;
        this.keepInventoryItemType = null;
        this.viewFading = null;
        this.interruptedMainText = null;
        this.interruptedSubText = null;
        this.battlefieldStatusbar = new BattlefieldStatusbar(gameView);
        this.startWithFadingIn = false;
        this.startWithFadingOut = false;
        this.scriptInProgressEndsHandled = false;
        this.battleStarted = false;
        this.battlefieldGameInterruptionType = BattlefieldGameInterruptionType.none;
        this.battlefieldCreated = false;
        this.developerPausedUpdates = false;
        this.disableMouseEvents = false;
        this.disableCameraSync = false;
        this.battlefieldThings = null;
        this.battleActCreator = null;
        this.showBattleButtons = true;
        this.startingSounds = null;
        this.randomSoundPresetTypes = null;
        this.battleAmbiance = null;
        this.battlefieldCamera = null;
        this.balloonPlacementType = BalloonPlacementType.normal;
        this.loadedSoundItems = null;
        this.comicTextBalloonItem = null;
        this.lastEventX = -1;
        this.lastEventY = -1;

        developerBattlefieldMovingObjectSelection = null;

        reloadLanguage(gameView);
    }

    /**
     * The order matters here. The act creator is loaded first because the walking script, overlay
     * and moving-object steps all read its battle act. The moving-object container must exist
     * before loadMovingObject appends to it. The battle is only marked started, and the black
     * screen switched off, once everything else is in place.
     */
    public void createBattlefieldAct(final int actId, final EnteringBattlefieldType enteringBattlefieldType) {
        this.actId = actId;

        this.heroInBattle = new HeroInBattle(gameView);
        this.battleActCreator = BattleActLoader.createBattleActCreator(this, enteringBattlefieldType, gameView);
        // Arriving from a scene drops any hero acting that was carried over. Otherwise a carried
        // act is copied into the hero and started, but only if its text is non-blank; for example,
        // "  " trims to "" and is skipped.
        if (enteringBattlefieldType == EnteringBattlefieldType.scene) {
            gameView.setHeroActing(null);
        } else if (gameView.getHeroActing() != null && gameView.getHeroActing().getAct() != null
                && !gameView.getHeroActing().getAct().trim().equals("")) {
            heroInBattle.getActing().update(gameView.getHeroActing()).startAct();
        }

        this.battlefieldMovingObjects = new BattlefieldMovingObjects(gameView);

        loadMovingObject(this.battleActCreator.getBattleAct().getMovingThingbases());

        gameView.clearAnnouncement();

        loadWalkingOnPositionScript();
        loadOverlays();
        loadStartingAndRandomSounds();

        setBattleStarted(true);
        gameView.setShouldPaintBlackScreen(false);
    }

    private void loadWalkingOnPositionScript() {
        // The script is chosen by the act id of the loaded battle act.
        this.hasBattlefieldWalkingOnPositionScriptSupport = BattlefieldWalkingScriptFactory
                .create(battleActCreator.getBattleAct().getActId(), gameView);
    }

    /*
     * for loaded act sounds
     */
    public void playRandomSounds() {
        // Plays only once at least one sound has been added through addSoundItems.
        if (loadedSoundItems != null && loadedSoundItems.existsSoundItems())
            loadedSoundItems.playSounds();
    }

    private void loadOverlays() {
        if (battleActCreator.getBattleAct().getBattlefieldPropertiesType().existsOverlays()) {
            // The image name is built from the battlefield id, so id 3 gives "battlefield3_ol",
            // placed at 0,0.
            overlayItem = new OverlayItem(
                    "battlefield" + battleActCreator.getBattleAct().getBattlefieldPropertiesType().getId() + "_ol", 0,
                    0, gameView);
        }
    }

    /**
     * Adds each starting sound through addSoundItems and loads each random preset into this view.
     * It then nulls both lists so a later call cannot add them a second time.
     */
    private void loadStartingAndRandomSounds() {
        if (startingSounds != null) {
            for (final SoundType soundType : startingSounds) {
                addSoundItems(soundType);
            }
        }
        if (randomSoundPresetTypes != null) {
            for (final RandomSoundPresetType presetType : randomSoundPresetTypes) {
                RandomSoundPresets.load(this, presetType);
            }
        }
        startingSounds = null;
        randomSoundPresetTypes = null;
    }

    @Override
    public SoundItem addSoundItems(SoundType... soundTypes) {
        if (loadedSoundItems == null)
            loadedSoundItems = new LoadedSoundItems(gameView);
        return loadedSoundItems.addSounds(soundTypes);
    }

    public void playAmbianceSounds() {
        // Does nothing unless setBattleAmbiance supplied a sound.
        if (battleAmbiance != null)
            gameView.getActivity().getBattleAmbianceMediaPlayerManager().startPlaying(battleAmbiance);
    }

    public void loadPlayersList() {
        battlefieldMovingObjects.loadSortedPlayers();
    }

    /**
     * A null list is ignored. The added objects are appended unsorted; sortPlayersListByY reorders
     * them on the next update.
     */
    private void loadMovingObject(final List<MovingThingbase> movingThingbases) {
        if (movingThingbases != null) {
            battlefieldMovingObjects.getSortedMovingObjects().addAll(movingThingbases);
        }
    }

    public DialogBase getDialogBase() {
        return dialogBase;
    }

    public void setDialogBase(final DialogBase dialogBase) {
        this.dialogBase = dialogBase;
    }

    /**
     * The event goes to the first handler that applies: a showing dialog, then a showing comic
     * balloon (the tap only hides it), then the development buttons. Battlefield clicks run only
     * if there is no interruption, no script in progress, and the statusbar did not take the
     * event. Because of short-circuiting, isScriptInProgress and its side effects run only when no
     * development button handled the event and no interruption exists.
     */
    public void handleEvent(int eX, int eY, final SwipeType swipeType) {
        if (battlefieldCreated) {
            if (dialogBase != null && dialogBase.isShowing()) {
                dialogBase.handleEvent(eX, eY);
            } else if (comicTextBalloonItem != null && comicTextBalloonItem.isComicTextBalloonShowing()) {
                comicTextBalloonItem.hideCurrentShowingComicBalloonWhenAllowed();
            } else if (!getBattlefieldStatusbar().handleDevelopmentButtonEvent(eX, eY) && !isExistsInterruption()
                    && !isScriptInProgress() && !getBattlefieldStatusbar().handleEvent(eX, eY)) {
                handleBattfieldClicks(eX, eY, swipeType);
            }
        }
    }

    /**
     * With the walk item selected, a tap on a foe starts that foe's script and any other tap walks
     * the hero. With any other item, a tap on the hero starts the hero's script. Then, if no
     * script is running, a tap on a foe stops the hero's walk and starts the foe's script, while a
     * tap on empty ground walks the hero. Finally the wrong indicator may be shown for the tapped
     * hero or foe.
     */
    public void handleBattfieldClicks(final int eX, final int eY, final SwipeType swipeType) {
        if (!disableMouseEvents) {
            if (developerBattlefieldMovingObjectSelection != null
                    && getDeveloperBattlefieldMovingObjectSelection().isSelectingPlayerModeToggledOn())
                developerBattlefieldMovingObjectSelection.handleEvent(eX, eY);
            else if (shouldShowBattleButtons()) {
                // Recorded only for clicks that reach the battlefield while battle buttons are
                // allowed.
                lastEventX = eX;
                lastEventY = eY;
                if (gameView.getInventoryView().getInventoryStock().getSelectedItem().isWalk()) {
                    final CreatureCore clickedFoe = battlefieldFoes.findNullablePlayerByClickedEvent(eX, eY);
                    if (clickedFoe != null) {
                        clickedFoe.startScript();
                    } else {
                        startWalkingToClick(eX);
                    }
                } else {
                    // A selected "use" item never counts as clicking the hero, so the hero's
                    // script is not started for it.
                    final boolean clickedHero = !gameView.getInventoryView().getInventoryStock().getSelectedItem()
                            .isUse() && hasClickedOnHero(eX, eY) != null;
                    if (clickedHero)
                        heroInBattle.startScript();
                    CreatureCore foe = null;
                    // This check runs after the hero's script may have been started by the same
                    // tap, so such a tap skips foe handling and walking.
                    if (!isScriptInProgress()) {
                        foe = battlefieldFoes.findNullablePlayerByClickedEvent(eX, eY);
                        if (foe != null) {
                            // Cancels the hero's walk target and resets its idle facing so it does
                            // not keep moving while the foe's script runs.
                            if (heroInBattle.isWalking()) {
                                heroInBattle.clearDest();
                                heroInBattle.adjustIdleMovementDirection();
                            }
                            foe.startScript();
                        } else if (!clickedHero) {
                            startWalkingToClick(eX);
                        }
                    }
                    // The indicator only appears when no script is running at this point (see
                    // showWrongIndicator), so a tap that just started a script shows none.
                    if (clickedHero) {
                        showWrongIndicator(eX, eY, heroInBattle);
                    } else if (foe != null) {
                        showWrongIndicator(eX, eY, foe);
                    }
                }
            }
        }
    }

    /**
     * Unlike isScriptInProgress, this check has no side effects on inventory fading or image
     * purging. The hero counts only if its current action is neither a load action nor one with
     * the scene load type. Foes count whether or not they are alive. The first busy foe found is
     * logged.
     */
    public boolean areActsInProgress() {
        if (getHeroInBattle().isPlayerCheckableForScriptInProgress()
                && getHeroInBattle().getActing().isScriptInProgress()
                && getHeroInBattle().getActing().getCurrentAction().getActionType() != ActionType.load
                && getHeroInBattle().getActing().getCurrentAction().getActionLoadType() != ActionLoadType.scene)
            return true;
        for (final CreatureCore foe : getBattlefieldFoes().getFoes()) {
            if (foe.isPlayerCheckableForScriptInProgress() && foe.getActing().isScriptInProgress()) {
                DeveloperUtils.log(foe.getCreatureType().name() + " -> " + foe.getActing().getAct() + " <--  "
                        + "current action: " + foe.getActing().getCurrentAction().getActionType().name());
                return true;
            }
        }

        return false;
    }

    private void showWrongIndicator(int eX, int eY, CreatureCore nullablePlayerByClickedEvent) {
        // Shows the indicator at the tap only when the selected item is not "use" and no script is
        // running.
        if (!gameView.getInventoryView().getInventoryStock().getSelectedItem().isUse() && !isScriptInProgress())
            showWrongIndicator(eX, eY);
    }

    /**
     * Switching the selection to walk sends the next taps through the walk branch of
     * handleBattfieldClicks.
     */
    private void startWalkingToClick(final int eX) {
        gameView.getInventoryView().getInventoryStock().setSelectedItemWalk();
        heroInBattle.startWalkToClick(eX);
        getBattlefieldFoes().updateFoesWhenHeroStartsWalkingToClick();
    }

    /**
     * Returns the hero only when both checks pass. First, the hero's clickable rectangle must
     * intersect the event rectangle. Second, the hero's bitmap pixel at the tap must not be
     * transparent, measured from the hero's top-left: a hero at 100,200 tapped at 130,260 tests
     * pixel 30,60. On any exception it logs the tap and the bitmap size and animation type, then
     * rethrows.
     */
    private CreatureCore hasClickedOnHero(final int eX, final int eY) {
        try {
            final boolean hasClickedOnHero = Rect.intersects(getHeroInBattle().getRectForClickebleArea(true),
                    GameFlowUtils.eventRect(eX, eY))
                    && !BitmapUtils.isAlphaColor(getHeroInBattle().getBitmap(), eX - getHeroInBattle().getX(),
                    eY - getHeroInBattle().getY());
            return hasClickedOnHero ? getHeroInBattle() : null;
        } catch (Exception ex) {
            Log.i("mmb", "eX=" + eX + " eY=" + eY + " bitmapWidth=" + getHeroInBattle().getBitmap().getWidth()
                    + " bitmapHeight=" + getHeroInBattle().getBitmap().getHeight());
            Log.i("mmb", " animatioType= " + getHeroInBattle().getImageProperties().getAnimatedImageType().getName());
            throw ex;
        }
    }


    /**
     * Foes are updated first, then the hero, then the list is re-sorted by Y so that draw() paints
     * in the new order. Any exception is swallowed and skips the rest of that frame's update.
     */
    public void update() {
        try {
            if (battlefieldCreated && !developerPausedUpdates) {
                battlefieldFoes.update();
                heroInBattle.update();
                battlefieldMovingObjects.sortPlayersListByY();
            }
        } catch (Exception ex) {
            // errors during an update are ignored
        }
    }

    /**
     * Layers are painted from back to front in this order: background, back things, each moving
     * object framed by its magic, overlay, front things, statusbar, balloons, wrong indicator,
     * dialog or ads countdown, and last the fade or the interruption text. Any exception abandons
     * the rest of the frame silently.
     */
    public void draw(final Canvas canvas) {
        if (battlefieldCreated) {
            try {
                battlefieldBackground.draw(canvas);
                if (battlefieldThings != null)
                    battlefieldThings.drawThings(canvas, true);
                // The order comes from sortPlayersListByY, which runs in update(); each object's
                // magic is drawn both behind it and in front of it.
                for (final MovingObject movingObject : battlefieldMovingObjects.getSortedMovingObjects()) {
                    drawMagic(canvas, movingObject, true);
                    movingObject.draw(canvas);
                    drawMagic(canvas, movingObject, false);
                }
                if (overlayItem != null)
                    overlayItem.draw(canvas);
                if (battlefieldThings != null)
                    battlefieldThings.drawThings(canvas, false);

                battlefieldStatusbar.draw(canvas);

                /*
                 * comic text balloons should be above statusbar
                 */
                if (comicTextBalloonItem != null)
                    comicTextBalloonItem.drawComicTextBalloons(canvas);

                if (this.wrongIndicatorThing != null)
                    this.wrongIndicatorThing.draw(canvas);
                if (this.developerBattlefieldMovingObjectSelection != null)
                    this.developerBattlefieldMovingObjectSelection.draw(canvas);

                if (this.dialogBase != null)
                    this.dialogBase.draw(canvas);
                else if (gameView.getActivity().getAdsManager().shouldShowCountdown())
                    gameView.getActivity().getAdsManager().draw(canvas);

                // A fade-out, at speed 70, wins over a fade-in, at speed 20, when both flags are
                // set or the view is about to be destroyed. The interruption text is only drawn
                // when neither fade applies.
                if (startWithFadingOut || gameView.isShouldDestroyBattlefieldView()) {
                    createViewFadingOut(70).doFading(canvas);
                } else if (startWithFadingIn) {
                    createViewFadingIn(20).doFading(canvas);
                } else {
                    if (isExistsInterruption()) {
                        DrawUtils.drawTextLeftBottomOfScreen(interruptedMainText,
                                gameView.getScreenPositions().TEXT_SIZE_END_OF_GAME, -1, gameView.getScreenRatios(),
                                gameView.getFontAssets().getIntroFont(), canvas);
                        if (interruptedSubText != null)
                            DrawUtils.drawTextLeftBottomOfScreen(interruptedSubText,
                                    gameView.getScreenPositions().TEXT_SIZE_INTERRUPTION_SUB, -1,
                                    gameView.getScreenRatios(), gameView.getFontAssets().getIntroFont(), canvas);
                    }
                }
            } catch (Exception ex) {
                // errors while drawing are ignored
            }
        }
    }

    /**
     * If a fading already exists it is returned unchanged, whatever its direction, and fadingSpeed
     * is ignored.
     */
    public ViewFading createViewFadingIn(final int fadingSpeed) {
        if (this.viewFading == null) {
            this.viewFading = new ViewFading(gameView);
            viewFading.setFadingInProgressing(true);
            viewFading.setFadingInSpeed(fadingSpeed);
        }
        return viewFading;
    }

    public ViewFading createViewFadingOut(final int fadingSpeed) {
        if (this.viewFading == null) {
            this.viewFading = new ViewFading(gameView);
            viewFading.setFadingOutSpeed(fadingSpeed);
            viewFading.setFadingOutProgressing(true);
        }

        return viewFading;
    }

    public void drawMagic(final Canvas canvas, final MovingObject movingObject, boolean behindImage) {
        if (battlefieldMagic != null)
            battlefieldMagic.draw(canvas, movingObject, behindImage);
    }


    public BattlefieldFoes getBattlefieldFoes() {
        return battlefieldFoes;
    }

    public AnimatedImageMap getAnimatedImageMap() {
        return animatedImageMap;
    }

    public HeroInBattle getHeroInBattle() {
        return heroInBattle;
    }

    public BattlefieldStatusbar getBattlefieldStatusbar() {
        return battlefieldStatusbar;
    }

    public BattlefieldMovingObjects getBattlefieldMovingObjects() {
        return battlefieldMovingObjects;
    }

    public void setBattlefieldBackground(BattlefieldBackground battlefieldBackground) {
        this.battlefieldBackground = battlefieldBackground;
    }

    public void setBattlefieldFoes(BattlefieldFoes battlefieldFoes) {
        this.battlefieldFoes = battlefieldFoes;
    }

    public void setBattlefieldCreated(boolean battlefieldCreated) {
        this.battlefieldCreated = battlefieldCreated;
    }

    public boolean isDeveloperPausedUpdates() {
        return developerPausedUpdates;
    }

    public void setDeveloperPausedUpdates(boolean developerPausedUpdates) {
        this.developerPausedUpdates = developerPausedUpdates;
    }

    public ViewFading getViewFading() {
        return viewFading;
    }

    /**
     * This call also drives the inventory display: while a hero or a living foe runs a checkable
     * script, the inventory fades out and the end flag is reset. When none is running, fading
     * stops and handleScriptInProgressEnds runs. For example, calls returning true, true, false,
     * false purge images only on the first false.
     */
    public boolean isScriptInProgress() {
        if (getHeroInBattle().getActing().isScriptInProgress()
                && getHeroInBattle().isPlayerCheckableForScriptInProgress()) {
            gameView.getInventoryView().getInventoryStock().startFadeOut();
            scriptInProgressEndsHandled = false;
            return true;
        }
        for (final CreatureCore foe : getBattlefieldFoes().getFoes()) {
            if (foe.isPlayerAlive() && foe.isPlayerCheckableForScriptInProgress()
                    && foe.getActing().isScriptInProgress()) {
                scriptInProgressEndsHandled = false;
                gameView.getInventoryView().getInventoryStock().startFadeOut();
                return true;
            }
        }
        gameView.getInventoryView().getInventoryStock().stopFading();
        handleScriptInProgressEnds();
        return false;
    }

    /**
     * Purges the animated images once when scripts stop, not on every idle call.
     */
    private void handleScriptInProgressEnds() {
        if (!scriptInProgressEndsHandled) {
            DeveloperUtils.log("NO script in progress");
            scriptInProgressEndsHandled = true;
            getAnimatedImageMap().purgeAllImages();
        }
    }

    public int getActId() {
        return actId;
    }

    public boolean isBattlefieldCreated() {
        return battlefieldCreated;
    }

    public boolean isBattleStarted() {
        return battleStarted;
    }

    /**
     * The statusbar does not go through this check, but the battlefield does:
     * handleBattfieldClicks only records and reacts to taps when it returns true.
     */
    public boolean shouldShowBattleButtons() {
        return showBattleButtons && isBattleStarted() && !isExistsInterruption();
    }

    public void setBattleStarted(final boolean battleStarted) {
        this.battleStarted = battleStarted;
    }

    public BattlefieldThings getBattlefieldThings() {
        // draw() reads the field directly, so things are painted only after something has called
        // this getter.
        if (battlefieldThings == null)
            battlefieldThings = new BattlefieldThings();
        return battlefieldThings;
    }


    public BattleActCreator getBattleActCreator() {
        return battleActCreator;
    }

    public void setStartingSounds(List<SoundType> startingSounds) {
        this.startingSounds = startingSounds;
    }

    public void setBattleAmbiance(MediaPlayerAmbianceSound battleAmbiance) {
        this.battleAmbiance = battleAmbiance;
    }

    public void setRandomSoundPresetTypes(List<RandomSoundPresetType> randomSoundPresetTypes) {
        this.randomSoundPresetTypes = randomSoundPresetTypes;
    }

    public LoadedSoundItems getLoadedSoundItems() {
        return loadedSoundItems;
    }

    public DeveloperBattlefieldMovingObjectSelection getDeveloperBattlefieldMovingObjectSelection() {
        return developerBattlefieldMovingObjectSelection;
    }

    public ComicTextBalloonItem getComicTextBalloonItem() {
        // Created on first request; draw and handleEvent skip balloons while the field is null.
        if (comicTextBalloonItem == null)
            comicTextBalloonItem = new ComicTextBalloonItem(gameView);
        return comicTextBalloonItem;
    }

    public boolean isDisableCameraSync() {
        return disableCameraSync;
    }

    public void setDisableCameraSync(boolean disableCameraSync) {
        this.disableCameraSync = disableCameraSync;
    }

    public void setDisableMouseEvents(boolean disableMouseEvents) {
        this.disableMouseEvents = disableMouseEvents;
    }

    public void addMagic(HasMagicalCreatureSupport hasMagicalCreatureSupport, MagicPropertiesForCreaturesType magicPropertiesType, AnimatedImageType animatedImageType) {
        // drawMagic does nothing until the first magic is added here.
        if (this.battlefieldMagic == null)
            this.battlefieldMagic = new BattlefieldMagic(gameView);
        battlefieldMagic.add(hasMagicalCreatureSupport, magicPropertiesType, animatedImageType);
    }

    @Override
    public void reloadLanguage(HasViewSupport hasViewSupport) {
        loadEndOfGameText();
    }

    private void loadEndOfGameText() {
        if (isExistsInterruption()) {
            interruptedMainText = StringsUtils.getText(battlefieldGameInterruptionType.getMainTextCode(), gameView);
            if (battlefieldGameInterruptionType.getSubTextCode() != null)
                interruptedSubText = StringsUtils.getText(battlefieldGameInterruptionType.getSubTextCode(), gameView);
        }
    }

    public BattlefieldBackground getBattlefieldBackground() {
        return this.battlefieldBackground;
    }

    public BattlefieldCamera getBattlefieldCamera() {
        return battlefieldCamera;
    }

    public void installCamera() {
        // Needs the background set first, because the camera is sized from the width of the
        // background bitmap.
        this.battlefieldCamera = new BattlefieldCamera(getBattlefieldBackground().getBackgroundBitmap().getWidth(), gameView);
    }

    public BattlefieldMagic getBattlefieldMagic() {
        return battlefieldMagic;
    }

    public boolean abortWhenWalkingPositionHasScript() {
        // Only asks the script to abort and start when one exists and no script is running; this
        // check also has isScriptInProgress's side effects.
        if (this.hasBattlefieldWalkingOnPositionScriptSupport != null && !isScriptInProgress()) {
            return hasBattlefieldWalkingOnPositionScriptSupport.abortAndStartScript();
        } else
            return false;
    }

    public boolean isInterruptionEndOfGameOver() {
        return battlefieldGameInterruptionType == BattlefieldGameInterruptionType.end_of_game;
    }
    public boolean isInterruptionYoureDead() {
        return battlefieldGameInterruptionType == BattlefieldGameInterruptionType.youre_dead;
    }

    public boolean isExistsInterruption() {
        return battlefieldGameInterruptionType != BattlefieldGameInterruptionType.none;
    }

    /**
     * The type is stored first so that the text loading and both checks below see the new value.
     * Only end_of_game disables battlefield taps, and only youre_dead shows the retry option.
     * Setting none re-enables taps, hides retry and loads no text, and the game is saved in every
     * case.
     */
    public void setBattlefieldGameInterruptionType(BattlefieldGameInterruptionType battlefieldGameInterruptionType) {
        this.battlefieldGameInterruptionType = battlefieldGameInterruptionType;
        loadEndOfGameText();
        GameProgressLoader.saveGame(gameView);
        setDisableMouseEvents(isInterruptionEndOfGameOver());
        gameView.setRetryAfterYoureDeadVisible(isInterruptionYoureDead());
    }

    public InventoryItemType getKeepInventoryItemType() {
        return keepInventoryItemType;
    }

    public void setKeepInventoryItemType(InventoryItemType keepInventoryItemType) {
        this.keepInventoryItemType = keepInventoryItemType;
    }

    public void setStartWithFadingIn(boolean startWithFadingIn) {
        this.startWithFadingIn = startWithFadingIn;
    }

    public void setStartWithFadingOut(boolean startWithFadingOut) {
        this.startWithFadingOut = startWithFadingOut;
    }

    public void showWrongIndicator(final int eventX, final int eventY) {
        // One indicator is created on first use and then moved to each new position.
        if (wrongIndicatorThing == null)
            this.wrongIndicatorThing = new WrongIndicatorThing(gameView);
        this.wrongIndicatorThing.showAt(eventX, eventY);
    }

    public int getLastEventX() {
        return lastEventX;
    }

    public int getLastEventY() {
        return lastEventY;
    }

    public boolean isShowBattleButtons() {
        return showBattleButtons;
    }

    public void setShowBattleButtons(boolean showBattleButtons) {
        this.showBattleButtons = showBattleButtons;
    }

    public BalloonPlacementType getBalloonPlacementType() {
        return balloonPlacementType;
    }

    public void setBalloonPlacementType(final BalloonPlacementType balloonPlacementType) {
        // Starts as normal in the constructor.
        this.balloonPlacementType = balloonPlacementType;
    }
}
