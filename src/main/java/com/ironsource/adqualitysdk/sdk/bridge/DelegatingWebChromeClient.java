/*
 * Takes the app's place as the WebView's chrome client. The app's client stays in charge of every
 * result, while baseClient only observes progress and JavaScript prompts. Neither field is
 * reassigned after construction, so the choice between the app's client and the WebChromeClient
 * default stays the same for the object's lifetime.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards every callback to the wrapped client or, when there is none, to the default
 * implementation. The callbacks the base client uses go to the base client first; a throw from
 * it is reported, not passed on.
 */
public class DelegatingWebChromeClient extends WebChromeClient implements EventTracker.ComponentHolder {
    /**
     * Passed as the tag to ErrorReporter, which logs it with the message.
     */
    private static final String TAG = "DelegatingWebChromeClient";
    /**
     * The app's own client. When it is null, each callback falls back to the WebChromeClient
     * default.
     */
    private WebChromeClient client;

    /**
     * Reached only from onProgressChanged and onJsPrompt. A null value does not crash the WebView:
     * the resulting exception is caught and reported on each of those calls.
     */
    private WebChromeClient baseClient;

    public DelegatingWebChromeClient(WebChromeClient webChromeClient, WebChromeClient baseClient) {
        this.client = webChromeClient;
        this.baseClient = baseClient;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The base client sees the new progress before the app's client does. Any Throwable from
        // it is caught, so the app's client is still called.
        try {
            baseClient.onProgressChanged(view, newProgress);
        } catch (Throwable th) {
            // send is false here. The report's id is the hex hash of the method name, so every
            // failure of this callback shares one id.
            ErrorReporter.report(TAG, "onProgressChanged", th, false);
        }
        if (client != null) {
            client.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            // Whatever the base client returns is dropped. Only the app's client or the default
            // decides whether the prompt counts as handled.
            baseClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable th) {
            ErrorReporter.report(TAG, "onJsPrompt", th, false);
        }
        // With no app client, the default returns false and the WebView shows its own prompt
        // dialog.
        return client != null ? client.onJsPrompt(view, url, message, defaultValue, result)
                : super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (client != null) {
            client.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (client != null) {
            client.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if (client != null) {
            client.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (client != null) {
            client.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (client != null) {
            client.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * With no app client, the default returns false, so no new window is created for the request.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return client != null ? client.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
                : super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        if (client != null) {
            client.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if (client != null) {
            client.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    /**
     * With no app client, the default returns false and the WebView shows its standard alert.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return client != null ? client.onJsAlert(view, url, message, result) : super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return client != null ? client.onJsConfirm(view, url, message, result) : super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return client != null ? client.onJsBeforeUnload(view, url, message, result)
                : super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (client != null) {
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if (client != null) {
            client.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * The default WebChromeClient denies the request, so a page gets no extra permissions when no
     * app client is set.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (client != null) {
            client.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if (client != null) {
            client.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return client != null ? client.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
    }

    /**
     * With no app client, the default returns null and the WebView falls back to its own poster.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return client != null ? client.getDefaultVideoPoster() : super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        return client != null ? client.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if (client != null) {
            client.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    /**
     * With no app client, the default returns false and no file chooser is shown.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return client != null ? client.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                : super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
