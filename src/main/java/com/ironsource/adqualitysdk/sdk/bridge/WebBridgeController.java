/*
 * Supplies bridge identity values, including host, API key, session id, campaign id and URL, from
 * SessionData, with device id and app version from a settings adapter. initialize first applies a
 * stored tracking token or fetches one from the configured endpoint. It then creates an AdTracker
 * for each ad-unit config whose isAllowed() returns false. Each tracker receives a ConfigNode
 * chain built by following config ids through the ad-unit map. notifyListeners delivers an event
 * to the registered BridgeListeners one after another on the calling thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;

public final class WebBridgeController extends BaseBridge {
    // Opaque-predicate counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static char cipherChar;
    private static long cipherKey = 417594451123366824L;
    private static int cipherMask;
    /**
     * Source of the tracking endpoint, ad-unit configs, tracker options and most identity values.
     */
    private SessionData sessionData;
    /**
     * Handed unchanged to every AdTracker created in initialize.
     */
    private CallbackRegistry callbackRegistry;
    /**
     * Supplies the device id and app version, and is also passed to every AdTracker.
     */
    private BaseAdapter settings;

    public WebBridgeController(Context context, SessionData sessionData, SdkHelper helper, CallbackRegistry callbackRegistry, BaseAdapter settings) {
        super(context, helper);
        this.sessionData = sessionData;
        this.callbackRegistry = callbackRegistry;
        this.settings = settings;
    }

    @Override
    public final void initialize() {
        int i = evenCounter + 45;
        oddCounter = i % 128;
        int i1 = i % 2;
        TrackingEndpoint trackingEntry;
        if (i1 != 0) {
            trackingEntry = this.sessionData.getTrackingEndpoint();
        } else {
            trackingEntry = this.sessionData.getTrackingEndpoint();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With no tracking endpoint configured, token handling is skipped and initialize goes
        // straight to creating trackers.
        if (trackingEntry != null) {
            // A null or empty token triggers a fetch from the endpoint's host and path with a null
            // first argument; otherwise the stored token is applied directly.
            if (TextUtils.isEmpty(trackingEntry.getToken())) {
                int i2 = evenCounter + 65;
                oddCounter = i2 % 128;
                int i3 = i2 % 2;
                fetchFromEndpoint(null, trackingEntry.getHost(), trackingEntry.getPath());
            } else {
                applyToken(trackingEntry.getToken());
                int i2 = evenCounter + 61;
                oddCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        Iterator<String> it = this.sessionData.getAdUnitConfigs().keySet().iterator();
        int i4 = oddCounter + 3;
        evenCounter = i4 % 128;
        int i5 = i4 % 2;
        while (it.hasNext()) {
            String unitId = it.next();
            // Each key comes from the same map, so a lookup only returns null if that key maps to
            // a null value; in that case isAllowed() throws.
            AdUnitConfig adUnitConfig = this.sessionData.getAdUnitConfigs().get(unitId);
            // Only configs whose isAllowed() returns false get a tracker.
            if (!adUnitConfig.isAllowed()) {
                ConfigNode node = buildNodeChain(adUnitConfig);
                addTracker(new AdTracker(this, this.callbackRegistry, this.settings, node, this.sessionData.getTrackerOptions()));
            }
        }
    }

    private ConfigNode buildNodeChain(AdUnitConfig config) {
        int i = evenCounter + 45;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            try {
                ((WebBridgeController) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Each node wraps the config together with the chain built from the config whose map key
        // equals config.getId(). For example, if A's id maps to B and B's id is absent, the result
        // is ConfigNode(A, ConfigNode(B, null)). Recursion ends only when a lookup returns null,
        // so ids must not form a cycle.
        if (config != null) {
            AdUnitConfig entryConfig = this.sessionData.getAdUnitConfigs().get(config.getId());
            return new ConfigNode(config, buildNodeChain(entryConfig));
        }
        int i2 = oddCounter + 85;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 12 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getHostName() {
        int i = oddCounter + 13;
        evenCounter = i % 128;
        int i1 = i % 2;
        String hostName = this.sessionData.getHostName();
        int i2 = oddCounter + 43;
        evenCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return hostName;
        }
        try {
            ((WebBridgeController) null).hashCode();
            return hostName;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getApiKey() {
        int i = oddCounter + 85;
        evenCounter = i % 128;
        int i1 = i % 2;
        String apiKey = this.sessionData.getApiKey();
        int i2 = oddCounter + 125;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return apiKey;
    }

    @Override
    public final String getSessionId() {
        int i = evenCounter + 47;
        oddCounter = i % 128;
        int i1 = i % 2;
        String sessionId = this.sessionData.getSessionId();
        int i2 = evenCounter + 11;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return sessionId;
    }

    @Override
    public final String getDeviceId() {
        int i = evenCounter + 55;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Read from the settings adapter rather than from SessionData, unlike the other identity
        // values.
        String deviceId = this.settings.getDeviceId();
        int i2 = oddCounter + 3;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return deviceId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return deviceId;
    }

    @Override
    public final String getAppVersion() {
        int i = oddCounter + 103;
        evenCounter = i % 128;
        String appVersion;
        if (i % 2 != 0) {
            // The app version also comes from the settings adapter.
            appVersion = this.settings.getAppVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            appVersion = this.settings.getAppVersion();
        }
        int i2 = oddCounter + 69;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 59 / 0;
                return appVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return appVersion;
    }

    @Override
    public final String resolveEndpoint() {
        int i = oddCounter + 5;
        evenCounter = i % 128;
        String deviceId;
        if (i % 2 != 0) {
            deviceId = getDeviceId();
            boolean empty = TextUtils.isEmpty(deviceId);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (empty) {
                return null;
            }
        } else {
            deviceId = getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                return null;
            }
        }
        int i2 = evenCounter + 11;
        oddCounter = i2 % 128;
        boolean matchesFirst;
        if (i2 % 2 == 0) {
            // The comparison calls equals on the decoded constant, and an empty device id has
            // already returned null before this point.
            matchesFirst = decode("\u42e9\u35b6\uc4bb\u5338\ued6a\uc610\u59d2", "\ud7a6\ucec3\u0664\ub29f",
                    "\ueba8\ud761\u97f0\u05cb", 1674494935 << Color.rgb(1, 1, 1), (char) TextUtils.indexOf("", "", 0, 1))
                    .intern().equals(deviceId);
        } else {
            matchesFirst = decode("\u42e9\u35b6\uc4bb\u5338\ued6a\uc610\u59d2", "\ud7a6\ucec3\u0664\ub29f",
                    "\ueba8\ud761\u97f0\u05cb", 1674494935 - Color.rgb(0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0))
                    .intern().equals(deviceId);
        }
        if (!matchesFirst && !decode("\ueaef\uc08b\ubd22\ub32d\u4825\u5e9eY\u1558", "\u86ed\u15ba\u11b5\ube13",
                "\ueba8\ud761\u97f0\u05cb", 48 - AndroidCharacter.getMirror('0'), (char) KeyEvent.keyCodeFromString(""))
                .intern().equals(deviceId)) {
            // Calls getDeviceId again rather than reusing the value already read.
            return this.sessionData.resolveEndpoint(getDeviceId());
        }
        return null;
    }

    @Override
    public final String getCampaignId() {
        int i = oddCounter + 115;
        evenCounter = i % 128;
        int i1 = i % 2;
        String campaignId = this.sessionData.getCampaignId();
        int i2 = oddCounter + 1;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 7 / 0;
                return campaignId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return campaignId;
    }

    @Override
    public final String getUrl() {
        int i = oddCounter + 57;
        evenCounter = i % 128;
        String url;
        if (i % 2 != 0) {
            url = this.sessionData.getUrl();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            url = this.sessionData.getUrl();
        }
        return url;
    }

    @Override
    public final void notifyListeners(String eventName, List<Object> args) {
        // Listeners receive the event in iteration order on the calling thread, and an exception
        // from one listener stops delivery to the rest.
        Iterator<BridgeListener> it = getListeners().iterator();
        int i = oddCounter + 41;
        evenCounter = i % 128;
        while (it.hasNext()) {
            int i2 = evenCounter + 47;
            oddCounter = i2 % 128;
            if (i2 % 2 == 0) {
                it.next().onEvent(eventName, args);
                try {
                    ((WebBridgeController) null).hashCode();
                    continue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            it.next().onEvent(eventName, args);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, String key, String seed, int shift, char mask) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        // The lock serialises use of the shared KeyStreamState index and value, so concurrent
        // calls cannot interleave their steps.
        synchronized (KeyStreamState.lock) {
            // The key and seed arrays are cloned, so the constant strings passed in stay
            // unchanged; both must hold at least four characters.
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            // The state is seeded from the key with its first character XORed with mask; the carry
            // is seeded from the seed with shift added to its third character.
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) shift;
            int length = dataChars.length;
            char[] out = new char[length];
            KeyStreamState.sharedInt = 0;
            while (KeyStreamState.sharedInt < length) {
                int i1 = (KeyStreamState.sharedInt + 2) % 4;
                int i2 = (KeyStreamState.sharedInt + 3) % 4;
                // A multiply-with-carry step with multiplier 32718 modulo 65535 produces the next
                // keystream character. Indices cycle through 0 to 3, so step 0 reads state[0] and
                // carry[2] and writes carry[3] and state[3].
                KeyStreamState.sharedChar = (char) ((state[KeyStreamState.sharedInt % 4] * 32718 + carry[i1]) % 65535);
                carry[i2] = (char) ((state[i2] * 32718 + carry[i1]) / 65535);
                state[i2] = KeyStreamState.sharedChar;
                int index = KeyStreamState.sharedInt;
                char c1 = dataChars[KeyStreamState.sharedInt];
                // The keystream character is XORed with the data character and the static
                // cipherKey, cipherMask and cipherChar; the cast to char keeps only the low 16
                // bits.
                out[index] = (char) (int) (state[i2] ^ c1 ^ cipherKey ^ cipherMask ^ cipherChar);
                KeyStreamState.sharedInt++;
            }
            result = new String(out);
        }
        return result;
    }
}
