// Stand-in for the maio SDK's entry class. Only what the SDK's callers use.
package jp.maio.sdk.android;

public class MaioAds {
    private static MaioAdsListenerInterface listener;

    public static void setMaioAdsListener(MaioAdsListenerInterface maioAdsListener) {
        // Only stored here; unlike maio, nothing ever calls it back.
        listener = maioAdsListener;
    }

    public static String getSdkVersion() {
        // Always null here; the real SDK returns its version string.
        return null;
    }

    // Lets a test play the SDK's side: the listener it would call when an ad opens or closes.
    public static MaioAdsListenerInterface getMaioAdsListener() {
        return listener;
    }
}
