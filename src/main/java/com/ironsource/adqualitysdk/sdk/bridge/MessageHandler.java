/*
 * Runs on the given Looper. On message code 1 it asks BroadcastManager to flush its pending
 * broadcasts, and any other code falls through to the default Handler behaviour.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private BroadcastManager manager;

    MessageHandler(BroadcastManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                BroadcastManager.flushPending(manager);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
