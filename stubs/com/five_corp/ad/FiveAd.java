// Stand-in for the Five ad SDK's entry class (class literal only). Only what the SDK's callers use.
package com.five_corp.ad;

public class FiveAd {
}
