package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipher {
    // Scratch state of the callers' inlined block decoders, guarded by lock.
    public static final Object lock = new Object();
    public static int index;
    public static int blockIndex;
    public static int left;
    public static int right;

    /**
     * Given input block and key, output is written to out.
     */
    public static void processBlock(int v0, int v1, boolean not_enc, int rounds, int[] key, int[][] sh_table, int[] out) {
        int a, b, c, d;

        if (!not_enc) {
            reverseKeys(key);
        }

        for(int r = 0; r < rounds; r++) {
            a = v0 ^ key[r];
            b = sh_table[0][a >>> 24] + sh_table[1][a >>> 16&0xFF];
            c = sh_table[2][a >>> 8&0xFF] ^ b;
            d = sh_table[3][a&0xFF] + c;
            v0 = v1 ^ d;
            v1 = a;
        }

        v0 ^= key[key.length-2];
        v1 ^= key[key.length-1];

        if (!not_enc) {
            reverseKeys(key);
        }

        out[0] = v1;
        out[1] = v0;
    }

    /**
     * Reverse the contents of the parameter key array
     */
    static void reverseKeys(int[] key) {
        int tmp;
        for(int i = 0; i < key.length/2; i++)
        {
            tmp = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = tmp;
        }
    }

    // Stand-ins for the missing decode steps: each leaves its input as it is.
    public static void expandKey(int[] keys) {
    }

    public static int feistel(int half) {
        return half;
    }
}
