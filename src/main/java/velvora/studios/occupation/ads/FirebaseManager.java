/*
 * Sends analytics events through Firebase Analytics. setup() must run first because every record
 * method logs through the instance it stores. Events carry a bundle with the purchase order id, or
 * "not_purchased", and event names and values are built from game progress and the default locale.
 */
package velvora.studios.occupation.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import velvora.studios.occupation.AndroidConfiguration;
import velvora.studios.occupation.GameActivity;
import velvora.studios.occupation.GameView;
import velvora.studios.occupation.io.FileIO;

public class FirebaseManager {

    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseManager() {
    }

    public void setup(final Context context) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * The event name encodes purchase state. For example, chapter "ch1" with 3 rewards logs
     * "ch1_completed_with_ads_3", and a bought game logs "ch1_completed_as_premium".
     */
    public void recordAppChapterCompleted(final String chapterName, final GameView gameView) {
        Bundle bundle = createBundleWithAdSteps(gameView);

        if (FileIO.wasGamePurchase(gameView.getActivity().getSharedPreferencesBILLING())) {
            mFirebaseAnalytics.logEvent(chapterName + "_completed_as_premium", bundle);
        } else {
            mFirebaseAnalytics.logEvent(chapterName + "_completed_with_ads_" + gameView.getGameProgress().getRewards(), bundle);
        }
    }

    public void recordException(final Exception e, final String comment) {
        // A null exception logs nothing; otherwise the message and the comment are joined into one
        // "error" string.
        if (e != null) {
            Bundle bundle = new Bundle();
            bundle.putString("error", e.getMessage() + ": " + comment);
            mFirebaseAnalytics.logEvent("exception", bundle);
        }
    }

    public void recordClickOnPromoSicarios(GameView gameView) {
    }

    private String getOrderId(GameActivity gameActivity) {
        return FileIO.wasGamePurchase(gameActivity.getSharedPreferencesBILLING())
                ? FileIO.getGamePurchaseOrderId(gameActivity.getSharedPreferencesBILLING()).toLowerCase() : "not_purchased";
    }

    public void recordInstallerPackageInfo(GameActivity gameActivity) {
        String packageName = AndroidConfiguration.getInstallerPackageName(gameActivity);
        // A missing or blank installer name is replaced so the value is never empty. The value
        // then joins the name with the default locale's country and language.
        if (packageName == null || packageName.trim().equals("")) packageName = "package_name_not_set";
        Bundle bundle = createBundleWithAdSteps(gameActivity.getGameView());
        bundle.putString("package_info", packageName + ", " + Locale.getDefault().getCountry() + ", " + Locale.getDefault().getLanguage());
        mFirebaseAnalytics.logEvent("package_info", bundle);
    }


    private Bundle createBundleWithAdSteps(GameView gameView) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", getOrderId(gameView.getActivity()));
        return bundle;
    }

    public void recordBattleStart(GameView gameView) {
    }
}
