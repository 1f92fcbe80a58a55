/*
 * Holds one record made of a class reference, an int stored as modifiers, a boolean, a list of
 * classes, an optional second list of classes and an int position, and exposes it through a
 * name-dispatched invoke call. MethodMatcher.invoke maps an incoming name to an action in two
 * steps: the name's hash code picks a case, and the name must also equal a string rebuilt by
 * decodeString. The actions are a full initialisation through init or one of the getters, and any
 * other name goes to BaseFunction.invoke. Builder wraps a single MethodMatcher, routes names the
 * same way to setters that write the matcher's fields directly, and build returns that same
 * instance. The static counters are read and rewritten on most calls, and the parity of their sums
 * chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Only reset, init and the nested Builder write these fields; Builder reaches the private fields
 * directly.
 */
public class MethodMatcher extends BaseFunction {
    /**
     * Shared by all instances and rewritten on most calls, so a parity-based branch depends on
     * call history rather than on the instance alone.
     */
    private static int stateCounter = 0;
    private static int modCounter = 1;
    /**
     * decodeString copies iArr[1] chars from this array starting at iArr[0], so those two values
     * must stay inside its bounds.
     */
    private static char[] charTable = {};
    /**
     * Starts as an empty list so that addParameterType can append before any init; reset empties
     * whatever list is held here in place.
     */
    private List<Class> parameterTypes = new ArrayList<>();
    /**
     * Null after reset; only init and Builder.setExcludedTypes set it, so getExcludedTypes can
     * return null.
     */
    private List<Class> excludedTypes;
    private Class targetClass;
    private int modifiers;
    /**
     * Set to -1 by reset when no position has been given.
     */
    private int position;
    private boolean enabled3;

    public MethodMatcher() {
        // A new matcher starts in the same state as one that has just been reset.
        reset();
    }

