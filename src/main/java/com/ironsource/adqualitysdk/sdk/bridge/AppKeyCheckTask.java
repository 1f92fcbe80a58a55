/*
 * A startup step that compares a stored key with one config entry and starts the SDK through its
 * owner's manager when they differ. As a StartupTask it can be given to AppState.register, which
 * runs it on the main thread once the config is in, so check reads the config that
 * AppState.onConfig stored. When the key matches, run does nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

final class AppKeyCheckTask implements StartupTask {

    /**
     * stateA and stateB step each other modulo 128, and the parity of stateA + 59 picks which
     * argument set goes to decode.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Character table read by decode; each call reads length entries starting at offset.
     */
    private static char[] stringData = {};
    /**
     * Mixed into every decoded character together with that character's position.
     */
    private static long keySeed = 313460654577897256L;
    private StartTask owner;
    /**
     * AppState.check compares with equals, so a null key never matches and run always starts the
     * SDK.
     */
    private String storedKey;

    AppKeyCheckTask(StartTask owner, String storedKey) {
        super();
        this.owner = owner;
        this.storedKey = storedKey;
    }

    @Override
    public final void run() {
        int next = stateA + 59;
        stateB = next % 128;
        // proceed is true when the config entry named by the decoded string does not equal
        // storedKey; a missing entry reads as an empty string through optString.
        boolean proceed = (next % 2 != 0) ?
            !AppState.getInstance().check(AppKeyCheckTask.decode(
                (char) (31409 % (Color.green(0))),
                (61 % (View.MeasureSpec.getMode(1))),
                (80 * (ViewConfiguration.getTapTimeout()))).intern(),
                this.storedKey)
            :
            !AppState.getInstance().check(AppKeyCheckTask.decode(
                (char) ((Color.green(0)) + 17177),
                (6 - (View.MeasureSpec.getMode(0))),
                (ViewConfiguration.getTapTimeout() >> 16)).intern(),
                this.storedKey);

        // Both branches call startSdk with the owner's manager.
        if (proceed) {
            int inner = stateB + 87;
            stateA = inner % 128;
            if (inner % 2 == 0) {
                AdQualitySdkManager.startSdk(this.owner.manager);
                int crash = 73 / 0;
            } else {
                AdQualitySdkManager.startSdk(this.owner.manager);
            }
        }
    }

    // Decodes an obfuscated string constant from the XOR table.
    private static String decode(char seed, int length, int offset) {
        String s;
        // DecodeState.position is a shared static, so the lock keeps two decodes from moving each
        // other's index.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.position = 0;
            while (DecodeState.position < length) {
                // Each output char is stringData[position + offset] XOR position * keySeed XOR
                // seed, cut to 16 bits by the cast; offset + length past the table's end throws
                // ArrayIndexOutOfBoundsException.
                result[DecodeState.position] =
                    (char) (stringData[DecodeState.position + offset] ^
                        (DecodeState.position * keySeed) ^ seed);
                DecodeState.position++;
            }
            s = new String(result);
        }
        return s;
    }
}
