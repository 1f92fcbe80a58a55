/*
 * Reports each handled result to the AdTracker three times with the same name and list: at once
 * with the second trackEvent argument true, then from two tasks passed to schedule with false and
 * true, whose third trackEvent argument equals that schedule flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResultReporter implements ResultSink {
    final AdTracker tracker;

    @Override
    public final void handle(final String str, final List<Object> list) {
        tracker.trackEvent(str, true, false, list);
        tracker.schedule(new BaseTask() {
            @Override
            public final void execute() {
                tracker.trackEvent(str, false, false, list);
            }
        }, false);
        tracker.schedule(new BaseTask() {
            @Override
            public final void execute() {
                tracker.trackEvent(str, false, true, list);
            }
        }, true);
    }

    ResultReporter(AdTracker adTracker) {
        tracker = adTracker;
    }
}
