package com.ironsource.adqualitysdk.sdk.bridge;

// The start: arms AppState's no-network / config time-out callback, builds the engine, reads the
// stored app key (StoredAppKeyCallback goes on from there) and builds the event pipeline.
final class StartTask extends SafeTask {
    final AdQualitySdkManager this$0;

    StartTask(AdQualitySdkManager manager) {
        this.this$0 = manager;
    }

    @Override
    public final void execute() {
        AppState.getInstance().start(AdQualitySdkManager.contextOf(this$0), this$0.network, AdQualitySdkManager.CONFIG_TIMEOUT_MS,
                new StartFailureCallback(this));
        this$0.eventDispatcher = new EventDispatcher2(AdQualitySdkManager.contextOf(this$0), this$0.configProvider,
                new InitListenerRelay(this), new AdListenerRelay(this));
        this$0.store.getStringAsync(AdQualitySdkManager.APP_KEY, new StoredAppKeyCallback(this));
        this$0.adLoader = new AdLoader(new AdLoader2(AdQualitySdkManager.contextOf(this$0)),
                new AdRequestManager("", AdQualitySdkManager.STORE_NAME, this$0.store),
                new EventSource(AdQualitySdkManager.contextOf(this$0), AdQualitySdkManager.configEntryOf(this$0), 0,
                        this$0.getAppKey()));
        this$0.adLoader.addListener(new EventBroadcastListener(this));
        ThreadUtils.runOnMainThread(new SessionStartTask(this$0.adLoader));
    }
}
