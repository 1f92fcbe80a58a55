/*
 * Holds four values (level, index, an enabled flag and an offset) that subclasses set through
 * setState and clear through reset, and exposes them through final getters and through invoke,
 * which maps a string name to one of these values. invoke narrows the name with a switch on its
 * hash code and then confirms it with equals against a string produced by decryptName, so a hash
 * collision alone never selects a value. The finder classes in this package read isEnabled and
 * getOffset of their rules to decide how far up the class hierarchy to search.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class BaseFunction extends AbstractBase implements FunctionHandler {
    /**
     * These static flags pick which of the three decoding branches decryptName takes; with
     * disableRestrictedChars set, the branch reading mappingKey wins whatever controlFlag holds.
     */
    private static boolean controlFlag = true;
    private static boolean disableRestrictedChars = true;
    private static int lastKey = 58;
    /**
     * Lookup table indexed by each input code shifted by lengthByte; lastKey is subtracted from
     * each looked-up char.
     */
    private static char[] restrictedChars = {};
    protected int offset;
    protected boolean enabled;
    protected int level;
    protected int index;

    public static abstract class BaseFunctionNode extends AbstractBase {
    }

    /**
     * Returns every value to zero or false, the same values a new instance holds before setState
     * is called.
     */
    protected void reset() {
        this.level = 0;
        this.index = 0;
        this.enabled = false;
        this.offset = 0;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getOffset() {
        return this.offset;
    }

    protected final void setState(int level, int index, boolean enabled, int offset) {
        this.level = level;
        this.index = index;
        this.enabled = enabled;
        this.offset = offset;
    }

    @Override
    public Object invoke(String name, List<Object> args, ResultSink sink, Scope context) {
        // 65535 is a sentinel that no case in the second switch handles, so an unknown name, or a
        // hash hit whose equals check fails, returns null.
        char c = 65535;
        switch (name.hashCode()) {
            case -1364618692:
                if (name.equals(decryptName(null, null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                    c = 3;
                }
                break;
            case 40343229:
                if (name.equals(decryptName(null, null, 127 - TextUtils.getCapsMode("", 0, 0), "").intern())) {
                    c = 2;
                }
                break;
            case 624599687: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decryptName(null, null, 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern())) {
                    c = 0;
                }
                break;
            }
            case 1655843769:
                if (name.equals(decryptName(null, null, 127 - TextUtils.getOffsetBefore("", 0), "").intern())) {
                    c = 1;
                }
                break;
            default:
                break;
        }
        // Maps the matched slot to its getter and boxes the primitive result; for example, slot 2
        // yields Boolean.valueOf(isEnabled()).
        switch (c) {
            case 0:
                return Integer.valueOf(getLevel());
            case 1:
                return Integer.valueOf(getIndex());
            case 2:
                return Boolean.valueOf(isEnabled());
            case 3:
                return Integer.valueOf(getOffset());
            default:
                return null;
        }
    }

    // Decodes an obfuscated string by a reversed lookup in the character table.
    private static String decryptName(String name, int[] encodedBytes, int lengthByte, String mappingKey) {
        // Every Throwable, including a checked exception from the byte conversion and an index
        // error from the table lookup, is rethrown unchanged through rethrow.
        try {
            byte[] keyBytes = mappingKey != null ? mappingKey.getBytes("") : null;
            char[] nameChars = name != null ? name.toCharArray() : null;
            String value;
            // The loop counters live in shared static fields of ReverseTableState, so the whole
            // decode runs under its lock to keep concurrent calls from overwriting each other's
            // position.
            synchronized (ReverseTableState.lock) {
                char[] charMap = restrictedChars;
                int mask = lastKey;
                if (disableRestrictedChars) {
                    char[] chars = new char[ReverseTableState.length = keyBytes.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        // Reads the input back to front: with three key bytes, output 0 takes byte
                        // 2 and output 2 takes byte 0; each byte plus lengthByte indexes charMap,
                        // and mask is subtracted from the result.
                        chars[ReverseTableState.index] = (char) (charMap[keyBytes[ReverseTableState.length - 1 - ReverseTableState.index] + lengthByte] - mask);
                        ReverseTableState.index++;
                    }
                    return new String(chars);
                }
                if (controlFlag) {
                    char[] chars2 = new char[ReverseTableState.length = nameChars.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        // Uses the same reversal over the name's characters, but the offset is
                        // subtracted rather than added before indexing charMap.
                        chars2[ReverseTableState.index] = (char) (charMap[nameChars[ReverseTableState.length - 1 - ReverseTableState.index] - lengthByte] - mask);
                        ReverseTableState.index++;
                    }
                    return new String(chars2);
                }
                // Reached only when both flags are false; decodes the int array the same way as
                // the name branch.
                char[] chars3 = new char[ReverseTableState.length = encodedBytes.length];
                ReverseTableState.index = 0;
                while (ReverseTableState.index < ReverseTableState.length) {
                    chars3[ReverseTableState.index] = (char) (charMap[encodedBytes[ReverseTableState.length - 1 - ReverseTableState.index] - lengthByte] - mask);
                    ReverseTableState.index++;
                }
                value = new String(chars3);
            }
            return value;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Casting to the unchecked type parameter lets checked throwables escape without a throws
     * clause; the declared RuntimeException is never returned, and callers write throw rethrow(th)
     * to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
