package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionStartTask extends SafeTask {
    private AdLoader loader;

    SessionStartTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        this.loader.start();
    }
}
