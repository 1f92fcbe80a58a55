/*
 * Adapts the generic eight-callback writer to WebView event hooks, casting the item argument to
 * WebView and the context argument to View before each call. The keyed callbacks pass their extra
 * value to the matching WithObject hook. Every hook body is empty, so subclasses override only
 * what they handle. The pairing of callbacks to events differs from ActivityEventTracker, for
 * example putRequired means touch here but click there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventTracker implements JsonPropertyWriter {

    @Override
    public void putField(JSONObject message, Object webView, Object view) {
        onImpressionWebView(message, (WebView) webView, (View) view);
    }

    @Override
    public void putRequired(JSONObject message, Object webView, Object view) {
        onTouchWebView(message, (WebView) webView, (View) view);
    }

    @Override
    public void putOptional(JSONObject message, Object webView, Object view) {
        onClickWebView(message, (WebView) webView, (View) view);
    }

    @Override
    public void putDefault(JSONObject message, Object webView, Object view) {
        onLoadWebView(message, (WebView) webView, (View) view);
    }
    @Override
    public void putIfAbsent(JSONObject message, Object webView, Object view) {
        onScrollWebView(message, (WebView) webView, (View) view);
    }

    @Override
    public void putFieldWithKey(JSONObject message, Object webView, Object extra, Object view) {
        onImpressionWebViewWithObject(message, (WebView) webView, extra, (View) view);
    }

    @Override
    public void putRequiredWithKey(JSONObject message, Object webView, Object extra, Object view) {
        onTouchWebViewWithObject(message, (WebView) webView, extra, (View) view);
    }

    @Override
    public void putOptionalWithKey(JSONObject message, Object webView, Object extra, Object view) {
        onClickWebViewWithObject(message, (WebView) webView, extra, (View) view);
    }

    /**
     * Empty default; receives putDefault calls once overridden.
     */
    public void onLoadWebView(JSONObject message, WebView webView, View view) {

    }

    public void onImpressionWebView(JSONObject message, WebView webView, View view) {
        
    }

    public void onTouchWebView(JSONObject message, WebView webView, View view) {

    }

    public void onScrollWebView(JSONObject message, WebView webView, View view) {

    }

    public void onClickWebView(JSONObject message, WebView webView, View view) {

    }

    public void onImpressionWebViewWithObject(JSONObject message, WebView webView, Object extra, View view) {

    }

    public void onTouchWebViewWithObject(JSONObject message, WebView webView, Object extra, View view) {

    }

    public void onClickWebViewWithObject(JSONObject message, WebView webView, Object extra, View view) {

    }
}
