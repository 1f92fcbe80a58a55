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


        synchronized (FyberKeyState.lock) {
            char[] keyState = keyChars.clone();
            char[] ivState = ivChars.clone();

            keyState[0] ^= seed;
            ivState[2] += offset;

            int length = (int) inputChars.length;
            char[] output = new char[length];

            FyberKeyState.sharedInt = 0;
            while (FyberKeyState.sharedInt < length) {
                int current = (FyberKeyState.sharedInt + 2) % 4;
                int next = (FyberKeyState.sharedInt + 3) % 4;

                FyberKeyState.sharedChar = (char) ((keyState[(FyberKeyState.sharedInt % 4)] * 32718 + ivState[current]) % 65535);
                ivState[next] = (char) ((keyState[next] * 32718 + ivState[current]) / 65535);

                keyState[next] = FyberKeyState.sharedChar;

                output[FyberKeyState.sharedInt] = (char) (
                        keyState[next] ^
                                inputChars[FyberKeyState.sharedInt] ^
                                longSeed ^
                                seedOffset ^
                                cipherKey
                );

                FyberKeyState.sharedInt++;
            }

            return new String(output);
        }
    }
}
