package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventTracker implements JsonPropertyWriter {

    @Override
    public void putField(JSONObject param, Object view, Object info) {
        this.onImpressionWebView(param, (WebView) view, (View) info);
    }

    @Override
    public void putRequired(JSONObject param, Object view, Object info) {
        this.onTouchWebView(param, (WebView) view, (View) info);
    }

    @Override
    public void putOptional(JSONObject param, Object view, Object info) {
        this.onClickWebView(param, (WebView) view, (View) info);
    }

    @Override
    public void putDefault(JSONObject param, Object view, Object info) {
        this.onLoadWebView(param, (WebView) view, (View) info);
    }
    @Override
    public void putIfAbsent(JSONObject param, Object view, Object info) {
        this.onScrollWebView(param, (WebView) view, (View) info);
    }

    @Override
    public void putFieldWithKey(JSONObject param, Object webView, Object view, Object info) {
        this.onImpressionWebViewWithObject(param, (WebView) webView, view, (View) info);
    }

    @Override
    public void putRequiredWithKey(JSONObject param, Object webView, Object view, Object info) {
        this.onTouchWebViewWithObject(param, (WebView) webView, view, (View) info);
    }

    @Override
    public void putOptionalWithKey(JSONObject param, Object webView, Object view, Object info) {
        this.onClickWebViewWithObject(param, (WebView) webView, view, (View) info);
    }

    public void onLoadWebView(JSONObject param, WebView webView, View info) {

    }

    public void onImpressionWebView(JSONObject param, WebView webView, View info) {
        
    }

    public void onTouchWebView(JSONObject param, WebView webView, View info) {

    }

    public void onScrollWebView(JSONObject param, WebView webView, View info) {

    }

    public void onClickWebView(JSONObject param, WebView webView, View info) {

    }

    public void onImpressionWebViewWithObject(JSONObject param, WebView webView, Object view, View info) {

    }

    public void onTouchWebViewWithObject(JSONObject param, WebView webView, Object view, View info) {

    }

    public void onClickWebViewWithObject(JSONObject param, WebView webView, Object view, View info) {

    }
}
