/*
 * Feeds ActivityMonitor from ActivityManager.getRunningTasks, passing to onTopActivityChanged the
 * top activity of each task whose base activity belongs to the host app.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RunningTaskMonitor extends ActivityMonitor {

    public RunningTaskMonitor(Context context, MonitorCallback monitorCallback) {
        super(context, monitorCallback);
    }

    @Override
    public final void checkTasks() {
        // Looks at no more than 10 tasks per 50 ms tick, and a null entry is skipped.
        for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(10)) {
            if (runningTaskInfo != null && isOwnPackage(runningTaskInfo.baseActivity.getPackageName())) {
                onTopActivityChanged(runningTaskInfo.topActivity);
            }
        }
    }
}
