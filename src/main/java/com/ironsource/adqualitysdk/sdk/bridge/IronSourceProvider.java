/*
 * Describes the IronSource mediation SDK as an ad unit: it reports a name, a version, an endpoint
 * pair and the SDK class, and builds an adapter for a given SdkHelper. Every text value comes from
 * decrypt, which XORs each char under XorState.lock. createAdapter asks isClassAvailable whether a
 * class named by a decoded string loads. It then returns IronSourceAdapters.SdkPresentAdapter or
 * SdkAbsentAdapter. Two static counters are stepped on each call, and their parity picks which
 * branch a method takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceProvider implements AdUnit {
    /**
     * Each update sets one counter to (other counter + constant) % 128, so both stay in 0..127 and
     * their low bit drives the n % 2 checks.
     */
    private static int flipIndex = 1;
    private static int flopIndex;
    /**
     * Mixed into every decoded char; the cast to char in decrypt keeps only the low 16 bits of the
     * XOR.
     */
    private static long decodeKey = -6916831954074549668L;

    @Override
    public final String getName() {
        int n = flopIndex + 109;
        flipIndex = n % 128;
        int n2 = n % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison yields 0 and the seed is 17393.
        String string = IronSourceProvider.decrypt("",
                17393 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern();
        int n3 = flipIndex + 125;
        flopIndex = n3 % 128;
        if ((n3 % 2 != 0 ? 90 : 59) != 90) {
            return string;
        }
        try {
            ((IronSourceProvider) null).superHashCode();
            return string;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Class getSdkClass() {
        int n = flopIndex + 77;
        flipIndex = n % 128;
        if ((n % 2 == 0 ? 0 : 1) == 0) {
            try {
                ((IronSourceProvider) null).superHashCode();
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        int n3 = flipIndex + 29;
        flopIndex = n3 % 128;
        int n4 = n3 % 2;
        // The class is referenced directly here, whereas isClassAvailable only probes for a class
        // by name.
        return IronSource.class;
    }

    @Override
    public final FetchRequest.Endpoint getNamePair() {
        // getAbsoluteGravity(0, 0) returns 0 and indexOf("", "", 0) returns 0, so the seeds are
        // 42773 and 7829.
        FetchRequest.Endpoint credentials = new FetchRequest.Endpoint(IronSourceProvider.decrypt("",
                42773 - Gravity.getAbsoluteGravity(0, 0)).intern(),
                IronSourceProvider.decrypt("", 7829 - TextUtils.indexOf("", "", 0)).intern());
        int n = flipIndex + 73;
        flopIndex = n % 128;
        if ((n % 2 != 0 ? 85 : 50) != 85) {
            return credentials;
        }
        try {
            int n3 = 56 / 0;
            return credentials;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final BaseAdapter createAdapter(SdkHelper helper) {
        int n = flipIndex + 39;
        flopIndex = n % 128;
        check: {
            if ((n % 2 != 0 ? 15 : 2) != 15) {
                if (!IronSourceProvider.isClassAvailable()) {
                    break check;
                }
            } else {
                boolean available = IronSourceProvider.isClassAvailable();
                try {
                    ((IronSourceProvider) null).superHashCode();
                }
                catch (Throwable throwable) {
                    throw throwable;
                }
                if (!available) {
                    break check;
                }
            }
            // Color.blue(0) is 0, giving seed 47837. The absent path at the end shifts the scroll
            // delay right by 16, which is 0 for any delay under 65536 ms. In that case both
            // adapters get the same decoded name.
            IronSourceAdapters.SdkPresentAdapter adapter = new IronSourceAdapters.SdkPresentAdapter(IronSourceProvider.decrypt("",
                    Color.blue(0) + 47837).intern(), helper);
            int n3 = flipIndex + 57;
            flopIndex = n3 % 128;
            if ((n3 % 2 != 0 ? 58 : 86) != 58) {
                return adapter;
            }
            try {
                ((IronSourceProvider) null).superHashCode();
                return adapter;
            }
            catch (Throwable throwable) {
                throw throwable;
            }
        }
        return new IronSourceAdapters.SdkAbsentAdapter(IronSourceProvider.decrypt("",
                47837 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), helper);
    }

    // Checks whether the SDK class can be loaded.
    private static boolean isClassAvailable() {
        // With ShrinkCheck disabled, the result is whether Class.forName succeeds, and any
        // Throwable gives false. With it enabled, the lookup is skipped and the result follows
        // parity: odd flopIndex + 107 returns true, even returns found (false).
        int n = flopIndex + 47;
        flipIndex = n % 128;
        int n2 = n % 2;
        boolean found;
        try {
            found = false;
            if ((ShrinkCheck.isEnabled() ? 72 : 67) == 67) {
                long l = SystemClock.elapsedRealtime();
                // A positive elapsedRealtime makes the comparison 1, so the seed is 22613. A value
                // of 0 would give 22614.
                Class.forName(IronSourceProvider.decrypt("",
                        22614 - (l < 0L ? -1 : l == 0L ? 0 : 1)).intern());
                return true;
            }
        }
        catch (Throwable throwable) {
            return false;
        }
        int n4 = flopIndex + 107;
        flipIndex = n4 % 128;
        int n5 = n4 % 2;
        try {
            return (n5 == 0 ? 1 : 0) == 0 ? true : found;
        }
        catch (Throwable throwable) {
            return false;
        }
    }

    @Override
    public final String getVersion() {
        int n = flopIndex + 65;
        flipIndex = n % 128;
        // getBitsPerPixel returns -1 for formats 0 and 1. Odd n gives 47836 - (-1) = 47837, and
        // even n gives 47836 % -1 = 0.
        String string = IronSourceProvider.decrypt("",
                (n % 2 == 0 ? 38 : 64) != 38 ? 47836 - ImageFormat.getBitsPerPixel(0)
                : 47836 % ImageFormat.getBitsPerPixel(1)).intern();
        int n2 = flopIndex + 25;
        flipIndex = n2 % 128;
        int n3 = n2 % 2;
        return string;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String string, int n) {
        char[] arrc = string != null ? string.toCharArray() : null;
        String result;
        // XorState fields are shared static scratch, so the lock stops concurrent decodes from
        // overwriting each other's index and seed.
        synchronized (XorState.lock) {
            XorState.scratchB = n;
            char[] arrc2 = new char[arrc.length];
            XorState.scratchA = 0;
            while (XorState.scratchA < arrc.length) {
                // Output char i = input ^ (i * seed) ^ decodeKey, truncated to 16 bits. For
                // example, at index 3 with seed 5, 15 is XORed in along with the key.
                arrc2[XorState.scratchA] = (char) (arrc[XorState.scratchA] ^ XorState.scratchA * XorState.scratchB ^ decodeKey);
                XorState.scratchA++;
            }
            result = new String(arrc2);
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
