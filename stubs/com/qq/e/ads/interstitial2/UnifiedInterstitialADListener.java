// Stand-in for the GDT SDK's interstitial listener (class literal only). Only what the SDK's callers use.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
