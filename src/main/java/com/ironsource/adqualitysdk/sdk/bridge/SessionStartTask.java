package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionStartTask extends SafeTask {
    private AdLoader session;

    SessionStartTask(AdLoader session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        this.session.start();
    }
}
