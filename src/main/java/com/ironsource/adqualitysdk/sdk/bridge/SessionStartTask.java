package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionStartTask extends SafeTask {
    private AdSession session;

    SessionStartTask(AdSession session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        this.session.start();
    }
}
