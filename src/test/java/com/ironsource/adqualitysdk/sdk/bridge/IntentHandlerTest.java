/*
 * Checks the in-process broadcast path. BroadcastManager matches an intent against registered
 * filters, and MessageHandler later delivers it on the main looper to EventReceiver and
 * IntentHandler, whose lastAction records the action. The test also checks that
 * IntentHandler.handleActivity reads an activity's starting intent, and that
 * EventBroadcastListener cannot yet build its broadcast.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentHandlerTest {

    @Test
    public void broadcastsReachTheReceiverOnTheMainThread() {
        Context context = RuntimeEnvironment.getApplication();
        // BroadcastManager is per-process, so this registration can persist into later tests.
        BroadcastManager broadcasts = BroadcastManager.getInstance(context);
        broadcasts.registerReceiver(new EventReceiver(), new IntentFilter("test.EVENT"));
        // sendBroadcast returns whether any filter matched, and no registered filter takes
        // test.OTHER.
        assertFalse(broadcasts.sendBroadcast(new Intent("test.OTHER")));
        assertTrue(broadcasts.sendBroadcast(new Intent("test.EVENT")));
        // Delivered by MessageHandler once the main thread runs, to EventReceiver and IntentHandler.
        assertFalse("test.EVENT".equals(IntentHandler.lastAction()));
        shadowOf(Looper.getMainLooper()).idle();
        // lastAction changes only after the idle, so sendBroadcast queued the delivery and did not
        // call the receivers inline.
        assertEquals("test.EVENT", IntentHandler.lastAction());
        // A resumed activity's intent is taken too.
        Activity activity = Robolectric.buildActivity(Activity.class, new Intent("test.OPEN")).get();
        IntentHandler.handleActivity(activity);
        assertEquals("test.OPEN", IntentHandler.lastAction());
    }

    @Test
    public void eventBroadcastStopsAtTheExtraNameDecode() {
        // StartTask wraps the manager singleton. It is given to the listener, but the failure
        // comes before it matters.
        EventBroadcastListener events = new EventBroadcastListener(new StartTask(AdQualitySdkManager.getInstance()));
        // The JSON goes in an extra whose name StringDecoder decodes from blank data at class load.
        assertThrows(LinkageError.class, () -> events.onEventReceived(new JSONObject()));
    }
}
