/*
 * Robolectric tests of the adapters that scripts call: the base calls every BaseAdapter answers
 * through invoke, the network adapters and specs that fail while building, and the MaioAds
 * listener wrapper. Calls go through invoke with a name and an argument list, and an unknown name
 * throws IllegalArgumentException. The MaioAds test installs a ListenerProxy as the SDK's global
 * listener, so the @After hook clears it before other tests run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

// A network's adapter as scripts call it: the calls every adapter has, the networks' own handler maps
// (whose keys decode blank data), and maio's listener wrapper, which reports an SDK callback to the
// script before it hands it on.
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {
    private final List<String> heard = new ArrayList<String>();

    @After
    public void tearDown() {
        MaioAdapter.applyListener(null);
    }

    // The mediation SDK's spec passes its decodes (they give ""), so its class check by the name "" fails
    // and it builds the reduced adapter; the calls every adapter has work on it.
    @Test
    public void sharedCallsOfAnAdapter() {
        BaseAdapter adapter = new IronSourceProvider().createAdapter(null);
        assertTrue(adapter instanceof IronSourceAdapters.SdkAbsentAdapter);

        // STATE reports FALSE before load and TRUE after it, so load is what flips it.
        assertEquals(Boolean.FALSE, adapter.invoke(BaseAdapter.STATE, args(), null, null));
        adapter.load();
        assertEquals(Boolean.TRUE, adapter.invoke(BaseAdapter.STATE, args(), null, null));
        // CONFIGURE hands back its single argument as it is, and RESOLVE_CLASS gives null for the
        // name "key".
        assertEquals("value", adapter.invoke(BaseAdapter.CONFIGURE, args("value"), null, null));
        assertNull(adapter.invoke(BaseAdapter.RESOLVE_CLASS, args("key"), null, null));
        try {
            // A name outside the known constants throws IllegalArgumentException, which the empty
            // catch accepts as a pass.
            adapter.invoke("unknown", args(), null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    // The networks whose adapters name their SDK's classes and calls: building the adapter or its handler
    // map decodes blank data and throws.
    @Test
    public void networkAdaptersStopAtTheirDecodes() {
        try {
            new GdtSpec().createAdapter(null);
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            new GdtAdapter("", null).invoke("key", args(), null, null);
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            new MaioAdapter("", null).invoke("key", args(), null, null);
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        try {
            // Expected to fail with a LinkageError, a different kind of failure from the three
            // index errors above.
            new FyberSpec().createAdapter(null);
            fail();
        } catch (LinkageError expected) {
        }
    }

    // maio's SDK (the stand-in) calls the wrapper set as its listener when an ad opens: the wrapper
    // decodes the event's name first, which throws over blank data, so neither the script nor the app's
    // listener hears it. What the wrapper then reports reaches the script's sink with the app's listener
    // and the callback's arguments.
    @Test
    public void maioAdShownStopsAtTheEventNameDecode() {
        MaioAdsListenerInterface app = appListener();
        ResultSink sink = new ResultSink() {
            @Override
            public void handle(String result, List<Object> outputData) {
                heard.add("sink " + result + " " + outputData);
            }
        };
        MaioAdapter adapter = new MaioAdapter("", null);
        // wrapListener ties the proxy to this adapter, the app's listener and the sink;
        // applyListener makes the proxy the SDK's current listener, which getMaioAdsListener then
        // returns.
        MaioAdapter.ListenerProxy proxy = MaioAdapter.wrapListener(adapter, app, sink);
        MaioAdapter.applyListener(proxy);
        try {
            MaioAds.getMaioAdsListener().onOpenAd("zone");
            fail();
        } catch (StringIndexOutOfBoundsException expected) {
        }
        // Neither the sink nor any app callback recorded anything, so the throw came before both.
        assertTrue(heard.isEmpty());

        // A direct reportEvent call: the sink receives the event name and a list of the app
        // listener (printed through its toString as "app") followed by the callback's arguments.
        adapter.reportEvent(proxy, sink, "open", "zone");
        assertEquals(Collections.singletonList("sink open [" + app + ", zone]"), heard);
    }

    private static List<Object> args(Object... values) {
        // Returns a mutable ArrayList rather than the fixed-size view that Arrays.asList gives.
        return new ArrayList<Object>(Arrays.asList(values));
    }

    private MaioAdsListenerInterface appListener() {
        // Every callback records an "app ..." entry, so any call that reached the app's listener
        // would show up in heard.
        return new MaioAdsListenerInterface() {
            public void onChangedCanShow(String zoneId, boolean newValue) {
                heard.add("app canShow");
            }

            public void onClickedAd(String zoneId) {
                heard.add("app clicked");
            }

            public void onClosedAd(String zoneId) {
                heard.add("app closed");
            }

            public void onFailed(FailNotificationReason reason, String zoneId) {
                heard.add("app failed");
            }

            public void onFinishedAd(int playTime, boolean skipped, int duration, String zoneId) {
                heard.add("app finished");
            }

            public void onInitialized() {
                heard.add("app initialized");
            }

            public void onOpenAd(String zoneId) {
                heard.add("app open");
            }

            public void onStartedAd(String zoneId) {
                heard.add("app started");
            }

            @Override
            public String toString() {
                return "app";
            }
        };
    }
}
