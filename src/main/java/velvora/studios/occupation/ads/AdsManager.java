/*
 * Decides when full-screen ads load and show for players who have not bought the game. Each
 * increaseHeroSteps() call adds a step, and when the count reaches getMaximumCount() both a
 * rewarded and an interstitial ad are requested. Once the count runs
 * SHOW_AD_AFTER_HERO_STEPS_COUNT steps further, the countdown flag is raised and a timer calls
 * showAd() after SHOW_COUNT_DOWN_IN_SECS seconds. showAd() prefers the rewarded ad, and reset(),
 * reached from show callbacks, failures or a missing ad, clears the flags so the cycle can start
 * again. The fields are touched from the UI thread, the timer thread and the SDK callbacks.
 */
package velvora.studios.occupation.ads;

import android.graphics.Canvas;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Timer;
import java.util.TimerTask;

import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.GameView;
import velvora.studios.occupation.battlefield.BattlefieldGameInterruptionType;
import velvora.studios.occupation.development.DeveloperUtils;
import velvora.studios.occupation.io.GameProgressLoader;
import velvora.studios.occupation.progress.DoneType;
import velvora.studios.occupation.utils.NetworkUtils;

public class AdsManager {

    /**
     * Steps counted past getMaximumCount() before the countdown can start; the ads requested at
     * the threshold load during these steps.
     */
    private static final int SHOW_AD_AFTER_HERO_STEPS_COUNT = 150;
    /**
     * Delay of the countdown timer in increaseHeroSteps() and the starting number of
     * AdIndicatorThing's countdown.
     */
    public static final int SHOW_COUNT_DOWN_IN_SECS = 4;
    private final String defaultCountry;
    private final GameView gameView;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    /**
     * Load failures of either ad kind since the last reset(); showAd() reads it together with
     * network availability.
     */
    private int adLoadingErrors;
    /**
     * Set by the timer task so increaseHeroSteps() stops counting while an ad is shown; cleared by
     * reset().
     */
    private boolean shouldPauseIncreasingHeroSteps;
    /**
     * Keeps increaseHeroSteps() from requesting ads again until reset() clears it.
     */
    private boolean hasLoadedAd;
    private AdIndicatorThing adIndicatorThing;
    private int adSteps;
    private Timer timer;
    /**
     * Raised when the countdown timer is scheduled and exposed through shouldShowCountdown();
     * reset() lowers it.
     */
    private boolean shouldShowCountdown;
    /**
     * Which ad kind showAd() chose last; getMaxCountDependingOnLastShowedAdType() reads it to pick
     * the next threshold.
     */
    private AdType adTypeLastShowed;

    public AdsManager(final GameView gameView) {
        this.gameView = gameView;
        this.adLoadingErrors = 0;
        this.adIndicatorThing = null;
        this.adTypeLastShowed = AdType.none;
        this.adSteps = 0;
        this.shouldPauseIncreasingHeroSteps = false;
        this.hasLoadedAd = false;
        this.shouldShowCountdown = false;
        // The country is read once here, so isCountryRussia() compares against this stored value
        // for the manager's whole life.
        this.defaultCountry = AndroidConfiguration.getDefaultCountry(gameView);
    }

    /**
     * Initializes the Mobile Ads SDK only for players without a purchase; the completion listener
     * does nothing.
     */
    public void setup() {
        // Initialize the Mobile Ads SDK.
        if (!gameView.getInventoryView().getMenuView().wasGamePurchased()) {
            MobileAds.initialize(gameView.getActivity(), initializationStatus -> {});
        }
    }

