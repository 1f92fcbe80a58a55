// Stand-in for the GDT SDK's entry class. Only what the SDK's callers use.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    // The callers spell it so.
    public static IGDTAdManager getGDTAdManger() {
        // Always null here, while the real SDK returns its manager.
        return null;
    }
}
