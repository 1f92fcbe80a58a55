/*
 * Hooks a WebView observer implements to hear of URL loads, page state changes, JS prompts and
 * script messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onUrlLoading(WebView webView, String url, boolean pageChanged);

    void onPageStateChanged(WebView webView);

    void onJsPrompt(WebView webView, String message);

    void onScriptMessage(WebView webView, String name, String message);
}