    /**
     * Requests one rewarded and one interstitial ad on the UI thread, sharing one AdRequest. Each
     * success stores the ad in its field with full-screen callbacks attached. Each failure nulls
     * the field and adds to adLoadingErrors, so one call where both loads fail brings the count to
     * 2.
     */
    public void loadAd() {
        if (!gameView.getInventoryView().getMenuView().wasGamePurchased()) {
            gameView.getActivity().runOnUiThread(() -> {
                DeveloperUtils.log("Loading Ad for later.");
                // Marked before either load finishes, so a failed load still counts as loaded
                // until reset().
                hasLoadedAd = true;

                AdRequest adRequest = new AdRequest.Builder().build();

                RewardedAd.load(gameView.getActivity().getApplicationContext(),
                        "ca-app-pub-0000000000000000/0000000000",
                        adRequest, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                DeveloperUtils.log("Error rewarded ad: " + loadAdError);
                                adLoadingErrors++;
                                mRewardedAd = null;
                            }

                            @Override
                            public void onAdLoaded(RewardedAd rewardedAd) {
                                mRewardedAd = rewardedAd;
                                DeveloperUtils.log("Rewarded Ad was loaded.");

                                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        // Called when a click is recorded for an ad.
                                        DeveloperUtils.log("Rewarded Ad was clicked.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        // Set the ad reference to null so you don't show the ad a second time.
                                        DeveloperUtils.log("Rewarded Ad dismissed fullscreen content.");
                                        mRewardedAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        DeveloperUtils.log("Rewarded Ad failed to show fullscreen content.");
                                        // A failed show clears the flags through reset(), so
                                        // counting resumes and ads are requested again at the next
                                        // threshold.
                                        reset();
                                        mRewardedAd = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        // Called when an impression is recorded for an ad.
                                        DeveloperUtils.log("Rewarded Ad recorded an impression.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        DeveloperUtils.log("Rewarded Ad showed fullscreen content.");
                                        // With the field cleared, isRewardedAdReady() stays false
                                        // until a later loadAd() succeeds.
                                        reset();
                                        mRewardedAd = null;
                                    }
                                });
                            }
                        });

                InterstitialAd.load(gameView.getActivity().getApplicationContext(),
                        "ca-app-pub-0000000000000000/1111111111",
                        adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The mInterstitialAd reference will be null until
                                // an ad is loaded.
                                mInterstitialAd = interstitialAd;
                                DeveloperUtils.log("Interstitial Ad Loaded");

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        DeveloperUtils.log("The Interstitial ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when fullscreen content failed to show.
                                        DeveloperUtils.log("The Interstitial ad failed to show.");
                                        // The interstitial field is kept on a failed show, so the
                                        // same ad can still be chosen by a later showAd().
                                        reset();
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        // Make sure to set your reference to null so you don't
                                        // show it a second time.
                                        DeveloperUtils.log("The Interstitial ad was shown.");
                                        reset();
                                        mInterstitialAd = null;
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                adLoadingErrors++;
                                DeveloperUtils.log("Error Interstitial ad: " + loadAdError);
                                DeveloperUtils.log(loadAdError.getMessage());
                                mInterstitialAd = null;
                            }
                        });
            });
        }
    }

    /**
     * With at least two load failures and no network, this sets the error_loading_ads interruption
     * on the battlefield and saves the game. Otherwise it posts to the UI thread and shows the
     * rewarded ad if one is loaded, else the interstitial. If neither is loaded, it calls reset()
     * so the whole cycle starts over.
     */
    public void showAd() {
        if (!gameView.getInventoryView().getMenuView().wasGamePurchased()) {
            if (adLoadingErrors >= 2 && !NetworkUtils.isNetworkAvailable(gameView.getContext())) {
                gameView.getBattlefieldView().setBattlefieldGameInterruptionType(BattlefieldGameInterruptionType.error_loading_ads);
                GameProgressLoader.saveGame(gameView);
            } else {
                gameView.getActivity().runOnUiThread(() -> {
                    DeveloperUtils.log("show Ad");

                    if (isRewardedAdReady()) {
                        adTypeLastShowed = AdType.rewarded;
                        mRewardedAd.show(gameView.getActivity(), rewardItem -> {
                            // Handle the reward.
                            DeveloperUtils.log("The user earned the reward.");
                            // The reward, and the zeroing of adSteps, happen only when the user
                            // earns it in the rewarded ad.
                            addReward();
                        });
                    } else if (isInterstitialAdReady()) {
                        adTypeLastShowed = AdType.interstitial;
                        mInterstitialAd.show(gameView.getActivity());
                        // An interstitial has no reward callback, so the reward is granted right
                        // after show() is called.
                        addReward();
                    } else {
                        DeveloperUtils.log("The interstitial ad wasn't ready yet.");
                        reset();
                    }
                });
            }
        }
    }

    /**
     * Zeroes adSteps so the next load threshold counts from scratch, then raises the rewards in
     * game progress. An exception there is swallowed so the ad flow goes on.
     */
    private void addReward() {
        setAdSteps(0);
        try {
            gameView.getGameProgress().increaseRewards();
        } catch (Exception e) {
            //do nothing
        }
    }

    private boolean isInterstitialAdReady() {
        return mInterstitialAd != null;
    }

    private boolean isRewardedAdReady() {
        return mRewardedAd != null;
    }

    /**
     * Adds one step unless the default country is "RU", the game was bought or counting is paused.
     * Example with a threshold of 300: step 300 loads ads, steps 301 to 449 do nothing, and from
     * step 450 each call raises the countdown flag and schedules showAd() 4 seconds later. If
     * hasLoadedAd is false at or past the threshold, the call loads ads instead of counting down.
     */
    public void increaseHeroSteps() {
        if (!isCountryRussia() && !gameView.getInventoryView().getMenuView().wasGamePurchased()
                && !shouldPauseIncreasingHeroSteps) {
            int steps = ++adSteps;

            if (!hasLoadedAd && steps >= getMaximumCount()) {
                loadAd();
            } else if (shouldStartCountdownBeforeShowingAd()) {
                shouldShowCountdown = true;
                // One Timer is reused while it exists; the task sets the field to null after
                // running.
                if (timer == null) {
                    timer = new Timer();
                }

                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Once set, increaseHeroSteps() returns without counting or scheduling
                        // more tasks while the ad runs.
                        shouldPauseIncreasingHeroSteps = true;
                        try {
                            showAd();
                        } catch (Exception e) {
                            reset();
                        }
                        // cancel() also drops any other tasks still queued on this timer, and
                        // nulling the field makes the next countdown build a new Timer.
                        timer.cancel(); //Terminate the timer thread
                        timer.purge(); //Remove all canceled tasks from the timer's task
                        timer = null;
                    }
                };
                // Multiplying by 1000 turns the seconds into the milliseconds Timer.schedule
                // expects.
                timer.schedule(timerTask, SHOW_COUNT_DOWN_IN_SECS * 1000);
            }
        }
    }

    private boolean isCountryRussia() {
        return defaultCountry.equals("RU");
    }

    private boolean shouldStartCountdownBeforeShowingAd() {
        // True from getMaximumCount() + 150 steps on, e.g. from 450 with a threshold of 300.
        return adSteps >= getMaximumCount() + SHOW_AD_AFTER_HERO_STEPS_COUNT;
    }

    public boolean shouldShowCountdown() {
        return shouldShowCountdown;
    }

    /**
     * adSteps and the type last shown are not touched here; addReward() zeroes adSteps.
     * adIndicatorThing is only created in draw(), which must have run before this.
     */
    private void reset() {
        // With the failure count at zero, showAd() needs two new failures before it reports the ad
        // error.
        adLoadingErrors = 0;
        shouldPauseIncreasingHeroSteps = false;
        // With hasLoadedAd false, increaseHeroSteps() requests fresh ads the next time adSteps is
        // at or past the threshold.
        hasLoadedAd = false;
        shouldShowCountdown = false;
        adIndicatorThing.reset();
    }

    public void setAdSteps(int adSteps) {
        this.adSteps = adSteps;
    }

    public int getAdSteps() {
        return adSteps;
    }

    /**
     * Creates the indicator on the first draw and draws it on every call; the indicator itself
     * stops drawing once its count reaches 0.
     */
    public void draw(Canvas canvas) {
        if (adIndicatorThing == null) adIndicatorThing = new AdIndicatorThing(gameView);
        adIndicatorThing.draw(canvas);
    }

    /**
     * Returns 1700 steps in chapter 1 until the poster was brushed, in chapter 2 until the
     * panzertube was found, and in any other chapter. After those milestones the threshold drops
     * to 500 if the last ad was rewarded, or 300 otherwise, including when no ad was shown yet.
     */
    public int getMaximumCount() {
        if (gameView.getGameProgress().isChapter1()) {
            if (gameView.wasDone(DoneType.ch1_poster_was_brushed)) return getMaxCountDependingOnLastShowedAdType();
            else return 1700;
        } else if (gameView.getGameProgress().isChapter2()) {
            if (gameView.wasDone(DoneType.ch2_panzertube_found)) return getMaxCountDependingOnLastShowedAdType();
            else return 1700;
        } else return 1700;
    }

    private int getMaxCountDependingOnLastShowedAdType() {
        return adTypeLastShowed == AdType.rewarded ? 500 : 300;
    }

}
