package velvora.studios.occupation.ads;

/**
 * none means no ad has been shown since AdsManager last reset.
 */
public enum AdType {
    none, interstitial, rewarded
}
