/*
 * A process-wide singleton holds the host app's settings and listeners and the SDK's shared
 * services. init records its arguments and starts activity tracking, touch and frame services, an
 * event receiver and network watching. It then builds the settings store and config provider and
 * posts StartTask to the main thread, which reports the outcome to the listener. StartTask and the
 * relays in this package reach the private state through the static accessors, and startSdk turns
 * the SDK on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.IntentFilter;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

// The SDK's start: the host app calls init once, on the main thread. The start itself
// (StartTask) runs next on the main thread and reports back to the app's listener.
public final class AdQualitySdkManager {
    /**
     * Ten seconds, in milliseconds.
     */
    static final long CONFIG_TIMEOUT_MS = 10000;
    /**
     * The store's name is this class's fully qualified name, so it stays the same whatever app
     * hosts the SDK.
     */
    static final String STORE_NAME = AdQualitySdkManager.class.getName();
    static final String STORE_VERSION = "1";
    /**
     * The key under which the app key is kept in the settings store.
     */
    static final String APP_KEY = "appKey";
    private static final AdQualitySdkManager INSTANCE = new AdQualitySdkManager();
    private Context context;
    private String appKey;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    /**
     * INFO until init stores the host's choice. init stores whatever it is given, null included.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean loggingEnabled;
    /**
     * Private and set to true only in start, so it becomes true only after startSdk is called.
     */
    private boolean enabled;
    /**
     * Built fresh by each init. They are package-private so that StartTask and other bridge
     * classes can read them directly.
     */
    SettingsStore store;
    ConnectionManager network;
    ConfigProvider configProvider;
    /**
     * Made on first use by getConfigEntry.
     */
    private ConfigEntry configEntry;
    EventReporter adLoader;
    /**
     * Made once, with two null values, and handed out through adManagerOf.
     */
    private final HostParams adManager = new HostParams(null, null);
    /**
     * Must be set before startSdk runs, because start calls its start method straight away.
     */
    EventDispatcher eventDispatcher;

    private AdQualitySdkManager() {
    }

    public static AdQualitySdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, ISAdQualityLogLevel logLevel,
            ISAdQualityInitListener initListener, ISAdQualityAdListener adListener) {
        // Only the application context is kept on the singleton. The caller's own context still
        // goes to ActivityTracker, so a calling activity becomes the current activity.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.logLevel = logLevel;
        this.initListener = initListener;
        this.adListener = adListener;
        ActivityTracker.getInstance().start(context);
        TouchCounter.getInstance();
        FrameDispatcher.getInstance().start();
        BroadcastManager.getInstance(this.context).registerReceiver(new EventReceiver(),
                new IntentFilter(BroadcastType.EVENT_RECEIVED));
        network = new ConnectionManager(this.context);
        network.start();
        store = new SettingsStore(this.context, STORE_NAME, STORE_VERSION);
        configProvider = new ConfigProvider(AppState.getInstance(), store);
        // Posted last, so StartTask finds the network, store and config provider already built.
        ThreadUtils.runOnMainThread(new StartTask(this));
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    String getAppKey() {
        return appKey;
    }

    // The stored app key is in or was just stored: the SDK runs and sends its session report.
    private void start() {
        // enabled turns true before the dispatcher starts and before the session report is queued.
        enabled = true;
        eventDispatcher.start();
        ThreadUtils.runOnMainThread(new SessionReportTask(this, true, null, true));
    }

    /**
     * Synchronized so that two threads asking at once both get the same entry.
     */
    private synchronized ConfigEntry getConfigEntry() {
        if (configEntry == null) {
            configEntry = new ConfigEntry();
        }
        return configEntry;
    }

    static HostParams adManagerOf(AdQualitySdkManager manager) {
        return manager.adManager;
    }

    static SettingsStore storeOf(AdQualitySdkManager manager) {
        return manager.store;
    }

    static ISAdQualityAdListener adListenerOf(AdQualitySdkManager manager) {
        return manager.adListener;
    }

    static void reportInitSuccess(AdQualitySdkManager manager) {
        // Throws NullPointerException if init was given a null init listener.
        manager.initListener.adQualitySdkInitSuccess();
    }

    static EventReporter adLoaderOf(AdQualitySdkManager manager) {
        return manager.adLoader;
    }

    static Context contextOf(AdQualitySdkManager manager) {
        return manager.context;
    }

    static void startSdk(AdQualitySdkManager manager) {
        manager.start();
    }

    static void reportInitFailure(AdQualitySdkManager manager, ISAdQualityInitError error, String message) {
        // Throws NullPointerException if init was given a null init listener.
        manager.initListener.adQualitySdkInitFailed(error, message);
    }

    static ConfigEntry configEntryOf(AdQualitySdkManager manager) {
        return manager.getConfigEntry();
    }
}
