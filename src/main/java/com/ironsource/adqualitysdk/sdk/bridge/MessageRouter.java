/*
 * Keeps one script string, fixed at construction. inject evaluates it in the given web view
 * without waiting for a result, and does nothing when the script is null or empty.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Holds the page-side router script that sends the page's messages to the bridge scheme, and
 * runs it in a web view. The script is run again on each sync, so it has to allow that.
 */
final class MessageRouter {
    private final String script;

    MessageRouter(String script) {
        this.script = script;
    }

    final void inject(WebView webView) {
        if (!TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
