package com.ironsource.adqualitysdk.sdk.bridge;

 final class ResponseFailureTask extends BaseTask {
    private AdSendCallback adSendCallback;
    private String message;
    private Response response;


    ResponseFailureTask(AdSendCallback adSendCallback, Response response, String message) {
        this.adSendCallback = adSendCallback;
        this.response = response;
        this.message = message;
    }

    @Override
    final public void execute() {
        this.adSendCallback.sendListener.callback.onFailure(this.response,this.message);

    }

}
