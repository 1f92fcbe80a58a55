package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewJsBridge implements WebViewCallbacks {

    /**
     * A cache of (WebView, instance) entries. This allows there to be a one-to-one relationship of
     * WebViewJsBridge instance and the WebView it's bridging, and re-use the same instance for the same WebView.
     */
    private static Map<WebView, WebViewJsBridge> instances = new WeakHashMap<>();

    /**
     * The registered listeners
     */
    private Set<WebViewCallbacks> listeners = new HashSet<>();

    /**
     * The protocol prefix we're using as the bridge API entry point
     */
    String scheme;

    /**
     * Attaches this bridge's clients to the target WebView
     */
    WebViewClientBinder binder;

    /**
     * Whether url loading is handed to the override handler when no custom client is set
     */
    boolean overrideUrlLoading;

    /**
     * Constructor
     *
     * @param target      The target webview
     * @param scheme      The protocol prefix
     * @param urlOverride Whether url loading is handed to the override handler
     */
    private WebViewJsBridge(WebView target, String scheme, boolean urlOverride) {
        this.scheme = scheme;
        this.binder = new WebViewClientBinder(target);
        this.overrideUrlLoading = urlOverride;
        attachPageClient();
        attachChromeClient();
    }

    /**
     * Returns a cached instance for the specified webview or
     * constructs a fresh one.
     *
     * @param target      The target webview
     * @param scheme      The protocol prefix
     * @param urlOverride Whether url loading is handed to the override handler
     * @return A cached or constructed instance.
     */
    public static WebViewJsBridge getInstance(WebView target, String scheme, boolean urlOverride) {
        WebViewJsBridge bridge = instances.get(target);

        if (bridge == null) {
            bridge = new WebViewJsBridge(target, scheme, urlOverride);
            instances.put(target, bridge);
        }

        return bridge;
    }

    /**
     * Attach callbacks to relay state and/or message for the page client
     */
    public final void attachPageClient() {
        binder.installWebViewClient(new WebViewClientCallback(this));
    }

    /**
     * Attach callbacks to relay state and/or message for the webchrome client
     */
    public final void attachChromeClient() {
        binder.installWebChromeClient(new WebChromeCallback(this));
    }

    /**
     * Add a page listener
     */
    public final void addListener(WebViewCallbacks listener) {
        listeners.add(listener);
    }

    /**
     * Remove a page listener
     */
    public final void removeListener(WebViewCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Whether or not the instance is ready to use
     *
     * @return Whether or not the instance is ready to use
     */
    public final boolean isReady() {
        return binder.isAttached();
    }

    /**
     * Gets the WebView this bridge is targeting
     *
     * @return The WebView this bridge is targeting
     */
    public final WebView getWebView() {
        return binder.getView();
    }

    /**
     * Gets the client holder
     *
     * @return The clientholder client
     */
    public final CallbackBridge getClientHolder() {
        return binder.getClientHolder();
    }

    @Override
    public final void onPageStateChanged(WebView view) {
        for (WebViewCallbacks listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onPageStateChanged(view);
        }
    }

    @Override
    public final void onScriptMessage(WebView view, String scheme, String message) {
        for (WebViewCallbacks listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onScriptMessage(view, scheme, message);
        }
    }

    @Override
    public final void onUrlLoading(WebView view, String url, boolean pageChanged) {
        for (WebViewCallbacks listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onUrlLoading(view, url, pageChanged);
        }
    }

    @Override
    public final void onJsPrompt(WebView view, String message) {
        for (WebViewCallbacks listener : new HashSet<>(listeners)) {
            if (listener != null)
                listener.onJsPrompt(view, message);
        }
    }
}
