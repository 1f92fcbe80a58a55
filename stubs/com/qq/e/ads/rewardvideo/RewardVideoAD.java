// Stand-in for the GDT SDK's rewarded video ad. Only what the SDK's callers use.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public abstract class RewardVideoAD {
    public abstract int getRewardAdType();

    public abstract Map<String, String> getExts();

    public static class ADListenerAdapter {
    }
}
