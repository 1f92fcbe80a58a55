/*
 * Has a single abstract method, so a lambda can implement it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Told when the network is ready again.
interface Listener {
    void onReady();
}
