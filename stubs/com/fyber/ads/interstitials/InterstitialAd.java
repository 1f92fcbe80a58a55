// Stand-in for the Fyber SDK's interstitial ad (class literal only). Only what the SDK's callers use.
package com.fyber.ads.interstitials;

public class InterstitialAd {
}
