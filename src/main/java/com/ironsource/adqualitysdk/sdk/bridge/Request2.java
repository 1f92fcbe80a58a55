package com.ironsource.adqualitysdk.sdk.bridge;

final class Request2 {
    // Told on the main thread when the server refuses a batch (403).
    interface Entry {
        void onComplete();
    }
}
