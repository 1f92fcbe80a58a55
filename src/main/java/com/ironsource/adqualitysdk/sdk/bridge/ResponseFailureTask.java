package com.ironsource.adqualitysdk.sdk.bridge;

 final class ResponseFailureTask extends BaseTask {
    private AdSendCallback adSendCallback;
    private String val$message;
    private Response val$response;


    ResponseFailureTask(AdSendCallback adSendCallback, Response response, String message) {
        this.adSendCallback = adSendCallback;
        this.val$response = response;
        this.val$message = message;
    }

    @Override
    final public void execute() {
        this.adSendCallback.this$1.callback.onFailure(this.val$response,this.val$message);

    }

}
