/*
 * Reads an integer from the owner queue's store on the calling thread, under a key built from a
 * string decoded at runtime and passed through owner.storageKey, then hands that value to a
 * ReadCodeReplyTask run on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ReadCodeTask extends SafeTask {
    private static char[] encoded = {'\u896a'};
    private static long keyMultiplier = -6912261531172948267L;
    private EventQueue owner;
    /**
     * Not read in this class; the reply task receives this task and, being in the same package,
     * can reach the callback through it.
     */
    final EventQueue.CodeCallback callback;

    ReadCodeTask(EventQueue owner, EventQueue.CodeCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The decoded key is interned before use, so equal keys share one String instance.
        int code = owner.store.getInt(owner.storageKey(decryptString(ExpandableListView.getPackedPositionType(0L), View.getDefaultSize(0, 0) + 1, (char) (35136 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern()));
        ThreadUtils.runOnMainThread(new ReadCodeReplyTask(this, code));
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int offset, int count, char seed) {
        String result;
        // The loop counter is the shared DecodeState.index, so decoding must hold
        // DecodeState.lock, or two threads decoding at once would disturb each other's index.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[count];
            DecodeState.index = 0;
            while (DecodeState.index < count) {
                decoded[DecodeState.index] = (char) (int) (encoded[DecodeState.index + offset] ^ DecodeState.index * keyMultiplier ^ seed);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
