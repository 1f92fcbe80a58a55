/*
 * Checks WebViewJsBridge, which wraps a web view's page and chrome clients in delegating clients.
 * These pass each callback to the app's own client and report page state, url loads, prompts and
 * scheme messages to registered WebViewCallbacks. Each test installs the app's clients, makes the
 * bridge, drives the delegating clients by hand, and compares what the app's client and a Recorder
 * saw. The tests also cover the single bridge per web view, messages for the bridge scheme, the
 * script call that makes a bridge, and opening urls in another app when the bridge is asked to.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebViewJsBridgeTest {
    /**
     * In the tests that pass it, urls starting with this prefix are taken as messages for the
     * bridge.
     */
    private static final String SCHEME = "bridge://";

    /** The app's own page client: records its callbacks; takes over the urls that start with "app:". */
    private static final class AppClient extends WebViewClient {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            calls.add("started " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add("finished " + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add("override " + url);
            // Answering true only for app: urls lets the tests see whether the delegating client
            // passes the app's answer through.
            return url.startsWith("app:");
        }
    }

    /** Records what the bridge hands its listeners. */
    private static final class Recorder implements WebViewCallbacks {
        /**
         * Each entry names the callback and its arguments, so one assertEquals checks both the
         * order and the content.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onUrlLoading(WebView webView, String url, boolean pageChanged) {
            calls.add("load " + url + " " + pageChanged);
        }

        @Override
        public void onPageStateChanged(WebView webView) {
            calls.add("ready");
        }

        @Override
        public void onJsPrompt(WebView webView, String message) {
            calls.add("prompt " + message);
        }

        @Override
        public void onScriptMessage(WebView webView, String scheme, String message) {
            calls.add("message " + scheme + " " + message);
        }
    }

    /**
     * Puts one WebView in a new root, sets that root as the content view, and gets the WebView
     * back through findViews with first-only set.
     */
    private static WebView webViewIn(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(new WebView(activity));
        activity.setContentView(root);
        List<WebView> found = new ArrayList<>();
        ViewUtils.findViews(activity, WebView.class, android.view.View.NO_ID, null, true, false, null, null, found);
        return found.get(0);
    }

    @Test
    public void aWebViewFoundInAnActivityGetsTheDelegatingClientAndTheAppClientKeepsItsCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = webViewIn(activity);
        AppClient appClient = new AppClient();
        WebChromeClient appChrome = new WebChromeClient();
        webView.setWebViewClient(appClient);
        webView.setWebChromeClient(appChrome);

        // The app's clients are set first so the bridge finds them and keeps appClient as the
        // client it delegates to.
        WebViewJsBridge bridge = WebViewJsBridge.getInstance(webView, SCHEME, false);
        Recorder recorder = new Recorder();
        bridge.addListener(recorder);

        // A second call for the same web view returns the first bridge, whatever scheme and flag
        // it is given.
        assertSame(bridge, WebViewJsBridge.getInstance(webView, "other://", true));
        // isReady is already true before any page callback has run.
        assertTrue(bridge.isReady());
        assertSame(webView, bridge.getWebView());
        WebViewClient client = webView.getWebViewClient();
        assertTrue(client instanceof DelegatingWebViewClient);
        assertSame(appClient, ((CallbackBridge) client).getClient());
        // The client holder is the same delegating client object that is set on the web view.
        assertSame(client, bridge.getClientHolder());
        assertTrue(webView.getWebChromeClient() instanceof DelegatingWebChromeClient);

        client.onPageStarted(webView, "https://a.test/", null);
        client.onPageFinished(webView, "https://a.test/");
        // Each of these three page callbacks gives the recorder one "ready", the three at the head
        // of its list.
        client.onPageStarted(webView, "https://c.test/", null);
        // An ordinary url that the app's client declines is not overridden, and the bridge reports
        // it as a load.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://b.test/"));
        // The app client's true for app:open comes back through the delegating client.
        assertTrue(client.shouldOverrideUrlLoading(webView, "app:open"));

        // Every callback reaches the app's client unchanged and in order.
        assertEquals(List.of("started https://a.test/", "finished https://a.test/", "started https://c.test/",
                "override https://b.test/", "override app:open"), appClient.calls);
        // a page started after one had finished is a page change; the next url is not
        assertEquals(List.of("ready", "ready", "ready", "load https://b.test/ true", "load app:open false"),
                recorder.calls);
    }

    @Test
    public void aMessageFromThePageReachesItsRegisteredCallbackAndNotOnceRemoved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = webViewIn(activity);
        AppClient appClient = new AppClient();
        webView.setWebViewClient(appClient);
        WebViewJsBridge bridge = WebViewJsBridge.getInstance(webView, SCHEME, false);
        Recorder recorder = new Recorder();
        bridge.addListener(recorder);
        WebViewClient client = webView.getWebViewClient();

        // the bridge url is taken by the SDK: the app's client doesn't see it
        assertTrue(client.shouldOverrideUrlLoading(webView, SCHEME + "sync?{}"));
        assertEquals(List.of("message " + SCHEME + " sync?{}"), recorder.calls);
        assertTrue(appClient.calls.isEmpty());

        // After removal the bridge still takes the url but has no listener to tell, so the
        // recorder's count stays 1.
        bridge.removeListener(recorder);
        assertTrue(client.shouldOverrideUrlLoading(webView, SCHEME + "sync?{}"));
        assertEquals(1, recorder.calls.size());
    }

    @Test
    public void aScriptCallBridgesAWebViewButTakesEveryUrlAsAMessageWhileTheSchemeIsBlank() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = webViewIn(activity);
        AppClient appClient = new AppClient();
        webView.setWebViewClient(appClient);

        // invoke gets the function name and a list with the web view as its only argument, and
        // returns the bridge as a plain Object.
        Object bridge = new ScriptFunctions().invoke(null, "getBridgeInstance", List.<Object>of(webView), null);
        Recorder recorder = new Recorder();
        ((WebViewJsBridge) bridge).addListener(recorder);
        WebViewClient client = webView.getWebViewClient();
        assertTrue(client instanceof DelegatingWebViewClient);

        client.onPageStarted(webView, "https://a.test/", null);
        // the scheme decodes from blank data to "", which every url starts with
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://b.test/"));
        // The app's client sees the page start but not b.test, which went to the recorder as a
        // message.
        assertEquals(List.of("started https://a.test/"), appClient.calls);
        assertEquals(List.of("ready", "message  https://b.test/"), recorder.calls);
    }

    @Test
    public void chromeCallbacksReachTheBridgeAndTheAppChromeClient() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = webViewIn(activity);
        final List<String> appCalls = new ArrayList<>();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                appCalls.add("progress " + newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                appCalls.add("prompt " + message);
                return true;
            }
        });
        // The chrome client is wrapped like the page client, so the app's overrides still run.
        WebViewJsBridge bridge = WebViewJsBridge.getInstance(webView, SCHEME, false);
        Recorder recorder = new Recorder();
        bridge.addListener(recorder);
        WebChromeClient chrome = webView.getWebChromeClient();

        // The three progress updates, 50 and then 100 twice, give the recorder a single "ready"
        // between them, while the app sees all three.
        chrome.onProgressChanged(webView, 50);
        chrome.onProgressChanged(webView, 100);
        chrome.onProgressChanged(webView, 100);
        // the app's answer to the prompt is the one the web view gets
        assertTrue(chrome.onJsPrompt(webView, "https://a.test/", "hello", "", null));

        assertEquals(List.of("progress 50", "progress 100", "progress 100", "prompt hello"), appCalls);
        // The prompt reaches the recorder with its message text only.
        assertEquals(List.of("ready", "prompt hello"), recorder.calls);
    }

    @Test
    public void withoutAnAppClientUrlsGoToTheOverrideHandlerOnlyWhenTheBridgeAsksForIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView plain = webViewIn(activity);
        // plain has no app client, so getClient below returns null.
        WebViewJsBridge.getInstance(plain, SCHEME, false);
        assertNull(((CallbackBridge) plain.getWebViewClient()).getClient());
        // With the flag false and no app client, an ordinary url is left to the web view and no
        // activity is started.
        assertFalse(plain.getWebViewClient().shouldOverrideUrlLoading(plain, "https://a.test/"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        WebView handed = new WebView(activity);
        handed.setWebViewClient(new WebViewClient());
        // With the flag true and only a bare WebViewClient set, the url is overridden and handed
        // to an activity.
        WebViewJsBridge.getInstance(handed, SCHEME, true);
        assertTrue(handed.getWebViewClient().shouldOverrideUrlLoading(handed, "https://a.test/"));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent is ACTION_VIEW with the url as its data string.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://a.test/", started.getDataString());

        // an app client of its own keeps the url even when the bridge asks for the handler
        WebView custom = new WebView(activity);
        AppClient appClient = new AppClient();
        custom.setWebViewClient(appClient);
        // AppClient answers false for https urls, and that answer is used even though the flag is
        // true, so no activity starts.
        WebViewJsBridge.getInstance(custom, SCHEME, true);
        assertFalse(custom.getWebViewClient().shouldOverrideUrlLoading(custom, "https://a.test/"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("override https://a.test/"), appClient.calls);
    }
}
