/*
 * Calls go from buildString or formatValue into requestConfig. requestConfig asks the settings
 * store whether the copy stored under the URL is older than a day and gives a FetchCallback the
 * answer. Until AppState reports READY, requests wait as Runnables in pendingTasks. The
 * constructor registers a SyncRunnablesTask with the state, and getPendingTasks exposes the
 * waiting list. The static accessors let ConfigFetchTask reach the provider's state and store.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

// Fetches what the SDK helper asks for (scripts, tokens) from host and path, keeps it in the store
// for a day, and hands a fresh copy to the caller's callback. Requests made before the config is in wait for it.
final class ConfigProvider {
    /**
     * 24 h × 60 min × 60 s × 1000 ms gives 86,400,000 ms.
     */
    private static final long MAX_AGE_MS = 24 * 60 * 60 * 1000L;
    /**
     * A plain ArrayList with no locking of its own, filled only while the state is not READY.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final AppState state;
    private final SettingsStore settings;

    ConfigProvider(AppState state, SettingsStore settings) {
        this.state = state;
        this.settings = settings;
        state.register(new SyncRunnablesTask(this));
    }

    static List<Runnable> getPendingTasks(ConfigProvider provider) {
        return provider.pendingTasks;
    }

    static AppState getState(ConfigProvider provider) {
        return provider.state;
    }

    static SettingsStore getSettings(ConfigProvider provider) {
        return provider.settings;
    }

    // The key the config's scripts are resolved with: the app key.
    static String getConfigKey() {
        return AdQualitySdkManager.getInstance().getAppKey();
    }

    /**
     * A static route into requestConfig for code that holds only the provider.
     */
    static void retryFetch(ConfigProvider provider, FetchRequest request, RequestCallback callback) {
        provider.requestConfig(request, callback);
    }

    // Returns the stored copy (null if none) and fetches a fresh one for the callback.
    String buildString(String host, String path, final RequestCallback callback) {
        final FetchRequest request = new FetchRequest(new FetchRequest.Endpoint(host, path));
        // The stored copy is looked up by the full endpoint URL, the same key whose age
        // requestConfig checks.
        String cached = settings.getString(request.getEndpoint().getUrl());
        // Before READY the fetch is deferred, but the caller still gets the stored copy at once.
        if (state.getState() == AppState.READY) {
            requestConfig(request, callback);
        } else {
            pendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    requestConfig(request, callback);
                }
            });
        }
        // Null when nothing is stored yet; the fresh copy arrives only through the callback.
        return cached;
    }

    String formatValue(FetchRequest.Endpoint credentials, RequestCallback callback) {
        // Takes the host and path out of an Endpoint, and buildString builds a new Endpoint from
        // them.
        return buildString(credentials.getHost(), credentials.getPath(), callback);
    }

    // Fetches when the stored copy is older than a day; the copy is stored under its URL.
    void requestConfig(FetchRequest request, RequestCallback callback) {
        String url = request.getEndpoint().getUrl();
        // The URL serves both as the key for the age check and as the storage key handed to
        // FetchCallback.
        settings.isExpiredAsync(url, MAX_AGE_MS, new FetchCallback(this, url, request, url, callback));
    }
}
