/*
 * Builds one ad unit's settings from a JSON object: the given name, an id string, an allow flag, a
 * tag list, a list of RemoteConfig items, and maps of FeatureConfig settings and ProfileConfig
 * profiles keyed by JSON field name. Each JSON key is produced at construction time by
 * decodeString and interned before the lookup. The list and map results pass through nonNullList
 * and nonNullMap, so each collection field is non-null once the constructor returns. Getters hand
 * out the stored fields and advance static counters that every instance shares.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdUnitConfig {
    // Counters for opaque predicates; the guarded branches throw.
    private static int cursor = 1;
    private static int slot = 0;
    private static long seed;
    private static char mask = (char) 64779;
    private static int salt;
    /**
     * Interned copy of the constructor's name argument; the JSON itself supplies no name.
     */
    private String name;
    /**
     * Interned string read from the JSON; optString gives a default value instead of throwing when
     * the field is absent.
     */
    private String id;
    /**
     * Reads false when the JSON field is absent, since optBoolean defaults to false.
     */
    private boolean allowed;
    private List<String> tags;
    private List<RemoteConfig> items;
    /**
     * Keys are the field names of the nested JSON object, and each value is built by
     * FeatureParser.
     */
    private Map<String, FeatureConfig> settings;
    /**
     * Each ProfileConfig receives, through ProfileParser, the prefix passed to the constructor
     * plus its own key.
     */
    private Map<String, ProfileConfig> profiles;

    /**
     * The json argument must not be null, because every field is read by calling a method on it;
     * prefix is used only for the profiles.
     */
    public AdUnitConfig(String prefix, String name, JSONObject json) {
      this.name = StringInterner.intern(name);
      this.id = StringInterner.intern(json.optString(decodeString("", "", "\000\000\000\000", 1055492224 - TextUtils.getTrimmedLength(""), (char) (7530 - ExpandableListView.getPackedPositionChild(0L))).intern()));
      allowed = json.optBoolean(decodeString("", "", "\000\000\000\000", 0 + ExpandableListView.getPackedPositionType(0L), (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
      // Two reads of the global action key timeout are each reduced to a sign, -1, 0 or 1, and
      // folded into the arguments that decode the tags key.
      long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
      // When the tags array is missing, optJSONArray returns null, and nonNullList turns a null
      // outcome into an empty list.
      tags = nonNullList(JsonUtils.toList(json.optJSONArray(decodeString("", "", "\000\000\000\000", -366604833 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) (1 - (actionKeyTimeout2 < 0L ? -1 : actionKeyTimeout2 == 0L ? 0 : 1))).intern()), new TagParser()));
      items = nonNullList(JsonUtils.toList(json.optJSONArray(decodeString("", "", "\000\000\000\000", Color.red(0) - 1729550794, (char) (31117 + (0 + (KeyEvent.getMaxKeyCode() >> 16)))).intern()), new ItemParser()));
      settings = nonNullMap(JsonUtils.toMap(json.optJSONObject(decodeString("", "", "\000\000\000\000", -16777216 - Color.rgb(0, 0, 0), (char) (51672 + (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern()), new FeatureParser()));
      profiles = nonNullMap(JsonUtils.toMap(json.optJSONObject(decodeString("", "", "\000\000\000\000", 0 + (ExpandableListView.getPackedPositionChild(0L) + 62607392), (char) (TextUtils.getTrimmedLength("") + 0)).intern()), new ProfileParser(prefix)));
    }

    /**
     * Returns the given list unchanged, or a new empty ArrayList for null; the counters move only
     * on the non-null path.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        if (list != null) {
            slot = (cursor + 117) % 128;
            cursor = (slot + 35) % 128;
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Same rule for maps, with a new empty HashMap for null. On the non-null path an odd counter
     * sum enters the division branch, and the catch rethrows the ArithmeticException unchanged to
     * the caller.
     */
    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        if (map != null) {
            int i = cursor + 107;
            slot = i % 128;
            if (i % 2 != 0) {
                try { int i2 = 68 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return map;
        }
        HashMap<K, V> emptyMap = new HashMap<>();
        // Only the null path writes cursor here.
        cursor = (slot + 5) % 128;
        return emptyMap;
    }

    public final String getName() {
        int i = slot + 123;
        cursor = i % 128;
        String str = name;
        if (i % 2 == 0) {
            try { int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    public final String getId() {
        int i = cursor + 77;
        slot = i % 128;
        String str = id;
        if (i % 2 != 0) {
            try { int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = slot + 83;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            return str;
        }
        try { int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
        return str;
    }

    public final boolean isAllowed() {
        slot = (cursor + 21) % 128;
        boolean z = allowed;
        int i = cursor + 83;
        slot = i % 128;
        if (i % 2 == 0) {
            return z;
        }
        try { int i2 = 30 / 0;
        } catch (Throwable th) {
            throw th;
        }
        return z;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this config;
     * ConfigNode copies it before appending ancestors' tags.
     */
    public final List<String> getTags() {
        slot = (cursor + 15) % 128;
        List<String> list = tags;
        slot = (cursor + 13) % 128;
        return list;
    }

    /**
     * Also returns the stored map itself; ConfigNode.findProfile reads it without copying.
     */
    public final Map<String, ProfileConfig> getProfiles() {
        slot = (cursor + 51) % 128;
        Map<String, ProfileConfig> map = profiles;
        int i = cursor + 27;
        slot = i % 128;
        if (i % 2 == 0) {
            return map;
        }
        // The call on a null reference throws NullPointerException before superHashCode runs, and
        // the catch passes it on.
        try { ((AdUnitConfig) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
        return map;
    }

    public final List<RemoteConfig> getItems() {
        int i = cursor + 77;
        slot = i % 128;
        List<RemoteConfig> list = items;
        if (i % 2 != 0) {
            try { ((AdUnitConfig) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = cursor + 83;
        slot = i2 % 128;
        if (i2 % 2 == 0) {
            return list;
        }
        try { int i3 = 82 / 0;
        } catch (Throwable th) {
            throw th;
        }
        return list;
    }

    public final Map<String, FeatureConfig> getSettings() {
        int i = cursor + 1;
        slot = i % 128;
        Map<String, FeatureConfig> map = settings;
        if (i % 2 != 0) {
            try { int i2 = 61 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = cursor + 71;
        slot = i3 % 128;
        if (i3 % 2 == 0) {
            return map;
        }
        try { ((AdUnitConfig) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
        return map;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String in, String key, String state, int offset, char keyMask) {
        // Each input becomes a char array; key and state must hold at least four chars, since
        // indices 0 to 3 are read.
        char[] stateArray = state != null ? state.toCharArray() : null;
        char[] keyArray = key != null ? key.toCharArray() : null;
        char[] inArray = in != null ? in.toCharArray() : null;
        // The loop index and the temporary char live in static fields of SharedState, so the lock
        // keeps concurrent decodes from overwriting each other's progress.
        synchronized (SharedState.lock) {
            // Works on clones so the XOR into the first key char and the bump of state index 2
            // apply only to this call.
            char[] currentKey = keyArray.clone();
            char[] currentState = stateArray.clone();
            currentKey[0] = (char) (keyMask ^ currentKey[0]);
            currentState[2] += (char) offset;
            int length = inArray.length;
            char[] output = new char[length];
            SharedState.sharedInt = 0;
            while (SharedState.sharedInt < length) {
                int v1 = (SharedState.sharedInt + 2) % 4;
                int v2 = (SharedState.sharedInt + 3) % 4;
                // Each step multiplies a key char by 32718, adds a state char, keeps the remainder
                // mod 65535 as the new key char, and carries the quotient into the state, giving
                // one derived char per input char.
                SharedState.sharedChar = (char) ((currentKey[SharedState.sharedInt % 4] * 32718 + currentState[v1]) % 65535);
                currentState[v2] = (char) ((currentKey[v2] * 32718 + currentState[v1]) / 65535);
                currentKey[v2] = SharedState.sharedChar;
                // The output char is the new key char XORed with the input char and with the
                // static seed, salt and mask; the output length equals the input length.
                output[SharedState.sharedInt] = (char) (int) (currentKey[v2] ^ inArray[SharedState.sharedInt] ^ seed ^ salt ^ mask);
                SharedState.sharedInt++;
            }
            return new String(output);
        }
    }
    /**
     * Object's identity hash; every call to it in this class goes through a null receiver inside
     * the throwing branches.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
