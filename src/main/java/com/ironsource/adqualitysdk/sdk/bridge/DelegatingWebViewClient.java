package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards every callback to the base client first, then to the wrapped client
 * or, when there is none, to the default implementation.
 */
public class DelegatingWebViewClient extends WebViewClient implements FunctionHandler, CallbackBridge {
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private WebViewClient client;

    private WebViewClient baseClient;

    public DelegatingWebViewClient(WebViewClient webViewClient, WebViewClient baseClient) {
        this.client = webViewClient;
        this.baseClient = baseClient;
    }

    @Override
    public final WebViewClient getClient() {
        int i = primaryCounter + 73;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = this.client;
        int i3 = primaryCounter + 107;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return webViewClient;
    }

    private Object getBaseClient() {
        int i = primaryCounter + 107;
        secondaryCounter = i % 128;
        WebViewClient webViewClient = this.baseClient;
        if (i % 2 == 0) {
            int i2 = 93 / 0;
        }
        int i3 = secondaryCounter + 43;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return webViewClient;
    }

    // False when there is no client or it is a plain WebViewClient.
    private boolean hasCustomClient() {
        if (this.client != null) {
            int i = secondaryCounter + 47;
            primaryCounter = i % 128;
            if (i % 2 != 0) {
                boolean isPlainClient = this.client.getClass().equals(WebViewClient.class);
                Object obj = null;
                obj.hashCode();
                if (isPlainClient) {
                    int i2 = secondaryCounter + 75;
                    primaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return false;
                }
            } else if (this.client.getClass().equals(WebViewClient.class)) {
                int i2 = secondaryCounter + 75;
                primaryCounter = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
            int i4 = primaryCounter + 7;
            secondaryCounter = i4 % 128;
            return i4 % 2 != 0;
        }
        int i5 = secondaryCounter + 75;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int i = primaryCounter + 71;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return handleUrlOverride(webView, url, false);
    }

    private boolean handleUrlOverride(WebView webView, String url, boolean alreadyOverridden) {
        int i = primaryCounter + 105;
        secondaryCounter = i % 128;
        int r1 = i % 2 == 0 ? 9 : 55;
        try {
            boolean overridden;
            if (r1 == 55) {
                overridden = this.baseClient.shouldOverrideUrlLoading(webView, url);
            } else {
                overridden = this.baseClient.shouldOverrideUrlLoading(webView, url);
                int i3 = 5 / 0;
            }
            if (overridden || alreadyOverridden) {
                if ((this.client instanceof DelegatingWebViewClient ? 27 : 7) != 7) {
                    ((DelegatingWebViewClient) this.client).handleUrlOverride(webView, url, true);
                }
                return true;
            }
        } catch (Throwable th) {
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decryptString("", 27488 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))).intern(), unscrambleString(new int[]{}, true, "").intern(), th, false);
        }
        if (hasCustomClient()) {
            boolean shouldOverride;
            try {
                shouldOverride = this.client.shouldOverrideUrlLoading(webView, url);
            } catch (Throwable th2) {
                ErrorReporter.report(decryptString("", 27487 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), decryptString("", 56951 - KeyEvent.keyCodeFromString("")).intern(), th2, false);
                return super.shouldOverrideUrlLoading(webView, url);
            }
            int i4 = primaryCounter + 103;
            secondaryCounter = i4 % 128;
            int i5 = i4 % 2;
            return shouldOverride;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = secondaryCounter + 23;
        primaryCounter = i % 128;
        int i2 = i % 2;
        boolean overridden = handleRequestOverride(webView, webResourceRequest, false);
        int i3 = secondaryCounter + 37;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return overridden;
        }
        int i4 = 33 / 0;
        return overridden;
    }

    private boolean handleRequestOverride(WebView webView, WebResourceRequest webResourceRequest, boolean alreadyOverridden) {
        int i = secondaryCounter + 5;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            boolean overridden = this.baseClient.shouldOverrideUrlLoading(webView, webResourceRequest);
            if (!overridden) {
                int i3 = primaryCounter + 75;
                secondaryCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (!alreadyOverridden) {
                    int i4 = secondaryCounter + 7;
                    primaryCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
            if (overridden || alreadyOverridden) {
                if (this.client instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.client).handleRequestOverride(webView, webResourceRequest, true);
                }
                return true;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", 27487 - TextUtils.indexOf("", "", 0)).intern(), decryptString("", 11909 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), th, false);
        }
        if (this.client != null) {
            try {
                return this.client.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th2) {
                ErrorReporter.report(decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 27487).intern(), decryptString("", 63210 - TextUtils.indexOf("", '0', 0)).intern(), th2, false);
            }
        }
        // The default would ask this client again by url, and the SDK's client a second time.
        return false;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        int i = primaryCounter + 47;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onPageStarted(webView, url, favicon);
            int i3 = secondaryCounter + 13;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27487).intern(), decryptString("", 20929 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), th, false);
        }
        if (this.client == null) {
            super.onPageStarted(webView, url, favicon);
            return;
        }
        int i5 = primaryCounter + 77;
        secondaryCounter = i5 % 128;
        int i6 = i5 % 2;
        this.client.onPageStarted(webView, url, favicon);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        int i = secondaryCounter + 99;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onPageFinished(webView, url);
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(decryptString("", (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 27486).intern(), unscrambleString(new int[]{}, true, "").intern(), th, false);
        }
        if (this.client != null) {
            int i3 = secondaryCounter + 95;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            this.client.onPageFinished(webView, url);
            return;
        }
        super.onPageFinished(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String url) {
        int i = primaryCounter + 97;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onLoadResource(webView, url);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", TextUtils.indexOf("", '0', 0) + 27488).intern(), decryptString("", 31177 - View.getDefaultSize(0, 0)).intern(), th, false);
        }
        if (this.client == null) {
            super.onLoadResource(webView, url);
            return;
        }
        int i3 = primaryCounter + 111;
        secondaryCounter = i3 % 128;
        this.client.onLoadResource(webView, url);
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        try {
            this.baseClient.shouldInterceptRequest(webView, url);
            int i = primaryCounter + 41;
            secondaryCounter = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", 27487 - TextUtils.getOffsetAfter("", 0)).intern(), decryptString("", 46091 - Color.green(0)).intern(), th, false);
        }
        if (this.client == null) {
            return super.shouldInterceptRequest(webView, url);
        }
        WebResourceResponse response = this.client.shouldInterceptRequest(webView, url);
        int i3 = primaryCounter + 105;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return response;
        }
        return response;
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            this.baseClient.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(decryptString("", (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 27487).intern(), decryptString("", 46090 - TextUtils.indexOf("", '0', 0, 0)).intern(), th, false);
        }
        if (this.client != null) {
            int i = primaryCounter + 109;
            secondaryCounter = i % 128;
            int i2 = i % 2;
            return this.client.shouldInterceptRequest(webView, webResourceRequest);
        }
        WebResourceResponse response = super.shouldInterceptRequest(webView, webResourceRequest);
        int i3 = primaryCounter + 49;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return response;
    }

    @Override // android.webkit.WebViewClient
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        int i = primaryCounter + 69;
        secondaryCounter = i % 128;
        boolean z = i % 2 == 0;
        try {
            this.baseClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            if (z) {
                int i2 = 9 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", ExpandableListView.getPackedPositionGroup(0L) + 27487).intern(), unscrambleString(new int[]{}, true, "").intern(), th, false);
        }
        if (this.client == null) {
            super.onTooManyRedirects(webView, cancelMsg, continueMsg);
            int i3 = primaryCounter + 97;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = secondaryCounter + 53;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        this.client.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        int i2 = primaryCounter + 49;
        secondaryCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        try {
            this.baseClient.onReceivedError(webView, errorCode, description, failingUrl);
            if (z) {
                int i3 = 79 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27487).intern(), decryptString("", android.os.Process.getGidForName("") + 49392).intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        int i4 = primaryCounter + 25;
        secondaryCounter = i4 % 128;
        this.client.onReceivedError(webView, errorCode, description, failingUrl);
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        int i = secondaryCounter + 41;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onFormResubmission(webView, dontResend, resend);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27487).intern(), unscrambleString(new int[]{}, true, null).intern(), th, false);
        }
        if (this.client == null) {
            super.onFormResubmission(webView, dontResend, resend);
            int i3 = primaryCounter + 69;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = secondaryCounter + 35;
        primaryCounter = i5 % 128;
        this.client.onFormResubmission(webView, dontResend, resend);
        if (i5 % 2 != 0) {
            int i6 = 35 / 0;
        }
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        int i = primaryCounter + 125;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.doUpdateVisitedHistory(webView, url, isReload);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", 27487 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), decryptString("", 33862 - TextUtils.indexOf("", '0')).intern(), th, false);
        }
        if (this.client == null) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            return;
        }
        this.client.doUpdateVisitedHistory(webView, url, isReload);
        int i3 = secondaryCounter + 7;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 32 / 0;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = secondaryCounter + 59;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            if (i2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", ImageFormat.getBitsPerPixel(0) + 27488).intern(), decryptString("", 51307 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            int i3 = secondaryCounter + 49;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = secondaryCounter + 91;
        primaryCounter = i5 % 128;
        this.client.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (i5 % 2 != 0) {
            int i6 = 47 / 0;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        int i = secondaryCounter + 117;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", Color.blue(0) + 27487).intern(), decryptString("", Color.blue(0) + 41579).intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
            return;
        }
        int i3 = secondaryCounter + 111;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        this.client.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        try {
            this.baseClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            int i = secondaryCounter + 97;
            primaryCounter = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(decryptString("", (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 27486).intern(), decryptString("", TextUtils.indexOf("", "", 0) + 54493).intern(), th, false);
        }
        if (this.client != null) {
            this.client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            int i3 = primaryCounter + 97;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.baseClient.shouldOverrideKeyEvent(webView, keyEvent);
            int i = secondaryCounter + 1;
            primaryCounter = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27487).intern(), unscrambleString(new int[]{}, true, "").intern(), th, false);
        }
        if (this.client != null) {
            int i3 = secondaryCounter + 81;
            primaryCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return this.client.shouldOverrideKeyEvent(webView, keyEvent);
            }
            boolean overridden = this.client.shouldOverrideKeyEvent(webView, keyEvent);
            int i4 = 76 / 0;
            return overridden;
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.baseClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", 27486 - TextUtils.lastIndexOf("", '0', 0)).intern(), unscrambleString(new int[]{}, false, "").intern(), th, false);
        }
        if (this.client != null) {
            int i = secondaryCounter + 93;
            primaryCounter = i % 128;
            this.client.onUnhandledKeyEvent(webView, keyEvent);
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = primaryCounter + 13;
            secondaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return;
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override // android.webkit.WebViewClient
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        int i = primaryCounter + 33;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onScaleChanged(webView, oldScale, newScale);
            int i3 = primaryCounter + 37;
            secondaryCounter = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter.report(decryptString("", (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 27487).intern(), unscrambleString(new int[]{}, false, "").intern(), th, false);
        }
        if (this.client != null) {
            this.client.onScaleChanged(webView, oldScale, newScale);
            return;
        }
        super.onScaleChanged(webView, oldScale, newScale);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        int i = secondaryCounter + 73;
        primaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onReceivedLoginRequest(webView, realm, account, args);
            if (i2 != 0) {
                int i3 = 2 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", TextUtils.indexOf("", "") + 27487).intern(), unscrambleString(new int[]{}, true, "").intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedLoginRequest(webView, realm, account, args);
            int i4 = secondaryCounter + 17;
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        int i6 = primaryCounter + 105;
        secondaryCounter = i6 % 128;
        int i7 = i6 % 2;
        this.client.onReceivedLoginRequest(webView, realm, account, args);
        int i8 = secondaryCounter + 15;
        primaryCounter = i8 % 128;
        if (i8 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageCommitVisible(WebView webView, String url) {
        int i = primaryCounter + 63;
        secondaryCounter = i % 128;
        boolean z = i % 2 == 0;
        try {
            this.baseClient.onPageCommitVisible(webView, url);
            if (z) {
                int i2 = 21 / 0;
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", View.resolveSizeAndState(0, 0, 0) + 27487).intern(), decryptString("", 20929 - View.resolveSizeAndState(0, 0, 0)).intern(), th, false);
        }
        if (this.client != null) {
            int i3 = primaryCounter + 87;
            secondaryCounter = i3 % 128;
            this.client.onPageCommitVisible(webView, url);
            if (i3 % 2 == 0) {
                int i4 = 22 / 0;
            }
            return;
        }
        super.onPageCommitVisible(webView, url);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        try {
            this.baseClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", 27487 - Color.green(0)).intern(), decryptString("", Color.blue(0) + 49391).intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            int i3 = secondaryCounter + 31;
            primaryCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.client.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        int i = secondaryCounter + 9;
        primaryCounter = i % 128;
        boolean z = i % 2 != 0;
        try {
            this.baseClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.report(decryptString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27487).intern(), decryptString("", 61812 - TextUtils.lastIndexOf("", '0')).intern(), th, false);
        }
        if (this.client == null) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            return;
        }
        this.client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        int i2 = primaryCounter + 11;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final Object invoke(String str, List<Object> list, ResultSink resultSink, Scope context2) {
        char c;
        switch (str.hashCode()) {
            case 368095040:
                if (str.equals(decryptString("", TextUtils.indexOf("", "") + 25523).intern())) {
                    c = 1;
                } else {
                    c = 65535;
                }
                break;
            case 381550901:
                if (str.equals(decryptString("",
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 5712).intern())) {
                    int i = secondaryCounter + 21;
                    primaryCounter = i % 128;
                    int i2 = i % 2;
                    c = 0;
                } else {
                    c = 65535;
                }
                break;
            default:
                c = 65535;
                break;
        }
        if (c != 0) {
            if (c != 1) {
                int i3 = primaryCounter + 5;
                secondaryCounter = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
            return getBaseClient();
        }
        return getClient();
    }

    private static char[] scrambleTable = {};

    private static long xorKey = 2486786240080272352L;

    // XORs each char with its index times the parameter and the fixed key.
    private static String decryptString(String string, int parameter) {
        char[] buffer;
        if (string != null) {
            buffer = string.toCharArray();
        } else {
            buffer = null;
        }

        synchronized (DecodeGlobals.lock) {
            DecodeGlobals.scratchB = parameter;
            char[] temp = new char[buffer.length];

            DecodeGlobals.scratchA = 0;
            while (DecodeGlobals.scratchA < buffer.length) {
                temp[DecodeGlobals.scratchA] = (char) (buffer[DecodeGlobals.scratchA] ^ (DecodeGlobals.scratchA * DecodeGlobals.scratchB) ^ xorKey);
                DecodeGlobals.scratchA++;
            }

            return new String(temp);
        }
    }

    // keys holds offset, length, subtracted amount and rotation, in that order.
    private static String unscrambleString(int[] keys, boolean setting, String string) {
        try {
            byte[] bytes;
            if (string != null) {
                bytes = string.getBytes("");
            } else {
                bytes = null;
            }

            synchronized (SyncState.lock) {
                int offset = keys[0];
                int length = keys[1];
                int extra = keys[2];
                int rotate = keys[3];
                char[] src = scrambleTable;
                char[] buffer = new char[length];

                System.arraycopy(src, offset, buffer, 0, length);
                char[] tempBuf = new char[length];
                if (bytes != null) {
                    SyncState.position = 0;
                    char block = '\u0000';
                    while (SyncState.position < length) {
                        if (bytes[SyncState.position] == 1) {
                            int tmp = buffer[SyncState.position] << 1;
                            tempBuf[SyncState.position] = (char) (tmp + 1 - block);
                        } else {
                            int tmp = buffer[SyncState.position] << 1;
                            tempBuf[SyncState.position] = (char) (tmp - block);
                        }
                        block = tempBuf[SyncState.position];
                        SyncState.position++;
                    }
                } else {
                    tempBuf = buffer;
                }

                if (rotate > 0) {
                    char[] tempBuf2 = new char[length];
                    System.arraycopy(tempBuf, 0, tempBuf2, 0, length);
                    System.arraycopy(tempBuf2, 0, tempBuf, length - rotate, rotate);
                    System.arraycopy(tempBuf2, rotate, tempBuf, 0, length - rotate);
                }

                if (setting) {
                    char[] tempBuf2 = new char[length];
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        tempBuf2[SyncState.position] = tempBuf[(length - SyncState.position) - 1];
                        SyncState.position++;
                    }
                    tempBuf = tempBuf2;
                }

                if (extra > 0) {
                    SyncState.position = 0;
                    while (SyncState.position < length) {
                        tempBuf[SyncState.position] = (char) (tempBuf[SyncState.position] - keys[2]);
                        SyncState.position++;
                    }
                }

                return new String(tempBuf);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
