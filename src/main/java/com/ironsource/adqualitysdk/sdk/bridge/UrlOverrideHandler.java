/*
 * Reads the clients set on a web view, but only on API 26 and above; earlier versions always get
 * null. handleOverride opens a url through an ACTION_VIEW intent and reports whether any app
 * accepted it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reads the clients set on a web view, and loads a url the way a web view with no client does.
 */
final class UrlOverrideHandler {

    private UrlOverrideHandler() {
    }

    // The client set on the web view; null when none is set or it can't be read (before API 26).
    static WebViewClient getWebViewClient(WebView webView) {
        // WebView.getWebViewClient exists only from API 26, so older versions cannot tell "no
        // client" apart from "unknown".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : null;
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebChromeClient() : null;
    }

    /**
     * Hands the url to the app that handles it, as a web view without a client does.
     *
     * @return Whether an app took the url
     */
    static boolean handleOverride(WebView webView, String url) {
        Context context = webView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, because there is no task to add the activity to.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
