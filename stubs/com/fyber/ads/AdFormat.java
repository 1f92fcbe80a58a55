// Stand-in for the Fyber SDK's ad format enum (the constants the callers name). Only what the SDK's callers use.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL, REWARDED_VIDEO, INTERSTITIAL, BANNER, UNKNOWN
}
