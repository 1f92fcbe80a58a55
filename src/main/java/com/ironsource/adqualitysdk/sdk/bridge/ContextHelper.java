/*
 * Static helpers over Context: resolveContext prefers the application context, and the receiver
 * helpers register and unregister a BroadcastReceiver on whatever context they are given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

final class ContextHelper {
    private ContextHelper() {
    }

    // The application context, or the context itself when it has none.
    static Context resolveContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /**
     * Give registerReceiver and unregisterReceiver the same context, such as the one from
     * resolveContext.
     */
    static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
