/*
 * Removes the ReportTask's controller from the tracker that EventDispatcher.trackerOf gives for
 * the task's dispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A controller whose session names no host is dropped again.
final class ReportFollowUpTask extends SafeTask {
    private final ReportTask task;

    ReportFollowUpTask(ReportTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        EventDispatcher.trackerOf(task.dispatcher).remove(task.controller);
    }
}
