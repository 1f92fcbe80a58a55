/*
 * Lets an EventReporter's start() be scheduled as a SafeTask; start runs on whichever thread
 * executes the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionStartTask extends SafeTask {
    private EventReporter loader;

    SessionStartTask(EventReporter loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        this.loader.start();
    }
}
