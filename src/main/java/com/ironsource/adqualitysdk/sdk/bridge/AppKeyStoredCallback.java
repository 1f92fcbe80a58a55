/*
 * A settings-store completion callback that starts the SDK with the owning StartTask's manager
 * once the store reports it is done.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AppKeyStoredCallback implements SettingsStore.CompletionCallback {
    final StartTask start;

    AppKeyStoredCallback(StartTask outer) {
        super();
        this.start = outer;
    }

    @Override
    public final void onComplete() {
        AdQualitySdkManager.startSdk(this.start.manager);
    }
}
