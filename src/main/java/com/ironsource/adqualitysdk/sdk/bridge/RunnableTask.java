/*
 * Adapts a plain Runnable to SafeTask by running it directly on whichever thread executes the
 * task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends SafeTask {
    private Runnable runnable;

    RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
