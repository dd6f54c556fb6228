/*
 * Robolectric tests that play single battlefield mechanics by sending taps, long presses and
 * swipes to the GameView and polling until it is idle or a done flag is set. Each test first
 * reaches its act either as a new game (newGameAtHome) or from a save built from chapter-1
 * progress, items and done flags (savedGameIn), which then taps a map tile from the constants. The
 * hero and creatures are hit at positions read from the running game, and status bar items at 330
 * + 80 × column, so taps follow the live layout. tearDown always destroys the activity, which
 * every test assigns through one of the two setups.
 */
package velvora.studios.occupation;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.hero.HeroInBattle;
import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.utils.StringsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs on a battlefield: walking, the status bar, the hand, items, balloons, puzzles and the ID
 * card, played from a new game or from a game saved with the needed progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class BattlefieldTest {

    /**
     * The centres of the map tiles, as {x, y}, that lead to the home, city and farm acts.
     */
    private static final int[] HOME_TILE = {600, 130}, CITY_TILE = {600, 360}, FARM_TILE = {250, 330};

    private ActivityController<GameActivity> game;
    private GameView view;

    @After
    public void tearDown() {
        game.pause().stop().destroy();
    }

    @Test
    public void everyGestureWalksFromItsStartWithTheCameraFollowingUntilTheMapEnds() {
        newGameAtHome();
        // A long press at the right edge walks the hero right, and the camera follows past x 1000.
        longPress(1279, 450);
        waitUntilIdle();
        int x = hero().getX();
        assertTrue(view.getBattlefieldView().getBattlefieldCamera().getX() > 1000);

        // The swipe ends right of the hero but starts 100 px left of him, and the walk goes toward
        // the start point, so he ends up further left.
        swipe(x - 100, x + 200, 450);
        waitUntilIdle();
        assertTrue(hero().isMovementDirectionLeft());
        assertTrue(hero().getX() < x);

        tap(1279, 450);
        waitUntilIdle();
        x = hero().getX();
        // He already stands at the map's end, so a second tap on the right edge leaves x
        // unchanged.
        tap(1279, 450);
        waitUntilIdle();
        assertEquals(x, hero().getX());
        // The camera stops within 20 px of the background width minus the 1280 px screen width.
        assertTrue(view.getBattlefieldView().getBattlefieldCamera().getX() >= view.getBattlefieldView().getBattlefieldBackground().getBackgroundBitmap().getWidth() - 1280 - 20);
    }

    @Test
    public void theStatusBarSelectsToolsAndItemsAndSwallowsTapsBetweenThem() {
        savedGameIn(HOME_TILE, new InventoryItemType[]{InventoryItemType.chalk});
        // Each item tap selects that item, including the switch back to the walk tool.
        tapItem(InventoryItemType.use);
        assertTrue(view.isSelectedItem(InventoryItemType.use));
        tapItem(InventoryItemType.chalk);
        assertTrue(view.isSelectedItem(InventoryItemType.chalk));
        tapItem(InventoryItemType.walk);
        assertTrue(view.isSelectedItem(InventoryItemType.walk));

        int x = hero().getX();
        // A tap at x 200 falls between the hints button at 90 and the first slot at 330; it is
        // consumed and the hero does not walk.
        tap(200, 657);
        GameHost.waitMs(500);
        assertEquals(x, hero().getX());
    }

    @Test
    public void theHandOnTheRodWalksThereAndFixesIt() {
        newGameAtHome();
        tapItem(InventoryItemType.use);
        // With the hand, the hero walks to the rod before fixing it, so after the done flag he
        // stands past virtual x 700.
        tapCreature(CreatureType.rod);
        waitFor(() -> view.wasDone(DoneType.ch1_rod_good));
        assertTrue(hero().getVirtualXOnBattefield() > 700);
    }

    @Test
    public void keysOpenJohnnysDoorAndOnTheBlackboardShowTheWrongItemIndicator() {
        savedGameIn(CITY_TILE, new InventoryItemType[]{InventoryItemType.keys}, DoneType.ch1_access_city, DoneType.ch1_access_johnny);
        tapItem(InventoryItemType.keys);
        // A wrong item only draws wrong_indicator on the canvas and starts no act.
        assertFalse(drawnBattlefield().contains("drawable/wrong_indicator"));
        tapCreature(CreatureType.city_blackboard);
        assertTrue(drawnBattlefield().contains("drawable/wrong_indicator"));
        assertFalse(view.getBattlefieldView().areActsInProgress());

        tapCreature(CreatureType.city_johnny);
        // The keys on city_johnny enter act 9 and are still in the inventory afterwards.
        waitFor(() -> view.existsBattlefieldView() && view.getBattlefieldView().getActId() == 9);
        assertTrue(view.existsItem(InventoryItemType.keys));
    }

    @Test
    public void keysOnTheHeroMakeHimSpeak() {
        savedGameIn(HOME_TILE, new InventoryItemType[]{InventoryItemType.keys});
        faceLeft();
        tapItem(InventoryItemType.keys);
        tapHero();
        waitFor(() -> balloonShowing());
        assertEquals(StringsUtils.getText("hero_use_keys_1", view), view.getBattlefieldView().getComicTextBalloonItem().getLabel());
    }

    @Test
    public void aBalloonStaysForItsFirst600MsAndATapThenAdvancesTheScript() {
        savedGameIn(HOME_TILE, new InventoryItemType[]{InventoryItemType.logbook});
        faceLeft();
        tapItem(InventoryItemType.logbook);
        tapHero();
        waitFor(() -> balloonShowing());
        // A tap right after the balloon appears is ignored, so the first line is still shown.
        tap(640, 300);
        assertEquals(StringsUtils.getText("hero_use_logbook_1", view), view.getBattlefieldView().getComicTextBalloonItem().getLabel());
        for (int line = 2; line <= 3; line++) {
            GameHost.waitMs(600);
            tap(640, 300);
            waitFor(() -> balloonShowing());
            assertEquals(StringsUtils.getText("hero_use_logbook_" + line, view), view.getBattlefieldView().getComicTextBalloonItem().getLabel());
        }
        // The done flag is set only once the last balloon has been tapped away.
        assertFalse(view.wasDone(DoneType.ch1_logbook_read));
        GameHost.waitMs(600);
        tap(640, 300);
        waitFor(() -> view.wasDone(DoneType.ch1_logbook_read));
        assertFalse(balloonShowing());
    }

    @Test
    public void theSuitcaseOpensOnCode1894() {
        savedGameIn(CITY_TILE, new InventoryItemType[]{InventoryItemType.keys}, DoneType.ch1_access_city, DoneType.ch1_access_johnny, DoneType.ch1_johnny_cabin_open);
        tapItem(InventoryItemType.keys);
        tapCreature(CreatureType.city_johnny);
        waitFor(() -> view.existsBattlefieldView() && view.getBattlefieldView().getActId() == 9);
        waitUntilIdle();
        // The hero walks right until the cabin's clickable centre is on screen (x below 1200);
        // then the hand opens it into act 11.
        tap(1000, 450);
        waitFor(() -> view.findCreature(CreatureType.johnny_cabin).getRectForClickebleArea(true).centerX() < 1200);
        tapItem(InventoryItemType.use);
        tapCreature(CreatureType.johnny_cabin);
        waitFor(() -> view.existsBattlefieldView() && view.getBattlefieldView().getActId() == 11);

        // Each tap on a dial moves it up by one, so tapping the four dials 1, 8, 9 and 4 times
        // sets 1894; the flag must stay unset until the very last tap.
        int[] taps = {1, 8, 9, 4};
        CreatureType[] dials = {CreatureType.suitcase_number1, CreatureType.suitcase_number2, CreatureType.suitcase_number3, CreatureType.suitcase_number4};
        for (int dial = 0; dial < 4; dial++) {
            for (int i = 0; i < taps[dial]; i++) {
                assertFalse(view.wasDone(DoneType.ch1_suitcase_open));
                tapCreature(dials[dial]);
            }
        }
        assertTrue(view.wasDone(DoneType.ch1_suitcase_open));
        assertTrue(view.findCreature(CreatureType.logbook).isPlayerAlive());
    }

    @Test
    public void knockingTwoThreeOneOnTheBunkerBringsPieterOut() {
        savedGameIn(FARM_TILE, new InventoryItemType[0], DoneType.ch1_access_farm);
        // A tap at the left edge walks left until the camera is below x 300, which brings the
        // bunker into view.
        tap(1, 450);
        waitFor(() -> view.getBattlefieldView().getBattlefieldCamera().getX() < 300);
        tapItem(InventoryItemType.use);
        tapCreature(CreatureType.pieter);
        waitFor(() -> balloonShowing());
        GameHost.waitMs(600);
        tap(640, 300);
        waitUntilIdle();

        // Knocks come in groups of 2, 3 and 1, with taps 300 ms apart and a further 600 ms after
        // each group, so the groups stay apart.
        int[] knocks = {2, 3, 1};
        for (int group : knocks) {
            for (int i = 0; i < group; i++) {
                tapCreature(CreatureType.pieter);
                GameHost.waitMs(300);
            }
            GameHost.waitMs(600);
        }
        waitFor(() -> view.wasDone(DoneType.ch1_pieter_head_out_of_bunker));
    }

    @Test
    public void theIdCardOpensFromTheHeroAndATapReturnsHimWhereHeStood() {
        savedGameIn(HOME_TILE, new InventoryItemType[]{InventoryItemType.ausweis});
        faceLeft();
        // The position is taken after facing left and is compared once the ID card act has been
        // left.
        int x = hero().getX(), y = hero().getY();
        tapItem(InventoryItemType.ausweis);
        tapHero();
        waitFor(() -> view.existsBattlefieldView() && view.getBattlefieldView().getActId() == 10);
        // Opening the card selects the use tool, so the exit can be tapped right away.
        assertTrue(view.isSelectedItem(InventoryItemType.use));

        tapCreature(CreatureType.ausweis_exit);
        waitFor(() -> view.existsBattlefieldView() && view.getBattlefieldView().getActId() == 5);
        waitUntilIdle();
        // Placed back by replaying steps from the corner (syncCameraToXY), so within a step.
        assertTrue(Math.abs(hero().getX() - x) <= 20 && Math.abs(hero().getY() - y) <= 20);
        assertTrue(hero().isMovementDirectionLeft());
    }

    /** A new game: the chapter 1 intro is closed and the hero has walked in at home. */
    private void newGameAtHome() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        tap(1250, 690);
        waitUntilIdle();
    }

    /** Chapter 1 saved through the game's own FileIO, continued, and the act on the map entered. */
    private void savedGameIn(int[] tile, InventoryItemType[] items, DoneType... done) {
        GameProgress progress = new GameProgress();
        // Home access is always marked done, as a new game has it once its intro is closed; the
        // given flags and items are added on top.
        progress.getDoneProgress().add(DoneType.ch1_access_home);
        for (DoneType doneType : done) {
            progress.getDoneProgress().add(doneType);
        }
        // The item set is replaced by exactly the given items; an empty array gives an empty
        // inventory.
        progress.setItems(new HashSet<>(Arrays.asList(items)));
        GameHost.save(new Gson().toJson(progress));
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        tap(tile[0], tile[1]);
        waitUntilIdle();
    }

    private HeroInBattle hero() {
        return view.getBattlefieldView().getHeroInBattle();
    }

    private boolean balloonShowing() {
        return view.getBattlefieldView().getComicTextBalloonItem().isShowing();
    }

    /**
     * Walks a little to the left. A tap hits the hero only on a pixel of his frame, and LEGACY
     * graphics keep no pixels in the mirrored frames that face right.
     */
    private void faceLeft() {
        tap(hero().getX() - 60, 450);
        waitUntilIdle();
    }

    private void tapHero() {
        tap(hero().getX() + hero().getImageProperties().getHalfWidth(), hero().getY() + hero().getImageProperties().getHeight() / 2);
    }

    private void tapCreature(CreatureType creatureType) {
        // The clickable rect is read at the moment of the tap, so the tap follows a creature that
        // has moved or scrolled.
        Rect rect = view.findCreature(creatureType).getRectForClickebleArea(true);
        tap(rect.centerX(), rect.centerY());
    }

    private void tapItem(InventoryItemType itemType) {
        // Status bar slots start at x 330 and sit 80 px apart by column, all on the row at y 657;
        // column 2 is at 490.
        tap(330 + 80 * itemType.getCol(), 657);
    }

    /** The battlefield as its draw describes it on a canvas of its own. */
    private String drawnBattlefield() {
        // A fresh Robolectric Canvas records each draw as text, so the result names each drawable
        // used, such as drawable/wrong_indicator.
        Canvas canvas = new Canvas();
        view.getBattlefieldView().draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    private void tap(int x, int y) {
        GameHost.tap(view, x, y);
        // 100 ms after each tap lets the game react before the next step.
        GameHost.waitMs(100);
    }

    private void longPress(int x, int y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the system long-press timeout makes the gesture a long press rather than a
        // tap.
        GameHost.waitMs(ViewConfiguration.getLongPressTimeout() + 100);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        GameHost.waitMs(100);
    }

    private void swipe(int fromX, int toX, int y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Down, a move to the midpoint and up come 20 ms apart, and all share the down time as
        // their gesture start.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, toX, y, 0));
        GameHost.waitMs(100);
    }

    private void waitFor(BooleanSupplier condition) {
        // The test fails if the condition never holds within GameHost's wait.
        assertTrue(GameHost.waitFor(condition));
    }

    private void waitUntilIdle() {
        waitFor(() -> GameHost.idle(view));
    }
}
