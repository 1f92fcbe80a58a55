package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

final class AdSendSuccessTask extends BaseTask {
    private AdSendCallback adSendCallback;
    private Response response;

    AdSendSuccessTask(AdSendCallback adSendCallback, Response response) {
        this.adSendCallback = adSendCallback;
        this.response = response;
    }

    @Override
    final public void execute() throws UnsupportedEncodingException {
        adSendCallback.sendListener.callback.onSuccess(response);

    }

}
