/*
 * Hosts the game. onCreate builds the full-screen GameView and the sound, analytics and ads
 * managers, opens the two preference stores and registers a screen on/off receiver. The lifecycle
 * methods pass pause and resume to the view and to the battle and per-creature ambiance players.
 * Progress is saved on pause and on destroy, and all audio is released on destroy. Ambiance
 * players are created lazily by their getters and set back to null once released, so a later
 * getter call builds a new one. Back only closes an open inventory or hints view, and a successful
 * billing result refreshes the menu's billing UI.
 */
package velvora.studios.occupation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Map;

import velvora.studios.occupation.ads.AdsManager;
import velvora.studios.occupation.ads.FirebaseManager;
import velvora.studios.occupation.billing.BillingActivity;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.foes.CreatureType;
import velvora.studios.occupation.general.ScreenReceiver;
import velvora.studios.occupation.io.FileIO;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.sound.MediaAmbianceType;
import velvora.studios.occupation.sound.MediaPlayerManager;
import velvora.studios.occupation.sound.SoundManager;
import velvora.studios.occupation.utils.GameFlowUtils;

public class GameActivity extends ActivityBase implements HasContextSupport {

    /**
     * Created in onCreate; most methods here use it without a null check, so they must run only
     * after onCreate.
     */
    private GameView gameView;

    private SoundManager soundManager;

    private SharedPreferences sharedPreferencesDATA;
    private SharedPreferences sharedPreferencesBILLING;

    /**
     * Null until the first getter call, and null again after onDestroy releases it.
     */
    private MediaPlayerManager sceneAmbianceMediaPlayerManager;
    private MediaPlayerManager battleAmbianceMediaPlayerManager;
    /**
     * One player per creature type; values may be stopped players that are kept in the map.
     */
    private Map<CreatureType, MediaPlayerManager> extraAmbianceMediaPlayerManager;

    private FirebaseManager firebaseManager;

    private AdsManager adsManager;



    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        DeveloperUtils.log("ON CREATE");

        super.onCreate(savedInstanceState);

        // The hardware volume keys then change the music stream while this activity is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC); // Gebruiker MUSIC wil horen

        AndroidConfiguration.hideSystemUI(getWindow());

        Point screenDimensions = GameFlowUtils.getRealDimensions(this);

        gameView = new GameView(this, screenDimensions);

        soundManager = new SoundManager(gameView);

        // The three players start as null so that their getters create them on first use.
        sceneAmbianceMediaPlayerManager = null;

        battleAmbianceMediaPlayerManager = null;

        extraAmbianceMediaPlayerManager = null;

        firebaseManager = new FirebaseManager();
        // Set up Firebase
        firebaseManager.setup(getBaseContext());

        // Called only after super.onCreate, so the no-title request made in ActivityBase comes
        // first.
        this.setContentView(gameView);

        // Both preference stores are opened from the view's context before the opening view is
        // created and before the ads setup runs.
        sharedPreferencesDATA = FileIO.initSharedPreferencesDATA(gameView.getContext());

        sharedPreferencesBILLING = FileIO.initSharedPreferencesBILLING(gameView.getContext());

        gameView.createOpeningView();

        adsManager = new AdsManager(gameView);

        adsManager.setup();

