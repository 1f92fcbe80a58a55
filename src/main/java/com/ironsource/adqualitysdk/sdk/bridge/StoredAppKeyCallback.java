package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

// The stored app key: none yet, so it is stored and the SDK runs; else it is checked against the config first.
final class StoredAppKeyCallback implements SettingsStore.StringCallback {
    final StartTask this$1;

    StoredAppKeyCallback(StartTask outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onResult(String stored) {
        AdQualitySdkManager manager = this.this$1.this$0;
        if (TextUtils.isEmpty(stored)) {
            AdQualitySdkManager.storeOf(manager).putAsync(AdQualitySdkManager.APP_KEY, manager.getAppKey(),
                    new AppKeyStoredCallback(this.this$1));
        } else {
            AppState.getInstance().register(new AppKeyCheckTask(this.this$1, stored));
        }
    }
}
