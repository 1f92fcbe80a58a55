// Stand-in for the GDT SDK's banner view (class literal only). Only what the SDK's callers use.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
