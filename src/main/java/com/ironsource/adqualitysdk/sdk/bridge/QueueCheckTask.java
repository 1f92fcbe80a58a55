/*
 * When run, calls EventReporter.refresh with the reporter held by the given EventForwarder; it
 * extends BaseTask rather than SafeTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class QueueCheckTask extends BaseTask {

    private EventForwarder eventForwarder;


    QueueCheckTask(EventForwarder eventForwarder) {
        this.eventForwarder = eventForwarder;
    }

    @Override
    final public void execute() {
        EventReporter.refresh(eventForwarder.reporter);
    }

}
