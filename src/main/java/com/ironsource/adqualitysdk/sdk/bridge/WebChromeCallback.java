package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeCallback extends WebChromeClient {

    /**
     * The owner bridge instance to relay the callbacks to
     */
    private WebViewJsBridge owner;

    /**
     * Whether full progress has already been reported
     */
    private boolean loadComplete = false;
    /**
     * Constructor
     *
     * @param owner The owner bridge instance to relay the callbacks to
     */
    WebChromeCallback(WebViewJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onJsPrompt(view, message);
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !loadComplete) {
            loadComplete = true;
            owner.onPageStateChanged(view);
        }
    }
}
