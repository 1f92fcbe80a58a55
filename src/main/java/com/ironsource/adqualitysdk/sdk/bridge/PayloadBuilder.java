/*
 * Collects app install and update times, optional boolean markers and the given url into a JSON
 * object, then merges the host's parameters into it. Every key is produced at run time by
 * decodeString, which turns a string, a byte key and a length into text through a static character
 * table. buildPayload also advances two static counters, keyIndex and keyOffset. decodeString
 * keeps its scratch values in shared static fields of DecryptState, so each call holds
 * DecryptState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON payload
 */
public final class PayloadBuilder {

    /**
     * Builds and returns the payload from the given values
     *
     * @param url     The url to add to the payload
     * @param context The context
     * @return The payload
     */
    public static JSONObject buildPayload(String url, HostParams hostParams, PackageTimes packageTimes, Context context, boolean bypassBridge, ConfigEntry config) {
        JSONObject payload = new JSONObject();
        long installTime = packageTimes.getFirstInstallTime(context.getPackageName());
        long updateTime = packageTimes.getLastUpdateTime(context.getPackageName());
        try {

            // Only positive timestamps are written, so a zero or negative install time leaves its
            // key out.
            if (installTime > 0) {
                payload.put(decodeString("", (byte) (81 - (ViewConfiguration.getTouchSlop() >> 8)), 3 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), installTime);
                // rotates the key selection state
                int counter = keyOffset + 35;
                keyIndex = counter % 128;
            }

            // A positive update time gives char 27, which differs from 9, so the branch runs;
            // otherwise 9 equals 9 and it is skipped.
            if ((updateTime > 0 ? (char) 27 : (char) 9) != 9) {
                int counter = keyIndex + 81;
                keyOffset = counter % 128;
                // The parity of the new counter picks which of the two key arguments decodeString
                // receives.
                int parity = counter % 2;
                payload.put(parity != 0 ? decodeString("", (byte) (105 % (ViewConfiguration.getJumpTapTimeout() >>> 78)), 16777219 + Color.rgb(1, 1, 1)).intern() : decodeString("", (byte) (26 - (ViewConfiguration.getJumpTapTimeout() >> 16)), 16777219 + Color.rgb(0, 0, 0)).intern(), updateTime);
            }

            if (bypassBridge) {
                int counter = keyIndex + 101;
                keyOffset = counter % 128;
                payload.put(decodeString("", (byte) (32 + (ViewConfiguration.getKeyRepeatDelay() >> 16)), (2 + ExpandableListView.getPackedPositionGroup(0L))).intern(), true);
            }

            if (config.isFlagged()) {
                float minVolume = AudioTrack.getMinVolume();
                // The comparison chain turns the minimum volume into its sign, -1, 0 or 1, which
                // is taken away from 34 to form the byte key.
                payload.put(decodeString("", (byte) (34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 4 - TextUtils.indexOf("", '0', 0, 0)).intern(), true);
            }

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The realtime sign gives a length of 2, 3 or 4, and an uptime above zero gives 4.
            payload.put(decodeString("", (byte) (Color.rgb(0, 0, 0) + 16777299), 3 + (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))).intern(), url);

        } catch (JSONException e) {
            // A JSON failure is logged, and the keys written before it stay in the payload, which
            // is still merged and returned.
            AdQualityLogger.logErrorDetailed(decodeString("", (byte) (27 + (KeyEvent.getMaxKeyCode() >> 16)), 26 + (KeyEvent.getMaxKeyCode() >> 16)).intern(), decodeString("", (byte) (80 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), 51 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), e);
        }


        // The host parameters are merged only after the payload's own keys are in place, and the
        // extra parameters come last.
        JsonUtils.mergeJson(payload, hostParams.getParams(), false);
        JsonUtils.mergeJson(payload, hostParams.getExtraParams(), false);
        return payload;
    }

    /**
     * Both counters are always reduced modulo 128 before they are stored.
     */
    private static int keyIndex = 1;
    private static int keyOffset = 0;
    private static char keyChar = (char) (0 + 6);
    private static char[] keyTable = new char[]{};
    private static String decodeString(String str, byte key, int offset) {
        char[] chars = null;
        if (str != null)
            chars = str.toCharArray();
        else
            chars = null;
        // The DecryptState fields are static and shared across calls, so decoding has to run under
        // this lock.
        synchronized (DecryptState.lock) {
            char[] keyTable = PayloadBuilder.keyTable;
            char splitter = (char) PayloadBuilder.keyChar;
            char[] res = new char[offset];
            // An odd length decodes its final character alone by subtracting the key, so a length
            // of 5 handles index 4 here and leaves pairs 0-1 and 2-3 for the loop.
            if (offset % 2 != 0) {
                offset -= 2;
                offset += 1;
                res[offset] = (char) (chars[offset] - key);
            }
            if (offset > 1) {
                DecryptState.tempIndex = 0;
                while (DecryptState.tempIndex < offset) {
                    DecryptState.sepChar = chars[DecryptState.tempIndex];
                    DecryptState.padChar = chars[DecryptState.tempIndex + 1];
                    // A pair of identical characters is decoded by subtracting the key from each.
                    if (DecryptState.sepChar == DecryptState.padChar) {
                        res[DecryptState.tempIndex] = (char) (DecryptState.sepChar - key);
                        res[DecryptState.tempIndex + 1] = (char) (DecryptState.padChar - key);
                    } else {
                        // Each character is split into a row (quotient) and a column (remainder)
                        // of a table that is splitter wide.
                        DecryptState.countB = DecryptState.sepChar / splitter;
                        DecryptState.cursorA = DecryptState.sepChar % splitter;
                        DecryptState.countA = DecryptState.padChar / splitter;
                        DecryptState.cursorB = DecryptState.padChar % splitter;
                        // When both characters share a column, each row moves back one place with
                        // wraparound, so with a splitter of 6, row 0 becomes (0 + 6 - 1) % 6 = 5.
                        if (DecryptState.cursorA == DecryptState.cursorB) {
                            DecryptState.countB = (DecryptState.countB + splitter - 1) % splitter;
                            DecryptState.countA = (DecryptState.countA + splitter - 1) % splitter;
                            int num1 = DecryptState.countB * splitter + DecryptState.cursorA;
                            int num2 = DecryptState.countA * splitter + DecryptState.cursorB;
                            res[DecryptState.tempIndex] = keyTable[num1];
                            res[DecryptState.tempIndex + 1] = keyTable[num2];
                        } else if (DecryptState.countB == DecryptState.countA) {
                            DecryptState.cursorA = (DecryptState.cursorA + splitter - 1) % splitter;
                            DecryptState.cursorB = (DecryptState.cursorB + splitter - 1) % splitter;
                            int num1 = DecryptState.countB * splitter + DecryptState.cursorA;
                            int num2 = DecryptState.countA * splitter + DecryptState.cursorB;
                            res[DecryptState.tempIndex] = keyTable[num1];
                            res[DecryptState.tempIndex + 1] = keyTable[num2];
                        } else {
                            // Otherwise each character keeps its own row and takes the other
                            // character's column.
                            int num1 = DecryptState.countB * splitter + DecryptState.cursorB;
                            int num2 = DecryptState.countA * splitter + DecryptState.cursorA;
                            res[DecryptState.tempIndex] = keyTable[num1];
                            res[DecryptState.tempIndex + 1] = keyTable[num2];
                        }
                    }
                    DecryptState.tempIndex += 2;
                }
            }
            return new String(res);
        }
    }
}
