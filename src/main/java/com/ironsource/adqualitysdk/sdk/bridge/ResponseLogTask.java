package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

final class ResponseLogTask extends BaseTask {

    private int statusCode;
    private String message;
    private Response response;

    private BatchPostCallback postCallback;
    private static int keyIndex = 1;
    private static int seed;
    /**
     * keyChars and keyMultiplier drive decodeString, which XORs each source char with its index
     * times keyMultiplier and with the key char.
     */
    private static char[] keyChars = {};
    private static long keyMultiplier = -6303831508778764490L;


    ResponseLogTask(BatchPostCallback postCallback, Response response, int statusCode, String message) {
        this.postCallback = postCallback;
        this.response = response;
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    final public void execute() {
        postCallback.sendListener.callback.onFailure(response,
                new StringBuilder().append(decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16, 50 - MotionEvent.axisFromString(""), (char) View.MeasureSpec.getMode(0)).intern())
                        .append(statusCode)
                        .append(decodeString(51 - TextUtils.getOffsetBefore("", 0), Color.blue(0) + 1, (char) (-1 - TextUtils.lastIndexOf(
                        "", '0', 0))).intern())
                        .append(message).toString());


        // keyIndex becomes seed plus 13, modulo 128; with seed 0 that gives 13.
        int next = seed + 13;
        keyIndex = next % 128;
        int parity = next % 2;

    }


    // Decodes an obfuscated string constant from keyChars.
    private static String decodeString(int offset, int length, char s) {
        // The shared lock guards CryptoState.position, which serves as the loop index, so two
        // decodes running at once cannot step on each other's counter.
        synchronized (CryptoState.lock) {
            char[] temp = new char[length];
            // The counter is shared and keeps the end value of the previous call, so it has to be
            // reset here.
            CryptoState.position = 0;
            while (CryptoState.position < length) {
                // The index is multiplied as a long, and the cast to char keeps only the low 16
                // bits of the combined XOR.
                temp[CryptoState.position] = (char) (keyChars[CryptoState.position + offset]
                        ^ (CryptoState.position * keyMultiplier) ^ s);
                CryptoState.position++;
            }

            return new String(temp);
        }
    }

}
