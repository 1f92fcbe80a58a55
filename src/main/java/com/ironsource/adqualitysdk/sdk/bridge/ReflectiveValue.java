/*
 * Wraps a single value reached by reflection: either a Field read on a target object, or a
 * Collection or Map paired with a target. It keeps a link to the FieldHolder it came from. Callers
 * reach it by name through invoke, which turns a string key into one of nine actions. These read
 * or write the value, test for or return the field, collection or map, or return the parent
 * holder. The key names are kept encoded and are turned back into text by decrypt, which runs
 * under the lock held in CipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveValue<T> extends AbstractBase implements FunctionHandler, FieldHolder<T> {
    /**
     * Four key chars fed into every round of decrypt; changing any of them changes every decoded
     * name that invoke compares against.
     */
    private static char key0 = '\u862e';
    private static char key1 = '\uf82c';
    private static char key2 = '\u3fc1';
    private static char key3 = '\u7f03';
    /**
     * Exactly one of field, collection and map is set, depending on which constructor ran; the
     * other two stay null.
     */
    private Field field;
    private Collection collection;
    private Map map;
    /**
     * The object the field is read from and written to. In the collection and map forms, it is
     * what getValue returns.
     */
    private Object target;
    /**
     * The parent holder given at construction; it is only handed back out through invoke.
     */
    private FieldHolder delegate;

    ReflectiveValue(Field f, Object obj, FieldHolder cntxt) {
        this.field = f;
        this.target = obj;
        this.delegate = cntxt;
    }

    ReflectiveValue(Collection coll, Object obj, FieldHolder cntxt) {
        this.collection = coll;
        this.target = obj;
        this.delegate = cntxt;
    }

    ReflectiveValue(Map map, Object obj, FieldHolder cntxt) {
        this.map = map;
        this.target = obj;
        this.delegate = cntxt;
    }

    // Without a field, the target itself is the value when it wraps a collection or a map.
    @Override
    public final T getValue() {
        if (!hasField()) {
            if (!hasCollection() && !hasMap()) {
                return null;
            }
            return (T) this.target;
        } else {
            // Any reflective failure, such as an inaccessible field or a target of the wrong type,
            // is swallowed and reported as null. Callers therefore cannot tell a failure from a
            // field that holds null.
            try {
                return (T) this.field.get(this.target);
            } catch (Exception ignored) {
            }
            return null;
        }
    }

    /**
     * Writes only in the field form; collection and map wrappers ignore the call, and errors from
     * Field.set are dropped silently.
     */
    private void set(T arg) {
        if (hasField()) {
            try {
                this.field.set(this.target, arg);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final Field getField() {
        return this.field;
    }

    private boolean hasField() {
        if (this.field == null) return false;

        return true;
    }

    private boolean hasCollection() {
        if (this.collection == null) return false;

        return true;
    }

    private boolean hasMap() {
        return this.map != null;
    }

    private Collection getCollection() {
        return this.collection;
    }

    private Map getMap() {
        return this.map;
    }

    private FieldHolder getDelegate() {
        return this.delegate;
    }

    /**
     * Resolves key in two steps. First a switch on its hashCode picks a candidate, then equals
     * against the decoded name confirms it, so an unrelated string with a colliding hash is not
     * mistaken for a known key. A key that fails either step leaves action at -1, and the call
     * returns null.
     */
    @Override
    public final Object invoke(String key, List<Object> params, ResultSink calledFrom, Scope cntxt) {
        String name = key;
        int action = -1;
        switch (name.hashCode()) {
            case -2039060844:
                if (name.equals(decrypt("", TextUtils.getOffsetAfter("", 0) + 13).intern())) {
                    action = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decrypt("", Drawable.resolveOpacity(0, 0) + 6).intern())) {
                    action = 7;
                }
                break;
            case 100472786:
                if (name.equals(decrypt("", 5 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    action = 6;
                }
                break;
            case 429960040: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decrypt("",
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11).intern())) {
                    action = 4;
                }
                break;
            }
            case 700591008:
                if (name.equals(decrypt("", Color.green(0) + 9).intern())) {
                    action = 8;
                }
                break;
            case 1406685743: {
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decrypt("",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8).intern())) {
                    action = 1;
                }
                break;
            }
            case 1953253188:
                if (name.equals(decrypt("", 8 - Color.alpha(0)).intern())) {
                    action = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decrypt("", 8 - View.combineMeasuredStates(0, 0)).intern())) {
                    action = 0;
                }
                break;
            case 2058833392: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (name.equals(decrypt("",
                        8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    action = 2;
                }
                break;
            }
        }

        // Actions 2, 4 and 6 return autoboxed Booleans. Action 1 writes and returns null, as does
        // any unknown action.
        switch (action) {
            case 0:
                return this.getValue();
            case 1:
                // Takes the first entry of params as the new value, fetched through getArgument
                // with Object.class.
                this.set((T) this.getArgument(params, 0, Object.class));
                return null;
            case 2:
                return this.hasField();
            case 3:
                return this.getField();
            case 4:
                return this.hasCollection();
            case 5:
                return this.getCollection();
            case 6:
                return this.hasMap();
            case 7:
                return this.getMap();
            case 8:
                return this.getDelegate();
            default:
                return null;
        }
    }

    // Decodes an obfuscated string literal, two chars per block, and keeps the first length chars.
    private static String decrypt(String s, int length) {
        char[] input = s != null ? s.toCharArray() : null;
        String result;
        // Holding CipherState.lock keeps the shared CipherState.index from being moved by another
        // decode while this one walks the input.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Reads the input two chars at a time, so the input length must be even, or reading
            // index + 1 would run past the end.
            while (CipherState.index < input.length) {
                block[0] = input[CipherState.index];
                block[1] = input[CipherState.index + 1];
                int sum = 58224;
                // Each of the sixteen rounds subtracts from one half of the block a mix of the
                // other half's shifted values, the running sum and two key chars. It does this for
                // both halves, then lowers sum by 40503 from its start of 58224.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[CipherState.index] = block[0];
                output[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Only the first length decoded chars become the result. length must not exceed the
            // input length, or the String constructor throws StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }
}
