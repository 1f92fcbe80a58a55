package com.ironsource.adqualitysdk.sdk.bridge;

final class AppKeyStoredCallback implements SettingsStore.CompletionCallback {
    final StartTask this$1;

    AppKeyStoredCallback(StartTask outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public final void onComplete() {
        AdQualitySdkManager.startSdk(this.this$1.this$0);
    }
}
