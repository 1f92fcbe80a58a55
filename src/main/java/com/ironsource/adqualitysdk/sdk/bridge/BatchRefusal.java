/*
 * Groups the listener type that BatchPostCallback notifies on a 403 response.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BatchRefusal {
    // Told on the main thread when the server refuses a batch (403).
    interface Listener {
        void onRefused();
    }
}
