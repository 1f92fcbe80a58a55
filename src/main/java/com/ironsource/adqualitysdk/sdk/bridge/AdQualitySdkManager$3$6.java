package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

// The stored app key: none yet, so it is stored and the SDK runs; else it is checked against the config first.
final class AdQualitySdkManager$3$6 implements SettingsStore.StringCallback {
    final AdQualitySdkManager$3 this$1;

    AdQualitySdkManager$3$6(AdQualitySdkManager$3 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onResult(String stored) {
        AdQualitySdkManager manager = this.this$1.this$0;
        if (TextUtils.isEmpty(stored)) {
            AdQualitySdkManager.access$29300(manager).putAsync(AdQualitySdkManager.APP_KEY, manager.getAppKey(),
                    new AdQualitySdkManager$3$2(this.this$1));
        } else {
            AppState.getInstance().register(new AdQualitySdkManager$3$3(this.this$1, stored));
        }
    }
}
