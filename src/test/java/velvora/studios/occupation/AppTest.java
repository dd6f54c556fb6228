/*
 * Robolectric tests of app-level behaviour of the game activity, driven by taps at fixed points
 * and by lifecycle calls on its ActivityController. Progress is written to or read from the game's
 * DATA shared preferences through FileIO, so a test can start mid-game or check what a pause or
 * quit stored. The billing test builds BillingActivity from the intent the game started and sets
 * its purchase answers through BillingClient's test hooks; the sound tests inspect Robolectric's
 * SoundPool and MediaPlayer shadows. tearDown destroys the activity only if it is still alive, and
 * it resets the billing hooks and the static screen flag, since both outlive a single test.
 */
package velvora.studios.occupation;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;


import velvora.studios.occupation.battlefield.BattlefieldPropertiesType;
import velvora.studios.occupation.billing.BillingActivity;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.ScreenReceiver;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.progress.GameProgress;
import velvora.studios.occupation.sound.MediaPlayerManager;
import velvora.studios.occupation.utils.StringsUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** App-level jobs: buying, pause / resume / quit, the Back button and sound. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameHost.DISPLAY, shadows = GameHost.Screen.class)
public class AppTest {

    /**
     * The product id registered as the billing test product and written into each purchase's JSON.
     */
    private static final String SKU = "bravepeoplefullverion";

    private ActivityController<GameActivity> game;
    /**
     * Set together with game, either by continueSaved or at the start of a test.
     */
    private GameView view;

    @After
    public void tearDown() {
        // noSaveOnPauseAfterTheScreenWentOffButQuitSaves destroys the activity itself, so the
        // activity is only destroyed here if it is still alive.
        if (!game.get().isDestroyed()) {
            game.pause().stop().destroy();
        }
        BillingClient.clearTest();
        // The screen-off broadcast leaves this static flag false; setting it back lets later tests
        // save on pause again.
        ScreenReceiver.wasScreenOn = true;
    }

