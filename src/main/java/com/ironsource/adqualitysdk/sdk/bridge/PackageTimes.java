/*
 * Looks up a package's PackageInfo through the context's PackageManager and returns its
 * first-install or last-update time in milliseconds since the epoch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Reads the install and update times of a package; 0 when they can't be read.
final class PackageTimes {
    private final Context context;

    PackageTimes(Context context) {
        this.context = context;
    }

    final long getFirstInstallTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info != null ? info.firstInstallTime : 0;
    }

    final long getLastUpdateTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info != null ? info.lastUpdateTime : 0;
    }

    private PackageInfo packageInfo(String packageName) {
        try {
            // Flags 0 asks for no extra sections; only the two timestamps are read from the
            // result.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached when no package with that name is installed; any other exception propagates
            // to the caller.
            return null;
        }
    }
}
