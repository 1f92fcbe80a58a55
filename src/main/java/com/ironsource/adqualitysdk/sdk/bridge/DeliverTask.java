/*
 * Holds a response and its listener; when the task runs, it hands that response to the listener's
 * success callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverTask extends BaseTask {
    private ResponseListener callback;
    private Response response;

    DeliverTask(ResponseListener callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void execute() throws Exception {
        this.callback.onSuccess(this.response);
    }
}
