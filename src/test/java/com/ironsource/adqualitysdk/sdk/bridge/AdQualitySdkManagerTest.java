/*
 * Robolectric tests of SDK start-up: init on a host activity, StartTask and its callbacks, and
 * AppState's wait for a config with its time-out and no-network paths. AppState is a process-wide
 * singleton, so reflection forces its private state back to WAITING before each test, and one test
 * calls start on it several times in sequence. An init listener records outcomes as strings in
 * heard, and the tests advance the main looper with idleFor so that delayed posts such as the
 * config time-out run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdQualitySdkManagerTest {
    /**
     * Each listener call appends one entry; a failure appears as the error enum's name, a space,
     * then the message.
     */
    private final List<String> heard = new ArrayList<>();
    private final ISAdQualityInitListener listener = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            heard.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            heard.add(error + " " + message);
        }
    };

    // AppState is a process-wide singleton: each test starts with the config not in yet.
    @Before
    public void configNotIn() throws Exception {
        resetAppState();
    }

    /**
     * Writes the singleton's private int field state, so the field's name and AppState.WAITING
     * must stay in step with AppState.
     */
    static void resetAppState() throws Exception {
        Field state = AppState.class.getDeclaredField("state");
        state.setAccessible(true);
        state.setInt(AppState.getInstance(), AppState.WAITING);
    }

    @Test
    public void initStartsTheSdkAsTheHostDoes() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdQualitySdkManager manager = AdQualitySdkManager.getInstance();
        // Passing the activity as the context is what the next assertion relies on:
        // ActivityTracker reports it as the current activity.
        manager.init(host, "app-key", ISAdQualityLogLevel.DEBUG, listener, null);

        assertSame(host, ActivityTracker.getInstance().getCurrentActivity());
        assertEquals(ISAdQualityLogLevel.DEBUG, manager.getLogLevel());
        // sendBroadcast is expected to return true, meaning init left something registered for
        // EVENT_RECEIVED.
        assertTrue(BroadcastManager.getInstance(host).sendBroadcast(new Intent(BroadcastType.EVENT_RECEIVED)));
        // The start built the engine, then stopped where it first opens the store (a thread name decoded from blank data).
        assertNotNull(manager.getEventDispatcher());
        assertFalse(manager.isEnabled());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new StartTask(manager).execute());
        // Ten seconds on, the config time-out fires; its message decode throws before the listener is told,
        // and the SDK's task handles the throw, so none reaches the host's main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(new ArrayList<String>(), heard);
    }

    @Test
    public void theOutcomeReachesTheListener() {
        AdQualitySdkManager manager = AdQualitySdkManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "app-key", ISAdQualityLogLevel.ERROR, listener, null);
        StartTask start = new StartTask(manager);
        // The relay forwards to the listener given at init: the failure arrives as
        // "CONFIG_LOAD_TIMEOUT late", then the success arrives, in that order.
        new InitListenerRelay(start).adQualitySdkInitFailed(ISAdQualityInitError.CONFIG_LOAD_TIMEOUT, "late");
        new InitListenerRelay(start).adQualitySdkInitSuccess();
        assertEquals(List.of("CONFIG_LOAD_TIMEOUT late", "success"), heard);
    }

    @Test
    public void noNetworkAndConfigTimeOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionManager network = new ConnectionManager(context);
        List<String> calls = new ArrayList<>();
        AppState.Callback recorder = new AppState.Callback() {
            @Override
            public void onConfigTimeout() {
                calls.add("timeout");
            }

            @Override
            public void onNoNetwork() {
                calls.add("no network");
            }
        };
        // Online, and the config comes in time: no call.
        AppState.getInstance().start(context, network, 1000, recorder);
        // The config arrives before any idling, so the pending time-out never reports.
        AppState.getInstance().onConfig(new JSONObject(), new ClockInfo(0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(new ArrayList<String>(), calls);
        // Online, and no config: the time-out.
        resetAppState();
        AppState.getInstance().start(context, network, 1000, recorder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("timeout"), calls);
        // Offline: told at once, no time-out follows.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, start reports no network at once; the earlier "timeout" entry
        // stays, so the list grows to two entries.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppState.getInstance().start(context, network, 1000, recorder);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("timeout", "no network"), calls);
        // The start's own callback decodes its message from blank data before it tells the listener.
        StartFailureCallback callback = new StartFailureCallback(new StartTask(AdQualitySdkManager.getInstance()));
        // With this callback, start is expected to throw StringIndexOutOfBoundsException, and the
        // init listener hears nothing.
        assertThrows(StringIndexOutOfBoundsException.class, () -> AppState.getInstance().start(context, network, 1000, callback));
        assertEquals(new ArrayList<String>(), heard);
    }

    @Test
    public void storedAppKeyPresentOrAbsent() {
        AdQualitySdkManager manager = AdQualitySdkManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "app-key", ISAdQualityLogLevel.INFO, listener, null);
        StartTask start = new StartTask(manager);
        // Present: nothing is stored; the check waits for the config.
        new StoredAppKeyCallback(start).onResult("app-key");
        // Absent: the key is stored first, which opens the store's thread (name decoded from blank data).
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new StoredAppKeyCallback(start).onResult(null));
        // The check against the config decodes its key from a blank table.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new AppKeyCheckTask(start, "app-key").run());
        // After all three calls the SDK still reports itself disabled.
        assertFalse(manager.isEnabled());
    }
}
