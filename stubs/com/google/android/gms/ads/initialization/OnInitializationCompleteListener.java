/* Stand-in for Google Mobile Ads' OnInitializationCompleteListener: told when MobileAds is initialised. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
