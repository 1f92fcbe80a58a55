/*
 * Holds a remote configuration read once from JSON. The constructor reads a URL string, a settings
 * object, a list of names and a title, each under a key produced by decode. The getters return
 * those stored values unchanged. String values pass through StringInterner, so equal strings share
 * one instance, and the decode arguments are built from platform readings combined with constants.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class RemoteConfig {
    private static char[] keyChars = {};
    private static long keySeed = 7509656916596820883L;
    private static int seqA;
    private static int seqB = 1;
    private String url;
    /**
     * May be null, because it comes from optJSONObject.
     */
    private JSONObject settings;
    private List<String> names;
    private String title;

    public RemoteConfig(JSONObject remoteConfigJson) {
        // optString yields an empty string for a missing key, so url is not null here; the
        // interned copy is stored.
        url = StringInterner.intern(remoteConfigJson.optString(decode(-1 - TextUtils.lastIndexOf("", '0'),
                3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                .intern()));
        // optJSONObject returns null when the key is missing or holds no object, so callers of
        // getSettings must handle null.
        settings = remoteConfigJson.optJSONObject(decode(TextUtils.indexOf("", "") + 4, 5 - MotionEvent.axisFromString(""),
                (char) (AndroidCharacter.getMirror('0') - 48)).intern());
        // These three readings are reduced to their sign, -1, 0 or 1, before being added into
        // decode's offset, length and key arguments.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        float minVolume = AudioTrack.getMinVolume();
        // Each construction passes its own new ArrayList to mapList.
        names = JsonUtils.mapList(remoteConfigJson,
                decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9,
                11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(), new ArrayList<>());
        // Like url, the title comes from optString and is interned before it is stored.
        title = StringInterner.intern(remoteConfigJson.optString(decode(19 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 10, (char) Color.argb(0, 0, 0, 0)).intern()));
    }

    public final String getUrl() {
        int i = seqA + 29;
        seqB = i % 128;
        int i1 = i % 2;
        String url = this.url;
        int i2 = seqA + 81;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        return url;
    }

    /**
     * Returns whatever optJSONObject produced, possibly null.
     */
    public final JSONObject getSettings() {
        int i = seqA + 77;
        seqB = i % 128;
        JSONObject object;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            object = settings;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            object = settings;
        }
        return object;
    }

    public final List<String> getNames() {
        int i = seqA + 91;
        seqB = i % 128;
        int i1 = i % 2;
        List<String> list = names;
        int i2 = seqB + 117;
        seqA = i2 % 128;
        if ((i2 % 2 != 0 ? 11 : 67) != 11) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getTitle() {
        int i = seqB + 19;
        seqA = i % 128;
        int i1 = i % 2;
        String title = this.title;
        int i2 = seqA + 97;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        return title;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decode(int offset, int length, char key) {
        String str;
        // The lock guards the shared index in XorDecodeState.
        synchronized (XorDecodeState.lock) {
            // Reads length characters starting at offset in keyChars, XORing each with its index
            // times keySeed and with key; offset plus length must stay within keyChars, or the
            // read throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                chars[XorDecodeState.index] = (char) (int) (keyChars[XorDecodeState.index + offset] ^ XorDecodeState.index * keySeed ^ key);
                XorDecodeState.index++;
            }
            str = new String(chars);
        }
        return str;
    }
}
