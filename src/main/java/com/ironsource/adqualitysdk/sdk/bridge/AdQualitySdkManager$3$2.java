package com.ironsource.adqualitysdk.sdk.bridge;

final class AdQualitySdkManager$3$2 implements SettingsStore.CompletionCallback {
    final AdQualitySdkManager$3 this$1;

    AdQualitySdkManager$3$2(AdQualitySdkManager$3 outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public final void onComplete() {
        AdQualitySdkManager.access$30100(this.this$1.this$0);
    }
}
