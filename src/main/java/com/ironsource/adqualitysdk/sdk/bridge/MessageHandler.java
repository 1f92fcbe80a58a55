package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private BroadcastManager outer;

    MessageHandler(BroadcastManager outer, Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                BroadcastManager.flushPending(outer);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
