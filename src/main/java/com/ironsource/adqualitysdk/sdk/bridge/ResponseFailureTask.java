package com.ironsource.adqualitysdk.sdk.bridge;

 final class ResponseFailureTask extends BaseTask {
    private BatchPostCallback postCallback;
    private String message;
    private Response response;


    ResponseFailureTask(BatchPostCallback postCallback, Response response, String message) {
        this.postCallback = postCallback;
        this.response = response;
        this.message = message;
    }

    @Override
    final public void execute() {
        // The message passes through as given, while ResponseLogTask wraps its message with the
        // status code.
        this.postCallback.sendListener.callback.onFailure(this.response,this.message);

    }

}
