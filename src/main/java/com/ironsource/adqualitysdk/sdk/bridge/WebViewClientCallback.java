package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientCallback extends WebViewClient {

    /**
     * The owner bridge instance to relay the callbacks to
     */
    private WebViewJsBridge owner;

    /**
     * Whether a page is currently loading (set by onPageStarted)
     */
    private boolean pageStarted = false;
    /**
     * Whether a page load has finished or a url override has been handled
     */
    private boolean pageFinished = false;
    /**
     * The original url of the webview, recorded to be able to check for page change
     */
    private String lastUrl = null;

    /**
     * Constructor
     *
     * @param owner The owner bridge instance to relay the callbacks to
     */
    WebViewClientCallback(WebViewJsBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.onPageStateChanged(view);
        pageStarted = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        owner.onPageStateChanged(view);
        pageStarted = false;
        pageFinished = true;
        // for all future tracking purposes, consider the last url
        // to be the url of the webview we landed on
        // if there wasn't an override url request
        // that changed it
        if (lastUrl == null)
            lastUrl = view.getOriginalUrl();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (handleBridgeUrl(view, url))
            return true;

        // If it wasn't set yet, consider the last url
        // to be the url of the webview we landed on
        if (lastUrl == null)
            lastUrl = view.getOriginalUrl();

        boolean hasPageChanged = hasPageChanged(view);

        owner.onUrlLoading(view, url, hasPageChanged);

        // Reset the page load flags
        pageFinished = true;
        pageStarted = false;

        // Without a custom client, hand the url to the override handler when enabled
        if (!hasCustomClient() && owner.overrideUrlLoading)
            return UrlOverrideHandler.handleOverride(view, url);

        return false;
    }

    /**
     * Called when an attempt is made to load a url for the WebView
     *
     * @param view     The WebView loading the page
     * @param resource The resource
     * @return Whether to override the loading event
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest resource) {
        return shouldOverrideUrlLoading(view, resource.getUrl().toString());
    }

    /*
     * The WebView takes the first answer to these. This client always runs inside a
     * DelegatingWebViewClient, which answers after it through the app's client or the default,
     * so here they give none.
     */
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    }

    /**
     * Whether or not the client holder has a custom client set
     *
     * @return Whether or not the client holder has a custom client
     */
    private boolean hasCustomClient() {
        CallbackBridge bridge = owner.binder.getClientHolder();
        return bridge.getClient() != null && !bridge.getClient().getClass().equals(WebViewClient.class);
    }

    /**
     * Checks if a page load started after an earlier one had finished
     * OR if current view url is different than last url that was recorded
     *
     * @param view The webview for which a page load/change might be taking place
     * @return Whether or not a page load/change is taking place
     */
    private boolean hasPageChanged(WebView view) {
        return pageStarted && pageFinished || (view.getOriginalUrl() != null && lastUrl != null && !view.getOriginalUrl().equals(lastUrl));
    }

    /**
     * Handle the script messaging of the format <scheme><message>
     *
     * @param view The view which triggered the shouldoverride
     * @param url  The url that set off the shouldoverride
     * @return Whether or not the url matched the scheme and was relayed as a message
     */
    private boolean handleBridgeUrl(WebView view, String url) {

        if (url.startsWith(owner.scheme)) {

            // We need to set lastUrl so that the page change can
            // be detected
            lastUrl = view.getOriginalUrl();
            // Received a bridge url
            owner.onScriptMessage(view, owner.scheme, url.substring(owner.scheme.length()));
            return true;
        }

        return false;
    }
}
