/*
 * Runs one request off the main thread. When the owner's connection is ready, it calls the
 * request's provider and hands the outcome to the main thread. When it is not ready, it registers
 * a LoadListener with the connection and returns. The task must be executed with the response
 * listener and the request as its two parameters, in that order. Log prefixes come from
 * decodeString, which works over packed int arrays and a key table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

final class AdLoadTask extends AsyncTask<Object, Object, Object> {
    final RequestSender owner;
    

    AdLoadTask(RequestSender owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        ResponseListener listener;
        RequestSender.Request provider;

        // The parameter order is fixed: listener first, request second. Any other types fail here
        // with ClassCastException.
        listener = (ResponseListener) params[0];
        provider = (RequestSender.Request) params[1];

        load(listener, provider);
        
        // The result is unused. All delivery goes through tasks posted to the main thread or
        // straight to the listener.
        return null;
    }

    private void load(ResponseListener callback, RequestSender.Request provider) {
        // Checked once per attempt. If the connection is not ready, nothing is requested now.
        boolean isConnectionReady = owner.connection.isReady();

        if (isConnectionReady) {
            try {
                Response response = provider.provide();
                // A null response is not treated as an error here. It still goes to the main
                // thread, inside a FetchTask.
                if (response == null) {
                    ThreadUtils.runOnMainThread(new FetchTask(response, callback));
                } else {
                    // The body is read on this background thread only to log it at debug level.
                    // DeliverTask carries the whole response.
                    String jsonString = ResponseParser.extractBody(response);
                    AdQualityLogger.logDebugFormatted(RequestSender.decodedText,
                            decodeString(new int[] {}, 46).intern() + jsonString);
                    ThreadUtils.runOnMainThread(new DeliverTask(callback, response));
                    
                }
            } catch (Exception e) {
                // Any exception from the provider or the body read reaches the callback directly
                // on this background thread, not on the main thread, with null as the first
                // argument.
                callback.onFailure(null, decodeString(new int[] {}, 30).intern() + e.getLocalizedMessage());
            }
        } else {
            waitForConnection(callback, provider);
        }
    }

    private void waitForConnection(ResponseListener callback, RequestSender.Request provider) {
        // The LoadListener holds this task, the callback and the request until the connection
        // calls it. This method returns at once.
        owner.connection.addListener(new LoadListener(this, callback, provider));
    }

    /**
     * decodeString clones this table on every call, so whatever expandKey does to its array stays
     * in the copy.
     */
    private static int[] keyTable = new int[] {};

    // Feistel-style block decoding of the packed input into chars
    private static String decodeString(int[] input, int length) {
        // The working values live in static fields of BlockCipherState, so the shared lock keeps
        // two threads from mixing each other's state.
        synchronized (BlockCipherState.lock) {
            char[] blockData = new char[4];
            // Each int carries two chars, so n ints give 2n chars. Input is read two ints at a
            // time, so an odd count fails at input[index + 1].
            char[] result = new char[input.length << 1];
            int[] currentKeys = keyTable.clone();

            BlockCipherState.index = 0;
            while (BlockCipherState.index < input.length) {
                // Splits the block's two ints into four 16-bit halves, then rejoins them, so left
                // and right are exactly the two input ints.
                blockData[0] = (char) (input[BlockCipherState.index] >> 16);
                blockData[1] = (char) (input[BlockCipherState.index]);
                blockData[2] = (char) (input[BlockCipherState.index + 1] >> 16);
                blockData[3] = (char) (input[BlockCipherState.index + 1]);

                BlockCipherState.left = (blockData[0] << 16) + blockData[1];
                BlockCipherState.right = (blockData[2] << 16) + blockData[3];

                BlockCipherState.expandKey(currentKeys);

                int round = 0;
                // Sixteen rounds. Each one mixes a round key into the left word, mixes the round
                // function of the left word into the right, then swaps the two.
                while (round < 16) {
                    BlockCipherState.left ^= currentKeys[round];
                    BlockCipherState.right ^= BlockCipherState.roundFunction(BlockCipherState.left);

                    int temp = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = temp;

                    round++;
                }

                // Undoes the last round's swap before the final two keys are applied.
                int temp = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = temp;

                BlockCipherState.right ^= currentKeys[16];
                BlockCipherState.left ^= currentKeys[17];

                int[] encrypted = new int[] { BlockCipherState.left, BlockCipherState.right };

                blockData[0] = (char) (encrypted[0] >>> 16);
                blockData[1] = (char) encrypted[0];
                blockData[2] = (char) (encrypted[1] >>> 16);
                blockData[3] = (char) encrypted[1];

                BlockCipherState.expandKey(currentKeys);

                // Block k, at index 2k, writes chars 4k to 4k+3. For example, the second block
                // (index 2) fills result[4..7].
                result[BlockCipherState.index << 1] = blockData[0];
                result[(BlockCipherState.index << 1) + 1] = blockData[1];
                result[(BlockCipherState.index << 1) + 2] = blockData[2];
                result[(BlockCipherState.index << 1) + 3] = blockData[3];

                BlockCipherState.index += 2;
            }

            // Keeps only the first length chars, dropping padding from the last block. length must
            // be at most twice input.length.
            return new String(result, 0, length);
        }
    }
}
