/*
 * Scans the app's own tasks and, for each task whose base activity belongs to this package per
 * isOwnPackage, reports that task's top activity to onTopActivityChanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.Context;

public final class RecentTasksWatcher extends ActivityMonitor {
    public RecentTasksWatcher(Context context, MonitorCallback monitorCallback) {
        super(context, monitorCallback);
    }

    @Override
    public final void checkTasks() {
        for (ActivityManager.AppTask appTask : this.activityManager.getAppTasks()) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            // Tasks with no info or no base activity are skipped; several matching tasks each
            // cause a report, in list order.
            if (taskInfo != null && taskInfo.baseActivity != null && isOwnPackage(taskInfo.baseActivity.getPackageName())) {
                onTopActivityChanged(taskInfo.topActivity);
            }
        }
    }
}
