package velvora.studios.occupation.ads;

/**
 * none means no ad has been shown yet.
 */
public enum AdType {
    none, interstitial, rewarded
}
