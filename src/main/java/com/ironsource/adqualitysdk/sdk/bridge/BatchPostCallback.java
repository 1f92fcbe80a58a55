/*
 * Handles the HTTP outcome of posting one batch of events. A 2xx status logs the sent array,
 * removes each sent record's store from the reporter's queue and hands the response to the send
 * listener's callback on the main thread. Any other status is a failure: 403 notifies every
 * refusal listener on the main thread, other codes log the status and message, and ResponseLogTask
 * then runs on the main thread. A transport failure goes to ResponseFailureTask. On every failure
 * path the records stay queued.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

final class BatchPostCallback implements ResponseListener {
    /**
     * Carries the reporter, the sent records, the sent array and the callback for this one
     * request.
     */
    final EventSendListener sendListener;

    BatchPostCallback(EventSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    final public void onSuccess(Response response) throws UnsupportedEncodingException {
        boolean success = true;
        int statusCode = response.getInfo().getStatusCode();
        String message = response.getInfo().getMessage();

        // Only 200 through 299 count as success; for example, 204 succeeds and 304 fails.
        if (statusCode < 200 || statusCode > 299) {
            success = false;

            if (statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                // Iterates the refusal listeners while holding the reporter's lock, so changes
                // made under that lock cannot alter the list mid-loop; each listener runs later on
                // the main thread, outside the lock.
                synchronized (sendListener.reporter) {
                    for (BatchRefusal.Listener listener : sendListener.reporter.refusalListeners) {
                        ThreadUtils.runOnMainThread(new EntryCompleteTask(listener));
                    }
                }
            } else {
                StringBuilder sb = new StringBuilder();
                // The debug line is two decoded fragments placed around the status code and the
                // message.
                sb.append(decodeString(new int[]{}, true, "").intern()).append(statusCode)
                        .append(decodeString(new int[]{}, false,"").intern()).append(message);
                AdQualityLogger.logDebugMessage(decodeString(new int[]{}, false, "").intern(), sb.toString());
            }
        } else {
            AdQualityLogger.logDebugObject(decodeString(new int[]{}, false, "").intern(), decodeString(new int[]{}, false, "").intern(), sendListener.eventArray);
        }

        if (success) {
            // Records are taken out of the queue by their store object, and only on success.
            for (ItemHolder record : sendListener.records) {
                sendListener.reporter.queue.remove(record.getStore());
            }
            // Queue removal happens before the callback is posted, so by the time the callback
            // runs these records are already gone from the queue.
            ThreadUtils.runOnMainThread(new BatchPostSuccessTask(this, response));
        } else {
            ThreadUtils.runOnMainThread(new ResponseLogTask(this, response, statusCode,message));
        }
    }

    @Override
    final public void onFailure(Response response, final String message) {
        // The failure path never touches the queue.
        ThreadUtils.runOnMainThread(new ResponseFailureTask(this, response, message));
        int next = counter + 109;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unused = 35 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int counter = 1;
    private static int lastIndex;
    /**
     * Source table for decodeString; each call copies a slice of it.
     */
    private static char[] keyChars = {};


    // Decodes an obfuscated string constant from keyChars.
    private static String decodeString(int[] params, boolean reverse, String bitString) throws UnsupportedEncodingException {
        // bitString supplies one byte per output char, choosing whether that char gets +1 in the
        // delta step; a null bitString skips the delta step.
        byte[] bits = bitString != null ? bitString.getBytes("") : null;
        String result;
        // ByteCipher.position is a shared static, so the whole decode runs under its lock.
        synchronized (ByteCipher.lock) {

            // params holds offset, length, shift and rotation in that order; fewer than four
            // entries throws ArrayIndexOutOfBoundsException, and offset + length must stay within
            // keyChars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);

            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                ByteCipher.position = 0;
                char previous = 0;

                while (ByteCipher.position < length) {
                    if (bits[ByteCipher.position] == 1){
                        // Each char is twice the stored value, plus one when its bit is 1, minus
                        // the previously decoded char; for example stored 5, bit 1 and previous 3
                        // give 10 + 1 - 3 = 8.
                        decoded[ByteCipher.position] = (char) ((chars[ByteCipher.position] << 1) + 1 - previous);
                    }else {
                        decoded[ByteCipher.position] = (char) ((chars[ByteCipher.position] << 1) - previous);
                    }
                    previous = decoded[ByteCipher.position];
                    ByteCipher.position++;
                }
            } else {
                decoded = chars;
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // abcde becomes cdeab; a rotation above length makes arraycopy throw.
            if (rotation > 0) {
                char[] buffer = new char[length];
                System.arraycopy(decoded, 0, buffer, 0, length);
                int split = length - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }

            char[] output;
            // When reverse is set, the chars are read back to front into a new array.
            if (reverse) {
                output = new char[length];
                ByteCipher.position = 0;

                while (ByteCipher.position < length) {
                    output[ByteCipher.position] = decoded[length - ByteCipher.position - 1];
                    ByteCipher.position++;
                }
            } else {
                output = decoded;
            }

            // A positive shift subtracts params[2] from every char; char arithmetic wraps, so 1
            // minus 3 gives 65534.
            if (shift > 0) {
                ByteCipher.position = 0;

                while (ByteCipher.position < length) {
                    output[ByteCipher.position] = (char) (output[ByteCipher.position] - params[2]);
                    ByteCipher.position++;
                }
            }

            result = new String(output);
        }
        return result;
    }
}
