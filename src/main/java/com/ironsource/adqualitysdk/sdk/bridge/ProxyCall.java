/*
 * Collects the settings for one proxied call: the method names, a mode, a ConfigSpec.Builder
 * factory and a CallMatcher filter. MethodDispatcher receives calls by name. Each recognised
 * setter call applies its first argument to either the factory or the filter builder, then returns
 * the dispatcher so calls can be chained. One action installs the built filter and returns the
 * ProxyCall itself. create then builds a ConfigSpec for a given FieldHolderMatcher from the stored
 * names and mode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class ProxyCall {
    /**
     * Set only by the MethodDispatcher constructor, together with mode, and passed unchanged to
     * factory.build.
     */
    private List<String>                   methodNames;
    private CallMatcher                    filter;
    private ConfigSpec.Builder             factory;
    private int                            mode;

    /**
     * Each call builds from the factory's current settings, so setters applied between two calls
     * show up in the second ConfigSpec.
     */
    public final ConfigSpec create(FieldHolderMatcher fieldHolderMatcher) {
        return factory.build(fieldHolderMatcher, methodNames, mode);
    }

    /**
     * Null until the dispatcher's build step installs a matcher.
     */
    public final CallMatcher getFilter() {
        return filter;
    }

    /**
     * Exactly one ProxyCall is configured per dispatcher instance. The static fields below are
     * shared by all instances.
     */
    public static final class MethodDispatcher extends AbstractBase implements FunctionHandler {
        // Counters that drive the opaque branch predicates
        private static int parityState = 1;
        /**
         * Each branch point sets one of these two counters to (the other counter + a constant) %
         * 128, and the parity of that sum chooses the branch.
         */
        private static int paritySeed;

        // Parameters of the string literal decoders
        private static int charOffset = 178;
        private static boolean useCharInput = true;
        /**
         * Nothing in the shown code reassigns this, so decodeIndexed always returns from its byte
         * branch. Its char and int-array paths are never reached.
         */
        private static boolean useByteInput = true;
        private static char xorChar = '\u8424';
        private static int xorInt;
        private static long xorLong;
        /**
         * decodeIndexed indexes this table with each input code adjusted by the shift, then
         * subtracts charOffset from the entry it finds.
         */
        private static char[] charTable = {};

        private ProxyCall      proxyCall;
        /**
         * Collects the type test and handler name until build turns them into proxyCall.filter.
         */
        private CallMatcher.Builder    filterBuilder;

        /**
         * Creates a fresh factory for every dispatcher. The filter stays null until build runs.
         */
        public MethodDispatcher(List<String> methodNames, int mode) {
            proxyCall = new ProxyCall();
            proxyCall.factory = new ConfigSpec.Builder();
            proxyCall.methodNames = methodNames;
            proxyCall.mode = mode;
            filterBuilder = new CallMatcher.Builder();
        }

        /**
         * Both branches first install the matcher built from filterBuilder into proxyCall. Because
         * the builder returns its own instance, later filter setters still change the installed
         * matcher.
         */
        private ProxyCall build() {
            // For example, with paritySeed at its default of 0, i is 33, parityState becomes 33
            // and the odd branch is taken.
            int i = paritySeed + 33;
            parityState = i % 128;
            ProxyCall result;
            if (i % 2 != 0) {
                proxyCall.filter = filterBuilder.build();
                result = proxyCall;
            } else {
                proxyCall.filter = filterBuilder.build();
                result = proxyCall;
                int unused = 54 / 0;
            }
            return result;
        }

        @Override
        public final Object invoke(String methodName, List<Object> methodArgs, ResultSink sink, Scope context) {
            // The switch on hashCode narrows the choice to one candidate name, and the equals
            // check then confirms it. A hash collision with a different name leaves action at -1.
            int hashCode = methodName.hashCode();
            int action = -1;
            switch (hashCode) {
                case -1930334554: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The sign of the timeout maps to -1, 0 or 1, so the shift passed is 125, 126
                    // or 127.
                    if (methodName.equals(decodeIndexed(null, null,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126,
                            "").intern())) {
                        action = 7;
                    }
                    break;
                }
                case -1826216039:
                    if (methodName.equals(decodeIndexed(null, null, 127 - Color.alpha(0), "").intern())) {
                        action = 12;
                    }
                    break;
                case -994397843:
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0", Drawable.resolveOpacity(0, 0),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15527)).intern())) {
                        action = 6;
                    }
                    break;
                case -941967812:
                    if (methodName.equals(decodeIndexed(null, null,
                            127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                        // Parity picks between two actions. For example, with parityState at its
                        // initial value of 1, i is 84, which is even, so action becomes 3.
                        int i = parityState + 83;
                        paritySeed = i % 128;
                        if (i % 2 != 0) {
                            action = 4;
                            break;
                        }
                        action = 3;
                    }
                    break;
                case -770599694:
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0", 1925114143 - Color.green(0),
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47163)).intern())) {
                        int i = parityState + 31;
                        paritySeed = i % 128;
                        if (i % 2 != 0) {
                            action = 1;
                            break;
                        }
                        action = 0;
                    }
                    break;
                case -235079533:
                    if (methodName.equals(decodeIndexed(null, null,
                            126 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern())) {
                        action = 10;
                    }
                    break;
                case -213689933:
                    if (methodName.equals(decodeIndexed(null, null, 127 - Color.green(0), "").intern())) {
                        int i = parityState + 7;
                        paritySeed = i % 128;
                        if (i % 2 != 0) {
                            action = 2;
                            break;
                        }
                        action = 5;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0",
                            ExpandableListView.getPackedPositionType(0L) + 1427565963,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39884)).intern())) {
                        int i = parityState + 57;
                        paritySeed = i % 128;
                        // Only an even sum reaches action 15, which returns the ProxyCall instead
                        // of the dispatcher.
                        action = i % 2 != 0 ? 101 : 15;
                    }
                    break;
                case 841006591: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (methodName.equals(decodeIndexed(null, null,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127, "").intern())) {
                        int i = paritySeed + 19;
                        parityState = i % 128;
                        action = i % 2 == 0 ? 48 : 8;
                    }
                    break;
                }
                case 902024524:
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0", KeyEvent.normalizeMetaState(0),
                            (char) (-1 - TextUtils.indexOf("", '0', 0))).intern())) {
                        action = 13;
                    }
                    break;
                case 923334616: {
                    // Shifting binds more loosely than addition, so this is (priority + 20) >> 6.
                    // Thread priorities run from -20 to 19, so the sum is 0 to 39, the shift gives
                    // 0, and offset stays 1659237643.
                    int offset = 1659237643 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0", offset,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 31126)).intern())) {
                        int i = parityState + 43;
                        paritySeed = i % 128;
                        action = i % 2 != 0 ? 92 : 14;
                    }
                    break;
                }
                case 1080975014:
                    if (methodName.equals(decodeIndexed(null, null,
                            126 - TextUtils.indexOf("", '0', 0, 0), "").intern())) {
                        action = 9;
                    }
                    break;
                case 1083215325:
                    if (methodName.equals(decodeKeyed("", "", "\0\0\0\0", TextUtils.getOffsetBefore("", 0),
                            (char) (47520 - ExpandableListView.getPackedPositionType(0L))).intern())) {
                        action = 11;
                    }
                    break;
                case 1202614773:
                    if (methodName.equals(decodeIndexed(null, null,
                            175 - AndroidCharacter.getMirror('0'), "").intern())) {
                        int i = paritySeed + 59;
                        parityState = i % 128;
                        if (i % 2 != 0) {
                            action = 2;
                            break;
                        }
                        action = 4;
                    }
                    break;
                case 1689765750:
                    if (methodName.equals(decodeIndexed(null, null,
                            127 - KeyEvent.getDeadChar(0, 0), "").intern())) {
                        action = 4;
                    }
                    break;
                case 1766229249: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (methodName.equals(decodeIndexed(null, null,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, "").intern())) {
                        action = 1;
                    }
                    break;
                }
                default:
                    break;
            }
            // Every setter action reads only argument 0, as the type that setter expects. Any
            // further arguments are ignored.
            switch (action) {
                case 0:
                    proxyCall.factory.setMaxSize(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 1:
                    proxyCall.factory.setMinSize(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 2:
                    proxyCall.factory.setEnabled(getArgument(methodArgs, 0, Boolean.class).booleanValue());
                    return this;
                case 3:
                    proxyCall.factory.setRetryLimit(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 4:
                    proxyCall.factory.setDepth(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 5:
                    proxyCall.factory.setRetryUnlimited(getArgument(methodArgs, 0, Boolean.class).booleanValue());
                    return this;
                case 6:
                    proxyCall.factory.setMinDepth(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 7:
                    proxyCall.factory.setDepthUnlimited(getArgument(methodArgs, 0, Boolean.class).booleanValue());
                    return this;
                case 8:
                    proxyCall.factory.setLength(getArgument(methodArgs, 0, Integer.class).intValue());
                    return this;
                case 9:
                    proxyCall.factory.setMaxUnlimited(getArgument(methodArgs, 0, Boolean.class).booleanValue());
                    return this;
                case 10:
                    proxyCall.factory.setMinDepthUnlimited(getArgument(methodArgs, 0, Boolean.class).booleanValue());
                    return this;
                case 11:
                    // Actions 11 to 13 all replace the filter's single type test, so the last one
                    // called wins.
                    filterBuilder.assignableFrom(getArgument(methodArgs, 0, Class.class));
                    return this;
                case 12:
                    filterBuilder.exactType(getArgument(methodArgs, 0, Class.class));
                    return this;
                case 13:
                    filterBuilder.instanceOf(getArgument(methodArgs, 0, Class.class));
                    return this;
                case 14: {
                    // The name is used twice: as the filter's handler name and as the factory's
                    // extra value.
                    String name = getArgument(methodArgs, 0, String.class);
                    filterBuilder.withName(name);
                    proxyCall.factory.setExtra(name);
                    return this;
                }
                case 15:
                    // Ends a chain. The caller receives the configured ProxyCall rather than this
                    // dispatcher.
                    return build();
                default:
                    // Names that match no entry, or that resolve to an action without a case, make
                    // invoke return null.
                    return null;
            }
        }

        // Decodes an obfuscated string literal with a rolling key
        private static String decodeKeyed(String data, String key, String seed, int offset, char salt) {
            // Key and seed are cloned below, so the caller's arrays are never modified.
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            String result;
            // CharCipherState.index and carry are static shared fields. The lock keeps concurrent
            // decodes from sharing a loop counter.
            synchronized (CharCipherState.lock) {
                char[] state = keyChars.clone();
                char[] mix = seedChars.clone();
                // The salt is mixed into the first key word and the offset into the third seed
                // word before the loop starts.
                state[0] = (char) (salt ^ state[0]);
                mix[2] += (char) offset;
                int length = dataChars.length;
                char[] out = new char[length];
                CharCipherState.index = 0;
                while (CharCipherState.index < length) {
                    // Both arrays act as four-word rings. For example, at index 5 the carry reads
                    // state[1], mixIndex is 3 and stateIndex is 0.
                    int mixIndex = (CharCipherState.index + 2) % 4;
                    int stateIndex = (CharCipherState.index + 3) % 4;
                    CharCipherState.carry = (char) ((state[CharCipherState.index % 4] * 32718 + mix[mixIndex]) % 65535);
                    // This reads state[stateIndex] before the next line overwrites it with carry.
                    // Swapping the two lines would change every later character.
                    mix[stateIndex] = (char) ((state[stateIndex] * 32718 + mix[mixIndex]) / 65535);
                    state[stateIndex] = CharCipherState.carry;
                    int position = CharCipherState.index;
                    char current = dataChars[CharCipherState.index];
                    // Each output character is the newly written state word XORed with the input
                    // character and the three static XOR constants.
                    out[position] = (char) (state[stateIndex] ^ current ^ xorLong ^ xorInt ^ xorChar);
                    CharCipherState.index++;
                }
                result = new String(out);
            }
            return result;
        }

        // Decodes an obfuscated string literal through a character table
        private static String decodeIndexed(String chars, int[] codes, int shift, String bytes) {
            try {
                byte[] byteData = bytes != null ? bytes.getBytes("") : null;
                char[] charData = chars != null ? chars.toCharArray() : null;
                String result;
                // TableCipherState.index and length are static shared fields, so decodes must not
                // overlap.
                synchronized (TableCipherState.lock) {
                    char[] table = charTable;
                    int offset = charOffset;
                    if (useByteInput) {
                        char[] out = new char[TableCipherState.length = byteData.length];
                        TableCipherState.index = 0;
                        while (TableCipherState.index < TableCipherState.length) {
                            // The input is read from its last element backwards, so the output is
                            // reversed. For example, with length 3, out[0] comes from byteData[2].
                            // This branch adds the shift, while the other two branches subtract
                            // it.
                            out[TableCipherState.index] = (char) (table[byteData[TableCipherState.length - 1 - TableCipherState.index] + shift] - offset);
                            TableCipherState.index++;
                        }
                        return new String(out);
                    }
                    if (useCharInput) {
                        char[] out = new char[TableCipherState.length = charData.length];
                        TableCipherState.index = 0;
                        while (TableCipherState.index < TableCipherState.length) {
                            out[TableCipherState.index] = (char) (table[charData[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                            TableCipherState.index++;
                        }
                        return new String(out);
                    }
                    char[] out = new char[TableCipherState.length = codes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        out[TableCipherState.index] = (char) (table[codes[TableCipherState.length - 1 - TableCipherState.index] - shift] - offset);
                        TableCipherState.index++;
                    }
                    result = new String(out);
                }
                return result;
            } catch (Throwable thrown) {
                // Rethrows any failure, including checked ones such as an encoding error from
                // getBytes, without wrapping it or declaring it.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
