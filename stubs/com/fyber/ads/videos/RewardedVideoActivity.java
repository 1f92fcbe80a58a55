// Stand-in for the Fyber SDK's rewarded video activity (class literal only). Only what the SDK's callers use.
package com.fyber.ads.videos;

/**
 * Extends no Android Activity here, unlike the SDK's class.
 */
public class RewardedVideoActivity {
}
