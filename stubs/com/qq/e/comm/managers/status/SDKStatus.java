// Stand-in for the GDT SDK's status class. Only what the SDK's callers use.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        // Always null here; the real SDK returns its version string.
        return null;
    }
}
