/*
 * Builds event JSON objects on a background thread and adds timing values, the app key, the event
 * type, an index and, on request, touch statistics. sendEvent and sendEvents post build tasks to a
 * Handler bound to a HandlerThread started in the constructor, so the tasks run one at a time in
 * the order they were posted. buildDeviceInfo extends the parent's output. Two static helpers turn
 * stored char data into the key strings it writes, and each guards shared static loop state with a
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSource extends DeviceInfoCollector {
    /**
     * Static scratch values held in 0..127 by the mod-128 updates spread through the methods, and
     * shared by every instance.
     */
    static int counter = 1;
    static int savedCounter = 0;
    /**
     * Read through getIndex, which reports 1 while this is 0; the constructor starts it at 0.
     */
    int index;
    int sequence;
    private String appKey;
    private int type;
    private Handler handler;

    public interface EventGeneratedListener {
        void onEventGenerated(JSONObject eventObject);
    }

    /**
     * The three static constants below are XORed into every char produced by decodeChars.
     */
    private static long seed;

    private static int cipherKey;

    private static char xorKey = '\u16f6';

    /**
     * Source data for decodeIndexed, which copies a slice of it chosen by the indices argument.
     */
    private static char[] charTable = {};

    EventSource(Context context, ConfigEntry config, int type, String appKey) {
        super(context, config);
        this.type = type;
        this.index = 0;
        this.sequence = 1;
        this.appKey = appKey;
        // The thread is started before getLooper is called, because getLooper returns null for a
        // thread that was never started and the Handler could not bind to it.
        HandlerThread handlerThread = new HandlerThread(decodeChars("", "", "\0\0\0\0", TextUtils.indexOf("", '0') + 414980818, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Returns index when it is nonzero and 1 otherwise, so index 0 gives 1 and index 7 gives 7.
     * The parity of savedCounter + 89 only picks which of two equal checks runs, and counter is
     * overwritten along the way.
     */
    private int getIndex() {
        int i1 = savedCounter + 89;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            int i = this.index;
            if ((i == 0) ? false : true)
                return this.index;
        } else if (this.index != 0) {
            return this.index;
        }
        int i2 = savedCounter + 109;
        counter = i2 % 128;
        int i3 = savedCounter + 5;
        counter = i3 % 128;
        return 1;
    }

    /**
     * Returns right after posting, and the task runs later on the handler thread. Being
     * synchronized, posting is serialised with the other synchronized methods of this object.
     */
    public final synchronized void sendEvent(String type, JSONObject data, JSONObject extra, boolean excludeLocation, EventGeneratedListener listener) {
        this.handler.post(new EventBuildTask(this, type, data, extra, excludeLocation, listener));
        int i1 = savedCounter + 115;
        counter = i1 % 128;
    }

    /**
     * Not synchronized, unlike sendEvent. The whole array goes to one BatchBuildTask on the same
     * thread, queued behind any earlier posts.
     */
    public final void sendEvents(JSONArray events, boolean excludeLocation, EventGeneratedListener listener) {
        this.handler.post(new BatchBuildTask(this, excludeLocation, events, listener));
        int i1 = savedCounter + 81;
        counter = i1 % 128;
    }

    @Override
    public final JSONObject buildDeviceInfo(JSONObject paramJSONObject, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) throws JSONException {
        long l1, l2;
        // Both reads happen while holding this object's lock, so no other synchronized method of
        // this instance runs between them.
        synchronized (this) {
            l1 = FinderLock.readTime();
            l2 = FinderLock.readCount();
        }
        paramJSONObject = super.buildDeviceInfo(paramJSONObject, paramBoolean1, paramBoolean2, paramBoolean3);
        try {
            // The parent result may carry a long under this key. It is removed so it never reaches
            // the final object, and 0, which optLong also returns when the key is absent, skips
            // the adjustment.
            long l3 = paramJSONObject.optLong(StringDecoder.decodedText43);
            paramJSONObject.remove(StringDecoder.decodedText43);
            if (l3 != 0L) {
                // With l1 = 1000, l2 = 500 and l3 = 800, l5 = 500 - (1000 - 800) = 300. The raw
                // 1000 and 500 are stored under their own keys, and then 800 and 300 are written
                // below.
                long l5 = l2 - (l1 - l3);
                paramJSONObject.put(decodeIndexed(new int[] {}, false, "").intern(), l1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                paramJSONObject.put(decodeChars("", "", "\0\0\0\0", 56314555 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), (char) (16712 - (android.os.Process.myTid() >> 22))).intern(), l2);
                l1 = l3;
                l2 = l5;
            }
            // When no adjustment happened, these are the raw values read under the lock.
            paramJSONObject.put(decodeIndexed(new int[] {}, true, null).intern(), l1);
            paramJSONObject.put(decodeChars("", "", "\0\0\0\0", ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) (TextUtils.indexOf("", '0', 0, 0) + 8915)).intern(), l2);
            paramJSONObject.put(decodeChars("", "", "\0\0\0\0", KeyEvent.getMaxKeyCode() >> 16, (char) (View.combineMeasuredStates(0, 0) + 16910)).intern(), this.appKey);
            paramJSONObject.put(decodeChars("", "", "\0\0\0\0", -1571677806 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (63866 - (ViewConfiguration.getScrollBarSize() >> 8))).intern(), this.type);
            paramJSONObject.put(decodeChars("", "", "\0\0\0\0", Color.argb(0, 0, 0, 0) - 1729555660, (char) (5652 - View.getDefaultSize(0, 0))).intern(), getIndex());
            // Touch statistics are added only when the second flag is set, and this path returns
            // from inside the try.
            if (paramBoolean2) {
                addDeviceInfo(paramJSONObject);
                return paramJSONObject;
            }
        } catch (JSONException jSONException) {
            // On a JSONException the object is returned with whatever keys were put before the
            // failure, and the error is logged, not rethrown.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String s = decodeChars("", "", "\0\0\0\0", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 414980816, (char) (KeyEvent.getMaxKeyCode() >> 16)).intern();
            int i1 = KeyEvent.getMaxKeyCode() >> 16;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.logError(s, decodeChars("", "", "\0\0\0\0", i1, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern(), jSONException);
        }
        return paramJSONObject;
    }

    /**
     * Takes the TouchCounter singleton's counters (touches, max pointers, first and last touch
     * time), builds one nested object from them and stores it under a single key. The method is
     * synchronized on this, like the reads in buildDeviceInfo.
     */
    private synchronized void addDeviceInfo(JSONObject paramJSONObject) {
        boolean bool;
        int i = counter + 109;
        savedCounter = i % 128;
        if (i % 2 != 0) {
            bool = true;
        } else {
            bool = false;
        }
        JSONObject jSONObject;
        if (bool) {
            Counters counters = TouchCounter.getInstance().getCounters();
            jSONObject = JsonUtils.buildJson(counters.getTouches(), counters.getMaxPointers(), counters.getFirstTouchTime(), counters.getLastTouchTime());
        } else {
            Counters counters = TouchCounter.getInstance().getCounters();
            jSONObject = JsonUtils.buildJson(counters.getTouches(), counters.getMaxPointers(), counters.getFirstTouchTime(), counters.getLastTouchTime());
        }
        try {
            paramJSONObject.put(decodeIndexed(new int[] {}, false, "").intern(), jSONObject);
            int i2 = savedCounter + 97;
            counter = i2 % 128;
        } catch (JSONException jSONException) {
            Logger.logError(decodeChars("", "", "\0\0\0\0", KeyEvent.getDeadChar(0, 0) + 414980817, (char) (android.os.Process.myPid() >> 22)).intern(),
                    decodeIndexed(new int[] {}, false, "").intern(), jSONException);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeChars(String paramString, String paramString1, String paramString2, int paramInt, char paramChar) {
        char[] arrayOfChar0 = null;
        if (paramString2 != null)
            arrayOfChar0 = paramString2.toCharArray();
        char[] arrayOfChar1 = null;
        if (paramString1 != null)
            arrayOfChar1 = paramString1.toCharArray();
        char[] arrayOfChar2 = null;
        if (paramString != null)
            arrayOfChar2 = paramString.toCharArray();
        String result;
        // The loop index and current value are static fields of MultiplyCarryState, so concurrent
        // callers without this lock would corrupt each other's loop.
        synchronized (MultiplyCarryState.lock) {
            char[] arrayOfChar = (char[]) arrayOfChar1.clone();
            arrayOfChar1 = (char[]) arrayOfChar0.clone();
            arrayOfChar[0] = (char) (paramChar ^ arrayOfChar[0]);
            // The first key slot is XORed with paramChar and the third state slot is offset by
            // paramInt, so the same literals give different output for different numeric
            // arguments.
            arrayOfChar1[2] = (char) (arrayOfChar1[2] + (char) paramInt);
            int i = arrayOfChar2.length;
            char[] arrayOfChar3 = new char[i];
            MultiplyCarryState.index = 0;
            while (MultiplyCarryState.index < i) {
                int j = (MultiplyCarryState.index + 2) % 4;
                int k = (MultiplyCarryState.index + 3) % 4;
                // A multiply-with-carry step with multiplier 32718 and modulus 65535. The
                // remainder becomes a new key slot and the quotient a new carry slot, each cycling
                // through four slots by index modulo 4.
                MultiplyCarryState.current = (char) ((arrayOfChar[MultiplyCarryState.index % 4] * 32718 + arrayOfChar1[j]) % 65535);
                arrayOfChar1[k] = (char) ((arrayOfChar[k] * 32718 + arrayOfChar1[j]) / 65535);
                arrayOfChar[k] = MultiplyCarryState.current;
                // Each output char is the input char XORed with the freshly stepped slot and the
                // three static constants, so the output is as long as paramString.
                arrayOfChar3[MultiplyCarryState.index] = (char) (arrayOfChar2[MultiplyCarryState.index] ^ arrayOfChar[k] ^ seed ^ cipherKey ^ xorKey);
                MultiplyCarryState.index++;
            }
            result = new String(arrayOfChar3);
        }
        return result;
    }

    // Decodes an obfuscated string constant from the shared char table.
    private static String decodeIndexed(int[] indices, boolean useAlt, String input){
        try{
            byte[] inputBytes = null;
            if (input != null) {
                inputBytes = input.getBytes("");
            }

            synchronized(ByteCipher.lock){

                // The indices array holds, in order, the start offset, the length, a value to
                // subtract and a rotation count. Start plus length must stay within charTable, or
                // arraycopy throws.
                int start = indices[0];
                int length = indices[1];
                int shiftStart = indices[2];
                int extraShift = indices[3];
                char[] tempChars = new char[length];
                System.arraycopy(charTable, start, tempChars, 0, length);
                char[] decoded;

                if(inputBytes != null){
                    char prev = 0;
                    char[] encoded = new char[length];
                    for(ByteCipher.index = 0; ByteCipher.index < length; ByteCipher.index++){
                        // Each char is doubled and the previous output char subtracted, plus 1
                        // when the matching input byte is 1. Because of this chaining, one changed
                        // byte alters every later char.
                        if(inputBytes[ByteCipher.index] == 1){
                            encoded[ByteCipher.index] = (char) (1 + (tempChars[ByteCipher.index] << 1) - prev);
                        }else{
                            encoded[ByteCipher.index] = (char) ((tempChars[ByteCipher.index] << 1) - prev);
                        }
                        prev = encoded[ByteCipher.index];
                    }
                    decoded = encoded;
                }else{
                    decoded = tempChars;
                }

                if(extraShift > 0){
                    char[] result = new char[length];
                    System.arraycopy(decoded, 0, result, 0, length);
                    // This rotates left by extraShift. With "abcde" and extraShift 2, remaining is
                    // 3: "ab" lands at positions 3..4 and "cde" at 0..2, giving "cdeab".
                    int remaining = length - extraShift;
                    System.arraycopy(result, 0, decoded, remaining, extraShift);
                    System.arraycopy(result, extraShift, decoded, 0, remaining);
                }

                // The reversal happens after the rotation, so the two steps do not commute.
                if(useAlt){
                    char[] reversed = new char[length];
                    for(ByteCipher.index = 0; ByteCipher.index < length; ByteCipher.index++){
                        reversed[ByteCipher.index] = decoded[length - ByteCipher.index - 1];
                    }
                    decoded = reversed;
                }

                // Only indices[2] is subtracted, and only when it is positive.
                if(shiftStart > 0){
                    for(ByteCipher.index = 0; ByteCipher.index < length; ByteCipher.index++){
                        decoded[ByteCipher.index] = (char) (decoded[ByteCipher.index] - indices[2]);
                    }
                }

                return new String(decoded);
            }

        }catch(Throwable t){
            // Any failure, checked or not, leaves through rethrow, so this method needs no throws
            // clause.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException
    rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) t;
    }
}
