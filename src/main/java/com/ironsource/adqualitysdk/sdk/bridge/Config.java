/*
 * Builds, once at class load, a read-only map from decoded names to lists of SDK adapter specs,
 * and answers which of those names have an adapter present in the running app. The static block
 * first sets the decode keys, then decodes each name with one of two string decoders and stores it
 * with its spec list, or with null for a name that never counts as present. getNames returns every
 * key in insertion order. isRegistered reports whether any spec of a name is installed, and
 * getLoadable returns the installed specs themselves; both rely on isInstalled, which probes by
 * class name or by touching the SDK class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.Counters.OfferSpec;
import com.ironsource.adqualitysdk.sdk.bridge.Counters.PlacementSpec;
import com.ironsource.adqualitysdk.sdk.bridge.InneractiveSpecs.InneractiveProvider;
import com.ironsource.adqualitysdk.sdk.bridge.NetworkChecks.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Config {
    // The counter updates and the divisions by zero below are opaque control-flow padding.
    private static int lastCounter = 0;
    private static int counter = 1;
    /**
     * Insertion-ordered and read-only after the static block; a null value marks a name that
     * isRegistered always rejects and that getLoadable cannot iterate.
     */
    private static Map<String, List<? extends SdkAdapterSpec>> providers;
    /**
     * Four 16-bit subkeys for the rounds in decryptString; they hold 0 until initKeys runs.
     */
    private static char keyD;
    private static char keyB;
    private static char keyC;
    private static char keyA;
    /**
     * Mixed into every char by decryptXorString; only its low 16 bits survive the char cast.
     */
    private static long xorKey;

    static {
        // The key fields have no initializers, so this call must come before every decode below,
        // or those decodes would run with zero keys.
        initKeys();

        // Maps each key to the specs whose presence decides whether it is available.
        Map<String, List<? extends SdkAdapterSpec>> p = new LinkedHashMap<String, List<? extends SdkAdapterSpec>>();
        // decryptString takes a result length and decryptXorString takes a seed; intern makes each
        // key the canonical String instance for its text.
        p.put(decryptString(7 - TextUtils.indexOf("", '0', 0), "").intern(), asProviderList(new CheckAlpha()));
        // A null list keeps the name in getNames, while isRegistered returns false for it.
        p.put(decryptString(7 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern(), null);
        p.put(decryptXorString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50599, "").intern(), asProviderList(new CheckBeta()));
        p.put(decryptString(Gravity.getAbsoluteGravity(0, 0) + 7, "").intern(), null);
        p.put(decryptString(9 - Color.alpha(0), "").intern(), asProviderList(new CheckGamma()));
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216, so the length here works out
        // to -16777208 + 16777216 = 8.
        p.put(decryptString(-16777208 - Color.rgb(0, 0, 0), "").intern(), asProviderList(new CheckDelta()));
        p.put(decryptXorString((ViewConfiguration.getTouchSlop() >> 8) + 49409, "").intern(), null);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        p.put(decryptString(9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "").intern(), null);
        p.put(decryptXorString(TextUtils.lastIndexOf("", '0', 0, 0) + 17160, "").intern(), asProviderList(new CheckEpsilon()));
        p.put(decryptXorString(34819 - KeyEvent.normalizeMetaState(0), "").intern(), asProviderList(new ChartboostSpec()));
        p.put(decryptString(10 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(), null);
        p.put(decryptXorString(30781 - View.combineMeasuredStates(0, 0), "").intern(), null);
        p.put(decryptString(11 - View.combineMeasuredStates(0, 0), "").intern(), null);
        p.put(decryptString(View.MeasureSpec.makeMeasureSpec(0, 0) + 8, "").intern(), asProviderList(new CheckZeta()));
        p.put(decryptString(KeyEvent.keyCodeFromString("") + 7, "").intern(), asProviderList(new FairBidSpec()));
        p.put(decryptString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, "").intern(), asProviderList(new FiveAdSpec()));
        p.put(decryptString(View.resolveSize(0, 0) + 6, "").intern(), asProviderList(new CheckEta()));
        p.put(decryptString(Color.rgb(0, 0, 0) + 16777221, "").intern(), asProviderList(new FyberSpec()));
        long uptimeMillis = SystemClock.uptimeMillis();
        p.put(decryptString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3, "").intern(), null);
        p.put(decryptXorString(64187 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern(), null);
        // A list can hold several specs; the name counts as present when any one of them is
        // installed.
        p.put(decryptXorString(6863 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), asProviderList(new OfferSpec(), new PlacementSpec()));
        p.put(decryptString(Color.rgb(0, 0, 0) + 16777222, "").intern(), asProviderList(new CheckTheta()));
        p.put(decryptXorString(TextUtils.lastIndexOf("", '0') + 13218, "").intern(), asProviderList(new InneractiveProvider()));
        p.put(decryptString(View.combineMeasuredStates(0, 0) + 10, "").intern(), asProviderList(new IronSourceProvider()));
        p.put(decryptString(4 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(), null);
        p.put(decryptXorString(42853 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern(), null);
        p.put(decryptXorString(13381 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern(), null);
        p.put(decryptString(4 - TextUtils.getOffsetBefore("", 0), "").intern(), asProviderList(new CheckIota()));
        p.put(decryptXorString(46171 - Color.green(0), "").intern(), null);
        p.put(decryptString(9 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern(), null);
        p.put(decryptXorString(57426 - MotionEvent.axisFromString(""), "").intern(), null);
        // This uses the same call and arguments as the line two above, so this put replaces that
        // null with the list, while the key keeps its first insertion position.
        p.put(decryptString(9 - (ViewConfiguration.getPressedStateDuration() >> 16), "").intern(), asProviderList(new CheckKappa(), new CheckLambda()));
        float complexToFloat = TypedValue.complexToFloat(0);
        p.put(decryptXorString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 54709, "").intern(), null);
        p.put(decryptString(6 - TextUtils.indexOf("", "", 0, 0), "").intern(), null);
        p.put(decryptString(ExpandableListView.getPackedPositionGroup(0L) + 10, "").intern(), null);
        p.put(decryptString(8 - View.resolveSizeAndState(0, 0, 0), "").intern(), null);
        p.put(decryptString(5 - View.resolveSizeAndState(0, 0, 0), "").intern(), asProviderList(new CheckMu()));
        p.put(decryptXorString(View.resolveSize(0, 0) + 59539, "").intern(), asProviderList(new CheckNu()));
        p.put(decryptXorString(android.os.Process.getGidForName("") + 33192, "").intern(), null);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so the comparison chain adds 1 to the seed.
        p.put(decryptXorString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15258, "").intern(), asProviderList(new PresageSpec()));
        p.put(decryptXorString(View.MeasureSpec.getSize(0) + 10223, "").intern(), null);
        p.put(decryptString(TextUtils.getOffsetAfter("", 0) + 9, "").intern(), null);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        p.put(decryptXorString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63670, "").intern(), asProviderList(new CheckXi()));
        p.put(decryptString(TextUtils.indexOf("", "") + 6, "").intern(), null);
        float maxVolume1 = AudioTrack.getMaxVolume();
        p.put(decryptXorString((maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 14400, "").intern(), null);
        p.put(decryptXorString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56767, "").intern(), asProviderList(new CheckOmicron()));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        p.put(decryptString(5 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1), "").intern(), asProviderList(new AdKitSpec()));
        p.put(decryptXorString(TextUtils.lastIndexOf("", '0', 0, 0) + 44352, "").intern(), null);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        p.put(decryptXorString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 49783, "").intern(), asProviderList(new CheckPi()));
        p.put(decryptString(8 - TextUtils.indexOf("", "", 0), "").intern(), null);
        p.put(decryptXorString(View.MeasureSpec.getMode(0) + 38543, "").intern(), asProviderList(new GdtSpec()));
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        p.put(decryptString(8 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1), "").intern(), asProviderList(new CheckRho(), new CheckSigma(), new CheckTau()));
        p.put(decryptXorString(8752 - TextUtils.indexOf("", '0', 0), "").intern(), asProviderList(new VasSpec()));
        p.put(decryptXorString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38351, "").intern(), asProviderList(new CheckUpsilon(), new CheckPhi(), new CheckChi()));
        p.put(decryptXorString(65287 - TextUtils.getTrimmedLength(""), "").intern(), null);
        p.put(decryptString(6 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), null);
        p.put(decryptString(8 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), null);
        p.put(decryptXorString(36096 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), null);
        p.put(decryptXorString(25819 - KeyEvent.normalizeMetaState(0), "").intern(), null);

        // Wrapping the local map blocks later puts; p is referenced nowhere else, so the contents
        // stay fixed after this block.
        providers = Collections.unmodifiableMap(p);
        int next = counter + 103;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 47 / 0;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array, so its specs can be read
     * but none can be added or removed.
     */
    private static List<? extends SdkAdapterSpec> asProviderList(SdkAdapterSpec... args) {
        int next = lastCounter + 95;
        counter = next % 128;
        List<? extends SdkAdapterSpec> list;
        if (next % 2 == 0) {
            list = Arrays.asList(args);
            int unused = 14 / 0;
        } else {
            list = Arrays.asList(args);
        }
        return list;
    }

    static List<String> getNames() {
        // This is a fresh copy in map order that includes null-valued names; callers may change it
        // without touching providers.
        ArrayList<String> arrayList = new ArrayList<String>(providers.keySet());
        int next = lastCounter + 11;
        counter = next % 128;
        if (next % 2 != 0) {
            return arrayList;
        }
        int length = ((Object[]) null).length;
        return arrayList;
    }

    /**
     * Returns false both for unknown names and for names mapped to null, since get yields null in
     * each case.
     */
    static boolean isRegistered(String providerName) {
        int next = counter + 87;
        lastCounter = next % 128;
        List<? extends SdkAdapterSpec> list = providers.get(providerName);
        if (list == null) {
            return false;
        }
        int after = lastCounter + 67;
        counter = after % 128;
        // Delegates to anyLoadable, which stops at the first installed spec.
        return anyLoadable(list);
    }

    /**
     * Filters a name's specs down to those isInstalled accepts and keeps their listed order. An
     * unknown or null-mapped name makes the for-each throw NullPointerException, so check
     * isRegistered first.
     */
    static List<SdkAdapterSpec> getLoadable(String providerName) {
        List<SdkAdapterSpec> arrayList = new ArrayList<SdkAdapterSpec>();
        for (SdkAdapterSpec installedSpecClass : providers.get(providerName)) {
            int next = counter + 65;
            lastCounter = next % 128;
            if (next % 2 != 0) {
                boolean installed = isInstalled(installedSpecClass);
                ((Config) null).superHashCode();
                if (!installed) {
                    continue;
                }
            } else if (!isInstalled(installedSpecClass)) {
                continue;
            }
            // A spec is added only after the isInstalled check passes in either branch.
            arrayList.add(installedSpecClass);
            int after = lastCounter + 63;
            counter = after % 128;
        }
        int next = counter + 31;
        lastCounter = next % 128;
        return arrayList;
    }

    /**
     * Short-circuits, so later specs are not probed once one is installed; an empty list returns
     * false.
     */
    private static boolean anyLoadable(List<? extends SdkAdapterSpec> specs) {
        int next = counter + 37;
        lastCounter = next % 128;
        for (SdkAdapterSpec installedSpecClass : specs) {
            int step = lastCounter + 13;
            counter = step % 128;
            if (step % 2 == 0) {
                boolean installed = isInstalled(installedSpecClass);
                int unused = 66 / 0;
                if (installed) {
                    return true;
                }
            } else if (isInstalled(installedSpecClass)) {
                return true;
            }
            int after = counter + 9;
            lastCounter = after % 128;
        }
        return false;
    }

    // Checks for the spec either by looking up its class name or by touching its SDK class.
    private static boolean isInstalled(SdkAdapterSpec spec) {
        int next = lastCounter + 17;
        counter = next % 128;
        // ShrinkCheck selects the probe: without renaming, the spec's recorded class name is
        // looked up with Class.forName. Any Throwable here, including one from that check, counts
        // as not installed.
        try {
            if (!ShrinkCheck.classesRenamed()) {
                Class.forName(spec.getName());
                int after = counter + 75;
                lastCounter = after % 128;
                return true;
            }
        } catch (Throwable unused) {
            return false;
        }
        // This is reached only when ShrinkCheck reports renaming; then the spec's getSdkClass call
        // is the probe, and any Throwable from it yields false.
        int after = lastCounter + 95;
        counter = after % 128;
        try {
            spec.getSdkClass();
            return true;
        } catch (Throwable unused) {
        }
        return false;
    }

    // Decodes pairs of chars with a 16-round TEA-like cipher.
    private static String decryptString(int length, String obj) {
        // Decodes chars two at a time, so the input length must be even. Only the first length
        // chars of the output are kept, and length must not exceed the input length.
        char[] array;

        if (obj != null) {
            array = obj.toCharArray();
        } else {
            array = (char[]) null;
        }

        String result;
        // The loop index lives in the shared TeaBlockState.counter, so the lock serialises decodes
        // across threads; the index is reset to 0 before each run.
        synchronized (TeaBlockState.lock) {

            char[] buf          = new char[array.length];
            TeaBlockState.counter = 0;
            char[] pair         = new char[2];

            while (TeaBlockState.counter < array.length) {
                pair[0] = array[TeaBlockState.counter];
                pair[1] = array[TeaBlockState.counter + 1];

                // Each pair undoes 16 rounds: sum starts at 0xe370 and drops by 0x9e37 per round.
                // The compound assignments on char wrap each update modulo 65536.
                int sum = 0xe370;

                for (int i = 0; i < 16; i++) {
                    // Order matters: the second char is updated from the first using keyA and
                    // keyC, then the first is updated from the already-updated second using keyD
                    // and keyB.
                    pair[1] -= ((pair[0] << 4) + keyA) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + keyC);
                    pair[0] -= ((pair[1] << 4) + keyD) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + keyB);
                    sum -= 0x9e37;
                }

                buf[TeaBlockState.counter] = pair[0];
                buf[TeaBlockState.counter + 1] = pair[1];
                TeaBlockState.counter += 2;
            }
            // Truncates to length chars; a length above the buffer size throws
            // IndexOutOfBoundsException.
            result = new String(buf, 0, length);

        }

        return result;

    }

    // Decodes each char by XOR with its position times the seed and the fixed key.
    private static String decryptXorString(int length, String obj) {
        // Here the int argument is a per-position multiplier, not a length, so the output has
        // exactly as many chars as the input.
        String result;
        char[] array;

        if (obj != null) {
            array = obj.toCharArray();
        } else {
            array = (char[]) null;
        }

        // Position and seed sit in shared DecodeGlobals fields, so the lock keeps concurrent
        // decodes from overwriting each other.
        synchronized (DecodeGlobals.lock) {
            
            DecodeGlobals.scratchB = length;

            char[] buf = new char[array.length];
            DecodeGlobals.scratchA = 0;

            while (DecodeGlobals.scratchA < array.length) {
                int position = DecodeGlobals.scratchA;
                // At position 0 the multiplier adds nothing, so the first char is XORed only with
                // xorKey; at position 3 with seed 10, the mask gains 30.
                int encoded  = array[position] ^ (DecodeGlobals.scratchA * DecodeGlobals.scratchB);
                // The XOR with the long keeps all 64 bits, and the char cast then keeps only the
                // low 16.
                buf[position] = (char) (encoded ^ xorKey);
                DecodeGlobals.scratchA++;
            }

            result = new String(buf);

        }

        return result;
    }

    /**
     * Package-visible and re-runnable; calling it again rewrites the same constants.
     */
    static void initKeys() {
        {
            keyA = 38885;
            keyB = 51351;
            keyC = 32637;
            keyD = 7469;
        }
        {
            xorKey = -1171138390283381647L;
        }

    }

    /**
     * Returns Object's hashCode for the instance, since Config declares no override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
