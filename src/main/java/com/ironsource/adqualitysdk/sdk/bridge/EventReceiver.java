/*
 * A broadcast receiver that passes every intent it receives to IntentHandler.handle and ignores
 * the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class EventReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        IntentHandler.handle(intent);
    }
}
