/*
 * When the key is missing, it is stored and AppKeyStoredCallback carries on. When a key is stored,
 * an AppKeyCheckTask is registered with AppState, so the stored key is handled only when AppState
 * runs it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

// The stored app key: none yet, so it is stored and the SDK runs; else it is checked against the config first.
final class StoredAppKeyCallback implements SettingsStore.StringCallback {
    final StartTask start;

    StoredAppKeyCallback(StartTask outer) {
        this.start = outer;
    }

    @Override
    public final void onResult(String stored) {
        AdQualitySdkManager manager = this.start.manager;
        if (TextUtils.isEmpty(stored)) {
            AdQualitySdkManager.storeOf(manager).putAsync(AdQualitySdkManager.APP_KEY, manager.getAppKey(),
                    new AppKeyStoredCallback(this.start));
        } else {
            AppState.getInstance().register(new AppKeyCheckTask(this.start, stored));
        }
    }
}
