/*
 * Main-thread step that passes a successful batch response to the send listener's callback;
 * BatchPostCallback posts it only after the sent records have left the queue.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

final class BatchPostSuccessTask extends BaseTask {
    private BatchPostCallback postCallback;
    private Response response;

    BatchPostSuccessTask(BatchPostCallback postCallback, Response response) {
        this.postCallback = postCallback;
        this.response = response;
    }

    @Override
    final public void execute() throws UnsupportedEncodingException {
        postCallback.sendListener.callback.onSuccess(response);

    }

}