    @Override
    protected final void reset() {
        // Parity of modCounter + 11 sets the starting enabled3: with modCounter at its initial 1
        // the sum is 12, stateCounter becomes 12 and enabled3 is true; with modCounter at 2 the
        // sum is 13 and enabled3 is false. Both branches call super.reset and clear targetClass
        // and modifiers.
        int i = modCounter + 11;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            super.reset();
            this.targetClass = null;
            this.modifiers = 0;
            this.enabled3 = true;
        } else {
            super.reset();
            this.targetClass = null;
            this.modifiers = 0;
            this.enabled3 = false;
        }
        // After init this is the caller's list, held by reference, so a later reset empties the
        // caller's list as well.
        this.parameterTypes.clear();
        this.excludedTypes = null;
        this.position = -1;
    }

    /**
     * Replaces the whole state at once: reset first, then each field from the arguments, and the
     * last four values go to BaseFunction.setState. The argument order matches the ten positions
     * invoke reads for its init case.
     */
    private void init(Class targetClass, int modifiers, boolean z, List<Class> list, List<Class> list2, int i, int i2, int i3, boolean z2, int i4) {
        int i5 = modCounter + 117;
        stateCounter = i5 % 128;
        int z3 = i5 % 2;
        reset();
        this.targetClass = targetClass;
        this.modifiers = modifiers;
        this.enabled3 = z;
        // Keeps the given list itself, so later changes by the caller show through
        // getParameterTypes.
        this.parameterTypes = list;
        this.excludedTypes = list2;
        this.position = i;
        super.setState(i2, i3, z2, i4);
        int i6 = modCounter + 33;
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
            try {
                ((MethodMatcher) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final Class getTargetClass() {
        int i = modCounter + 55;
        stateCounter = i % 128;
        int z = i % 2;
        // The counter updates around this read do not change the value returned.
        Class<?> cls = this.targetClass;
        int i2 = modCounter + 119;
        stateCounter = i2 % 128;
        int z2 = i2 % 2;
        return cls;
    }

    public final int getModifiers() {
        int i = stateCounter + 103;
        modCounter = i % 128;
        int z = i % 2;
        int i2 = this.modifiers;
        int i3 = stateCounter + 115;
        modCounter = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int i4 = 4 / 0;
                return i2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return i2;
    }

    public final boolean isEnabled3() {
        int i = stateCounter + 71;
        modCounter = i % 128;
        if (i % 2 == 0) {
            boolean z = this.enabled3;
            try {
                int length = ((Object[]) null).length;
                return z;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.enabled3;
    }

    /**
     * Hands out the live list, so a caller that adds to it changes this matcher.
     */
    public final List<Class> getParameterTypes() {
        int i = modCounter + 35;
        stateCounter = i % 128;
        int z = i % 2;
        List<Class> list = this.parameterTypes;
        int i2 = stateCounter + 27;
        modCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final List<Class> getExcludedTypes() {
        int i = stateCounter + 107;
        modCounter = i % 128;
        int z = i % 2;
        List<Class> list = this.excludedTypes;
        int i2 = modCounter + 91;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 43 / 0;
                return list;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Returns -1 when no position has been set since the last reset.
     */
    public final int getPosition() {
        int i = stateCounter + 103;
        modCounter = i % 128;
        if (i % 2 != 0) {
            return this.position;
        }
        try {
            int length = ((Object[]) null).length;
            return this.position;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Two-stage dispatch: the first switch turns the name's hash code into a case number only if
     * the name also equals the rebuilt string, so two names with the same hash code still need to
     * match exactly; the second switch runs the action for that number.
     */
    @Override
    public final Object invoke(String str, List<Object> list, ResultSink resultSink, Scope context) {
        // Stays -1 when no name matched, which sends the call to BaseFunction.invoke.
        int c = -1;
        switch (str.hashCode()) {
            case -1459300997:
                if (str.equals(decodeString(new int[]{}, true, "").intern())) {
                    c = 3;
                }
                break;

            case -1241061379:
                if (str.equals(decodeString(new int[]{}, false, "").intern())) {
                    int i = stateCounter + 13;
                    modCounter = i % 128;
                    int z = i % 2;
                    c = 2;
                }
                break;

            case -1088102080:
                if (str.equals(decodeString(new int[]{}, false, "").intern())) {
                    int i2 = stateCounter + 27;
                    modCounter = i2 % 128;
                    int z2 = i2 % 2;
                    c = 4;
                }
                break;

            case 206689723:
                if (str.equals(decodeString(new int[]{}, true, "").intern())) {
                    c = 0;
                }
                break;

            case 853613177:
                if (str.equals(decodeString(new int[]{}, true, "").intern())) {
                    int i3 = stateCounter + 55;
                    modCounter = i3 % 128;
                    int z3 = i3 % 2;
                    c = 5;
                }
                break;

            case 1891399424:
                if (str.equals(decodeString(new int[]{}, true, null).intern())) {
                    c = 6;
                }
                break;

            case 1937715060:
                if (str.equals(decodeString(new int[]{}, false, "").intern())) {
                    int i4 = stateCounter + 113;
                    modCounter = i4 % 128;
                    int z4 = i4 % 2;
                    c = 1;
                }
                break;

            default:
                break;
        }
        switch (c) {
            case 0:
                // Reads ten arguments by position: class, int, boolean, list, list, int position,
                // then int, int, boolean, int in the order setState takes them. The init case
                // produces no value and yields null.
                init(getArgument(list, 0, Class.class), getArgument(list, 1, Integer.class).intValue(), getArgument(list, 2, Boolean.class).booleanValue(), getArgument(list, 3, List.class), getArgument(list, 4, List.class), getArgument(list, 5, Integer.class).intValue(), getArgument(list, 6, Integer.class).intValue(), getArgument(list, 7, Integer.class).intValue(), getArgument(list, 8, Boolean.class).booleanValue(), getArgument(list, 9, Integer.class).intValue());
                int i5 = stateCounter + 111;
                modCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    try {
                        ((MethodMatcher) null).hashCode();
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            case 1:
                return getTargetClass();
            case 2:
                // Primitive results are boxed because invoke returns Object.
                return Integer.valueOf(getModifiers());
            case 3:
                return Boolean.valueOf(isEnabled3());
            case 4:
                return getParameterTypes();
            case 5:
                return getExcludedTypes();
            case 6:
                return Integer.valueOf(getPosition());
            default:
                return super.invoke(str, list, resultSink, context);
        }
    }

    // Rebuilds an obfuscated string from the shared char table.
    private static String decodeString(int[] iArr, boolean z, String str) {
        // All steps run under SyncState.lock because the loop index is the shared static
        // SyncState.position. Copy iArr[1] chars from charTable starting at iArr[0]; if a byte
        // string is given, rebuild each char from its byte and the previous output char; rotate by
        // iArr[3]; reverse when z is true; then subtract iArr[2] from every char when it is
        // positive.
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (SyncState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr = new char[i2];
                System.arraycopy(charTable, i, cArr, 0, i2);
                if (bytes != null) {
                    char[] cArr2 = new char[i2];
                    SyncState.position = 0;
                    char c = 0;
                    while (SyncState.position < i2) {
                        if (bytes[SyncState.position] == 1) {
                            // Example: table char 5, byte 1 and previous output 3 give (5 << 1) +
                            // 1 - 3 = 8, and 8 becomes the previous value for the next char.
                            cArr2[SyncState.position] = (char) (((cArr[SyncState.position] << 1) + 1) - c);
                        } else {
                            cArr2[SyncState.position] = (char) ((cArr[SyncState.position] << 1) - c);
                        }
                        c = cArr2[SyncState.position];
                        SyncState.position += 1;
                    }
                    cArr = cArr2;
                }
                // Moves the first i4 chars to the end: with length 5 and i4 of 2, abcde becomes
                // cdeab.
                if (i4 > 0) {
                    char[] cArr3 = new char[i2];
                    System.arraycopy(cArr, 0, cArr3, 0, i2);
                    System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                    System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
                }
                // Reverses the whole array, so abc becomes cba.
                if (z) {
                    char[] cArr4 = new char[i2];
                    SyncState.position = 0;
                    while (SyncState.position < i2) {
                        cArr4[SyncState.position] = cArr[(i2 - SyncState.position) - 1];
                        SyncState.position++;
                    }
                    cArr = cArr4;
                }
                if (i3 > 0) {
                    SyncState.position = 0;
                    while (SyncState.position < i2) {
                        // Uses iArr[2] directly, the same value tested as i3; narrowing to char
                        // wraps the result modulo 65536 when it falls below zero.
                        cArr[SyncState.position] = (char) (cArr[SyncState.position] - iArr[2]);
                        SyncState.position += 1;
                    }
                }
                result = new String(cArr);
            }
            return result;
        } catch (Throwable th) {
            // The caught throwable is thrown again unchanged through sneakyRethrow, with no
            // wrapping exception added.
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to T is erased at run time, so th itself is thrown; the RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }


    /**
     * Every setter writes straight into the one wrapped matcher and returns this for chaining.
     * Because build returns that same object, setter calls made after build still change a matcher
     * already handed out.
     */
    public static final class Builder extends BaseFunction.BaseFunctionNode implements FunctionHandler {
        /**
         * Separate from the outer class's counters of the same names.
         */
        private static int stateCounter = 1;
        private static int modCounter = 0;
        /**
         * decodeString subtracts this from every table char it looks up.
         */
        private static int offset = 101;
        /**
         * With both flags true, decodeString takes its byte-array path and ignores its other two
         * inputs.
         */
        private static boolean reverseFirst = true;
        private static boolean reverseSecond = true;
        private static char[] charTable = {};
        /**
         * Round keys for decodeChars: keyA and keyC feed into the second char of each pair, and
         * keyD and keyB into the first.
         */
        private static char keyA = 37946;
        private static char keyB = 29753;
        private static char keyC = 41626;
        private static char keyD = 30086;
        /**
         * Made once per Builder; reset clears it in place and never replaces it.
         */
        private MethodMatcher matcher = new MethodMatcher();

        private Builder setTargetClass(Class cls) {
            int i = modCounter + 41;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                this.matcher.targetClass = cls;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.matcher.targetClass = cls;
            }
            int i2 = modCounter + 43;
            stateCounter = i2 % 128;
            int z = i2 % 2;
            return this;
        }

        /**
         * Writes the matcher's modifiers field, which getModifiers returns.
         */
        private Builder setPosition(int i) {
            int i2 = stateCounter + 67;
            modCounter = i2 % 128;
            if (i2 % 2 == 0) {
                this.matcher.modifiers = i;
            } else {
                this.matcher.modifiers = i;
                try {
                    int i3 = 59 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = modCounter + 31;
            stateCounter = i4 % 128;
            int z = i4 % 2;
            return this;
        }

        private Builder setEnabled(boolean z) {
            int i = modCounter + 87;
            stateCounter = i % 128;
            int z2 = i % 2;
            this.matcher.enabled3 = z;
            int i2 = stateCounter + 7;
            modCounter = i2 % 128;
            int z3 = i2 % 2;
            return this;
        }

        /**
         * Combines the argument with the inherited level field, using bitwise AND when modCounter
         * + 69 is even and OR when it is odd. Example: level 0b0101 with argument 0b0011 gives
         * 0b0111 under OR and 0b0001 under AND.
         */
        private Builder addModifiers(int i) {
            int i2;
            int i3 = modCounter + 69;
            stateCounter = i3 % 128;
            BaseFunction baseFunction;
            if (i3 % 2 == 0) {
                baseFunction = this.matcher;
                i2 = i & baseFunction.level;
            } else {
                baseFunction = this.matcher;
                i2 = i | baseFunction.level;
            }
            baseFunction.level = i2;
            return this;
        }

        /**
         * Same pattern on the inherited index field, using XOR when modCounter + 61 is even and OR
         * when it is odd; index 6 with argument 3 gives 5 under XOR and 7 under OR.
         */
        private Builder mergeModifiers(int i) {
            int i2;
            int i3 = modCounter + 61;
            stateCounter = i3 % 128;
            BaseFunction baseFunction;
            if (i3 % 2 == 0) {
                baseFunction = this.matcher;
                i2 = i ^ baseFunction.index;
            } else {
                baseFunction = this.matcher;
                i2 = i | baseFunction.index;
            }
            baseFunction.index = i2;
            int i4 = modCounter + 83;
            stateCounter = i4 % 128;
            int z = i4 % 2;
            return this;
        }

        /**
         * Sets two inherited fields together; invoke passes -1 for the int when the call supplies
         * only one argument.
         */
        private Builder setConfig(boolean z, int i) {
            int i2 = modCounter + 81;
            stateCounter = i2 % 128;
            int z2 = i2 % 2;
            this.matcher.enabled = z;
            this.matcher.offset = i;
            int i3 = stateCounter + 53;
            modCounter = i3 % 128;
            int z3 = i3 % 2;
            return this;
        }

        /**
         * Appends to whatever list the matcher holds, and after an init that installed a caller's
         * list, that list is the one that grows.
         */
        private Builder addParameterType(Class cls) {
            int i = stateCounter + 81;
            modCounter = i % 128;
            int z = i % 2;
            this.matcher.parameterTypes.add(cls);
            int i2 = stateCounter + 101;
            modCounter = i2 % 128;
            int z2 = i2 % 2;
            return this;
        }

        private Builder setExcludedTypes(List<Class> list) {
            int i = stateCounter + 63;
            modCounter = i % 128;
            if (i % 2 != 0) {
                this.matcher.excludedTypes = list;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.matcher.excludedTypes = list;
            }
            return this;
        }

        /**
         * Writes the matcher's position field, which getPosition returns.
         */
        private Builder setModifiers(int i) {
            int i2 = stateCounter + 25;
            modCounter = i2 % 128;
            if (i2 % 2 != 0) {
                this.matcher.position = i;
                try {
                    ((Builder) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.matcher.position = i;
            }
            int i3 = modCounter + 115;
            stateCounter = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    ((Builder) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return this;
        }

        /**
         * Clears the held matcher in place, which also clears a matcher returned earlier by build.
         */
        private Builder reset() {
            int i = stateCounter + 113;
            modCounter = i % 128;
            int z = i % 2;
            this.matcher.reset();
            int i2 = stateCounter + 71;
            modCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return this;
            }
            try {
                ((Builder) null).hashCode();
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns the held instance itself, not a new one, and the Builder goes on writing to it.
         */
        private MethodMatcher build() {
            int i = modCounter + 103;
            stateCounter = i % 128;
            MethodMatcher methodMatcher;
            if (i % 2 == 0) {
                methodMatcher = this.matcher;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                methodMatcher = this.matcher;
            }
            int i2 = modCounter + 59;
            stateCounter = i2 % 128;
            int z = i2 % 2;
            return methodMatcher;
        }

        /**
         * Uses the same two-stage lookup as the outer invoke, but a name that matches nothing
         * returns null and is not passed to a superclass. Each name it compares against is rebuilt
         * on every call by decodeString or decodeChars, with a length argument computed from a
         * platform call.
         */
        @Override
        public final Object invoke(String str, List<Object> list, ResultSink resultSink, Scope context) {
            while (true) {
                // Defaults to 3 because the -600792781 case leaves c unchanged on a match, which
                // selects setPosition.
                int c = 3;
                switch (str.hashCode()) {
                    case -2020212392:
                        // For a process id below 2^22 the shift gives 0, so the length argument is
                        // 127.
                        if (str.equals(decodeString(null, null, 127 - (android.os.Process.myPid() >> 22), "").intern())) {
                            c = 8;
                            break;
                        }
                        c = -1;
                        break;
                    case -600792781:
                        // Thread priorities run from -20 to 19, so adding 20 and shifting right by
                        // 6 gives 0 and the argument is 127.
                        if (str.equals(decodeString(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern())) {
                            int i10 = stateCounter + 91;
                            modCounter = i10 % 128;
                            int z = i10 % 2;
                            break;
                        }
                        c = -1;
                        break;
                    case 94094958:
                        // getBitsPerPixel returns -1 for format 0, giving 126 - (-1) = 127.
                        if (str.equals(decodeString(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern())) {
                            c = 10;
                            break;
                        }
                        c = -1;
                        break;
                    case 108404047: {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is not negative, so comparing it with -1 gives 1 and the
                        // length is 6 - 1 = 5.
                        if (str.equals(decodeChars("", 6 - Long.compare(currentThreadTimeMillis, -1L)).intern())) {
                            int i11 = stateCounter + 3;
                            modCounter = i11 % 128;
                            int z2 = i11 % 2;
                            c = 9;
                            break;
                        }
                        c = -1;
                        break;
                    }
                    case 132643084: {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The same comparison gives 1 here, so the length is 21.
                        if (str.equals(decodeChars("", Long.compare(currentThreadTimeMillis, -1L) + 20).intern())) {
                            int i12 = stateCounter + 41;
                            modCounter = i12 % 128;
                            int z3 = i12 % 2;
                            c = 2;
                            break;
                        }
                        c = -1;
                        break;
                    }
                    case 200590504:
                        // A zero size with a zero measure spec resolves to 0, so the argument is
                        // 127. On a match, an odd modCounter + 59 selects setEnabled and an even
                        // one selects setModifiers.
                        if (str.equals(decodeString(null, null, View.resolveSizeAndState(0, 0, 0) + 127, "").intern())) {
                            int i13 = modCounter + 59;
                            stateCounter = i13 % 128;
                            if (i13 % 2 != 0) {
                                c = 4;
                                break;
                            }
                            c = 2;
                            break;
                        }
                        c = -1;
                        break;
                    case 387034026:
                        // Gravity 0 has no relative bits, so getAbsoluteGravity returns 0 and the
                        // length is 18.
                        if (str.equals(decodeChars("", Gravity.getAbsoluteGravity(0, 0) + 18).intern())) {
                            c = 7;
                            break;
                        }
                        c = -1;
                        break;
                    case 391966482:
                        // For any tap timeout under 65536 ms the shift gives 0, so the argument is
                        // 127.
                        if (str.equals(decodeString(null, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), "").intern())) {
                            c = 5;
                            break;
                        }
                        c = -1;
                        break;
                    case 393987200:
                        if (str.equals(decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern())) {
                            int i14 = stateCounter + 95;
                            modCounter = i14 % 128;
                            int z4 = i14 % 2;
                            c = 0;
                            break;
                        }
                        c = -1;
                        break;
                    case 1423210564:
                        // axisFromString returns -1 for a name it does not know, so the length is
                        // 20 + 1 = 21.
                        if (str.equals(decodeChars("", 20 - MotionEvent.axisFromString("")).intern())) {
                            c = 6;
                            break;
                        }
                        c = -1;
                        break;
                    case 1773646829:
                        // For a delay under 65536 ms the shift gives 0, so the length is 18.
                        if (str.equals(decodeChars("", 18 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                            c = 1;
                            break;
                        }
                        c = -1;
                        break;
                    default:
                        c = -1;
                        break;
                }
                switch (c) {
                    case 0:
                        return setTargetClass(getArgument(list, 0, Class.class));
                    case 1:
                        return setExcludedTypes(getArgument(list, 0, List.class));
                    case 2:
                        // Case 2 reaches setModifiers, which writes the matcher's position.
                        return setModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 3:
                        return setPosition(getArgument(list, 0, Integer.class).intValue());
                    case 4:
                        return setEnabled(getArgument(list, 0, Boolean.class).booleanValue());
                    case 5:
                        return addModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 6:
                        return mergeModifiers(getArgument(list, 0, Integer.class).intValue());
                    case 7: {
                        // The boolean argument is required and the int is optional.
                        boolean booleanValue = getArgument(list, 0, Boolean.class).booleanValue();
                        int intValue = -1;
                        if (list.size() > 1) {
                            int i16 = modCounter + 35;
                            stateCounter = i16 % 128;
                            int z5 = i16 % 2;
                            intValue = getArgument(list, 1, Integer.class).intValue();
                        }
                        return setConfig(booleanValue, intValue);
                    }
                    case 8:
                        return addParameterType(getArgument(list, 0, Class.class));
                    case 9:
                        return reset();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Looks up each character of the reversed input in the char table.
        private static String decodeString(String codedString, int[] key, int length, String encryptedText) {
            // Each input element is read from the end backwards: in the byte path, length is added
            // to it to form an index into charTable, in the other two paths it is subtracted, and
            // offset is subtracted from the table char found. The loop index and bound are the
            // shared static ReverseTableState fields, so the work must stay inside the lock.
            try {
                byte[] encryptedBytes;
                if (encryptedText != null) {
                    encryptedBytes = encryptedText.getBytes("");
                } else {
                    encryptedBytes = null;
                }
                char[] chars;
                if (codedString != null) {
                    chars = codedString.toCharArray();
                } else {
                    chars = null;
                }
                synchronized (ReverseTableState.lock) {
                    char[] pass = charTable;
                    int offset1 = offset;
                    if (reverseFirst) {
                        // Also stores the input length in the shared ReverseTableState.length,
                        // which bounds the loop.
                        char[] decryptedArray = new char[ReverseTableState.length = encryptedBytes.length];
                        ReverseTableState.index = 0;
                        while (ReverseTableState.index < ReverseTableState.length) {
                            // Example: bytes [2, 7] with length 127 give output[0] =
                            // charTable[134] - offset and output[1] = charTable[129] - offset.
                            decryptedArray[ReverseTableState.index] = (char) (pass[encryptedBytes[(ReverseTableState.length - 1) - ReverseTableState.index] + length] - offset1);
                            ReverseTableState.index++;
                        }
                        return new String(decryptedArray);
                    } else if (reverseSecond) {
                        char[] decryptedArray2 = new char[ReverseTableState.length = chars.length];
                        ReverseTableState.index = 0;
                        while (ReverseTableState.index < ReverseTableState.length) {
                            decryptedArray2[ReverseTableState.index] = (char) (pass[chars[(ReverseTableState.length - 1) - ReverseTableState.index] - length] - offset1);
                            ReverseTableState.index++;
                        }
                        return new String(decryptedArray2);
                    } else {
                        char[] decryptedArray3 = new char[ReverseTableState.length = key.length];
                        ReverseTableState.index = 0;
                        while (ReverseTableState.index < ReverseTableState.length) {
                            decryptedArray3[ReverseTableState.index] = (char) (pass[key[(ReverseTableState.length - 1) - ReverseTableState.index] - length] - offset1);
                            ReverseTableState.index++;
                        }
                        return new String(decryptedArray3);
                    }
                }
            } catch (Throwable th) {
                throw sneakyRethrow(th);
            }
        }

        // Decrypts character pairs with a 16-round TEA-style cipher.
        private static String decodeChars(String encoded, int length) {
            // Reads the input two chars at a time, so every step reads the char at counter + 1 as
            // well. Each pair goes through 16 rounds: the second char is updated from the first,
            // and then the first from the new second.
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }

            // TeaBlockState.counter is a shared static field, so only one thread may run this loop
            // at a time.
            synchronized (TeaBlockState.lock) {
                char[] result = new char[chars.length];
                TeaBlockState.counter = 0;
                char[] temp = new char[2];
                while (TeaBlockState.counter < chars.length) {
                    temp[0] = chars[TeaBlockState.counter];
                    temp[1] = chars[TeaBlockState.counter + 1];
                    int sum = 58224;
                    int i1 = 0;

                    while (i1 < 16) {
                        // The right side is computed in int, and the compound assignment keeps
                        // only the low 16 bits of the result in the char.
                        temp[1] -= (temp[0] + sum) ^ ((temp[0] << 4) + keyA) ^ ((temp[0] >>> 5) + keyC);
                        temp[0] -= (temp[1] + sum) ^ ((temp[1] << 4) + keyD) ^ ((temp[1] >>> 5) + keyB);
                        // After the first round sum is 58224 - 40503 = 17721, and it keeps falling
                        // by the same step, as a plain int that may go negative.
                        sum -= 40503;
                        i1++;
                    }
                    result[TeaBlockState.counter] = temp[0];
                    result[TeaBlockState.counter + 1] = temp[1];
                    TeaBlockState.counter += 2;
                }

                // Only the first length chars of the output are kept, so length must not exceed
                // the input length.
                return new String(result, 0, length);
            }
        }

        /**
         * Same rethrow helper as the outer class: the erased cast throws th unchanged.
         */
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
