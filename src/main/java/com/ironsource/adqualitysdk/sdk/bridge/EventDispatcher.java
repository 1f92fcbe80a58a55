/*
 * Control moves in stages across threads. start posts InitTask to a background thread,
 * loadNetworks then calls load for every spec of each registered network, and the tracker starts
 * once the networks are loaded. Each load asks the helper for a stored script and registers a
 * callback for a fresh one, and each script becomes a WebBridgeController and a ReportTask. The
 * tasks reach back into the dispatcher through the static accessors, sharing its tracker, callback
 * registry, done set and startup state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

// The engine. At start it looks up which networks the app carries (Config), builds each one's adapter
// and, from the network's script, its session controller; the events scripts fire reach the app's
// ad listener.
final class EventDispatcher implements EventManager {
    // The events the app's ad listener hears; their arguments are the placement name, then the ad type.
    static final String AD_DISPLAYED = "adDisplayed";
    static final String AD_CLOSED = "adClosed";

    private final Context context;
    private final ConfigProvider config;
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;
    // The threads NestedMainPost posts through (its main handler).
    private final ThreadUtils threads = new ThreadUtils();
    /**
     * Holds the session controllers. hasHost queries it and dropController removes from it.
     */
    private final EventTracker tracker = new EventTracker();
    /**
     * A single registry handed to every WebBridgeController this dispatcher builds.
     */
    private final CallbackRegistry registry = new CallbackRegistry();
    // The specs that are done with: not loaded again.
    private final Collection<SdkAdapterSpec> done = Collections.synchronizedSet(new HashSet<SdkAdapterSpec>());
    /**
     * volatile because tasks on other threads set it through setStartupState while reportStarted
     * reads it.
     */
    private volatile int startupState = AppState.WAITING;
    /**
     * Created on first use by getHelper.
     */
    private SdkHelper helper;

    EventDispatcher(Context context, ConfigProvider config, ISAdQualityInitListener initListener,
            ISAdQualityAdListener adListener) {
        this.context = context;
        this.config = config;
        this.initListener = initListener;
        this.adListener = adListener;
    }

    /**
     * Returns at once. All startup work runs as tasks on the background thread.
     */
    void start() {
        ThreadUtils.postToBackgroundThread(new InitTask(this, context, new DispatchMainTask(this)));
    }

    // Other events (the helper's error reports among them) are not the app's.
    @Override
    public final void dispatch(String event, List<Object> args) {
        boolean displayed = AD_DISPLAYED.equals(event);
        if (!displayed && !AD_CLOSED.equals(event)) {
            return;
        }
        // A missing argument becomes null. args[0] must be a String or null, while an args[1] of
        // another type is passed on as a null ad type.
        String placement = args.size() > 0 ? (String) args.get(0) : null;
        ISAdQualityAdType type = args.size() > 1 && args.get(1) instanceof ISAdQualityAdType
                ? (ISAdQualityAdType) args.get(1) : null;
        if (displayed) {
            adListener.adDisplayed(placement, type);
        } else {
            adListener.adClosed(placement, type);
        }
    }

    /**
     * synchronized, so two threads making the first call at once still share a single SdkFacade.
     * The facade is given this dispatcher, so its events come back through dispatch.
     */
    private synchronized SdkHelper getHelper() {
        if (helper == null) {
            helper = new SdkFacade(context, config, this);
        }
        return helper;
    }

    // Builds the network's adapter; its stored script (if any) is loaded now, a fresh one when it comes.
    private void load(final Context context, final String network, final SdkAdapterSpec spec) {
        final BaseAdapter adapter = spec.createAdapter(getHelper());
        // The return value is the stored script, possibly null. The callback fires later with a
        // fresh script, which is reported with stored set to false.
        String stored = getHelper().formatValue(spec.getNamePair(), new RequestCallback() {
            @Override
            public void onSuccess(String script) {
                WebBridgeController controller = buildController(EventDispatcher.this, context, script, adapter);
                postReport(EventDispatcher.this, context, network, spec.getName(), spec, controller, false, adapter);
            }
        });
        // The stored script goes through LoadTask on the background thread, a path separate from
        // the callback's.
        ThreadUtils.postToBackgroundThread(new LoadTask(this, context, stored, adapter, network, spec.getName(), spec));
    }

    static ThreadUtils threadsOf(EventDispatcher dispatcher) {
        return dispatcher.threads;
    }

    static Collection<SdkAdapterSpec> doneSpecsOf(EventDispatcher dispatcher) {
        return dispatcher.done;
    }

    static EventTracker trackerOf(EventDispatcher dispatcher) {
        return dispatcher.tracker;
    }

    static boolean hasHost(EventDispatcher dispatcher, String host) {
        return dispatcher.tracker.hasHost(host);
    }

    static void setStartupState(EventDispatcher dispatcher, int startupState) {
        dispatcher.startupState = startupState;
    }

    static void postReport(EventDispatcher dispatcher, Context context, String network, String name, SdkAdapterSpec spec,
            WebBridgeController controller, boolean stored, BaseAdapter adapter) {
        ThreadUtils.postToBackgroundThread(new ReportTask(dispatcher, controller, spec, network, stored, name, adapter, context));
    }

    // Drops the controller of a network that the stopped SDK should not follow.
    static void dropController(EventDispatcher dispatcher, WebBridgeController controller, String name) {
        dispatcher.tracker.remove(controller);
    }

    static boolean hasHostName(WebBridgeController controller) {
        return !TextUtils.isEmpty(controller.getHostName());
    }

    // The network's session controller, built from its script; null without a script.
    static WebBridgeController buildController(EventDispatcher dispatcher, Context context, String script, BaseAdapter adapter) {
        // A missing script and one that is not valid JSON both yield null, so callers must handle
        // a null controller.
        if (script == null) {
            return null;
        }
        try {
            return new WebBridgeController(context, new SessionData(adapter.getDeviceId(), new JSONObject(script)), dispatcher.getHelper(),
                    dispatcher.registry, adapter);
        } catch (JSONException e) {
            return null;
        }
    }

    // The config is in: the SDK has started.
    static void reportStarted(EventDispatcher dispatcher) {
        // Only READY triggers the success callback. A call in any other state does nothing.
        if (dispatcher.startupState == AppState.READY) {
            dispatcher.initListener.adQualitySdkInitSuccess();
        }
    }

    // Loads every network the app carries, then runs done on the main thread.
    static void loadNetworks(EventDispatcher dispatcher, Context context, List<String> networks, Runnable done) {
        for (String network : networks) {
            // Networks Config does not know are skipped. A known network may give several specs,
            // and each is loaded in turn.
            if (Config.isRegistered(network)) {
                for (SdkAdapterSpec spec : Config.getLoadable(network)) {
                    dispatcher.load(context, network, spec);
                }
            }
        }
        // Posted only after every load call has returned, so done runs after all the loads have
        // been scheduled.
        ThreadUtils.postToBackgroundThread(new DispatchBackgroundTask(dispatcher, done));
    }

    static void startTracker(EventDispatcher dispatcher) {
        dispatcher.tracker.start();
    }
}
