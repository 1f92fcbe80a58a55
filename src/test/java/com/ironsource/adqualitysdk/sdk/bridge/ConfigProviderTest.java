/*
 * Checks that ConfigProvider answers a script request from SettingsStore while AppState still
 * waits for its config, and holds the network fetch in a pending list until AppState.onConfig
 * arrives. The test sets AppState's private state field by reflection first, because AppState is
 * one shared instance and an earlier test may already have delivered a config. After the config,
 * the queued fetch runs on the main looper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigProviderTest {

    @Test
    public void scriptsWaitForTheConfigThenFetchThroughTheStore() throws Exception {
        // AppState is process-wide: start with the config not in yet.
        java.lang.reflect.Field state = AppState.class.getDeclaredField("state");
        // The field is private, so it has to be opened before it can be set. Without WAITING,
        // formatValue would fetch at once and the pending count would read 0, not 1.
        state.setAccessible(true);
        state.setInt(AppState.getInstance(), AppState.WAITING);
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication(), "scripts", "1");
        store.put("https://example.invalid/net", "cached script");
        ConfigProvider provider = new ConfigProvider(AppState.getInstance(), store);
        // Before the config: the stored copy comes back at once and the fetch waits.
        assertEquals("cached script", provider.formatValue(new FetchRequest.Endpoint("https://example.invalid/", "net"), body -> { }));
        // A lambda that ignores the body is enough, because only the size of the pending list is
        // checked.
        assertEquals(1, ConfigProvider.getPendingTasks(provider).size());
        // The config is in: the waiting fetch runs and empties the queue.
        AppState.getInstance().onConfig(new JSONObject(), new ClockInfo(0, 0, 0));
        // onConfig hands the queued fetch to the main looper, so idling the looper is what empties
        // the pending list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ConfigProvider.getPendingTasks(provider).size());
        // Now a fetch asks the store whether its copy is stale, on the store's thread, named from blank data.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> provider.buildString("https://example.invalid/", "net", body -> { }));
    }
}
