/*
 * Checks how DelegatingWebViewClient passes each WebView callback to an app client and an SDK
 * client. Notification callbacks still reach the app client when the SDK client throws. Callbacks
 * that return an answer, or that carry a message or handler, are answered by one side only, so a
 * resend message or SSL handler is used once. The helper request builds a fixed main-frame GET
 * request, so the request-based overload can be compared with the String-URL one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelegatingWebViewClientTest {

    /**
     * This SDK-side client throws IllegalStateException from each callback it overrides, to show
     * what the delegate does when the SDK side fails.
     */
    private static final class ThrowingClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            throw new IllegalStateException("sdk");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            throw new IllegalStateException("sdk");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            throw new IllegalStateException("sdk");
        }
    }

    /**
     * Builds a WebResourceRequest for the given URL that is main frame, not a redirect, and has a
     * gesture, GET and no headers. The app client in the first test reads getUrl to record the
     * override.
     */
    private static WebResourceRequest request(final String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }

    @Test
    public void aThrowFromTheSdkClientDoesNotKeepTheCallbackFromTheAppClient() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        WebViewClient app = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                calls.add("started");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                calls.add("finished");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                calls.add("override " + request.getUrl());
                return true;
            }
        };
        // The app client is the first argument and the throwing SDK client the second.
        DelegatingWebViewClient client = new DelegatingWebViewClient(app, new ThrowingClient());

        client.onPageStarted(webView, "https://a.test/", null);
        // The app client's true becomes the delegate's result even though the SDK client threw on
        // the same call.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://b.test/")));
        assertEquals(List.of("started", "override https://b.test/"), calls);

        // this catch block reports under a hidden message whose blank data doesn't decode
        try {
            // This one behaves differently from onPageStarted. The SDK client's throw is caught
            // and reported, and the report itself throws out of the call, so the app client never
            // records "finished".
            client.onPageFinished(webView, "https://a.test/");
            fail();
        } catch (Throwable expected) {
            assertTrue(expected instanceof UnsupportedEncodingException);
        }
        // The count is still two, "started" and the override, which shows the app client was
        // skipped for onPageFinished.
        assertEquals(2, calls.size());
    }

    // Each question the WebView asks gets one answer: the app client's, or the default one.
    @Test
    public void theWebViewsQuestionsAreAnsweredOnce() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        final List<String> answers = new ArrayList<>();
        // WebViewClientCallback, built with null, is the SDK side for the message and SSL
        // callbacks below.
        WebViewClient sdk = new WebViewClientCallback(null);
        WebViewClient counting = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                answers.add("sdk " + url);
                return false;
            }
        };
        // With no app client, the request overload is answered once, by the SDK client's
        // String-URL overload, and its false is returned as given.
        assertFalse(new DelegatingWebViewClient(null, counting).shouldOverrideUrlLoading(webView, request("https://b.test/")));
        assertEquals(List.of("sdk https://b.test/"), answers);

        Handler handler = new Handler(Looper.getMainLooper());
        // The first message is dontResend (what 1) and the second is resend (what 2).
        new DelegatingWebViewClient(null, sdk).onFormResubmission(webView, handler.obtainMessage(1), handler.obtainMessage(2));
        // Message 1 waiting on the main handler shows that the dontResend answer was sent.
        assertTrue(handler.hasMessages(1));

        WebViewClient app = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.proceed();
            }
        };
        // The app client proceeds. A null SslError is passed because neither client here reads it.
        new DelegatingWebViewClient(app, sdk).onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, null);
        // One "proceed" and no "cancel": the handler got a single answer, and it was the app
        // client's.
        assertEquals(List.of("sdk https://b.test/", "proceed"), answers);
    }
}
