/*
 * Wraps any JsonPropertyWriter so that every one of the eight write callbacks first enriches the
 * JSON report, then logs it, then forwards it unchanged to a delegate. attachMetadata adds a
 * serialized form of the target (from the subclass's serialize) and a token from FinderLock, but
 * only when those keys are not already present. sendReport turns the event label into a debug log
 * entry carrying the report. The labels come from two static decoders that guard their shared
 * cipher state with locks. Without a delegate, calls still run the metadata and logging steps and
 * then end in a no-op writer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventTracker<K,T> implements JsonPropertyWriter<K, T> {

    /**
     * Round-key table for decryptBlocks; each call clones it and reads entries 0 through 17 per
     * block, so it must hold at least 18 words.
     */
    private static int[] keyWords;
    /**
     * Key passed to StringCrypto.decodeChars and mixed into every decoded char in decryptString.
     */
    private static long xorKey;

    static {
        keyWords = new int[] {  };
        xorKey = 6022431421597105033L;
    }

    /**
     * Receives each call after metadata and logging; stays null until setDelegate is called.
     */
    private JsonPropertyWriter<K, T> delegate;

    /**
     * Fallback writer whose methods all discard their input, used whenever no delegate is set.
     */
    private JsonPropertyWriter<K, T> noOpDelegate = new JsonPropertyWriter() {
        @Override
        public final void putField(JSONObject json, Object item, Object context) {
        }

        @Override
        public final void putFieldWithKey(JSONObject json, Object item, Object key, Object context) {
        }

        @Override
        public final void putOptional(JSONObject json, Object item, Object context) {
        }

        @Override
        public final void putOptionalWithKey(JSONObject json, Object item, Object key, Object context) {
        }

        @Override
        public final void putRequired(JSONObject json, Object item, Object context) {
        }

        @Override
        public final void putRequiredWithKey(JSONObject json, Object item, Object key, Object context) {
        }

        @Override
        public final void putIfAbsent(JSONObject json, Object item, Object context) {
        }

        @Override
        public final void putDefault(JSONObject json, Object item, Object context) {
        }
    };

    /**
     * Replaces any previous delegate; passing null routes later calls back to the no-op writer.
     */
    public final void setDelegate(JsonPropertyWriter<K, T> writer) {
        this.delegate = writer;
    }

    /**
     * Resolves the delegate on every call, so a delegate set or cleared between calls takes effect
     * on the next one.
     */
    private JsonPropertyWriter<K, T> getDelegate() {
        return this.delegate != null ? delegate : noOpDelegate;
    }

    @Override
    public final void putRequired(JSONObject json, K info, T target) {
        // Metadata is added first so that both the log entry and the delegate see the same
        // enriched object; attachMetadata mutates and returns the caller's JSONObject.
        json = this.attachMetadata(json, target);
        this.sendReport(decryptBlocks(new int[] {  }, (android.os.Process.myTid() >> 22) + 13).intern(), json);
        this.getDelegate().putRequired(json, info, target);
    }

    @Override
    public void putOptional(JSONObject json, K info, T target) {
        json = this.attachMetadata(json, target);
        this.sendReport(decryptString("", 1 - TextUtils.indexOf("", "", 0)).intern(), json);
        this.getDelegate().putOptional(json, info, target);
    }

    @Override
    public final void putField(JSONObject json, K info, T target) {
        json = this.attachMetadata(json, target);
        this.sendReport(decryptString("", -ExpandableListView.getPackedPositionChild(0L)).intern(), json);
        this.getDelegate().putField(json, info, target);
    }

    @Override
    public final void putOptionalWithKey(JSONObject json, K info, Object key, T target) {
        json = this.attachMetadata(json, target);
        int[] blocks = new int[] {  };
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        this.sendReport(decryptBlocks(blocks, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10).intern(), json);
        this.getDelegate().putOptionalWithKey(json, info, key, target);
    }

    @Override
    public final void putRequiredWithKey(JSONObject json, K info, Object key, T target) {
        json = this.attachMetadata(json, target);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        this.sendReport(decryptString("", -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), json);
        this.getDelegate().putRequiredWithKey(json, info, key, target);
    }

    @Override
    public final void putIfAbsent(JSONObject json, K info, T target) {
        json = this.attachMetadata(json, target);
        this.sendReport(decryptString("", 1 - View.getDefaultSize(0, 0)).intern(), json);
        this.getDelegate().putIfAbsent(json, info, target);
    }

    @Override
    public void putDefault(JSONObject json, K info, T target) {
        json = this.attachMetadata(json, target);
        int[] blocks = new int[] {  };
        long uptimeMillis = SystemClock.uptimeMillis();
        this.sendReport(decryptBlocks(blocks, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18).intern(), json);
        this.getDelegate().putDefault(json, info, target);
    }

    @Override
    public final void putFieldWithKey(JSONObject json, K info, Object key, T target) {
        json = this.attachMetadata(json, target);
        this.sendReport(decryptString("", -android.os.Process.getGidForName("")).intern(), json);
        this.getDelegate().putFieldWithKey(json, info, key, target);
    }


    /**
     * Message is the concrete subclass name, a decoded separator and the event label, with the
     * report attached as the logged object.
     */
    private void sendReport(String event, JSONObject report) {
        AdQualityLogger.logDebugWithObject(decryptString("", Gravity.getAbsoluteGravity(0, 0) + 1).intern(),
                getClass().getName() + decryptString("", TextUtils.getTrimmedLength("") + 1).intern() + event, report);
    }


    /**
     * Supplies the string stored under the first metadata key; called only when the report lacks
     * that key.
     */
    protected abstract String serialize(T obj);

    /**
     * Keys already present are left untouched, so values set by the caller win over generated
     * ones; report must be non-null because has is called on it directly.
     */
    private JSONObject attachMetadata(JSONObject report, T source) {
        try {
            if (!report.has(StringDecoder.decodedText39)) {
                report.put(StringDecoder.decodedText39, this.serialize(source));
            }

            if (!report.has(StringDecoder.decodedText43)) {
                report.put(StringDecoder.decodedText43, FinderLock.currentToken());
            }
        } catch (JSONException exception) {
            AdQualityLogger.logErrorDetailed(decryptString("", TextUtils.indexOf("", "", 0, 0) + 1).intern(),
                    decryptString("", 1 - KeyEvent.normalizeMetaState(0)).intern(), exception);
        }
        return report;
    }

    // Decodes an obfuscated string literal; the first four chars of the decoded buffer are the XOR seed
    private static String decryptString(String encrypted, int shift) {
        // A null input reaches decodeChars as a null array rather than failing here.
        char[] param = (encrypted != null) ? encrypted.toCharArray() : null;
        String decoded;
        // cursor and step are shared static fields, so the lock keeps concurrent decodes from
        // corrupting each other's loop state.
        synchronized (StringCrypto.lock) {
            char[] result = StringCrypto.decodeChars(xorKey, param, shift);
            StringCrypto.cursor = 4;

            while (StringCrypto.cursor < result.length) {
                StringCrypto.step = StringCrypto.cursor - 4;
                // The XOR with step * xorKey is done in long arithmetic and the cast keeps only
                // the low 16 bits as the new char.
                result[StringCrypto.cursor] = (char) (int) (result[StringCrypto.cursor] ^ result[StringCrypto.cursor % 4] ^ StringCrypto.step * xorKey);
                StringCrypto.cursor++;
            }

            decoded = new String(result, 4, result.length - 4);
        }
        return decoded;
    }

    /**
     * Decrypts pairs of ints as 64-bit blocks and returns the first length chars of the output;
     * length must not exceed twice param.length.
     */
    private static String decryptBlocks(int[] param, int length) {
        String decoded;
        synchronized (BlockCipher.lock) {
            char[] keyArray = new char[4];
            char[] result = new char[param.length << 1];
            // Cloning means whatever expandKey does to the table stays local to this call and does
            // not alter keyWords.
            int[] keyBlocks = (int[]) keyWords.clone();

            // Main decryption loop
            BlockCipher.blockIndex = 0;
            // Each pass reads param[blockIndex] and param[blockIndex + 1] and advances by 2, so
            // param needs an even length or the last pass reads past the end.
            while (BlockCipher.blockIndex < param.length) {
                // Split each block into four chars
                keyArray[0] = (char) (param[BlockCipher.blockIndex] >> 16);
                keyArray[1] = (char) param[BlockCipher.blockIndex];
                keyArray[2] = (char) (param[BlockCipher.blockIndex + 1] >> 16);
                keyArray[3] = (char) param[BlockCipher.blockIndex + 1];

                // Combine chars into left and right parts
                BlockCipher.left = (keyArray[0] << 16) + keyArray[1];
                BlockCipher.right = (keyArray[2] << 16) + keyArray[3];

                BlockCipher.expandKey(keyBlocks);

                // Feistel cipher rounds
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= keyBlocks[round]) ^ BlockCipher.right;

                    // Swap
                    int temp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = temp;
                }

                // The swap made by the last round is undone here; temp now equals the new right
                // half, so the next line is right ^= keyBlocks[16].
                int temp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = temp;

                BlockCipher.right = temp ^ keyBlocks[16];
                BlockCipher.left ^= keyBlocks[17];

                int[] block = { BlockCipher.left, BlockCipher.right };

                // Split into four chars again
                keyArray[0] = (char) (BlockCipher.left >>> 16);
                keyArray[1] = (char) BlockCipher.left;
                keyArray[2] = (char) (BlockCipher.right >>> 16);
                keyArray[3] = (char) BlockCipher.right;

                BlockCipher.expandKey(keyBlocks);

                // blockIndex counts ints, and each int yields two chars, so block index 2 writes
                // output positions 4 to 7.
                result[BlockCipher.blockIndex << 1] = keyArray[0];
                result[(BlockCipher.blockIndex << 1) + 1] = keyArray[1];
                result[(BlockCipher.blockIndex << 1) + 2] = keyArray[2];
                result[(BlockCipher.blockIndex << 1) + 3] = keyArray[3];
                BlockCipher.blockIndex += 2;
            }

            // Convert the resulting char array to a string
            decoded = new String(result, 0, length);
        }
        return decoded;
    }


}
