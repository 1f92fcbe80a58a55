/*
 * reportError drops every error whose send flag is false. Otherwise it posts a Runnable, so
 * EventManager.dispatch runs later on the handler's thread, never on the reporting thread. The
 * other getters read the current state of AppState, ActivityTracker and the manager's constant
 * each time they are called, and cache nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.Arrays;

import org.json.JSONObject;

// What the SDK helper knows of the running SDK: the startup config and time-out, the current
// activity, and where its errors go (the engine, on the helper's thread).
public final class HelperState {
    private final Handler handler;
    private final EventManager events;

    /**
     * context is accepted but never stored.
     */
    HelperState(Context context, Handler handler, EventManager events) {
        this.handler = handler;
        this.events = events;
    }

    // How long the startup waits for its config, in ms.
    long getTimeout() {
        return AdQualitySdkManager.CONFIG_TIMEOUT_MS;
    }

    JSONObject getConfigJson() {
        return AppState.getInstance().getSettingsJson();
    }

    Activity getActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    // ErrorReporter's errors: those to send go to the engine as an event named by their tag.
    void reportError(final String tag, String message, String id, Throwable error, JSONObject extra, boolean send) {
        if (!send) {
            return;
        }
        // The four details are captured now and passed to dispatch in this order: message, id,
        // error, extra. Any of them may be null.
        final Object[] details = {message, id, error, extra};
        handler.post(new Runnable() {
            @Override
            public void run() {
                events.dispatch(tag, Arrays.asList(details));
            }
        });
    }
}
