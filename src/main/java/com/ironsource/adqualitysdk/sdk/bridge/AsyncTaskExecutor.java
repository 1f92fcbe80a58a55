/*
 * Single helper for launching AsyncTasks whose params, progress and result are Objects; an
 * AsyncTask instance runs only once, so each call needs a new task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

final class AsyncTaskExecutor {
    // Runs the task on the shared pool, so it doesn't wait behind other AsyncTasks.
    static void execute(AsyncTask<Object, Object, Object> task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
