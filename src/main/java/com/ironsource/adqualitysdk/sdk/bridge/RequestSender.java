/*
 * Sends HTTP requests in the background once started: post wraps a URL and JSON body in a
 * JsonPostRequest, and send hands it with the listener to AsyncTaskExecutor through an AdLoadTask.
 * Before start, or for an empty URL, nothing is sent, the listener is not called, and only a log
 * line is written. Log text comes from decodeString over tables that initTables fills in the
 * static block.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class RequestSender {

    private boolean started;
    ConnectionManager connection;


    public RequestSender(Context context) {
        started = false;
        // The application context is kept instead of the given one, so the manager does not hold
        // on to an Activity.
        connection = new ConnectionManager(context.getApplicationContext());
    }

    public final ConnectionManager getConnection() {
        return connection;
    }

    /**
     * Starts the connection manager before enabling sends, so no request goes out before it is
     * running.
     */
    public final void start() {
        connection.start();
        started = true;
    }

    public final void post(final String url, final JSONObject body, final ResponseListener callback) {
        // A null or empty URL is logged and dropped; the listener is never called.
        if (!TextUtils.isEmpty(url))
            send(callback, new JsonPostRequest(body, url));
        else
            AdQualityLogger.logVerboseMessage(decodedText,
                    decodeString(-1479913774, -6, 1380743391, (byte) 0, (short) -1).intern());
    }

    final void send(ResponseListener callback, Request request) {
        // Until start() has run, requests are only logged
        if (!started) {
            AdQualityLogger.logErrorMessage(decodedText,
                    decodeString(-1479913697, -6, 1380743389, (byte) 0, (short) -83).intern());
        }else {
            AsyncTaskExecutor.execute(new AdLoadTask(this), callback, request);
        }
    }

    interface Request {
        Response provide();
    }

    static String decodedText;

    // Rebuilds a string from the lookup tables, each char as a delta on the previous one
    private static String decodeString(int offset, int size, int charLimit, byte baseCharCode, short shiftModifier) {
        synchronized (ClickDecodeState.lock) {
            StringBuilder result = new StringBuilder();
            // size + tableShift equal to -1 means the length is read from the table at tableOffset
            // + offset instead of being given.
            int index = size + tableShift;
            int length = index == -1 ? 1 : 0;
            if (length != 0) {
                if (byteTable != null) {
                    index = (byte) (byteTable[tableOffset + offset] + tableShift);
                } else {
                    index = (short) (shortTable[tableOffset + offset] + tableShift);
                }
            }

            // A length of 0 or less yields an empty string.
            if (index > 0) {
                // The position begins at the far end of the run and moves backward, one entry per
                // character.
                ClickDecodeState.position = tableOffset + offset + index - 2 + ((length != 0) ? 1 : 0);
                ClickDecodeState.keyByte = baseCharCode;
                ClickDecodeState.currentChar = (char) (offsetBase + charLimit);
                result.append(ClickDecodeState.currentChar);
                ClickDecodeState.previousChar = ClickDecodeState.currentChar;

                for (ClickDecodeState.remaining = 1; ClickDecodeState.remaining < index; ClickDecodeState.remaining++) {
                    if (byteTable != null) {
                        // Each character is the previous one plus the table entry shifted by
                        // shiftModifier, narrowed, then XORed with keyByte, wrapping at 16 bits.
                        ClickDecodeState.currentChar = (char) (
                                ClickDecodeState.previousChar + ((byte)
                                        (byteTable[ClickDecodeState.position--] + shiftModifier) ^ ClickDecodeState.keyByte));
                    } else {
                        ClickDecodeState.currentChar = (char) (
                                ClickDecodeState.previousChar + ((short)
                                        (shortTable[ClickDecodeState.position--] + shiftModifier) ^ ClickDecodeState.keyByte));
                    }

                    result.append(ClickDecodeState.currentChar);
                    ClickDecodeState.previousChar = ClickDecodeState.currentChar;
                }
            }

            return result.toString();
        }
    }

    static {
        // initTables has to run first, since decodedText is built from its tables.
        initTables();
        decodedText = decodeString(-1479913634, -6, 1380743384, (byte) 0, (short) -34).intern();
    }

    /**
     * These have no initializers, so declaring them after the static block leaves the values
     * initTables wrote intact.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int tableShift;
    private static int offsetBase;

    static void initTables() {
        tableOffset = 1479913774;
        tableShift = 5;
        offsetBase = -1380743306;
        // byteTable is set non-null and shortTable is never assigned, so decodeString always takes
        // the byte branch.
        byteTable = new byte[] {};
    }
}
