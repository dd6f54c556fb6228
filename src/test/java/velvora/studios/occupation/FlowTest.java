/*
 * Drives GameActivity the way a player would, by tapping screen coordinates and letting real time
 * pass, and checks where each screen leads and what gets stored. A test either starts from an
 * empty store or first writes a GameProgress as Gson JSON through save. It then calls open, which
 * starts the activity and leaves the opening screen. open sets the fields game and view, and a
 * test that restarts the activity sets them again. stop destroys whichever controller is current
 * after each test.
 */
package velvora.studios.occupation;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import velvora.studios.occupation.inventory.InventoryItemType;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.GameProgress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The game's flow between its screens: opening, chapter intro, scene map, acts, death and the end
 * of a chapter. Coordinates are where the placeholder art of those screens lies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class FlowTest {

    /**
     * Holds the controller of the current activity. A test that destroys it mid-test must call
     * open again, because stop destroys game once more when the test ends.
     */
    private ActivityController<GameActivity> game;
    private GameView view;

    @After
    public void stop() {
        // Every test calls open, so game is never null here. Ending the lifecycle stops the
        // activity before the next test builds a new one.
        game.pause().stop().destroy();
    }

    @Test
    public void aNewGameOpensTheIntroAndTheGameItSavedContinuesOnTheMap() {
        open();
        // On a new game the intro covers the map, so a tap where act 5 lies on the map opens no
        // battlefield within half a second.
        tap(630, 130);
        GameHost.waitMs(500);
        assertFalse(view.existsBattlefieldView());

        // Quitting stores the game. The second start loads that save and shows the map, where the
        // same tap now enters act 5.
        game.pause().stop().destroy();
        open();
        tap(630, 130);
        GameHost.waitFor(view::existsBattlefieldView);
        assertEquals(5, view.getBattlefieldView().getActId());
    }

    @Test
    public void aCorruptSaveGivesItsToastAndANewGame() {
        // Stored before the game starts, so loading this non-JSON text fails while the game starts
        // up.
        GameHost.save("corrupt");
        open();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Load error"));
        // The fallback is a new game with ch1_access_home done, and the stored save is emptied.
        assertTrue(view.wasDone(DoneType.ch1_access_home));
        assertEquals("", saved());
    }

    @Test
    public void theIntroCloseButtonLeadsToTheFirstAct() {
        open();
        tap(1250, 690);
        GameHost.waitFor(view::existsBattlefieldView);
        assertEquals(5, view.getBattlefieldView().getActId());
    }

    @Test
    public void anOpenActOnTheMapIsEnteredAndADimOneIgnoresTheTap() {
        // With only ch1_access_home done, the act at (630, 364) stays dim and its tap opens
        // nothing, while (630, 130) enters act 5.
        save(progress(1, DoneType.ch1_access_home));
        open();
        tap(630, 364);
        GameHost.waitMs(500);
        assertFalse(view.existsBattlefieldView());

        tap(630, 130);
        GameHost.waitFor(view::existsBattlefieldView);
        assertEquals(5, view.getBattlefieldView().getActId());
    }

    @Test
    public void anExitLeadsBackToTheMapAndSavesTheGame() {
        save(progress(1, DoneType.ch1_access_home, DoneType.ch1_access_city));
        open();
        tap(630, 130);
        // Waits until the hero has walked in and no script runs, so the exit at (55, 330) is
        // tapped on a battlefield that stands still.
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(55, 330);
        GameHost.waitFor(() -> !view.existsBattlefieldView());
        assertFalse(view.existsBattlefieldView());
        // Reads the save back from the store, not from the view, to show that leaving through the
        // exit wrote ch1_exit_home there.
        assertTrue(new Gson().fromJson(saved(), GameProgress.class).getDoneProgress().wasDone(DoneType.ch1_exit_home));
    }

    @Test
    public void theHeroShotAtTheTankcrewRetriesFromTheMap() {
        // The checkpoint flags let the map offer the tankcrew acts directly. The taps that follow
        // lead the hero into act 25 until the interruption for a dead hero shows.
        save(progress(2, DoneType.ch2_access_front, DoneType.ch2_access_tankcrew, DoneType.ch2_front_checkpoint_reached,
                DoneType.ch2_sherman_destroyed, DoneType.ch2_thomas_dead, DoneType.ch2_tankcrew_checkpoint_reached));
        open();
        tap(976, 495);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(1270, 400);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(1065, 455);
        GameHost.waitFor(() -> GameHost.idle(view) && view.getBattlefieldView().getActId() == 25);
        tap(1270, 470);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(1270, 470);
        GameHost.waitFor(() -> view.getBattlefieldView().isInterruptionYoureDead());
        assertTrue(view.getBattlefieldView().isInterruptionYoureDead());

        // Closing the death screen returns to chapter 2's map with the tankcrew checkpoint kept,
        // so the act can be retried. The next tap at the same spot opens the inventory view.
        tap(1250, 690);
        GameHost.waitFor(() -> !view.existsBattlefieldView());
        assertEquals(2, view.getGameProgress().getChapter());
        assertTrue(view.wasDone(DoneType.ch2_tankcrew_checkpoint_reached));
        tap(1250, 690);
        GameHost.waitMs(300);
        assertTrue(view.getInventoryView().isShowing());
    }

    @Test
    public void jumprow2ForMerelEndsChapter2AndTheGameReopensOnItsEnd() {
        // These flags set up chapter 2's end act with Merel wanting jumprow2 and jumprow2 found.
        // The item itself is also added to the saved items.
        GameProgress progress = progress(2, DoneType.ch2_access_end, DoneType.ch2_end_checkpoint_reached,
                DoneType.ch2_greet_frank, DoneType.ch2_merel_wants_jumprow2, DoneType.ch2_jumprow2_found);
        progress.getItems().add(InventoryItemType.jumprow2);
        save(progress);
        open();
        tap(630, 540);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(100, 400);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(100, 400);
        GameHost.waitFor(() -> GameHost.idle(view));
        tap(970, 657);
        tap(288, 240);
        // The condition taps (640, 550) on every poll, that is every 100 ms, so any dialog in the
        // way is clicked through until the end-of-game interruption shows.
        GameHost.waitFor(() -> {
            tap(640, 550);
            return view.getBattlefieldView().isInterruptionEndOfGameOver();
        });
        assertTrue(view.wasDone(DoneType.ch2_end_of_game));
        // Once the game is over, a walk tap leaves the hero's x unchanged.
        int heroX = view.getHeroVirtualX();
        tap(200, 450);
        GameHost.waitMs(500);
        assertEquals(heroX, view.getHeroVirtualX());

        // After a restart the save with ch2_end_of_game goes straight to act 28 and its
        // end-of-game interruption, with no tap on the map.
        game.pause().stop().destroy();
        open();
        GameHost.waitFor(view::existsBattlefieldView);
        assertEquals(28, view.getBattlefieldView().getActId());
        GameHost.waitFor(() -> view.getBattlefieldView().isInterruptionEndOfGameOver());
        assertTrue(view.getBattlefieldView().isInterruptionEndOfGameOver());
    }

    /**
     * Always builds a fresh activity through the opening screen and rebinds view, so view never
     * points at a destroyed activity's GameView.
     */
    private void open() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
    }

    private void tap(int x, int y) {
        GameHost.tap(view, x, y);
    }

    /**
     * Sets only the chapter and the given done flags. Every other field keeps its GameProgress
     * default.
     */
    private static GameProgress progress(int chapter, DoneType... done) {
        GameProgress progress = new GameProgress();
        progress.setChapter(chapter);
        for (DoneType doneType : done) {
            progress.getDoneProgress().add(doneType);
        }
        return progress;
    }

    /**
     * Must run before open, because the game reads its save while it starts.
     */
    private static void save(GameProgress progress) {
        GameHost.save(new Gson().toJson(progress));
    }

    /**
     * Returns the raw JSON the game stored. An empty string means the save was cleared.
     */
    private String saved() {
        return FileIO.readFromFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY);
    }
}
