/*
 * Pairs a JSON data object with a string event ID and serializes both into one JSON object. The ID
 * is a random UUID unless the caller supplies one, and both fields are set once in a constructor,
 * with no setters. The two key names that toJson writes are produced at runtime by the private
 * decrypt routine. That routine decodes characters in pairs against a lookup table while holding a
 * shared lock, because its scratch variables are static fields of PreparedDecodeState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayload {
    private static int counter = 1;
    /**
     * Grid width used by decrypt: each character splits into a row (its value divided by keyChar)
     * and a column (the remainder).
     */
    private static char keyChar = 3;
    private static int index = 0;
    /**
     * Lookup table that decrypt reads output characters from, at index row * keyChar + column.
     */
    private static char[] alphabet = { };
    private JSONObject data;
    private String id;

    /**
     * Generates a fresh random UUID string as the ID, so two payloads built from the same JSON
     * still have different IDs.
     */
    EventPayload(JSONObject payload) {
        this(payload, UUID.randomUUID().toString());
    }

    /**
     * Constructs a new EventPayload from a data payload and provided event ID.
     */
    EventPayload(JSONObject payload, String id) {
        this.data = payload;
        this.id = id;
    }

    /**
     * Returns the full event payload as JSON
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Both key names come from decrypt. A null data or id leaves that key out, since
        // JSONObject.put with a null value removes the mapping.
        json.put(EventPayload.decrypt("", (byte) (124 - KeyEvent.keyCodeFromString("")), 8 - (android.os.Process.myPid() >> 22)).intern(), this.data);
        json.put(EventPayload.decrypt("", (byte) (TextUtils.lastIndexOf("", '0', 0) + 26), 3 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), this.id);
        int i = counter + 93;
        index = i % 128;
        int i2 = i % 2;
        return json;
    }

    /**
     * Returns just the data portion of the payload
     */
    public JSONObject getData() {
        int i = index + 87;
        counter = i % 128;
        JSONObject json;
        if (i % 2 == 0) {
            json = this.data;
            int i1 = 73 / 0;
        } else {
            json = this.data;
        }
        int i2 = counter + 125;
        index = i2 % 128;
        int i3 = i2 % 2;
        return json;
    }

    /**
     * Returns event ID
     */
    public String getId() {
        int i = index + 119;
        counter = i % 128;
        int i2 = i % 2;
        String result = this.id;
        int i3 = counter + 77;
        index = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private static String decrypt(String str, byte b, int i) {
        // A null str gives a null array. The output length comes from i, not from the length of
        // str.
        char[] charArray = str != null ? str.toCharArray() : null;
        int i3 = i;
        // Locks on PreparedDecodeState.lock because the loop index and pair temporaries are shared
        // static fields, so two threads decoding at once would overwrite each other's position.
        synchronized (PreparedDecodeState.lock) {
            char[] cArr = alphabet;
            char c = keyChar;
            char[] cArr2 = new char[i3];
            // An odd length leaves one trailing character outside the pairs. It is shifted back by
            // b, and the pair loop then covers only the even prefix; for example, i = 5 decodes
            // pairs 0-1 and 2-3 and shifts index 4.
            if (i3 % 2 != 0) {
                i3--;
                cArr2[i3] = (char) (charArray[i3] - b);
            }
            if (i3 > 1) {
                PreparedDecodeState.tempIndex = 0;
                while (PreparedDecodeState.tempIndex < i3) {
                    PreparedDecodeState.sepChar = (char) charArray[PreparedDecodeState.tempIndex];
                    PreparedDecodeState.padChar = (char) charArray[PreparedDecodeState.tempIndex + 1];
                    // Two identical characters cannot be placed as a pair in the grid, so each is
                    // simply shifted back by b.
                    if (PreparedDecodeState.sepChar == PreparedDecodeState.padChar) {
                        cArr2[PreparedDecodeState.tempIndex] = (char) (PreparedDecodeState.sepChar - b);
                        cArr2[PreparedDecodeState.tempIndex + 1] = (char) (PreparedDecodeState.padChar - b);
                    } else {
                        PreparedDecodeState.countB = (int) (PreparedDecodeState.sepChar / c);
                        PreparedDecodeState.cursorA = (int) (PreparedDecodeState.sepChar % c);
                        PreparedDecodeState.countA = (int) (PreparedDecodeState.padChar / c);
                        PreparedDecodeState.cursorB = (int) (PreparedDecodeState.padChar % c);
                        int i4;
                        int i2;
                        // Same column: both rows step back one, wrapping. For example, with
                        // keyChar 3 the chars 4 and 7 sit in column 1, rows 1 and 2; they become
                        // rows 0 and 1 and read table indices 1 and 4.
                        if (PreparedDecodeState.cursorA == PreparedDecodeState.cursorB) {
                            PreparedDecodeState.countB = (PreparedDecodeState.countB + c - 1) % c;
                            PreparedDecodeState.countA = (PreparedDecodeState.countA + c - 1) % c;
                            i4 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorA;
                            i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorB;
                        } else {
                            // Same row: both columns step back one, wrapping within the row.
                            if (PreparedDecodeState.countB == PreparedDecodeState.countA) {
                                PreparedDecodeState.cursorA = (PreparedDecodeState.cursorA + c - 1) % c;
                                PreparedDecodeState.cursorB = (PreparedDecodeState.cursorB + c - 1) % c;
                                i4 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorA;
                                i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorB;
                            } else {
                                // Different row and column: each keeps its own row and takes the
                                // other's column. For example, with keyChar 3 the chars 1 (row 0,
                                // col 1) and 5 (row 1, col 2) read indices 2 and 4.
                                i4 = (PreparedDecodeState.countB * c) + PreparedDecodeState.cursorB;
                                i2 = (PreparedDecodeState.countA * c) + PreparedDecodeState.cursorA;
                            }
                        }
                        cArr2[PreparedDecodeState.tempIndex] = cArr[i4];
                        cArr2[PreparedDecodeState.tempIndex + 1] = cArr[i2];
                    }
                    PreparedDecodeState.tempIndex += 2;
                }
            }
            return new String(cArr2);
        }
    }
}
