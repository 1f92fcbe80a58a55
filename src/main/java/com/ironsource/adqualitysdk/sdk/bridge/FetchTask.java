/*
 * Reports a failed request. When the task runs, it calls the listener's failure callback with the
 * response and a message built from a keystream-derived prefix followed by the response's info
 * code. The prefix routine locks on MultiplyCarryState and uses its shared index and current
 * fields as working state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class FetchTask extends BaseTask {
    private Response response;
    private ResponseListener callback;

    FetchTask(Response response, ResponseListener callback) {
        super();

        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        // A null response gives code -1, so the message still ends in a number; otherwise
        // getInfo() is dereferenced.
        int code = this.response != null ? this.response.getInfo().getCode() : -1;
        this.callback.onFailure(this.response, decrypt(
                "",
                "",
                "\0\0\0\0",
                -1288918491,
                (char) 50258
        ).intern() + code);
    }

    private static long longSeed;
    private static int seedOffset;
    private static char cipherKey = 18463;

    // Keystream decoding driven by the key and iv chars
    private static String decrypt(String input, String key, String iv, int offset, char seed) {
        char[] ivChars = iv != null ? iv.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] inputChars = input != null ? input.toCharArray() : null;


        // The loop counter and scratch value live in shared static fields, so the lock stops
        // concurrent calls from corrupting each other.
        synchronized (MultiplyCarryState.lock) {
            // The clones keep the caller's arrays unchanged, and indices run mod 4, so positions 0
            // to 3 of both arrays are read.
            char[] keyState = keyChars.clone();
            char[] ivState = ivChars.clone();

            keyState[0] ^= seed;
            ivState[2] += offset;

            int length = (int) inputChars.length;
            char[] output = new char[length];

            MultiplyCarryState.index = 0;
            while (MultiplyCarryState.index < length) {
                int current = (MultiplyCarryState.index + 2) % 4;
                int next = (MultiplyCarryState.index + 3) % 4;

                MultiplyCarryState.current = (char) ((keyState[(MultiplyCarryState.index % 4)] * 32718 + ivState[current]) % 65535);
                ivState[next] = (char) ((keyState[next] * 32718 + ivState[current]) / 65535);

                keyState[next] = MultiplyCarryState.current;

                // Each output char is the input char XORed with the freshly updated key state and
                // the three static fields.
                output[MultiplyCarryState.index] = (char) (
                        keyState[next] ^
                                inputChars[MultiplyCarryState.index] ^
                                longSeed ^
                                seedOffset ^
                                cipherKey
                );

                MultiplyCarryState.index++;
            }

            return new String(output);
        }
    }
}
