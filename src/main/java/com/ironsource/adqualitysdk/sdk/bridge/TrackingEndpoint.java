/*
 * Reads a host, a path and a token from a JSON object, looking each up under a key returned by
 * decode, and exposes them through getters. With a null object nothing is read and all three
 * fields stay null. decode turns a reversed sequence of table indices into characters, using the
 * static keyChars table and offset, while the two flags choose which input it reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class TrackingEndpoint {
    private static int seqA = 1;
    private static int seqB;
    /**
     * Subtracted from every table character during decoding.
     */
    private static int offset = 49;
    /**
     * flagB selects the byte input first; flagA then selects the char input; when both are false,
     * the int codes are read.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static char[] keyChars = {};
    private String host;
    private String path;
    private String token;

    public TrackingEndpoint(JSONObject json) {
        // A null json leaves host, path and token null, whereas an object with missing keys gives
        // them the empty strings returned by optString.
        if (json != null) {
            host = json.optString(decode(null, null, 126 - TextUtils.indexOf("", '0'),
                    "").intern());
            // Only the sign of this reading is used, added to 127 to form the shift.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            path = json.optString(decode(null, null,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127,
                    "").intern());
            // The sign of the uptime is subtracted from 128 to form the shift.
            long uptimeMillis = SystemClock.uptimeMillis();
            token = json.optString(decode(null, null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    "").intern());
        }
    }

    /**
     * Returns null when the object was constructed from null JSON.
     */
    public final String getHost() {
        int i = seqA + 23;
        seqB = i % 128;
        int i1 = i % 2;
        String str = host;
        int i2 = seqA + 73;
        seqB = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i3 = 55 / 0;
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }
        return str;
    }

    public final String getPath() {
        int i = seqB + 83;
        seqA = i % 128;
        String str;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            str = path;
            try {
                ((TrackingEndpoint) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            str = path;
        }
        return str;
    }

    public final String getToken() {
        int i = seqB + 21;
        seqA = i % 128;
        int i1 = i % 2;
        String token = this.token;
        int i2 = seqA + 57;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        return token;
    }

    // Decodes an obfuscated string constant by reading the source backwards through the key table.
    private static String decode(String charSource, int[] codes, int shift, String byteSource) {
        try {
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            String result;
            synchronized (TableDecodeState.lock) {
                char[] table = keyChars;
                int base = offset;
                if (flagB) {
                    // Output index i reads input element length-1-i, so the result comes out in
                    // reverse order. Each element plus shift indexes the table, and offset is
                    // subtracted. For example, bytes [3, 7] with shift 2 and base 49 give
                    // table[9]-49 followed by table[5]-49.
                    char[] out = new char[TableDecodeState.length = bytes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        out[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length - 1 - TableDecodeState.index] + shift] - base);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                if (flagA) {
                    char[] out = new char[TableDecodeState.length = chars.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // The char path subtracts shift instead of adding it, as the code path
                        // does below.
                        out[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - base);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
                // Reached only when both flags are false, so codes must be non-null here.
                char[] out = new char[TableDecodeState.length = codes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    out[TableDecodeState.index] = (char) (table[codes[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - base);
                    TableDecodeState.index++;
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts to an unchecked type parameter, so checked exceptions escape without being declared;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the parent's hashCode rather than any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
