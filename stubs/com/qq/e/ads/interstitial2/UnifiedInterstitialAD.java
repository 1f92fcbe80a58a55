// Stand-in for the GDT SDK's interstitial ad. Only what the SDK's callers use.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public abstract class UnifiedInterstitialAD {
    public abstract Map getExt();
}
