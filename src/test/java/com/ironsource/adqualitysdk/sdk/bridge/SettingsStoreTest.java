/*
 * Checks the key-value store built from a context, a name and a version. Values written through
 * one instance are read back by a second instance opened with the same name and version, and
 * another version reads as a separate store. The timed and asynchronous accessors are expected to
 * throw ArrayIndexOutOfBoundsException before doing any work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void valuesOutliveTheStoreThatWroteThem() {
        Context context = RuntimeEnvironment.getApplication();
        // Every value goes in as a string, so "count" is written as "7" and read back below as the
        // int 7.
        SettingsStore first = new SettingsStore(context, "store", "1");
        first.put("appKey", "k1");
        first.put("q.1", "a");
        first.put("q.2", "b");
        first.put("count", "7");

        // A later run opens the same store anew.
        SettingsStore next = new SettingsStore(context, "store", "1");
        assertEquals("k1", next.getString("appKey"));
        assertEquals(7, next.getInt("count"));
        // A key that was never written reads as 0 from getInt rather than failing.
        assertEquals(0, next.getInt("absent"));
        Map<String, String> queued = new HashMap<>();
        queued.put("q.1", "a");
        queued.put("q.2", "b");
        // getMap returns every entry whose key starts with the prefix, with the keys kept whole,
        // up to the given limit. With a limit of 1, only one of the two q. entries comes back.
        assertEquals(queued, next.getMap("q.", 10));
        assertEquals(1, next.getMap("q.", 1).size());
        next.remove("appKey");
        // A removal made through next is seen through first, so both instances read the same
        // stored data.
        assertNull(first.getString("appKey"));
        // Another version is another store.
        assertNull(new SettingsStore(context, "store", "2").getString("count"));
    }

    @Test
    public void timedAndAsyncAccessStopAtTheirDecodes() {
        SettingsStore store = new SettingsStore(RuntimeEnvironment.getApplication(), "store", "1");
        // The timestamp key's suffix and the store thread's name are decoded from blank data.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.putWithTimestamp("cfg", "{}"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.isExpired("cfg", 1000));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.getStringAsync("cfg", result -> { }));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.putAsync("cfg", "{}", () -> { }));
    }
}
