/*
 * Builds a JSON object describing the app and device for a ConfigEntry, with every key and some
 * values produced at run time by two static string decoders. buildDeviceInfo starts from the
 * caller's parameters and always adds the config label. When device details are requested, it also
 * adds config, time-zone, build and intent-derived fields, then lets PlatformInfo and
 * IntentHandler helpers write into the same object. decodeString rebuilds text from a byte table
 * as running character deltas, while decodeStringFromInts runs two-word blocks through a 16-round
 * Feistel network keyed by intTable. Each decoder takes its own lock because it keeps its working
 * values in shared static fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {

    /**
     * Supplies the label, key and enabled flag written by buildDeviceInfo, and is returned
     * unchanged by getConfig.
     */
    private ConfigEntry config;
    /**
     * Passed to AppInfo and the IntentHandler and PlatformInfo helpers when device details are
     * collected.
     */
    private Context context;

    /**
     * The PackageTimes is constructed but not kept in any field; only its construction runs here.
     */
    public DeviceInfoCollector(Context context, ConfigEntry config) {
        this.context = context;
        this.config = config;
        new PackageTimes(context);
    }

    /**
     * The config label is always put. Every other field is written only when withDeviceDetails is true.
     * excludeLocation is stored as a value rather than skipping anything, and gpsDetectionEnabled
     * only reaches addOptionalDetails.
     */
    public JSONObject buildDeviceInfo(final JSONObject customParameters, final boolean excludeLocation, final boolean withDeviceDetails, final boolean gpsDetectionEnabled) throws JSONException {
        // Counter updates; they change no result
        int step = stateOffset + 77;
        stateIndex = step % 128;
        int parity = step % 2;

        final JSONObject parameters;
        // A null argument is replaced by an empty object, so JsonUtils.copyJson never receives
        // null from here.
        if (customParameters == null) {
            parameters = new JSONObject();
            int nullStep = stateOffset + 75;
            stateIndex = nullStep % 128;
            int nullParity = nullStep % 2;
        } else {
            parameters = customParameters;
        }

        // All later puts go into the object returned by copyJson, not into parameters itself.
        JSONObject json = JsonUtils.copyJson(parameters, false);

        // Every key below comes from decodeString or decodeStringFromInts, with arguments formed
        // by combining fixed constants with platform calls. The call results feed straight into
        // the decoder inputs, so changing any of these expressions changes the key text.
        int flags = ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1);
        int keyXor = -642285709 - flags;
        int keyHash = -93 - TextUtils.getTrimmedLength("");
        int index = 78787077 + TextUtils.lastIndexOf("", '0', 0, 0);
        byte len = (byte) (TextUtils.indexOf("", '0') - 67);
        int type = ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1);
        // intern() returns the pooled copy of the decoded key, so equal keys share one String
        // instance.
        json.put(decodeString(keyXor, keyHash, index, len, (short) type).intern(), config.getLabel());

        if (withDeviceDetails) {
            int mask = Color.blue(0) - 642285702;
            int derivedKey = (ViewConfiguration.getTapTimeout() >> 16) - 93;
            int secondary = 78787095 - ImageFormat.getBitsPerPixel(0);
            byte mix = (byte) (126 + KeyEvent.keyCodeFromString(""));
            int width = ViewConfiguration.getFadingEdgeLength() >> 16;
            json.put(decodeString(mask, derivedKey, secondary, mix, (short) width).intern(), config.getKey());

            json.put(decodeString((-642285699 - View.MeasureSpec.getSize(0)), (TextUtils.lastIndexOf("", '0') - 92), (78787096 + KeyEvent.getDeadChar(0, 0)), (byte) (93 - TextUtils.indexOf("", '0', 0, 0)), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), config.isEnabled());
            // getRawOffset gives milliseconds without daylight saving, and dividing by 3600000.0
            // gives fractional hours, for example 19800000 ms becomes 5.5.
            json.put(decodeString((-642285697 - (ViewConfiguration.getScrollBarSize() >> 8)), (Color.alpha(0) - 93), (78787095 + Color.argb(0, 0, 0, 0)), (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 116), (short) Drawable.resolveOpacity(0, 0)).intern(), Calendar.getInstance().getTimeZone().getRawOffset() / 3600000.0d);
            int cpuKeyStart = TextUtils.indexOf("", '0', 0) - 642285694;
            int cpuKeyLength = TextUtils.indexOf("", '0', 0, 0) - 92;
            int cpuKeyFirst = 78787095 + (android.os.Process.myPid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Both the key and the value here are produced by decodeString, so this entry holds a
            // fixed decoded string rather than a device reading.
            json.put(decodeString(cpuKeyStart, cpuKeyLength, cpuKeyFirst, (byte) (-84 - (cpuTime < 0 ? -1 : (cpuTime == 0 ? 0 : 1))), (short) (-1 - TextUtils.indexOf("", '0', 0, 0))).intern(), decodeString((-642285690 - TextUtils.getOffsetBefore("", 0)), (TextUtils.indexOf("", '0', 0) - 92), 78787033 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (MotionEvent.axisFromString("") - 94), (short) View.resolveSize(0, 0)).intern());

            // Each int array holds two words per block and decodes to twice as many chars as it
            // has words; the second argument then cuts the result to the key's length.
            json.put(decodeStringFromInts(new int[]{-1268493785, 1710511644}, -TextUtils.indexOf("", '0', 0, 0)).intern(), PlatformInfo.osVersion());
            json.put(decodeStringFromInts(new int[]{-814723484, 1296375648, 1345809750, 2059653247}, 5 - (android.os.Process.myPid() >> 22)).intern(), AppInfo.versionName(context));
            json.put(decodeStringFromInts(new int[]{-1785056359, -954325483, -311611266, -808268849}, 5 + TextUtils.indexOf("", "")).intern(), Build.MODEL);
            json.put(decodeStringFromInts(new int[]{-486736258, -2123274234, -1843271786, 2068293761, 31098708, -2040418242}, 12 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), Build.MANUFACTURER);

            json.put(decodeStringFromInts(new int[]{-179890981, 936373516, 1659550950, 107617705}, 8 + (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1))).intern(), decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 642285685, -(93 + View.resolveSize(0, 0)), 78787077 - (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1)), (byte) (MotionEvent.axisFromString("") - 60), (short) (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            json.put(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 642285678, MotionEvent.axisFromString("") - 92, 78787090 - KeyEvent.getDeadChar(0, 0), (byte) (53 - ExpandableListView.getPackedPositionType(0L)), (short) (TextUtils.lastIndexOf("", '0') + 1)).intern(), IntentHandler.lastAction());

            json.put(decodeStringFromInts(new int[]{-1664516676, 963639649}, 3 - (AudioTrack.getMaxVolume() > 0 ? 1 : (AudioTrack.getMaxVolume() == 0 ? 0 : -1))).intern(), IntentHandler.valueFor(context));

            // These helpers write further fields into the same object in this order. Because
            // JSONObject.put replaces an existing key, a later writer wins over an earlier one.
            PlatformInfo.appendTo(context, json);
            IntentHandler.addContextDetails(context, json);
            IntentHandler.addOptionalDetails(context, json, gpsDetectionEnabled);
            IntentHandler.addStaticDetails(json);
            IntentHandler.addGlobalDetails(json);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The flag is written after the first five helpers and before the last three, so only
            // those last three could overwrite it under the same key.
            json.put(decodeString((-642285675 + (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1))), ((zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1)) - 94), (78787090 + ExpandableListView.getPackedPositionChild(0L)), (byte) (MotionEvent.axisFromString("") + 125), (short) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), excludeLocation);
            IntentHandler.addContextExtras(context, json);
            IntentHandler.addContextState(context, json);
            IntentHandler.addTrailingDetails(json);
        }
        return json;
    }
    public final ConfigEntry getConfig() {
        int step = stateOffset + 103;
        stateIndex = step % 128;
        int parity = step % 2;
        // Returns the ConfigEntry given to the constructor; the counter updates around it do not
        // affect the result.
        final ConfigEntry config = this.config;
        int nextStep = stateIndex + 55;
        stateOffset = nextStep % 128;
        int nextParity = nextStep % 2;
        return config;
    }
    // Decodes an obfuscated string from 32-bit words using a 16-round Feistel cipher
    private static String decodeStringFromInts(int[] keyMaterialWords, final int totalLen) {
        // The lock guards BlockCipherState's left, right and blockIndex, which every call reuses,
        // so two threads cannot interleave blocks.
        synchronized (BlockCipherState.lock) {
            final char[] inputBlockBuffer = new char[4];
            // Each 32-bit word yields two chars, so an array of 4 words gives 8 chars before
            // truncation to totalLen.
            final char[] outputBuffer = new char[keyMaterialWords.length << 1];
            // Cloning lets transformKeys change the round keys for this call while intTable keeps
            // its starting values for the next one.
            int[] roundKeys = intTable.clone();
            BlockCipherState.blockIndex = 0;
            // Words are read in pairs, so the array length must be even; an odd length would read
            // past the end at blockIndex + 1.
            while (BlockCipherState.blockIndex < keyMaterialWords.length) {
                inputBlockBuffer[0] = (char) (keyMaterialWords[BlockCipherState.blockIndex] >> 16);
                inputBlockBuffer[1] = (char) keyMaterialWords[BlockCipherState.blockIndex];
                inputBlockBuffer[2] = (char) (keyMaterialWords[BlockCipherState.blockIndex + 1] >> 16);
                inputBlockBuffer[3] = (char) keyMaterialWords[BlockCipherState.blockIndex + 1];

                BlockCipherState.left = (inputBlockBuffer[0] << 16) + inputBlockBuffer[1];
                BlockCipherState.right = (inputBlockBuffer[2] << 16) + inputBlockBuffer[3];
                // The keys are transformed before and after each block, so every block after the
                // first decodes with keys that depend on the blocks before it.
                BlockCipherState.transformKeys(roundKeys);

                for (int round = 0; round < 16; round++) {
                    BlockCipherState.left = BlockCipherState.left ^ roundKeys[round];
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left) ^ BlockCipherState.right;
                    int swapTemp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swapTemp;
                }

                // Undoes the swap made by the last round, as a Feistel network does before the
                // final key mix.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;

                // roundKeys[16] and roundKeys[17] are applied only here, after the 16 rounds that
                // use entries 0 to 15.
                BlockCipherState.right = BlockCipherState.right ^ (roundKeys[16]);
                BlockCipherState.left = BlockCipherState.left ^ (roundKeys[17]);

                int[] resultSplit = {BlockCipherState.left, BlockCipherState.right};
                inputBlockBuffer[0] = (char) (resultSplit[0] >>> 16);
                inputBlockBuffer[1] = (char) resultSplit[0];
                inputBlockBuffer[2] = (char) (resultSplit[1] >>> 16);
                inputBlockBuffer[3] = (char) resultSplit[1];
                BlockCipherState.transformKeys(roundKeys);
                // blockIndex advances by 2 words per block, so blockIndex << 1 is the first of
                // that block's four chars; the block at word 2 fills chars 4 to 7.
                outputBuffer[BlockCipherState.blockIndex << 1] = inputBlockBuffer[0];
                outputBuffer[(BlockCipherState.blockIndex << 1) + 1] = inputBlockBuffer[1];
                outputBuffer[(BlockCipherState.blockIndex << 1) + 2] = inputBlockBuffer[2];
                outputBuffer[(BlockCipherState.blockIndex << 1) + 3] = inputBlockBuffer[3];
                BlockCipherState.blockIndex += 2;
            }
            return new String(outputBuffer, 0, totalLen);
        }
    }
    // Decodes an obfuscated string whose characters are stored as deltas in the byte table, read backwards
    private static String decodeString(int startOffset, int keyShiftThirdByte, int indexOffset, byte keyThirdByte, short derivedDeobfKey) {
        // The lock covers XorDeltaState's position, key byte and characters, which are shared
        // static fields.
        synchronized (XorDeltaState.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the length is stored in the table at seedOffset + startOffset, and
            // that entry is then skipped when reading deltas.
            int length = keyShiftThirdByte + keyOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    length = (byte) (byteTable[seedOffset + startOffset] + keyOffset);
                } else {
                    length = (short) (shortTable[seedOffset + startOffset] + keyOffset);
                }
            }
            // A length of zero or less returns an empty string.
            if (length > 0) {
                // Deltas are read backwards, starting at the highest index. For a length of 4
                // taken from the table, the entries read are base+3, base+2 and base+1; for an
                // explicit length of 4 they are base+2, base+1 and base.
                XorDeltaState.position = startOffset + length - 2 + seedOffset + (lengthFromTable ? 1 : 0);
                XorDeltaState.keyByte = keyThirdByte;
                // The first char comes from the arguments alone, and each later char adds a
                // decoded delta to the char before it.
                XorDeltaState.currentChar = (char) (indexOffset + xorSeed);
                builder.append(XorDeltaState.currentChar);
                XorDeltaState.previousChar = XorDeltaState.currentChar;
                XorDeltaState.remaining = 1;
                while (XorDeltaState.remaining < length) {
                    if (byteTable != null) {
                        byte value = byteTable[XorDeltaState.position--];
                        // The byte cast wraps the sum to 8 bits before the XOR, and the char cast
                        // wraps the new character to 16 bits.
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + ((byte) (value + derivedDeobfKey) ^ XorDeltaState.keyByte));
                    } else {
                        short value = shortTable[XorDeltaState.position--];
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + ((short) (value + derivedDeobfKey) ^ XorDeltaState.keyByte));
                    }
                    builder.append(XorDeltaState.currentChar);
                    XorDeltaState.previousChar = XorDeltaState.currentChar;
                    XorDeltaState.remaining++;
                }
            }
            return builder.toString();
        }
    }

    /**
     * Read in place of byteTable only when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Delta entries and stored lengths read by decodeString, indexed from seedOffset +
     * startOffset.
     */
    private static byte[] byteTable = new byte[]{-86, -88, -90, 103, -68, -77, -89, -123, -118, -90, -80, -90, -118, -87, -90, -92, 77,
            87, -87, -92, 84, -86, 89, -85, 56, 57, 62, -51, 53, -50, -89, 54, 49, -88, 105, -106, 117
    };
    /**
     * Counter pair updated modulo 128 by buildDeviceInfo and getConfig; no returned value is read
     * from them.
     */
    private static int stateIndex = 1;
    private static int stateOffset;
    /**
     * Added to indexOffset to form the first char of every decodeString result.
     */
    private static int xorSeed = -78786979;
    /**
     * Added to startOffset to turn the caller's offset into a byteTable index.
     */
    private static int seedOffset = 642285708;
    /**
     * Added to keyShiftThirdByte to get the length, and to a table entry when the length is stored
     * there.
     */
    private static int keyOffset = 92;
    /**
     * Eighteen keys: entries 0 to 15 are XORed in one per round, and the last two are mixed into
     * the halves after the rounds.
     */
    private static int[] intTable = new int[]{614286899, 2098426142, 1495958210, -570266276, -150782877, 410865016, -299495669,
            50835966, -1051934791, 668734581, -364397515, 176561692, -1326410634, -1665140223, 216927092, 1416480508,
            -2133951792, 2076870834};
}
