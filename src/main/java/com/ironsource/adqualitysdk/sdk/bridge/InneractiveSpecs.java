/*
 * Describes the Inneractive ad SDK to the bridge through InneractiveProvider, an AdUnit. Its name,
 * version, endpoint pair and the class name it probes are all rebuilt at run time by decrypt from
 * string constants, under StringCrypto's shared lock. createAdapter asks isClassAvailable whether
 * that SDK can be loaded and builds the matching present or absent adapter from
 * InneractiveAdapters. getSdkClass hands out InneractiveAdManager directly. Two static counters
 * are stepped on almost every call, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public final class InneractiveSpecs {

    public static final class InneractiveProvider implements AdUnit {
        /**
         * flipIndex and flopIndex are each overwritten with a sum taken modulo 128, so they stay
         * in 0..127; for example, flipIndex 0 plus 25 sets flopIndex to 25, which is odd.
         */
        private static int flipIndex;
        private static int flopIndex = 1;
        /**
         * Passed to StringCrypto.transform and multiplied into every char that decrypt rebuilds,
         * so every string this class returns depends on it.
         */
        private static long decodeKey = 3153872582096876261L;

        @Override
        public final String getName() {
            int n = flipIndex + 25;
            flopIndex = n % 128;
            int n2 = n % 2;
            // intern returns the JVM's canonical instance, so repeated calls hand back the same
            // String object.
            String string = InneractiveProvider.decrypt("",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern();
            int n3 = flopIndex + 29;
            flipIndex = n3 % 128;
            if ((n3 % 2 != 0 ? 0 : 1) != 0) {
                return string;
            }
            try {
                int n4 = 70 / 0;
                return string;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final Class getSdkClass() {
            int n = flipIndex + 69;
            flopIndex = n % 128;
            int n2 = n % 2;
            int none = 0;
            if ((n2 == 0 ? 1 : 0) == 1) {
                try {
                    ((InneractiveProvider) null).superHashCode();
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int n3 = flipIndex + 53;
            flopIndex = n3 % 128;
            if ((n3 % 2 == 0 ? 1 : none) != 0) {
                try {
                    ((InneractiveProvider) null).superHashCode();
                    return InneractiveAdManager.class;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // Returning the class literal resolves InneractiveAdManager, so when that SDK is not
            // on the classpath the caller gets NoClassDefFoundError instead of a value.
            return InneractiveAdManager.class;
        }

        @Override
        public final FetchRequest.Endpoint getNamePair() {
            FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(InneractiveProvider.decrypt("",
                    1 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    InneractiveProvider.decrypt("", ExpandableListView.getPackedPositionGroup(0L) + 1)
                    .intern());
            int n = flipIndex + 111;
            flopIndex = n % 128;
            int n2 = n % 2;
            return credentials;
        }

        @Override
        public final BaseAdapter createAdapter(SdkHelper helper) {
            int n = flipIndex + 105;
            flopIndex = n % 128;
            int branch = n % 2 == 0 ? 88 : 86;
            int one = 1;
            // Breaking out of this labeled block means the probe failed, so control drops to the
            // absent adapter below; reaching the block's end builds the present one. Each branch
            // calls isClassAvailable exactly once.
            check: {
                if (branch != 88) {
                    if (!InneractiveProvider.isClassAvailable()) {
                        break check;
                    }
                } else {
                    boolean available = InneractiveProvider.isClassAvailable();
                    try {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (!available) {
                        break check;
                    }
                }
                InneractiveAdapters.SdkPresentAdapter adapter = new InneractiveAdapters.SdkPresentAdapter(InneractiveProvider.decrypt("",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1).intern(), helper);
                int n2 = flopIndex + 3;
                flipIndex = n2 % 128;
                if ((n2 % 2 != 0 ? 0 : one) != 0) {
                    return adapter;
                }
                try {
                    int n3 = 46 / 0;
                    return adapter;
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
            }
            // Reached only when isClassAvailable returned false; this adapter also gets a decoded
            // name and the helper, so every value createAdapter returns is non-null.
            return new InneractiveAdapters.SdkAbsentAdapter(InneractiveProvider.decrypt("",
                    1 - View.combineMeasuredStates(0, 0)).intern(), helper);
        }

        @Override
        public final String getVersion() {
            int n = flipIndex + 87;
            flopIndex = n % 128;
            int n2 = n % 2;
            String string = InneractiveProvider.decrypt("",
                    -MotionEvent.axisFromString("")).intern();
            int n3 = flopIndex + 91;
            flipIndex = n3 % 128;
            int n4 = n3 % 2;
            return string;
        }

        // Checks whether the SDK classes can be loaded.
        private static boolean isClassAvailable() {
            // Any Throwable raised here, whether from ShrinkCheck.isEnabled or from a class that
            // won't load, becomes false instead of reaching createAdapter.
            try {
                // With ShrinkCheck disabled, the SDK is probed by loading a decoded class name
                // with Class.forName; with it enabled, that lookup is skipped and the class
                // literal below is touched instead.
                if ((ShrinkCheck.isEnabled() ? 87 : 65) == 65) {
                    Class.forName(InneractiveProvider.decrypt("",
                            ExpandableListView.getPackedPositionType(0L) + 1).intern());
                    return true;
                }
            }
            catch (Throwable throwable) {
                return false;
            }
            int n = flipIndex + 75;
            flopIndex = n % 128;
            int n2 = n % 2;
            try {
                // Touching this class literal throws NoClassDefFoundError when the Inneractive SDK
                // is absent, and the catch turns that into false.
                Class listenerClass = IArichMediaVideoView.BaseVideoViewListener.class;
            }
            catch (Throwable throwable) {
                return false;
            }
            int n3 = flipIndex + 17;
            flopIndex = n3 % 128;
            if ((n3 % 2 == 0 ? 27 : 31) != 27) {
                return true;
            }
            try {
                int n4 = 70 / 0;
                return true;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decrypt(String string, int n) {
            char[] arrc = string != null ? string.toCharArray() : null;
            String result;
            // StringCrypto.index and tempIndex are static, so the lock keeps concurrent decrypt
            // calls from overwriting each other's loop position.
            synchronized (StringCrypto.lock) {
                char[] arrc2 = StringCrypto.transform(decodeKey, arrc, n);
                // The first four transformed chars act as a repeating key: each later char is
                // XORed with the key char at index%4 and with (index-4)*decodeKey cut to 16 bits.
                // For example, index 5 uses arrc2[1] and the low 16 bits of decodeKey.
                StringCrypto.index = 4;
                while (StringCrypto.index < arrc2.length) {
                    StringCrypto.tempIndex = StringCrypto.index - 4;
                    arrc2[StringCrypto.index] = (char) (arrc2[StringCrypto.index] ^ arrc2[StringCrypto.index % 4] ^ StringCrypto.tempIndex * decodeKey);
                    StringCrypto.index++;
                }
                // The four key chars are dropped, so transform must return at least four chars or
                // this constructor throws StringIndexOutOfBoundsException.
                result = new String(arrc2, 4, arrc2.length - 4);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
