/*
 * Drains the provider's pending Runnable list. It copies and clears the list while holding this
 * task's monitor, then runs each copied Runnable after releasing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class SyncRunnablesTask implements StartupTask {
    private ConfigProvider provider;

    SyncRunnablesTask(ConfigProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        List<Runnable> pending;
        synchronized (this) {
            // Because the copy is iterated, a runnable that queues new pending work adds to the
            // cleared list rather than changing the list being looped over.
            pending = new ArrayList<>(ConfigProvider.getPendingTasks(this.provider));
            ConfigProvider.getPendingTasks(this.provider).clear();
        }

        for (Runnable runnable : pending) {
            runnable.run();
        }
    }
}
