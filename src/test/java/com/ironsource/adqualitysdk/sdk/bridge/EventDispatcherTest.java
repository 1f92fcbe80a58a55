/*
 * Tests EventDispatcher, the engine behind AdQualitySdkManager. It covers starting the engine,
 * hooking a network's WebBridgeController through ReportTask, and passing ad events fired by
 * scripts on to the app's ISAdQualityAdListener. setUp builds one dispatcher whose init and ad
 * listeners record into heard. tearDown clears the manager singleton's dispatcher and enabled
 * flag, because the singleton outlives each test. Tests that need the SDK enabled call startSdk,
 * which installs the dispatcher and expects the start to stop partway.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;


import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// The engine's jobs: find the networks at start, hook a network from its script, pass shown/closed ads
// to the app's listener. The real start stops at decodes over blank data; each test says where.
@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    /**
     * Every listener call is recorded in order as a short string, so tests compare the whole list
     * or check that it is empty.
     */
    private final List<String> heard = new ArrayList<String>();
    private Context context;
    private EventDispatcher dispatcher;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Init outcomes and ad events both land in heard, so one emptiness check shows that
        // nothing at all was reported.
        dispatcher = new EventDispatcher(context, null, new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                heard.add("initSuccess");
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                heard.add("initFailed");
            }
        }, new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String placementName, ISAdQualityAdType adType) {
                heard.add("displayed " + placementName + " " + adType);
            }

            @Override
            public void adClosed(String placementName, ISAdQualityAdType adType) {
                heard.add("closed " + placementName + " " + adType);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        AdQualitySdkManager manager = AdQualitySdkManager.getInstance();
        // Without this reset a later test would find the SDK enabled, and ReportTask would hook a
        // network it is meant to drop.
        manager.eventDispatcher = null;
        Field enabled = AdQualitySdkManager.class.getDeclaredField("enabled");
        // enabled is private, so it is reset by reflection.
        enabled.setAccessible(true);
        enabled.setBoolean(manager, false);
    }

    /**
     * Installs this test's dispatcher and starts it. The start marks the manager enabled before
     * the exception escapes, which startStopsAtDecodesAndHooksNothing asserts.
     */
    private void startSdk() {
        AdQualitySdkManager manager = AdQualitySdkManager.getInstance();
        manager.eventDispatcher = dispatcher;
        try {
            AdQualitySdkManager.startSdk(manager);
            fail();
        } catch (ArrayIndexOutOfBoundsException expected) {
            // The start posts InitTask to the background thread, whose name decodes over blank data.
        }
    }

    // The start: the manager starts the engine, whose first post stops at the background thread's name.
    // Run by hand, InitTask stops at Config's table (its static init decodes blank data), so no network is
    // looked up or hooked; the step after the config stops at InitCallback's log decode, so the init
    // success is not reported either.
    @Test
    public void startStopsAtDecodesAndHooksNothing() throws Exception {
        startSdk();
        assertTrue(AdQualitySdkManager.getInstance().isEnabled());

        final boolean[] loaded = {false};
        Runnable done = new Runnable() {
            @Override
            public void run() {
                loaded[0] = true;
            }
        };
        // done is the completion callback handed to InitTask. It stays false here because the task
        // stops before it could call it.
        InitTask init = new InitTask(dispatcher, context, done);
        init.run();
        try {
            Config.getNames();
            fail();
        } catch (LinkageError expected) {
            // ExceptionInInitializerError the first time, NoClassDefFoundError after.
        }
        // No tracked controller and no completion call show that the stop at Config left the
        // engine with nothing loaded.
        assertTrue(EventDispatcher.trackerOf(dispatcher).getControllers().isEmpty());
        assertFalse(loaded[0]);

        try {
            new InitCallback(init).run();
            fail();
        } catch (UnsupportedEncodingException expected) {
            // decode(...) asks for the charset "".
        }
        // Neither initSuccess nor initFailed reached the listener.
        assertTrue(heard.isEmpty());
    }

    // A present network (the mediation SDK's stand-in is on the class path) whose script names a host:
    // its controller is tracked, its adapter loaded, and the controller is initialized once the engine
    // starts its controllers. (LoadTask builds the controller through the SDK helper, whose thread name
    // decodes blank data, so the test builds it the same way by hand.)
    @Test
    public void reportTaskHooksAPresentNetwork() throws Exception {
        startSdk();
        SdkAdapterSpec spec = new IronSourceProvider();
        // The adapter is built from the spec with a null argument. Its STATE, read through invoke,
        // is what ReportTask switches.
        BaseAdapter adapter = spec.createAdapter(null);
        WebBridgeController controller = controller(adapter, "host");

        // With the SDK enabled and a controller whose session names a host, ReportTask tracks the
        // controller, records the host, switches the adapter's STATE to TRUE and keeps the spec
        // out of the done set.
        new ReportTask(dispatcher, controller, spec, "network", true, "name", adapter, context).run();

        assertEquals(Collections.singletonList(controller), new ArrayList<Object>(EventDispatcher.trackerOf(dispatcher).getControllers()));
        assertEquals(Boolean.TRUE, adapter.invoke(BaseAdapter.STATE, new ArrayList<Object>(), null, null));
        assertTrue(EventDispatcher.hasHost(dispatcher, "host"));
        assertFalse(EventDispatcher.doneSpecsOf(dispatcher).contains(spec));
        // Starting the tracker is the step that initializes the controllers already tracked.
        EventDispatcher.startTracker(dispatcher);

        // A stored script's controller does not replace the one that is tracked.
        new ReportTask(dispatcher, controller(adapter, "other"), spec, "network", true, "name", adapter, context).run();
        assertEquals(Collections.singletonList(controller), new ArrayList<Object>(EventDispatcher.trackerOf(dispatcher).getControllers()));
    }

    // The paths that hook nothing: no script (no controller), a script without a host (dropped again),
    // the SDK not enabled (dropped, and the spec is done with), and a spec that is done with.
    @Test
    public void reportTaskHooksNothingWithoutScriptHostOrSdk() throws Exception {
        SdkAdapterSpec spec = new IronSourceProvider();
        BaseAdapter adapter = spec.createAdapter(null);
        EventTracker tracker = EventDispatcher.trackerOf(dispatcher);

        // This is the no-script path: LoadTask runs with null, and ReportTask is given a null
        // controller, so the tracker stays empty.
        new LoadTask(dispatcher, context, null, adapter, "network", "name", spec).run();
        new ReportTask(dispatcher, null, spec, "network", true, "name", adapter, context).run();
        assertTrue(tracker.getControllers().isEmpty());

        // An empty host name makes ReportTask drop the controller, and afterwards the adapter's
        // STATE reads FALSE.
        new ReportTask(dispatcher, controller(adapter, ""), spec, "network", false, "name", adapter, context).run();
        assertTrue(tracker.getControllers().isEmpty());
        assertEquals(Boolean.FALSE, adapter.invoke(BaseAdapter.STATE, new ArrayList<Object>(), null, null));

        // A host is present but tearDown left the SDK disabled, so the controller is dropped and
        // the spec joins the done set.
        new ReportTask(dispatcher, controller(adapter, "host"), spec, "network", false, "name", adapter, context).run();
        assertTrue(tracker.getControllers().isEmpty());
        assertTrue(EventDispatcher.doneSpecsOf(dispatcher).contains(spec));

        startSdk();
        // Even with the SDK now enabled, a spec already in the done set hooks nothing.
        new ReportTask(dispatcher, controller(adapter, "host"), spec, "network", false, "name", adapter, context).run();
        assertTrue(tracker.getControllers().isEmpty());
    }

    // A script fires an ad event (BridgeFunctions.fireEvent) and the app's listener hears it; other events
    // don't reach it.
    @Test
    public void firedAdEventsReachTheAppListener() {
        // fireEvent reaches the listener through the manager singleton's dispatcher, so that
        // dispatcher must be installed first.
        AdQualitySdkManager.getInstance().eventDispatcher = dispatcher;
        BridgeFunctions functions = new BridgeFunctions();
        // Each call passes an event name and an argument list. The placement is forwarded, but the
        // ad type arrives as null both times, even when a second argument "type" is given.
        functions.fireEvent(Arrays.<Object>asList(EventDispatcher.AD_DISPLAYED, Arrays.<Object>asList("placement")));
        functions.fireEvent(Arrays.<Object>asList(EventDispatcher.AD_CLOSED, Arrays.<Object>asList("placement", "type")));
        // An event name other than the two ad events is not passed on, so heard gains nothing from
        // it.
        functions.fireEvent(Arrays.<Object>asList("error", Arrays.<Object>asList(new Object())));
        assertEquals(Arrays.asList("displayed placement null", "closed placement null"), heard);
    }

    /**
     * Builds a controller whose SessionData carries only hostName, so the host is the one field
     * these ReportTask checks change.
     */
    private WebBridgeController controller(BaseAdapter adapter, String host) throws Exception {
        SessionData session = new SessionData("", new JSONObject().put("hostName", host));
        return new WebBridgeController(context, session, null, new CallbackRegistry(), adapter);
    }
}
