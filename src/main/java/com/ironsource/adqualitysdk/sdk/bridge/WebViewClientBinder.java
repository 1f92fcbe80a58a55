/*
 * Replaces a WebView's current WebViewClient and WebChromeClient with delegating wrappers built
 * from the existing client and a supplied one. The binder holds the WebView and the client wrapper
 * only through weak references, so it never keeps either alive; once the wrappers are set, the
 * WebView holds them. installWebViewClient records in attached whether wrapping succeeded, and
 * getClientHolder returns that wrapper afterwards. Exceptions thrown while wrapping are reported
 * through ErrorReporter instead of propagating.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewClientBinder {
    /**
     * Weak, so a destroyed WebView can be collected even while this binder is still referenced.
     */
    private WeakReference<WebView> viewRef;
    /**
     * Null until installWebViewClient reaches setClientHolder; weak, so the wrapper lives only as
     * long as something else holds it.
     */
    private WeakReference<CallbackBridge> clientHolderRef;
    /**
     * True only after a successful installWebViewClient; a collected WebView or a failed wrap sets
     * it to false.
     */
    private boolean attached;

    /**
     * Only the low 16 bits take effect, because decodeString casts each XOR result to char.
     */
    private static long xorKey = -3067000258156191851L;
    // Parity counters for opaque branches; flipIndex stays odd and flopIndex even,
    // so the throwing branches are never taken.
    private static int flipIndex = 1;
    private static int flopIndex;

    public WebViewClientBinder(WebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    /**
     * Returns null once the WebView has been collected; both install methods check for that before
     * use.
     */
    public final WebView getView() {
        int step = flopIndex + 123;
        flipIndex = step % 128;
        WebView view;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            view = viewRef.get();
            try {
                int unused = 83 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            view = viewRef.get();
        }
        return view;
    }

    /**
     * Returns null when no client has been installed yet or when the wrapper has been collected.
     */
    public final CallbackBridge getClientHolder() {
        int step = flopIndex + 39;
        flipIndex = step % 128;
        int parity = step % 2;
        if ((clientHolderRef != null ? 70 : 4) != 70) {
            int nextStep = flopIndex + 37;
            flipIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        CallbackBridge clientHolder = clientHolderRef.get();
        int lastStep = flopIndex + 61;
        flipIndex = lastStep % 128;
        int lastParity = lastStep % 2;
        return clientHolder;
    }

    private void setClientHolder(CallbackBridge delegatingWebViewClient) {
        clientHolderRef = new WeakReference<>(delegatingWebViewClient);
        int step = flopIndex + 11;
        flipIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void keepReference(EventTracker.ComponentHolder holder) {
        new WeakReference<>(holder);
        int step = flipIndex + 41;
        flopIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Reads the WebView's current client through UrlOverrideHandler, wraps it together with
     * webViewClient, stores the wrapper for getClientHolder and sets it on the WebView.
     */
    public final void installWebViewClient(WebViewClient webViewClient) {
        int step = flipIndex + 63;
        flopIndex = step % 128;
        int parity = step % 2;
        WebView webView = getView();
        if (webView != null) {
            try {
                WebViewClient originalClient = UrlOverrideHandler.getWebViewClient(webView);
                DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(originalClient, webViewClient);
                setClientHolder(delegatingWebViewClient);
                webView.setWebViewClient(delegatingWebViewClient);
                // Only this path leaves attached true; the return skips the reset below.
                attached = true;
                return;
            } catch (Exception e) {
                String intern = decodeString("", 39119 - KeyEvent.keyCodeFromString("")).intern();
                String intern2 = decodeString("", View.getDefaultSize(0, 0) + 20029).intern();

                // After reporting, the method falls through and returns normally with attached
                // false.
                ErrorReporter.report(intern, intern2, e, false);
            }
        }
        attached = false;
        int lastStep = flopIndex + 75;
        flipIndex = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    /**
     * Wraps the chrome client the same way, but it keeps no attached flag and stores no wrapper
     * for getClientHolder.
     */
    public final void installWebChromeClient(WebChromeClient webChromeClient) {
        int step = flipIndex + 83;
        flopIndex = step % 128;
        WebView webView;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            webView = getView();
            if (webView == null) {
                return;
            }
        } else {
            webView = getView();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (webView == null) {
                return;
            }
        }
        try {
            WebChromeClient originalClient = UrlOverrideHandler.getWebChromeClient(webView);
            DelegatingWebChromeClient delegatingWebChromeClient = new DelegatingWebChromeClient(originalClient, webChromeClient);
            keepReference(delegatingWebChromeClient);
            webView.setWebChromeClient(delegatingWebChromeClient);
        } catch (Exception e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String intern = decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39118).intern();
            String intern2 = decodeString("", 14866 - TextUtils.indexOf("", '0', 0, 0)).intern();
            // The error is reported and the method returns without changing any state.
            ErrorReporter.report(intern, intern2, e, false);
            return;
        }
        int lastStep = flopIndex + 77;
        flipIndex = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    public final boolean isAttached() {
        int step = flipIndex + 31;
        flopIndex = step % 128;
        boolean flag;
        if ((step % 2 != 0 ? 13 : 0) != 13) {
            flag = attached;
        } else {
            flag = attached;
            try {
                int unused = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flipIndex + 13;
        flopIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 46 : 57) != 46) {
            return flag;
        }
        try {
            ((WebViewClientBinder) null).superHashCode();
            return flag;
        } catch (Throwable e) {
            throw e;
        }
    }

    // XOR-decodes an obfuscated string with a position-dependent multiplier.
    private static String decodeString(String str, int delta) {
        char[] charsOriginal = str != null ? str.toCharArray() : null;
        String finalValue;
        // multiplier and index are shared static fields, so the whole loop holds the lock.
        synchronized (XorDecodeState.lock) {
            XorDecodeState.multiplier = delta;
            char[] charsNew = new char[charsOriginal.length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < charsOriginal.length) {
                // Each char is XORed with index times delta and with the key. At index 0 only the
                // key's low 16 bits apply, and each later position adds one more multiple of delta
                // into the XOR mask.
                charsNew[XorDecodeState.index] = (char) (charsOriginal[XorDecodeState.index] ^ (XorDecodeState.index * XorDecodeState.multiplier) ^ xorKey);
                XorDecodeState.index = XorDecodeState.index + 1;
            }
            finalValue = new String(charsNew);
        }
        return finalValue;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