    @Test
    public void buyOpensBillingWhoseCancelledPendingAndForgedPurchasesLeaveTheGameUnpaid() throws Exception {
        continueSaved(1, DoneType.ch1_access_home);
        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(300);
        // The buy entry of the open menu starts BillingActivity, which Robolectric records as the
        // next started activity instead of launching it.
        GameHost.tap(view, 692, 410);
        GameHost.waitMs(100);
        Intent intent = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), intent.getComponent().getClassName());

        // The product is registered before setup(), so the billing activity finds it when it
        // starts.
        BillingClient.addTestProduct(SKU, "2,99");
        ActivityController<BillingActivity> billing = Robolectric.buildActivity(BillingActivity.class, intent).setup();
        GameHost.waitMs(100);
        // One purchase JSON serves both purchase cases; only the state and the signature differ.
        String json = "{\"productId\":\"" + SKU + "\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"t\",\"acknowledged\":false}";
        // A null answer plays the cancelled case; each buy compares the toast with the game's own
        // string for that case.
        buy(billing, null, "inv_menu_purchase_item_cancelled");
        buy(billing, new Purchase(Purchase.PurchaseState.PENDING, json, ""), "inv_menu_purchase_pending");
        // A purchased state with a signature that the billing activity answers with the invalid
        // toast.
        buy(billing, new Purchase(Purchase.PurchaseState.PURCHASED, json, "c2lnbmF0dXJl"), "inv_menu_purchase_invalid");
        // None of the three answers stored a purchase in the billing preferences.
        assertFalse(FileIO.wasGamePurchase(billing.get().getSharedPreferencesBILLING()));

        // The close button finishes the billing screen; its result code is then passed to the game
        // by hand through receiveResult.
        GameHost.tap(GameHost.contentView(billing.get()), 1240, 680);
        assertTrue(billing.get().isFinishing());
        shadowOf(game.get()).receiveResult(intent, shadowOf(billing.get()).getResultCode(), null);
        billing.pause().stop().destroy();
        assertFalse(view.getInventoryView().getMenuView().wasGamePurchased());
    }

    @Test
    public void pauseSavesTheGameAndResumePlaysOn() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        // Nothing is stored before the first pause.
        assertEquals("", savedJson());

        game.pause();
        // The pause wrote the new game as JSON: chapter 1 with home access done.
        GameProgress saved = new Gson().fromJson(savedJson(), GameProgress.class);
        assertEquals(1, saved.getChapter());
        assertTrue(saved.getDoneProgress().wasDone(DoneType.ch1_access_home));

        // After resume, the intro's close tap still leads to a battlefield.
        game.resume();
        GameHost.tap(view, 1250, 690);
        assertTrue(GameHost.waitFor(() -> view.getBattlefieldView() != null));
    }

    @Test
    public void noSaveOnPauseAfterTheScreenWentOffButQuitSaves() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        // The broadcast is queued on the main looper; idling the looper lets ScreenReceiver note
        // that the screen is off before the pause.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        game.pause();
        assertEquals("", savedJson());
        // Stop and destroy still save, so a quit keeps chapter 1 even after a pause that skipped
        // saving.
        game.stop().destroy();
        assertEquals(1, new Gson().fromJson(savedJson(), GameProgress.class).getChapter());
    }

    @Test
    public void backClosesTheMenuThenTheHintsAndOtherwiseDoesNothing() {
        game = GameHost.leaveOpening();
        view = GameHost.gameView(game);
        GameHost.tap(view, 1250, 690);
        // The intro script is waited out, so Back is tried on a plain battlefield, where it must
        // not finish the activity.
        assertTrue(GameHost.waitFor(() -> view.existsBattlefieldView() && !view.getBattlefieldView().isScriptInProgress()));
        back();
        assertFalse(game.get().isFinishing());

        GameHost.tap(view, 1250, 690);
        GameHost.waitMs(300);
        assertTrue(view.getInventoryView().isShowing());
        back();
        assertFalse(view.getInventoryView().isShowing());

        // The hints button at the left of the status bar; after Back their closing is polled
        // rather than checked at once.
        GameHost.tap(view, 90, 657);
        GameHost.waitMs(500);
        assertTrue(view.getHintsView().isShowing());
        back();
        assertTrue(GameHost.waitFor(() -> !view.getHintsView().isShowing()));
        assertFalse(game.get().isFinishing());
    }

    @Test
    public void walkingPlaysStepsAndGoingThroughADoorPlaysItsSound() {
        // Chapter 2 with medic access: the map tile, status bar column 1, then the medic door that
        // leads to the wc act.
        continueSaved(2, DoneType.ch2_access_medic);
        GameHost.tap(view, 630, 130);
        GameHost.waitMs(3500);
        GameHost.tap(view, 410, 657);
        GameHost.waitMs(300);
        GameHost.tap(view, 858, 270);
        // The door sounds after the wc is loaded, so the script is waited out.
        assertTrue(GameHost.waitFor(() -> view.isAct(BattlefieldPropertiesType.battlefield22_wc) && GameHost.idle(view)));

        // Only sounds the game loaded are marked loaded, and only then does wasResourcePlayed
        // report their plays.
        ShadowSoundPool sounds = loadAll(R.raw.general_step_wood1, R.raw.general_step_wood2, R.raw.general_step_wood3, R.raw.general_step_wood4, R.raw.door_close1);
        // Any one of the four wood step sounds counts as a step.
        assertTrue(sounds.wasResourcePlayed(R.raw.general_step_wood1) || sounds.wasResourcePlayed(R.raw.general_step_wood2)
                || sounds.wasResourcePlayed(R.raw.general_step_wood3) || sounds.wasResourcePlayed(R.raw.general_step_wood4));
        assertTrue(sounds.wasResourcePlayed(R.raw.door_close1));
    }

    @Test
    public void theShermanAmbianceStartsWithItsDriveAndStopsWhenItArrives() {
        // A sound long enough to last the whole drive.
        MediaPlayerManager ambiance = shermanStartsDriving(60000);
        // On arrival the player is released and its entry leaves the game's extra ambiance map;
        // both are checked.
        assertTrue(ambiance.isMediaPlayerPlaying());
        assertTrue(GameHost.waitFor(() -> !ambiance.existMediaPlayer()));
        assertNull(game.get().getExtraAmbianceMediaPlayerManager().get(CreatureType.front_sherman));
    }

    @Test
    public void resumePlaysOnThePausedAmbianceButNotOneThatHadEnded() {
        // A play-once sound that ends before the drive does.
        MediaPlayerManager ambiance = shermanStartsDriving(3000);
        // A pause stops the ambiance and a resume restarts it while it still has time left.
        game.pause();
        assertFalse(ambiance.isMediaPlayerPlaying());
        game.resume();
        assertTrue(ambiance.isMediaPlayerPlaying());

        // At 3000 ms the sound ends during the drive; the player still exists, and a pause and
        // resume must not start it again.
        assertTrue(GameHost.waitFor(() -> !ambiance.isMediaPlayerPlaying()));
        assertTrue(ambiance.existMediaPlayer());
        game.pause();
        game.resume();
        assertFalse(ambiance.isMediaPlayerPlaying());

        // A fade-out that outlasts the sound still ends.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ambiance.startPlaying();
        ambiance.stopPlayingCurrent();
        assertTrue(GameHost.waitFor(() -> !ambiance.isFadingOut()));
    }

    /** Continues chapter 2 at the front, where the Sherman starts its drive; its ambiance lasts soundMs. */
    private MediaPlayerManager shermanStartsDriving(int soundMs) {
        // The progress reaches the front checkpoint with the character introduced, so the front
        // tile leads into the Sherman scene.
        continueSaved(2, DoneType.ch2_access_front, DoneType.ch2_front_checkpoint_reached, DoneType.ch2_thomas_introduced);
        // Every media player prepared from here on reports soundMs as its duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(soundMs, 0));
        GameHost.tap(view, 975, 130);
        assertTrue(GameHost.waitFor(() -> view.wasDone(DoneType.ch2_crew_run_from_sherman)));
        GameHost.waitMs(300);
        GameHost.tap(view, 1100, 400);
        assertTrue(GameHost.waitFor(() -> view.wasDone(DoneType.ch2_fred_sees_sherman)));
        // No ambiance exists yet; it appears only after the tap at (600, 500) that follows.
        assertNull(game.get().getExtraAmbianceMediaPlayerManager().get(CreatureType.front_sherman));
        GameHost.waitMs(1500);
        GameHost.tap(view, 600, 500);

        // The entry is polled because it appears some time after the tap.
        assertTrue(GameHost.waitFor(() -> game.get().getExtraAmbianceMediaPlayerManager().get(CreatureType.front_sherman) != null));
        return game.get().getExtraAmbianceMediaPlayerManager().get(CreatureType.front_sherman);
    }

    /** Starts the game on a saved game of the given chapter and progress, and continues it. */
    private void continueSaved(int chapter, DoneType... done) {
        // The save is written into the running activity's preferences before the continue tap at
        // (1250, 690), so that tap loads it.
        game = GameHost.start();
        view = GameHost.gameView(game);
        GameProgress saved = new GameProgress();
        saved.setChapter(chapter);
        for (DoneType doneType : done) {
            saved.getDoneProgress().add(doneType);
        }
        FileIO.writeToFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY, new Gson().toJson(saved));
        GameHost.waitMs(500);
        GameHost.tap(view, 1250, 690);
        // 2500 ms lets the saved act be entered before callers tap on it.
        GameHost.waitMs(2500);
    }

    private String savedJson() {
        // The same preferences and key the game writes on pause and quit, so tests see exactly
        // what it stored.
        return FileIO.readFromFile(game.get().getSharedPreferencesDATA(), FileIO.JSON_DATA_KEY);
    }

    /** Taps the billing screen's Buy button with the stand-in answering the given purchase. */
    private static void buy(ActivityController<BillingActivity> billing, Purchase answer, String toast) {
        BillingClient.setTestFlowPurchase(answer);
        // The buy button at (860, 680) on the billing screen's content view; 100 ms lets the toast
        // appear.
        GameHost.tap(GameHost.contentView(billing.get()), 860, 680);
        GameHost.waitMs(100);
        // The expected text comes from the game's string resources, so the check holds whatever
        // the resource language.
        assertEquals(StringsUtils.getText(toast, billing.get().getResources()), ShadowToast.getTextOfLatestToast());
    }

    /** The Back key, pressed and released. */
    private void back() {
        // Down then up, as a real key press gives; 100 ms then lets the game react.
        game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        GameHost.waitMs(100);
    }

    /** Android finishes loading the given sounds; the pool then plays those the game asked for. */
    private ShadowSoundPool loadAll(int... rawIds) {
        ShadowSoundPool sounds = shadowOf(game.get().getSoundManager().getSoundPool());
        for (int rawId : rawIds) {
            // Each id is notified on its own, so an id the pool never loaded does not stop the
            // others.
            try {
                sounds.notifyResourceLoaded(rawId, true);
            } catch (IllegalArgumentException neverAskedFor) {
                // the game never loaded it
            }
        }
        return sounds;
    }
}
