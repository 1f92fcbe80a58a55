/*
 * Wraps a single operand expression and evaluates to exactly that operand's result. toString
 * surrounds the operand's text with two strings built by decodeShifted from the static character
 * table. equals and hashCode depend only on the operand. As in the other nodes, each call advances
 * the two static branch counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ParenExpression extends Node {

    // Encoded characters read by decodeShifted.
    private static char[] charTable = {'!', '\u0014'};

    // Counters driving the opaque branches below.
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * The wrapped expression; compute, equals and hashCode all delegate to it.
     */
    private Node operand;

    public ParenExpression(Node operand, TrackingKey trackingKey) {
        super(trackingKey);
        this.operand = operand;
    }

    @Override
    public final ScriptResult compute(Scope context, AdTracker adTracker) {
        int step = branchSeed + 33;
        branchState = step % 128;
        ScriptResult result;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            // Both parity paths evaluate the operand exactly once and return its result unchanged.
            result = operand.evaluate(context, adTracker);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = operand.evaluate(context, adTracker);
        }
        int step2 = branchState + 25;
        branchSeed = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    @Override
    public final String toString() {
        // The operand's text is placed between two decoded strings, one before and one after it.
        String text = new StringBuilder().append(decodeShifted(new int[]{}, false, "").intern()).append(operand)
                .append(decodeShifted(new int[]{}, false, "").intern()).toString();
        int step = branchState + 109;
        branchSeed = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int step = branchSeed + 119;
        branchState = step % 128;
        int parity = step % 2;
        if (this == o) {
            return true;
        }
        // Requires the exact same class, not a subclass, before the operands are compared.
        if ((o != null ? 1 : 0) != 0 && (getClass() != o.getClass() ? 1 : 0) != 1) {
            ParenExpression other = (ParenExpression) o;
            // With a null operand on this side, the two are equal only when the other operand is
            // also null.
            if ((operand != null ? 1 : 0) != 1) {
                if (other.operand == null) {
                    int step2 = branchState + 103;
                    branchSeed = step2 % 128;
                    if ((step2 % 2 != 0 ? 60 : 70) != 70) {}
                    return true;
                }
                return false;
            }
            int step2 = branchState + 69;
            branchSeed = step2 % 128;
            if (step2 % 2 != 0) {
                boolean equal = operand.equals(other.operand);
                try {
                    ((ParenExpression) null).superHashCode();
                    return equal;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return operand.equals(other.operand);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = branchState + 15;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 23 : 90) != 23) {
            // A null operand hashes to 0, which matches equals treating two null operands as
            // equal.
            if (operand == null) {
                return 0;
            }
        } else {
            Node node = operand;
            int marker;
            try {
                int zero = 8 / 0;
                marker = node != null ? 51 : 60;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 60) {
                return 0;
            }
        }
        int step2 = branchSeed + 123;
        branchState = step2 % 128;
        int hash;
        if (step2 % 2 == 0) {
            hash = operand.hashCode();
            try {
                ((ParenExpression) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hash = operand.hashCode();
        }
        return hash;
    }

    /**
     * params holds the start offset in charTable, the length, an amount to subtract from each
     * char, and a left-rotation count. bits, when given, adds one flag per character.
     */
    private static String decodeShifted(int[] params, boolean reverse, String bits) {
        try {
            // The ISO-8859-1 encoding maps each char to one byte, so flags line up index for index
            // with the characters; the checked encoding exception is rethrown through sneakyThrow.
            byte[] flags = bits != null ? bits.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (CharSyncState.lock) {
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                // Copies length chars from charTable starting at offset; a range past the table's
                // end throws.
                System.arraycopy(table, offset, chars, 0, length);
                char[] decoded;
                if (flags != null) {
                    decoded = new char[length];
                    CharSyncState.index = 0;
                    char previous = '\0';
                    while (CharSyncState.index < length) {
                        // Each char is doubled, plus one when its flag is 1, minus the previously
                        // decoded char. For example, chars 3 and 5 with flags 1 and 0 give 7, then
                        // 10 - 7 = 3.
                        if (flags[CharSyncState.index] == 1) {
                            decoded[CharSyncState.index] = (char) ((chars[CharSyncState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharSyncState.index] = (char) ((chars[CharSyncState.index] << 1) - previous);
                        }
                        previous = decoded[CharSyncState.index];
                        CharSyncState.index++;
                    }
                } else {
                    decoded = chars;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // split is 3, so "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                char[] output;
                // When reverse is set, the rotated chars are written out back to front into a new
                // array.
                if (reverse) {
                    output = new char[length];
                    CharSyncState.index = 0;
                    while (CharSyncState.index < length) {
                        output[CharSyncState.index] = decoded[length - CharSyncState.index - 1];
                        CharSyncState.index++;
                    }
                } else {
                    output = decoded;
                }
                // The subtraction is applied last, after rotation and reversal, to every char.
                if (subtract > 0) {
                    CharSyncState.index = 0;
                    while (CharSyncState.index < length) {
                        output[CharSyncState.index] = (char) (output[CharSyncState.index] - params[2]);
                        CharSyncState.index++;
                    }
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked exceptions, without declaring them
            // on this method.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null reference by the opaque branches, where it throws.
    private int superHashCode() {
        return super.hashCode();
    }
}
