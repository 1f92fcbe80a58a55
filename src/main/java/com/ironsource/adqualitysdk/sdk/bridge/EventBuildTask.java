/*
 * Builds one event record and then hands it to EventReadyTask on the main thread. It takes the
 * caller's event data and stamps it with the type, a per-source sequence number and a campaign id.
 * It then lets the EventSource add device details. The EventSource's index and sequence fields are
 * read and incremented here without a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

final class EventBuildTask
        extends BaseTask {
    private static int counter = 1;

    private static int savedCounter = 0;

    private static boolean flagA = true;

    private static boolean flagB = true;

    private static int xorKey = 186;

    /**
     * Lookup table for decodeChars. Every output character is an entry from here minus xorKey.
     */
    private static char[] charTable = {};

    private EventSource source;
    private String type;
    private JSONObject eventData;
    private JSONObject extra;
    private boolean excludeLocation;
    final EventSource.EventGeneratedListener listener;

    EventBuildTask(EventSource source, String type, JSONObject eventData, JSONObject extra, boolean excludeLocation, EventSource.EventGeneratedListener listener) {
        this.source = source;
        this.type = type;
        this.eventData = eventData;
        this.extra = extra;
        this.excludeLocation = excludeLocation;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        // type must be non-null. Only one encoded type advances the source's index, while every
        // event advances sequence.
        if (this.type.equals(decodeChars(null, null, 127 - TextUtils.getTrimmedLength(""), "").intern())) {
            int i = this.source.index;
            this.source.index = i + 1;
        }
        // The event is stamped with the value before the increment, so a source's first event
        // carries the source's starting value.
        int j = this.source.sequence;
        this.source.sequence = j + 1;
        JSONObject jSONObject = JsonUtils.copyJson(this.eventData, false);
        jSONObject.put(decodeChars(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "").intern(), this.type);
        jSONObject.put(decodeChars(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern(), j);
        // Starts as an encoded default and is replaced from extra when extra is given.
        String campaignId = decodeChars(null, null, Drawable.resolveOpacity(0, 0) + 127, "").intern();
        if (this.extra != null) {
            int k = savedCounter + 91;
            counter = k % 128;
            if (k % 2 == 0) {
                campaignId = this.extra.optString(StringDecoder.decodedText14);
                // When the field is missing from extra, optString yields null, and JSONObject.put
                // with a null value removes the key instead of storing null.
                jSONObject.put(StringDecoder.decodedText18,
                        this.extra.optString(StringDecoder.decodedText18, null));
                jSONObject.put(StringDecoder.decodedText16,
                        this.extra.optString(StringDecoder.decodedText16, null));
            } else {
                campaignId = this.extra.optString(StringDecoder.decodedText14);
                jSONObject.put(StringDecoder.decodedText18,
                        this.extra.optString(StringDecoder.decodedText18, null));
                jSONObject.put(StringDecoder.decodedText16,
                        this.extra.optString(StringDecoder.decodedText16, null));
            }
        }
        // optString returns an empty string for a missing key, so an extra without the id also
        // falls back to the encoded default.
        if (TextUtils.isEmpty(campaignId)) {
            int k = counter + 9;
            savedCounter = k % 128;
            campaignId = decodeChars(null, null, 127 - Color.argb(0, 0, 0, 0), "").intern();
        } else {
            int k = counter + 55;
            savedCounter = k % 128;
        }
        jSONObject.put(StringDecoder.decodedText15, campaignId);
        // Filled only when the data has no value of its own under this key, so a value the caller
        // supplied wins.
        if (!jSONObject.has(StringDecoder.decodedText11)) {
            jSONObject.put(StringDecoder.decodedText11, campaignId);
        }
        // The last argument is true only for one encoded event type. The object returned here, not
        // jSONObject, is what gets posted.
        JSONObject jSONObject1 = this.source.buildDeviceInfo(jSONObject, this.excludeLocation, true,
                this.type
                        .equals(decodeChars(null, null,
                                View.MeasureSpec.getSize(0) + 127, "")
                                .intern()));
        // EventReadyTask also receives this task, which gives it access to listener.
        ThreadUtils.runOnMainThread(new EventReadyTask(this, jSONObject1));
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decodeChars(String paramString, int[] paramArrayOfInt, int paramInt, String paramString1) {
        try {
            byte[] arrayOfByte = null;
            if (paramString1 != null)
                arrayOfByte = paramString1.getBytes("");
            char[] arrayOfChar2 = null;
            if (paramString != null)
                arrayOfChar2 = paramString.toCharArray();
            synchronized (FiveAdKeyState.lock) {
                char[] arrayOfChar = charTable;
                int i = xorKey;
                if (flagB) {
                    FiveAdKeyState.length = arrayOfByte.length;
                    char[] arrayOfChar3 = new char[FiveAdKeyState.length];
                    for (FiveAdKeyState.index = 0; FiveAdKeyState.index < FiveAdKeyState.length; FiveAdKeyState.index++)
                        arrayOfChar3[FiveAdKeyState.index] = (char)(arrayOfChar[arrayOfByte[FiveAdKeyState.length - 1 - FiveAdKeyState.index] + paramInt] - i);
                    return new String(arrayOfChar3);
                }
                if (flagA) {
                    FiveAdKeyState.length = arrayOfChar2.length;
                    char[] arrayOfChar3 = new char[FiveAdKeyState.length];
                    for (FiveAdKeyState.index = 0; FiveAdKeyState.index < FiveAdKeyState.length; FiveAdKeyState.index++)
                        arrayOfChar3[FiveAdKeyState.index] = (char)(arrayOfChar[arrayOfChar2[FiveAdKeyState.length - 1 - FiveAdKeyState.index] - paramInt] - i);
                    return new String(arrayOfChar3);
                }
                FiveAdKeyState.length = paramArrayOfInt.length;
                char[] arrayOfChar4 = new char[FiveAdKeyState.length];
                for (FiveAdKeyState.index = 0; FiveAdKeyState.index < FiveAdKeyState.length; FiveAdKeyState.index++)
                    arrayOfChar4[FiveAdKeyState.index] = (char)(arrayOfChar[paramArrayOfInt[FiveAdKeyState.length - 1 - FiveAdKeyState.index] - paramInt] - i);
                return new String(arrayOfChar4);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(t), so that statement counts
     * as ending the method.
     */
    private static <T extends Throwable> RuntimeException
    rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
