/*
 * Pairs a string label with an integer index, and instances come only from create, which returns
 * null unless the SettingsHolder instance reports enabled. toString joins the label, a separator
 * produced by decodeString, and the index. decodeString runs a sixteen-round Feistel transform
 * over pairs of ints, using a key schedule cloned from the static table and passed through
 * BlockCipherState.schedule.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class TrackingKey {
    // Counters for opaque predicates; the guarded branches throw.
    private static int counter = 1;
    private static int cursor = 0;
    /**
     * decodeString reads indices 0 to 17 of its clone for each block, so the table must reach at
     * least that size before decoding.
     */
    private static int[] keySchedule = {};
    private String label;
    private int index;

    /**
     * Callers must check for null, because a disabled setting yields no key at all.
     */
    public static TrackingKey create(String name, int variant) {
        counter = (cursor + 63) % 128;
        int i = counter % 2;
        if (SettingsHolder.getInstance().isEnabled()) {
            TrackingKey key = new TrackingKey(name, variant);
            counter = (cursor + 101) % 128;
            if ((counter % 2 == 0 ? '=' : 5) != 5) {
                try {
                    int i2 = 39 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return key;
        }
        return null;
    }

    /**
     * Private so that every instance passes the enabled check in create.
     */
    private TrackingKey(String name, int variant) {
        label = name;
        index = variant;
    }

    public final int getIndex() {
        int i = counter + 105;
        cursor = i % 128;
        if (i % 2 == 0) {
            return this.index;
        }
        try {
            int length = ((Object[]) null).length;
            return this.index;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        // The separator is decoded again on every call and interned; its length argument adds the
        // long-press timeout shifted right by 16 bits.
        String sb = new StringBuilder().append(this.label).append(decodeString(new int[]{-1747008056, 1444744267}, (ViewConfiguration.getLongPressTimeout() >> 16) + 1).intern()).append(this.index).toString();
        int i = cursor + 59;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sb;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int[] in, int length) {
        // The block halves and loop index are static fields of BlockCipherState, so the lock keeps
        // concurrent decodes apart.
        synchronized (BlockCipherState.lock) {
            char[] key = new char[4];
            // Each int yields two chars, and in must have an even length for the pairwise reads to
            // stay in bounds.
            char[] outArray = new char[in.length << 1];
            int[] workKeySchedule = keySchedule.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < in.length) {
                // The high and low 16 bits of each int become chars, and reassembling them gives
                // back the original int, since chars are unsigned.
                key[0] = (char) (in[BlockCipherState.index] >> 16);
                key[1] = (char) in[BlockCipherState.index];
                key[2] = (char) (in[BlockCipherState.index + 1] >> 16);
                key[3] = (char) in[BlockCipherState.index + 1];
                BlockCipherState.left = key[0] << 16;
                BlockCipherState.left += key[1];
                BlockCipherState.right = key[2] << 16;
                BlockCipherState.right += key[3];
                BlockCipherState.schedule(workKeySchedule);
                // Each round XORs the left half with a subkey, mixes the round function of the
                // left half into the right half, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipherState.left ^= workKeySchedule[i];
                    BlockCipherState.right ^= BlockCipherState.round(BlockCipherState.left);
                    int v = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = v;
                }
                // The last swap is undone and subkeys 16 and 17 are XORed in, the usual Feistel
                // finish.
                int v = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = v;
                BlockCipherState.right ^= workKeySchedule[16];
                BlockCipherState.left ^= workKeySchedule[17];
                int[] block = {BlockCipherState.left, BlockCipherState.right};
                key[0] = (char) (BlockCipherState.left >>> 16);
                key[1] = (char) BlockCipherState.left;
                key[2] = (char) (BlockCipherState.right >>> 16);
                key[3] = (char) BlockCipherState.right;
                BlockCipherState.schedule(workKeySchedule);
                // Example: the second pair, at index 2, fills output chars 4 to 7.
                outArray[BlockCipherState.index << 1] = key[0];
                outArray[(BlockCipherState.index << 1) + 1] = key[1];
                outArray[(BlockCipherState.index << 1) + 2] = key[2];
                outArray[(BlockCipherState.index << 1) + 3] = key[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept; length must not exceed twice in.length.
            return new String(outArray, 0, length);
        }
    }
}
