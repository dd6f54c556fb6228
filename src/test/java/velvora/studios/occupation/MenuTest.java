/*
 * Checks the ad countdown, the hints screen and the in-game menu by tapping GameView. Before each
 * test, enterFirstBattlefield starts a new game, leaves the opening and closes the chapter intro.
 * The tests share the game, view and menu set up there. Taps and waits go through GameHost so real
 * time and the main looper move together, and waitUntil turns a wait that runs out into a failed
 * assertion. After each test the no-fill setting is turned off and the activity destroyed.
 */
package velvora.studios.occupation;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import velvora.studios.occupation.ads.AdsManager;
import velvora.studios.occupation.inventory.InventoryView;
import velvora.studios.occupation.inventory.chapters.ChapterType;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.StringsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad break, the hints screen and the menu, played from chapter 1's first battlefield. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class MenuTest {

    private ActivityController<GameActivity> game;
    private GameView view;
    /**
     * Fetched once, so the tests rely on GameView keeping the same InventoryView for the whole
     * game.
     */
    private InventoryView menu;

    @Before
    public void enterFirstBattlefield() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        menu = view.getInventoryView();
        // Closes the chapter intro, after which the first battlefield opens.
        GameHost.tap(view, 1250, 690);
        waitUntil(view::existsBattlefieldView);
    }

    @After
    public void end() {
        // Turns no-fill off again after every test, whether or not the test set it.
        MobileAds.setTestNoFill(false);
        game.pause().stop().destroy();
    }

    @Test
    public void walkingPastTheStepLimitCountsDownToAnAdThatRewards() {
        AdsManager ads = game.get().getAdsManager();
        waitForPlay();
        // One step short of 150 past the maximum. RulesTest's numbers show that the step taken at
        // 149 past the maximum, reaching 150 past it, is what starts the countdown.
        ads.setAdSteps(ads.getMaximumCount() + 149);
        // A tap far to the right makes the hero walk, and walking counts steps.
        GameHost.tap(view, 900, 400);
        waitUntil(ads::shouldShowCountdown);
        // The countdown ends with the ad shown, its reward counted and no interruption left on the
        // battlefield.
        waitUntil(() -> !ads.shouldShowCountdown());
        assertEquals(1, view.getGameProgress().getRewards());
        assertFalse(view.getBattlefieldView().isExistsInterruption());
    }

    @Test
    public void adsFailingWithNoNetworkInterruptPlay() {
        // No fill and no active network make the ad fail. Instead of a reward, the test then
        // expects an interruption that stops play.
        MobileAds.setTestNoFill(true);
        shadowOf(game.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AdsManager ads = game.get().getAdsManager();
        waitForPlay();
        ads.setAdSteps(ads.getMaximumCount() + 149);
        GameHost.tap(view, 900, 400);
        waitUntil(() -> view.getBattlefieldView().isExistsInterruption());
        // Gives the interruption time to settle before checking that a walk tap no longer moves
        // the hero.
        GameHost.waitMs(1500);
        int heroX = view.getHeroVirtualX();
        GameHost.tap(view, 300, 400);
        GameHost.waitMs(500);
        assertEquals(heroX, view.getHeroVirtualX());
        assertFalse(view.getBattlefieldView().shouldShowBattleButtons());
        assertEquals(0, view.getGameProgress().getRewards());
    }

    @Test
    public void hintsShowAnswerMissionsAndTipsEachBackToTheList() {
        // Marks ch1_fred_ask_for_jumprow done before play, so the hints list holds the rows this
        // test opens.
        view.getGameProgress().getDoneProgress().add(DoneType.ch1_fred_ask_for_jumprow);
        waitForPlay();
        // The status bar's hints button, which only takes taps once waitForPlay holds.
        GameHost.tap(view, 90, 657);
        GameHost.waitMs(300);
        assertTrue(view.getHintsView().isShowing());
        for (int row : new int[] {0, 2, 3}) {
            // Rows are 60 pixels apart starting at y = 134, so rows 0, 2 and 3 are tapped at y =
            // 134, 254 and 314. Tapping (1240, 680) on each detail returns to the list, not out of
            // the hints view.
            GameHost.tap(view, 600, 134 + 60 * row);
            GameHost.tap(view, 1240, 680);
            GameHost.waitMs(300);
            assertTrue(view.getHintsView().isShowing());
        }
        // The same tap on the list itself closes the hints view.
        GameHost.tap(view, 1240, 680);
        waitUntil(() -> !view.getHintsView().isShowing());
    }

    @Test
    public void menuOpensOverThePausedBattlefieldAndCloses() {
        // Opened without waitForPlay, so the hero is still walking in. An unchanged x over 500 ms
        // shows the battlefield is paused, and after closing, the walk resumes and x grows.
        openMenu();
        assertTrue(menu.isShowing());
        int heroX = view.getHeroVirtualX();
        GameHost.waitMs(500);
        assertEquals(heroX, view.getHeroVirtualX());
        GameHost.tap(view, 1240, 680);
        GameHost.waitMs(300);
        assertFalse(menu.isShowing());
        assertTrue(view.getHeroVirtualX() > heroX);
    }

    @Test
    public void chapterScreenCancelsAndThenChangesToAnUnstartedChapter() {
        openMenu();
        // (812, 130) opens the chapter screen and (693, 490) cancels it, leaving chapter_frank
        // selected. Confirming with (693, 330) on the second visit moves the game to chapter 2,
        // closes the menu and leaves no battlefield open.
        GameHost.tap(view, 812, 130);
        GameHost.tap(view, 693, 490);
        GameHost.waitMs(300);
        assertEquals(ChapterType.chapter_frank, menu.getMenuView().getSelectedChapterType());
        GameHost.tap(view, 812, 130);
        GameHost.tap(view, 693, 330);
        waitUntil(() -> !menu.isShowing());
        assertEquals(2, view.getGameProgress().getChapter());
        assertFalse(view.existsBattlefieldView());
    }

    @Test
    public void aCompletedChapterIsRefused() {
        // Marking ch2_end_of_game done makes chapter 2 complete, so confirming it is refused: the
        // menu stays open and the chapter stays 1.
        view.getGameProgress().getDoneProgress().add(DoneType.ch2_end_of_game);
        openMenu();
        GameHost.tap(view, 812, 130);
        GameHost.tap(view, 693, 330);
        GameHost.waitMs(1000);
        assertTrue(menu.isShowing());
        assertEquals(1, view.getGameProgress().getChapter());
    }

    @Test
    public void restartTakesTwoTapsAndCancelDisarmsTheFirst() {
        view.getGameProgress().getDoneProgress().add(DoneType.ch1_fred_ask_for_jumprow);
        openMenu();
        // (548, 130) opens restart, where the first tap at (693, 410) only arms it and (693, 490)
        // disarms it. After reopening, one tap at (693, 410) again only arms it and keeps the
        // progress.
        GameHost.tap(view, 548, 130);
        GameHost.tap(view, 693, 410);
        GameHost.tap(view, 693, 490);
        GameHost.tap(view, 548, 130);
        GameHost.tap(view, 693, 410);
        GameHost.waitMs(500);
        assertTrue(menu.isShowing());
        assertTrue(view.wasDone(DoneType.ch1_fred_ask_for_jumprow));
        // The second tap on an armed restart resets to a new chapter 1 game: the added flag is
        // gone, ch1_access_home is done again, and play returns to the map.
        GameHost.tap(view, 693, 410);
        waitUntil(() -> !view.existsBattlefieldView());
        assertFalse(menu.isShowing());
        assertFalse(view.wasDone(DoneType.ch1_fred_ask_for_jumprow));
        assertTrue(view.wasDone(DoneType.ch1_access_home));
    }

    @Test
    public void aFlagChangesAndSavesTheLanguage() {
        openMenu();
        // (693, 330) opens the flags and (411, 205) picks flag_de. The choice reloads the strings,
        // sets the flag code in progress, writes the save at once and returns to the main menu.
        GameHost.tap(view, 693, 330);
        GameHost.tap(view, 411, 205);
        GameHost.waitMs(300);
        assertEquals("Sprache", StringsUtils.getText("inv_menu_flags", view));
        assertEquals("flag_de", view.getGameProgress().getFlagCode());
        assertTrue(FileIO.readFromFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY).contains("flag_de"));
        assertTrue(menu.getMenuView().isMainMenuShowing());
    }

    @Test
    public void infoScreenClosesBackToTheMenu() {
        openMenu();
        // Opens the info screen, which replaces the main menu inside the menu view.
        GameHost.tap(view, 693, 490);
        GameHost.waitMs(300);
        assertFalse(menu.getMenuView().isMainMenuShowing());
        GameHost.tap(view, 1240, 680);
        GameHost.waitMs(300);
        assertTrue(menu.isShowing());
        assertTrue(menu.getMenuView().isMainMenuShowing());
    }

    @Test
    public void rateLaunchesTheReviewWithoutTheUnavailableToast() {
        openMenu();
        GameHost.tap(view, 693, 490);
        // The rate button on the info screen. No toast at all means the review started without the
        // unavailable message.
        GameHost.tap(view, 626, 530);
        GameHost.waitMs(300);
        assertNull(ShadowToast.getLatestToast());
        assertFalse(menu.getMenuView().isMainMenuShowing());
    }

    @Test
    public void moreGamesVisitOpensTheStoreLink() {
        openMenu();
        // (693, 570) opens more games and (263, 680) visits. The visit starts an ACTION_VIEW
        // intent, read from Robolectric's record of started activities.
        GameHost.tap(view, 693, 570);
        GameHost.tap(view, 263, 680);
        GameHost.waitMs(300);
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=velvora.works.sicarios", intent.getDataString());
    }

    /** Waits until the hero has walked in and the status bar takes taps. */
    private void waitForPlay() {
        // Battle buttons shown and no act running: the ad steps and the hints button both need
        // this before the test taps.
        waitUntil(() -> view.getBattlefieldView().shouldShowBattleButtons() && !view.getBattlefieldView().areActsInProgress());
    }

    private void openMenu() {
        // (1240, 680) opens the menu from play and also serves as the close button on the screens
        // above it. The 300 ms let the menu open.
        GameHost.tap(view, 1240, 680);
        GameHost.waitMs(300);
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Fails the test when the 30-second wait runs out.
        assertTrue(GameHost.waitFor(condition));
    }
}
