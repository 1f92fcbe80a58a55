/*
 * Implements AppState's failure callbacks: a config that did not load in time and a missing
 * network become reportInitFailure calls on the owning StartTask's manager. Each call carries its
 * ISAdQualityInitError code and a message made by the private decoder. stateA and stateB are
 * static and shared by every instance. Each handler updates one of them from the other, and the
 * parity of the result picks which of two message lengths is decoded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class StartFailureCallback implements AppState.Callback {

    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * The four 16-bit round keys that decode mixes into each half of a pair.
     */
    private static char keyA = 1278;
    private static char keyB = 59465;
    private static char keyC = 455;
    private static char keyD = 2142;
    private StartTask owner;

    StartFailureCallback(StartTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onConfigTimeout() {
        // With stateB still at its initial 1, next is 18, which is even, so the else branch runs.
        // Both branches report the same error code and differ only in the decoded length.
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 != 0) {
            AdQualitySdkManager.reportInitFailure(this.owner.manager,
                ISAdQualityInitError.CONFIG_LOAD_TIMEOUT,
                StartFailureCallback.decode("", (TextUtils.lastIndexOf("", ']', 0) + 8)).intern());
        } else {
            AdQualitySdkManager.reportInitFailure(this.owner.manager,
                ISAdQualityInitError.CONFIG_LOAD_TIMEOUT,
                StartFailureCallback.decode("", (34 - TextUtils.lastIndexOf("", '0', 0))).intern());
        }

        int after = stateB + 3;
        stateA = after % 128;
        if (after % 2 != 0) {
            int crash = 47 / 0;
        }
    }

    @Override
    public final void onNoNetwork() {
        // With stateA still at 0, next is 83, which is odd, so the first branch runs. Either way
        // the code is NO_NETWORK_CONNECTION.
        int next = stateA + 83;
        stateB = next % 128;
        if (next % 2 != 0) {
            AdQualitySdkManager.reportInitFailure(this.owner.manager,
                ISAdQualityInitError.NO_NETWORK_CONNECTION,
                StartFailureCallback.decode("", (21 - View.combineMeasuredStates(0, 0))).intern());
        } else {
            AdQualitySdkManager.reportInitFailure(this.owner.manager,
                ISAdQualityInitError.NO_NETWORK_CONNECTION,
                StartFailureCallback.decode("", (115 >>> View.combineMeasuredStates(1, 0))).intern());
        }

        int after = stateA + 93;
        stateB = after % 128;
        int parity = after % 2;
    }

    // Decodes an obfuscated string constant (16-round block cipher over char pairs).
    private static String decode(String encoded, int length) {
        char[] data;
        if (encoded != null) {
            data = encoded.toCharArray();
        } else {
            data = null;
        }
        String s;
        // The counter is a shared static field of TeaBlockState, so the lock is held until the
        // output string is built.
        synchronized (TeaBlockState.lock) {
            char[] result = new char[data.length];
            TeaBlockState.counter = 0;
            char[] blocks = new char[2];
            // Two chars are read per step, so encoded must be non-null and even in length.
            while (TeaBlockState.counter < data.length) {
                blocks[0] = data[TeaBlockState.counter];
                blocks[1] = data[TeaBlockState.counter + 1];
                int sum = 58224;
                // There are 16 rounds. sum starts at 58224 and drops by 40503 each round, and char
                // arithmetic wraps modulo 65536. Each round first takes from the second half a mix
                // of the first half, then takes from the first half a mix of the second half.
                for (int i = 0; i < 16; i++) {
                    blocks[1] -= ((blocks[0] << 4) + keyA) ^ (blocks[0] + sum) ^ ((blocks[0] >>> 5) + keyB);
                    blocks[0] -= ((blocks[1] << 4) + keyD) ^ (blocks[1] + sum) ^ ((blocks[1] >>> 5) + keyC);
                    sum -= 40503;
                }
                result[TeaBlockState.counter] = blocks[0];
                result[TeaBlockState.counter + 1] = blocks[1];
                TeaBlockState.counter += 2;
            }
            // Only the first length chars are kept, so length must not exceed the input length.
            s = new String(result, 0, length);
        }
        return s;
    }
}