        registerScreenOnOffReceiver();
    }

    public SharedPreferences getSharedPreferencesDATA() {
        return sharedPreferencesDATA;
    }

    public SharedPreferences getSharedPreferencesBILLING() {
        return sharedPreferencesBILLING;
    }

    // Override Back Button
    @Override
    public void onBackPressed() {

        // The inventory is checked before the hints view, so only one of them closes per press.
        // super.onBackPressed is never called, so in every other case Back does nothing.
        if((gameView != null && gameView.getInventoryView() != null && gameView.getInventoryView().isShowing())) {

            gameView.getInventoryView().closeInventoryView();

            return;
        }
        else if(gameView != null && gameView.getHintsView() != null && gameView.getHintsView().isShowing()) { // Override Back Button: DISMISS HintsView

            gameView.getHintsView().hasClosedView(-1, -1, true);

            return;
        }
    }

    // Filter and Receiver to check if screen is on / off / ...
    private void registerScreenOnOffReceiver() {
        // Screen on/off broadcasts reach only receivers registered at run time, so the receiver is
        // registered in code here.
        final IntentFilter theFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        theFilter.addAction(Intent.ACTION_SCREEN_OFF);
        BroadcastReceiver screenOnOffReceiver = new ScreenReceiver();
        registerReceiver(screenOnOffReceiver, theFilter);
    }

    // ********************* LIFECYCLE **********************

    @Override
    protected void onPause() {

        DeveloperUtils.log("ON PAUSE");

        // Saving depends on ScreenReceiver.wasScreenOn and on progress existing, and it happens
        // before super.onPause and before the view is paused.
        if(ScreenReceiver.wasScreenOn) {//Only save when was on before AND when there's sth to save

            if (gameView.getGameProgress() != null) {
                GameProgressLoader.saveGame(gameView);
            }
        }

        super.onPause();

        gameView.pause();

        if(battleAmbianceMediaPlayerManager != null)
            battleAmbianceMediaPlayerManager.pause();

        // Null entries in the creature map are skipped; the same loop shape is used again in
        // onResume.
        if(extraAmbianceMediaPlayerManager != null)
            for(MediaPlayerManager aExtraAmbianceMediaPlayerManager : extraAmbianceMediaPlayerManager.values()) {
                if(aExtraAmbianceMediaPlayerManager != null)
                    aExtraAmbianceMediaPlayerManager.pause();
            }
    }

    @Override
    protected void onResume() {

        DeveloperUtils.log("ON RESUME");

        super.onResume();

        gameView.resume();

        if(battleAmbianceMediaPlayerManager != null)
            battleAmbianceMediaPlayerManager.resume();

        if(extraAmbianceMediaPlayerManager != null)
            for(MediaPlayerManager aExtraAmbianceMediaPlayerManager : extraAmbianceMediaPlayerManager.values()) {
                if(aExtraAmbianceMediaPlayerManager != null)
                    aExtraAmbianceMediaPlayerManager.resume();
            }
    }

    /**
     * Registered in a field initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires. Only RESULT_OK triggers a billing UI refresh; a
     * cancel changes nothing.
     */
    private final ActivityResultLauncher<Intent> billingActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if(result.getResultCode() == Activity.RESULT_OK) {
                    gameView.getInventoryView().getMenuView().updateBillingUI();
                }
            });

    public void startBillingActivity() {

        Intent i = new Intent(gameView.getActivity(), BillingActivity.class);
        // The current language code travels as the LANGUAGE extra.
        i.putExtra("LANGUAGE", getResources().getConfiguration().locale.getLanguage());

        billingActivityResultLauncher.launch(i);
    }

    // EXIT Code: Release + Destroy + Save
    @Override
    protected void onDestroy() {

        DeveloperUtils.log("ON DESTROY");

        super.onDestroy();

        // Teardown order: scene sounds are cleaned, the sound manager is destroyed, the scene and
        // battle players are released and nulled, the creature players are released, then progress
        // is saved. The 1000 ms wait at the end blocks the calling thread.
        if(gameView.getSceneView() != null)
            gameView.getSceneView().getLoadedSoundItems().cleanupSounds();

        soundManager.destroy();

        soundManager = null;

        if(sceneAmbianceMediaPlayerManager != null) {
            sceneAmbianceMediaPlayerManager.release();

            sceneAmbianceMediaPlayerManager = null;
        }

        if(battleAmbianceMediaPlayerManager != null) {
            battleAmbianceMediaPlayerManager.release();

            battleAmbianceMediaPlayerManager = null;
        }

        destoryAllExtraAmbianceSounds();

        // Unlike onPause, this save does not depend on the screen flag.
        if(gameView.getGameProgress() != null)
            GameProgressLoader.saveGame(gameView);

        // Give the save time to finish
        GameFlowUtils.pause(1000);
    }

    // EXTRA
    public void destoryExtraAmbianceSoundForCreature(final CreatureType creatureType, final boolean removeKeyValuePair) {

        // The map is reached through the view's activity accessor. A key mapped to null does
        // nothing, and a missing key only logs a warning. With removeKeyValuePair false, the
        // stopped player stays in the map, so the getter for that creature returns it again.
        if (gameView.getActivity().getExtraAmbianceMediaPlayerManager().containsKey(creatureType)) {

            MediaPlayerManager mediaPlayerManager = gameView.getActivity().getExtraAmbianceMediaPlayerManager().get(creatureType);

            if(mediaPlayerManager != null) {

                mediaPlayerManager.stopPlayingCurrent();

                if (removeKeyValuePair) {
                    gameView.getActivity().getExtraAmbianceMediaPlayerManager().remove(creatureType);
                }
            }
        }
        else {

            Log.w(null, "Kan geen ambiance in de ExtraAmbianceMediaPlayerManage vinden voor creature " + creatureType);
        }
    }

    public void destoryAllExtraAmbianceSounds() {

        if(extraAmbianceMediaPlayerManager != null) {

            // Each player is stopped and then released. The map is then cleared and nulled, and a
            // later getter call builds a fresh empty one.
            for(CreatureType creatureType : extraAmbianceMediaPlayerManager.keySet()) {

                MediaPlayerManager mediaPlayerManager = extraAmbianceMediaPlayerManager.get(creatureType);

                if(mediaPlayerManager != null) {

                    mediaPlayerManager.stopPlayingCurrent();

                    mediaPlayerManager.release();
                }
            }
            // for when it's restarted again...
            extraAmbianceMediaPlayerManager.clear();

            extraAmbianceMediaPlayerManager = null;

            DeveloperUtils.log("extraAmbianceMediaPlayerManager Ambiance sounds destroyed!");
        }
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public MediaPlayerManager getSceneAmbianceMediaPlayerManager() {

        // Lazily created with the scene type; after onDestroy nulls it, a later call builds a new
        // player.
        if (sceneAmbianceMediaPlayerManager == null)
            sceneAmbianceMediaPlayerManager = new MediaPlayerManager(MediaAmbianceType.scene, this);

        return sceneAmbianceMediaPlayerManager;
    }

    public MediaPlayerManager getBattleAmbianceMediaPlayerManager() {

        if (battleAmbianceMediaPlayerManager == null)
            battleAmbianceMediaPlayerManager = new MediaPlayerManager(MediaAmbianceType.battle, this);

        return battleAmbianceMediaPlayerManager;
    }

    public Map<CreatureType, MediaPlayerManager> getExtraAmbianceMediaPlayerManager() {

        // Lazily created, so callers always receive a map, never null.
        if (extraAmbianceMediaPlayerManager == null)
            extraAmbianceMediaPlayerManager = new HashMap<>();

        return extraAmbianceMediaPlayerManager;
    }

    public MediaPlayerManager getExtraAmbianceMediaPlayerManager(CreatureType creatureType) {

        // A stored key returns its value even if that value is null. Otherwise an extra-type
        // player is created and stored, so a first call for a creature type creates one and a
        // second call returns the same instance.
        if(getExtraAmbianceMediaPlayerManager().containsKey(creatureType))
            return getExtraAmbianceMediaPlayerManager().get(creatureType);

        MediaPlayerManager mediaPlayerManager = new MediaPlayerManager(MediaAmbianceType.extra, this);

        getExtraAmbianceMediaPlayerManager().put(creatureType, mediaPlayerManager);

        return mediaPlayerManager;
    }

    @Override
    public boolean existsBattlefield() {

        // Delegates to the view, which reports whether a battlefield view exists.
        return gameView.existsBattlefieldView();
    }

    public FirebaseManager getFirebaseManager() {
        return firebaseManager;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    public GameView getGameView() {
        return gameView;
    }
}
