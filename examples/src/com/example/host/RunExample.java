/*
 * Drives HostActivity through create, start and resume under Robolectric, then advances the main
 * looper so the work the SDK posted gets to run.
 */
package com.example.host;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// Runs the host app under Robolectric: creates HostActivity, then lets the main thread run past the
// SDK's config time-out; HostActivity prints whatever the SDK's listener hears.
@RunWith(RobolectricTestRunner.class)
public class RunExample {
    @Test
    public void run() {
        System.out.println("host: creating HostActivity");
        Robolectric.buildActivity(HostActivity.class).setup();
        // idleFor moves the paused main looper's clock ahead 15 seconds and runs every task due in
        // that span; 15 is past the 10-second CONFIG_TIMEOUT_MS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        System.out.println("host: 15 seconds on, done");
    }
}
