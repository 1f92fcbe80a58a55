/*
 * Checks WebViewTracker through an anonymous subclass whose resolveTarget always answers "target".
 * Registering a web view is expected to throw before any bridge is made and to leave the web view
 * as it was. The two JSON hooks from AbstractEventTracker throw a LinkageError after changing only
 * part of their object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    /**
     * Each test calls this for its own tracker, so no tracker state carries from one test to the
     * next.
     */
    private static WebViewTracker<String> tracker() {
        WebViewTracker<String> tracker = new WebViewTracker<String>() {
            @Override
            String resolveTarget(WebView webView) {
                return "target";
            }
        };
        tracker.init("", Collections.<String>emptyList(), true, false, true);
        return tracker;
    }

    @Test
    public void registeringAWebViewStopsAtTheBlankBridgeScheme() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);
        WebViewTracker<String> tracker = tracker();
        try {
            tracker.registerView(webView);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the scheme is decoded from blank data before the bridge is made
        }
        // After the failed registration the tracker holds no web view and the web view keeps the
        // app's client, so nothing is left half wrapped.
        assertNull(tracker.getWebView());
        assertTrue(webView.getWebViewClient() == appClient);
    }

    @Test
    public void theTrackerHooksAreTheEventTrackerMethods() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewTracker<String> tracker = tracker();
        // Calling through the base type shows the hooks are AbstractEventTracker's methods,
        // reached by ordinary dispatch.
        AbstractEventTracker base = tracker;

        // each hook stops where the base class reads the hidden string pool, whose data is blank
        JSONObject shown = new JSONObject();
        try {
            base.putOptional(shown, webView, "target");
            fail();
        } catch (LinkageError expected) {
            // the pool's class fails to initialize
        }
        // For a web view never attached to a window, putOptional has already written
        // IS_WINDOW_ATTACHED as false when the error comes.
        assertFalse(shown.getBoolean(JsonKeys.IS_WINDOW_ATTACHED));

        JSONObject closed = new JSONObject().put(JsonKeys.ID, 7);
        try {
            base.putDefault(closed, webView, "target");
            fail();
        } catch (LinkageError expected) {
            // as above
        }
        // putDefault has already removed ID from the object it was given, so the key is gone even
        // though the call failed.
        assertFalse(closed.has(JsonKeys.ID));
    }
}
