/*
 * Drives ConnectionManager through IntentHandlerTask and through the ConnectedTask,
 * NoConnectivityTask and NotConnectedTask steps built from one connectivity broadcast. isReady
 * changes as soon as a step runs. A listener hears "ready" only after two seconds of main-looper
 * time with the network still up, and a loss before the looper runs leaves it unnotified.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionManagerTest {

    @Test
    public void waitingRequestGoesOnOnlyOnceTheNetworkStaysUp() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectionManager connection = new ConnectionManager(context);
        final List<String> told = new ArrayList<>();
        connection.addListener(() -> told.add("ready"));
        // All three step tasks are built from this one task, so they share its manager and
        // context.
        IntentHandlerTask broadcast = new IntentHandlerTask(connection, new Intent(ConnectivityManager.CONNECTIVITY_ACTION), context);
        assertFalse(connection.isReady());

        // The broadcast's own task decodes blank data first and changes nothing.
        broadcast.run();
        assertFalse(connection.isReady());

        // ConnectedTask sets readiness at once, with no looper idling.
        new ConnectedTask(broadcast).run();
        assertTrue(connection.isReady());
        new NoConnectivityTask(broadcast).run();
        // Two idle seconds run whatever the first connect scheduled, but the network dropped
        // first, so the listener still hears nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(connection.isReady());
        assertEquals(List.of(), told);

        new ConnectedTask(broadcast).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This time the connection lasted through the two seconds, so the listener is told exactly
        // once.
        assertEquals(List.of("ready"), told);

        // NotConnectedTask also clears readiness without any looper time.
        new NotConnectedTask(broadcast).run();
        assertFalse(connection.isReady());
    }
}
