/*
 * Adapts the untyped JsonPropertyWriter callbacks into typed hooks that take a JSONObject, a
 * WebView and an Activity. Each interface method casts its Object arguments and forwards to one
 * named hook, and every hook here does nothing. Subclasses override only the hooks they need.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements JsonPropertyWriter {

    @Override
    public void putField(JSONObject message, Object webView, Object activity) {
        // Casting a null argument passes null through, while an argument that is not a WebView or
        // Activity throws ClassCastException before any hook runs.
        onShow(message, (WebView) webView, (Activity) activity);
    }
    public void onShow(JSONObject message, WebView webView, Activity activity) {

    }
    @Override
    public void putFieldWithKey(JSONObject message, Object webView, Object key, Object activity) {
        // The key is forwarded untyped, so an override must check its type itself.
        onShowExtra(message, (WebView) webView, key, (Activity) activity);
    }

    public void onShowExtra(JSONObject message, WebView webView, Object key, Activity activity) {

    }
    @Override
    public void putOptional(JSONObject message, Object webView, Object activity) {
        // The put and hook names are paired only by this forwarding, for example putOptional
        // reaches onHide.
        onHide(message, (WebView) webView, (Activity) activity);
    }
    public void onHide(JSONObject message, WebView webView, Activity activity) {

    }
    @Override
    public void putOptionalWithKey(JSONObject message, Object webView, Object key, Object activity) {
        onHideExtra(message, (WebView) webView, key, (Activity) activity);
    }
    public void onHideExtra(JSONObject message, WebView webView, Object key, Activity activity) {

    }
    @Override
    public void putRequired(JSONObject message, Object webView, Object activity) {
        // putRequired is routed to onClick and putRequiredWithKey to onClickExtra.
        onClick(message, (WebView) webView, (Activity) activity);
    }
    public void onClick(JSONObject message, WebView webView, Activity activity) {

    }

    @Override
    public void putRequiredWithKey(JSONObject message, Object webView, Object key, Object activity) {
        onClickExtra(message, (WebView) webView, key, (Activity) activity);
    }
    public void onClickExtra(JSONObject message, WebView webView, Object key, Activity activity) {

    }
    @Override
    public void putIfAbsent(JSONObject message, Object webView, Object activity) {
        // putIfAbsent does no key check here; it only reaches the empty onLoad hook unless that
        // hook is overridden.
        onLoad(message, (WebView) webView, (Activity) activity);
    }

    public void onLoad(JSONObject message, WebView webView, Activity activity) {

    }
    @Override
    public void putDefault(JSONObject message, Object webView, Object activity) {
        // putDefault reaches onClose.
        onClose(message, (WebView) webView, (Activity) activity);
    }

    public void onClose(JSONObject message, WebView webView, Activity activity) {

    }
}
