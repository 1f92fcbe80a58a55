/*
 * Each instance ties one config node to a WebBridgeController. Its log tag is the node's name, its
 * context and SdkHelper come from the controller, and its tasks run on the helper's handler.
 * Script functions are looked up by name and invoked with the tracker's global scope. The tracker
 * also keeps one response callback and one JSON state object for the scripts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The script runtime of one ad unit: its config node chain, its named script functions, its
 * global scope, and the thread its tasks run on.
 */
public final class AdTracker {
    private final WebBridgeController controller;
    private final ConfigNode node;
    // No code builds script functions yet (there is no script parser), so this stays empty.
    private final Map<String, NamedFunction> handlers = new HashMap<>();
    private final Scope globals = new Scope(null);
    private ResponseCallback responseCallback;
    private JSONObject jsonState;

    // The registry, adapter settings and options are not read by any member the code calls.
    public AdTracker(WebBridgeController controller, CallbackRegistry registry, BaseAdapter settings, ConfigNode node, JSONObject options) {
        this.controller = controller;
        this.node = node;
    }

    public static boolean isAllowedActivity(Activity activity, List<String> allowed) {
        // Matches the exact class name, so a subclass of an allowed activity does not pass.
        return allowed.contains(activity.getClass().getName());
    }

    public final String getLogTag() {
        return node.getName();
    }

    // Null when there is no function of that name.
    public final NamedFunction getHandler(String name) {
        return handlers.get(name);
    }

    // Runs the script function named by the event, if there is one, in the global scope. Which
    // phase (immediate, posted, posted late) a function listens to is not visible in the code, so
    // it runs in each.
    public final void trackEvent(String event, boolean immediate, boolean late, List<Object> args) {
        // Neither flag is read. A matching handler runs at once, on the caller's thread, with the
        // given args.
        NamedFunction handler = getHandler(event);
        if (handler != null) {
            handler.invoke(globals, this, args);
        }
    }

    public final WebBridgeController getController() {
        return controller;
    }

    public final Context getContext() {
        return controller.getContext();
    }

    public final SdkHelper getSession() {
        return controller.getHelper();
    }

    // Runs the task on the tracker's thread.
    public final void post(SafeTask task) {
        // Each call fetches the session's handler again, so the target thread is whichever handler
        // the helper holds at that moment.
        getSession().getHandler().post(task);
    }

    public final void submitTask(SafeTask task) {
        schedule(task, false);
    }

    // A late task runs after the tasks already queued when it is scheduled have run.
    public final void schedule(final SafeTask task, boolean late) {
        if (late) {
            // The wrapper goes to the back of the queue and, when it runs, queues the real task at
            // the back again. For example, with A and B queued, a late T becomes A, B, wrapper,
            // and T then lands after anything posted before the wrapper ran.
            post(new SafeTask() {
                @Override
                public final void execute() {
                    post(task);
                }
            });
        } else {
            post(task);
        }
    }

    public final void setResponseCallback(ResponseCallback callback) {
        // A second call replaces the first; null turns the callbacks off.
        this.responseCallback = callback;
    }

    // Hands a command and its data to the script function set with setResponseCallback, if any.
    public final void onCallback(String command, JSONObject data) {
        if (responseCallback != null) {
            responseCallback.handleResponse(command, data);
        }
    }

    public final JSONObject getJsonState() {
        return jsonState;
    }

    public final void setJsonState(JSONObject state) {
        // Keeps the given object itself, not a copy.
        this.jsonState = state;
    }
}
