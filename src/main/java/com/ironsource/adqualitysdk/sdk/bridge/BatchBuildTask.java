/*
 * Background step that builds a device-info object from an EventSource, attaches the pending event
 * array to it, and hands the result to the listener on the main thread through BatchReadyTask. The
 * EventSource is called with a null first argument and excludeLocation passed through. If putting
 * the array fails, the error is logged and the object is still delivered without it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class BatchBuildTask
        extends BaseTask {
    /**
     * counter and savedCounter step each other modulo 128; the parity of counter + 23 chooses
     * which put runs.
     */
    private static int counter = 1;

    private static int savedCounter = 0;

    /**
     * Key mixed into every character that decodeChars produces.
     */
    private static long seed = 8990862999916914968L;

    private boolean excludeLocation;
    final EventSource.EventGeneratedListener listener;
    private EventSource source;
    /**
     * Kept by reference and put into the object as it is.
     */
    private JSONArray events;

    BatchBuildTask(EventSource source, boolean excludeLocation, JSONArray events, EventSource.EventGeneratedListener listener) {
        this.source = source;
        this.excludeLocation = excludeLocation;
        this.events = events;
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        int i = counter + 23;
        savedCounter = i % 128;
        boolean bool;
        bool = (i % 2 != 0) ? true : false;
        // Built before the try, so a JSON failure still leaves a device-info object to deliver.
        JSONObject jSONObject = this.source.buildDeviceInfo(null, this.excludeLocation, false, false);
        try {
            if (bool) {
                jSONObject.put(decodeChars("", ViewConfiguration.getMinimumFlingVelocity() >> 124).intern(), this.events);
            } else {
                jSONObject.put(decodeChars("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), this.events);
            }
        } catch (JSONException jSONException) {
            String s = decodeChars("", TextUtils.indexOf("", '0', 0) + 1).intern();
            float minVolume = AudioTrack.getMinVolume();
            Logger.logError(s, decodeChars("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern(), jSONException);
        }
        // Delivery always happens, whether or not the put succeeded, and always on the main
        // thread.
        ThreadUtils.runOnMainThread(new BatchReadyTask(this, jSONObject));
        int i1 = savedCounter + 89;
        counter = i1 % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decodeChars(String paramString, int paramInt) {
        char[] arrayOfChar1 = null;
        if (paramString != null)
            arrayOfChar1 = paramString.toCharArray();
        synchronized (StringCrypto.lock) {
            // The array from StringCrypto.transform keeps its first four chars as a repeating key
            // for the rest; those four are dropped from the result, so an array shorter than four
            // makes the String constructor throw.
            char[] arrayOfChar2 = StringCrypto.transform(seed, arrayOfChar1, paramInt);
            // The loop indices live in StringCrypto statics, so the lock must be held for the
            // whole loop; for example, the char at position 5 is XORed with the char at index 1
            // and seed * 1, then cut to 16 bits.
            for (StringCrypto.counter = 4; StringCrypto.counter < arrayOfChar2.length; StringCrypto.counter++) {
                StringCrypto.index = StringCrypto.counter - 4;
                arrayOfChar2[StringCrypto.counter] = (char)(arrayOfChar2[StringCrypto.counter] ^ arrayOfChar2[StringCrypto.counter % 4] ^ seed * StringCrypto.index);
            }
            return new String(arrayOfChar2, 4, arrayOfChar2.length - 4);
        }
    }
}
