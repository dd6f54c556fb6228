/* Stand-in for Google Mobile Ads' MobileAds: initialises at once; ad loads deliver a blank ad unless a test's own call makes them fail as with no fill. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** ERROR_CODE_NO_FILL of the ads SDK. */
    private static final int NO_FILL = 3;

    private static boolean noFill;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Runs before initialize returns, unlike the SDK.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    /** Test hook: while set, every ad load fails with a no-fill LoadAdError. */
    public static void setTestNoFill(boolean fail) {
        noFill = fail;
    }

    /** Ends a load of the given ad: loaded, or failed while a test wants no fill. */
    public static <T> void deliver(T ad, AdLoadCallback<T> callback) {
        // Runs within load itself; the SDK calls back later.
        if (noFill) callback.onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill."));
        else callback.onAdLoaded(ad);
    }
}
