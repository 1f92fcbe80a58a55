// Stand-in for the GDT SDK's rewarded video listener (class literal only). Only what the SDK's callers use.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
