/*
 * Holds one process-wide startup state. Steps registered before the config arrives wait in a list;
 * onConfig stores the config and clock, moves the state to READY and posts every waiting step to
 * the main thread. start records the network and arms a timeout that reports onConfigTimeout if
 * onConfig has not run by then. State, settings and clock are read and written under the instance
 * lock, while the steps themselves run outside it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The SDK's startup state: the config it runs with, the server clock, the network, and the
// steps that wait for the config.
final class AppState {
    static final int WAITING = 0;
    static final int READY = 1;
    private static final AppState INSTANCE = new AppState();
    private final List<StartupTask> waiting = new ArrayList<>();
    /**
     * Moves from WAITING to READY only in onConfig, and nothing here moves it back.
     */
    private int state = WAITING;
    /**
     * Starts as an empty object, so check and getSettingsJson see a usable object before any
     * config arrives.
     */
    private JSONObject settings = new JSONObject();
    private ClockInfo clockInfo;
    private ConnectionManager network;

    static AppState getInstance() {
        return INSTANCE;
    }

    // Tells the callback at once when there is no network, or later when no config came in time.
    void start(Context context, ConnectionManager network, long timeoutMillis, final Callback callback) {
        this.network = network;
        // With no network the timeout is never armed, so this call cannot lead to onConfigTimeout.
        if (!ConnectionManager.canRetry(network, context)) {
            callback.onNoNetwork();
            return;
        }
        ThreadUtils.getMainHandler().postDelayed(new SafeTask() {
            @Override
            public void execute() {
                // The timeout only reports and leaves the state alone, so a config that arrives
                // later still releases the waiting steps.
                if (getState() != READY) {
                    callback.onConfigTimeout();
                }
            }
        }, timeoutMillis);
    }

    // The config is in: the waiting steps run, on the main thread.
    void onConfig(JSONObject settings, ClockInfo clockInfo) {
        List<StartupTask> ready;
        synchronized (this) {
            this.settings = settings;
            this.clockInfo = clockInfo;
            state = READY;
            // The list is copied and cleared under the lock, and the copy is posted after the lock
            // is released, so no step runs while the lock is held.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (StartupTask task : ready) {
            post(task);
        }
    }

    // Runs the step once the config is in.
    void register(StartupTask task) {
        // Testing the state and adding to the list under the same lock as onConfig means a step is
        // either in the list before it is copied or sees READY and is posted at once; it is never
        // dropped.
        synchronized (this) {
            if (state != READY) {
                waiting.add(task);
                return;
            }
        }
        post(task);
    }

    private static void post(final StartupTask task) {
        // Every step runs on the main thread, whether it was queued or registered after READY.
        ThreadUtils.runOnMainThread(new SafeTask() {
            @Override
            public void execute() throws Exception {
                task.run();
            }
        });
    }

    // True when the config holds value under name.
    boolean check(String name, String value) {
        // optString gives an empty string for a missing name, so equals is never called on null; a
        // null value always returns false.
        return getSettingsJson().optString(name).equals(value);
    }

    synchronized int getState() {
        return state;
    }

    synchronized JSONObject getSettingsJson() {
        return settings;
    }

    synchronized ClockInfo getClockInfo() {
        return clockInfo;
    }

    /**
     * Unlike the other getters this one is not synchronized; the field is set only in start.
     */
    ConnectionManager getNetwork() {
        return network;
    }

    boolean isForeground() {
        return ActivityTracker.getInstance().isForeground();
    }

    interface Callback {
        void onConfigTimeout();

        void onNoNetwork();
    }
}
