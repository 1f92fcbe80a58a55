/*
 * Base for a session controller. Subclasses supply the identity and endpoint values and
 * notifyListeners, while this class holds the context and helper and keeps the token, trackers and
 * listeners. fetchFromEndpoint sets the token from a helper request; applyToken sets it directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session controller's base: it keeps the context, the helper, the tracking token, the
 * trackers created for the session and the listeners its events go to.
 */
public abstract class BaseBridge {
    private final Context context;
    private final SdkHelper helper;
    /**
     * Trackers are only added; nothing here removes them.
     */
    private final List<AdTracker> trackers = new ArrayList<>();
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates the
     * collection from getListeners, without a ConcurrentModificationException.
     */
    private final Collection<BridgeListener> listeners = new CopyOnWriteArrayList<>();
    private String token;

    public BaseBridge(Context context, SdkHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    public final Context getContext() {
        return context;
    }

    public final SdkHelper getHelper() {
        return helper;
    }

    public abstract void initialize();

    public abstract String getHostName();

    public abstract String getApiKey();

    public abstract String getSessionId();

    public abstract String getDeviceId();

    public abstract String getAppVersion();

    public abstract String resolveEndpoint();

    public abstract String getCampaignId();

    public abstract String getUrl();

    public abstract void notifyListeners(String eventName, List<Object> args);

    // Fetches the token from host and path through the helper and applies it; the callback, if any, gets it too.
    protected final void fetchFromEndpoint(final RequestCallback callback, String host, String path) {
        // The token is stored before the caller's callback runs; with a null callback it is only
        // stored.
        helper.buildString(host, path, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                applyToken(result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    protected final void applyToken(String token) {
        this.token = token;
    }

    protected final void addTracker(AdTracker tracker) {
        trackers.add(tracker);
    }

    protected final Collection<BridgeListener> getListeners() {
        // Returns the live collection, not a copy.
        return listeners;
    }
}
