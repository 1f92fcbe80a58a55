/*
 * The order matters: AppState is armed first, so a missing network or a config time-out reaches
 * StartFailureCallback whatever happens next. The EventReporter and its broadcast listener are in
 * place before SessionStartTask is handed to the main thread. The app key lookup is asynchronous,
 * so StoredAppKeyCallback runs at some later point.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// The start: arms AppState's no-network / config time-out callback, builds the engine, reads the
// stored app key (StoredAppKeyCallback goes on from there) and builds the event pipeline.
final class StartTask extends SafeTask {
    final AdQualitySdkManager manager;

    StartTask(AdQualitySdkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        AppState.getInstance().start(AdQualitySdkManager.contextOf(manager), manager.network, AdQualitySdkManager.CONFIG_TIMEOUT_MS,
                new StartFailureCallback(this));
        manager.eventDispatcher = new EventDispatcher(AdQualitySdkManager.contextOf(manager), manager.configProvider,
                new InitListenerRelay(this), new AdListenerRelay(this));
        manager.store.getStringAsync(AdQualitySdkManager.APP_KEY, new StoredAppKeyCallback(this));
        manager.adLoader = new EventReporter(new RequestSender(AdQualitySdkManager.contextOf(manager)),
                new EventQueue("", AdQualitySdkManager.STORE_NAME, manager.store),
                new EventSource(AdQualitySdkManager.contextOf(manager), AdQualitySdkManager.configEntryOf(manager), 0,
                        manager.getAppKey()));
        manager.adLoader.addListener(new EventBroadcastListener(this));
        ThreadUtils.runOnMainThread(new SessionStartTask(manager.adLoader));
    }
}
