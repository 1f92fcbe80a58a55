/*
 * Holds the value of one script evaluation and three per-result flags: flagged, marked and
 * checked. asBoolean reduces the value to true or false, asNumber returns it only when it is an
 * Integer, Long or Double, and toString wraps String values between two decoded strings. The
 * setter-style methods return this so calls can be chained. The static counters, key table and
 * decode switches are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class ScriptResult {
    /**
     * seqA and seqB stay in 0..127 through the modulo, and many methods advance them and branch on
     * their parity.
     */
    private static int seqA = 1;
    private static int seqB;
    private static char[] keyChars = {'Q'};
    /**
     * Subtracted from each keyChars entry that decode picks.
     */
    private static int offset = 47;
    /**
     * flagA and flagB choose the decode source: flagB selects byteSource, else flagA selects
     * charSource, else codes.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Set only by check; nothing in this class clears it.
     */
    private boolean checked;
    private boolean flagged;
    /**
     * Any object. asBoolean and asNumber give special meaning to Boolean, Integer, Long, Double
     * and String.
     */
    private Object value;
    private boolean marked;

    public ScriptResult(Object obj) {
        this.value = obj;
    }

    /**
     * Returns value exactly as stored, without conversion.
     */
    public final Object getValue() {
        int i = seqA + 27;
        seqB = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        Object o;
        if ((i1 != 0 ? 1 : 0) != 0) {
            o = value;
            try {
                ((ScriptResult) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            o = value;
        }
        int i3 = seqB + 3;
        seqA = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : i2) != 0) {
            try {
                int length = ((Object[]) null).length;
                return o;
            } catch (Throwable e) {
                throw e;
            }
        }
        return o;
    }

    /**
     * Null is false. A Boolean gives itself; Integer, Long and Double are false only at zero; a
     * String is false only when empty; any other object is true.
     */
    public final boolean asBoolean() {
        int i = seqB + 87;
        seqA = i % 128;
        if ((i % 2 == 0 ? 11 : 98) != 11) {
            if (value == null) {
                return false;
            }
        } else {
            Object o = value;
            try {
                int i1 = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (o == null) {
                return false;
            }
        }
        if ((value instanceof Boolean ? 0 : 1) != 0) {
            // Non-Boolean values are tested in order: Integer, Long, then Double and String.
            Object o = value;
            if (o instanceof Integer) {
                int i1 = seqA + 37;
                seqB = i1 % 128;
                if (i1 % 2 != 0) {
                    int intValue = ((Integer) o).intValue();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (intValue == 0) {
                        return false;
                    }
                } else if (((Integer) o).intValue() == 0) {
                    return false;
                }
                int i2 = seqB + 27;
                seqA = i2 % 128;
                if (i2 % 2 == 0) {}
                return true;
            }
            if ((o instanceof Long ? 11 : 4) != 11) {
                Object current = value;
                // Compares with != 0.0, so -0.0 counts as false and NaN counts as true.
                if (current instanceof Double) {
                    int i1 = seqB + 33;
                    seqA = i1 % 128;
                    if (i1 % 2 == 0 ? ((Double) current).doubleValue() != 0.0
                            : (((Double) current).doubleValue() != 0.0 ? 32 : 16) != 16) {
                        return true;
                    }
                    return false;
                }
                if (current instanceof String) {
                    // TextUtils.isEmpty is true only for null or length 0, so a single space
                    // counts as true.
                    return !TextUtils.isEmpty((String) current);
                }
                // Any other type, such as a list or map, counts as true.
                return true;
            }
            int i1 = seqB + 1;
            seqA = i1 % 128;
            int i2 = i1 % 2;
            // Only exact zero is false; 5L and -1L are both true.
            if (((Long) value).longValue() != 0L) {
                int i3 = seqB + 57;
                seqA = i3 % 128;
                int i4 = i3 % 2;
                int i5 = seqB + 91;
                seqA = i5 % 128;
                int i6 = i5 % 2;
                return true;
            }
            return false;
        }
        int i1 = seqB + 25;
        seqA = i1 % 128;
        if (i1 % 2 == 0) {
            boolean booleanValue = (Boolean) value;
            try {
                ((ScriptResult) null).superHashCode();
                return booleanValue;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The Boolean is unboxed and returned as is.
        return (Boolean) value;
    }

    /**
     * Returns the boxed number unchanged for Integer, Long or Double, and null for anything else,
     * including Float, Short and numeric Strings.
     */
    public final Number asNumber() {
        Object o = value;
        if (o instanceof Integer) {
            int i = seqA + 11;
            seqB = i % 128;
            int i1 = i % 2;
            return (Integer) value;
        }
        if ((o instanceof Long ? 1 : 0) != 0) {
            Long longValue = (Long) value;
            int i = seqB + 67;
            seqA = i % 128;
            if (i % 2 == 0) {
                try {
                    int i1 = 23 / 0;
                    return longValue;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return longValue;
        }
        if ((value instanceof Double ? 84 : 80) != 84) {
            // Returns null rather than throwing, so callers must check.
            return null;
        }
        int i = seqB + 109;
        seqA = i % 128;
        if (i % 2 == 0) {
            Double d = (Double) value;
            try {
                int length = ((Object[]) null).length;
                return d;
            } catch (Throwable e) {
                throw e;
            }
        }
        return (Double) value;
    }

    /**
     * False until setFlagged stores true, as ReturnStatement does.
     */
    public final boolean isFlagged() {
        int i = seqA + 75;
        seqB = i % 128;
        int i1 = i % 2;
        boolean z = flagged;
        int i2 = seqA + 65;
        seqB = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return z;
        }
        try {
            int length = ((Object[]) null).length;
            return z;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns this so the call can be chained.
     */
    public final ScriptResult setFlagged(boolean z) {
        int i = seqB + 35;
        seqA = i % 128;
        int i1 = i % 2;
        flagged = z;
        int i2 = seqA + 45;
        seqB = i2 % 128;
        int i3 = i2 % 2;
        return this;
    }

    public final boolean isMarked() {
        int i = seqA + 51;
        seqB = i % 128;
        boolean z;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            z = marked;
        } else {
            z = marked;
            try {
                ((ScriptResult) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return z;
    }

    public final ScriptResult mark() {
        int i = seqB + 41;
        seqA = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            marked = true;
        } else {
            marked = false;
        }
        int i1 = seqB + 37;
        seqA = i1 % 128;
        int i2 = i1 % 2;
        return this;
    }

    public final boolean isChecked() {
        int i = seqA + 61;
        seqB = i % 128;
        int i1 = i % 2;
        boolean checked = this.checked;
        int i2 = seqB + 87;
        seqA = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return checked;
        }
        try {
            int length = ((Object[]) null).length;
            return checked;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets checked and returns this for chaining.
     */
    public final ScriptResult check() {
        int i = seqB + 35;
        seqA = i % 128;
        if (i % 2 == 0) {}
        checked = true;
        return this;
    }

    /**
     * String values are placed between two decoded strings. Other values go through
     * StringBuilder.append, so null prints as the text null.
     */
    @Override
    public final String toString() {
        int i = seqB + 75;
        seqA = i % 128;
        int i1 = i % 2;
        if (value instanceof String) {
            String str = new StringBuilder()
                    .append(decode(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, "").intern())
                    .append(value)
                    .append(decode(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern())
                    .toString();
            int i2 = seqA + 31;
            seqB = i2 % 128;
            int i3 = i2 % 2;
            return str;
        }
        return new StringBuilder().append(value).toString();
    }

    // Decodes an obfuscated string constant by reading the source backwards through the key table.
    private static String decode(String charSource, int[] codes, int shift, String byteSource) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte. Bytes are signed, so values above
            // 127 become negative before shift is added.
            byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("ISO-8859-1") : byteSource);
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : charSource);
            String result;
            synchronized (TableDecodeState.lock) {
                char[] table = keyChars;
                int base = offset;
                if (flagB) {
                    // Output position i reads input position length - 1 - i, so the result comes
                    // out reversed. Each input value, plus shift, indexes keyChars, and offset is
                    // subtracted from the char found there.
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
                        // The char and int paths subtract shift, where the byte path adds it.
                        out[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length - 1 - TableDecodeState.index] - shift] - base);
                        TableDecodeState.index++;
                    }
                    return new String(out);
                }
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
