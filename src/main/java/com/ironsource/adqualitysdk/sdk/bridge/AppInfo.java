/*
 * Reads the host app's version name from the package manager, using the app's own package name,
 * and returns null instead of throwing when that package lookup fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

final class AppInfo {
    // The host app's version name, or null when it can't be read.
    static Object versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
