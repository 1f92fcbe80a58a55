/*
 * Reports an error to the session's logger, along with optional JSON device data and a performance
 * flag taken from the positional arguments. The report key is built from the context's log tag, a
 * text produced by the private table decoder, and the hex hash of the caller's tag. The decoder
 * runs under a shared lock, because its loop counter lives in a static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONObject;

public final class ReportErrorCommand extends AbstractBase {


    public static Object reportError(AdTracker context, List<Object> args) throws UnsupportedEncodingException {
        final String tag = getArgument(args, 0, String.class);
        // Integer.toHexString uses the unsigned form, so a tag hash of 255 gives "ff" and a hash
        // of -1 gives "ffffffff".
        final String lastReported = context.getLogTag() + decodeString(new int[]{}, false, "").intern() + Integer.toHexString(tag.hashCode());
        final Throwable t = getArgument(args, 1, Throwable.class);
        JSONObject deviceInfo = null;
        boolean isPerformanceLog = false;
        // Argument layouts: [tag, t] sends null JSON and false; [tag, t, json] or [tag, t, json,
        // true] sends the JSON and an optional flag; [tag, t, true] sends no JSON with the flag
        // set. The flag at index 3 counts only when it really is a Boolean.
        if (args.size() > 2) {
            if (hasArg(args, 2, JSONObject.class)) {
                deviceInfo = getArgument(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    isPerformanceLog = hasArg(args, 3, Boolean.class) && getArgument(args, 3, Boolean.class);
                }
            } else if (hasArg(args, 2, Boolean.class)) {
                isPerformanceLog = getArgument(args, 2, Boolean.class);
            }
            // Both branches make the same call; with two arguments the defaults set above are
            // passed unchanged.
            context.getSession().logErrorWithJson(context.getLogTag(), tag, lastReported, t, deviceInfo, isPerformanceLog);
        } else {
            context.getSession().logErrorWithJson(context.getLogTag(), tag, lastReported, t, deviceInfo,
                    isPerformanceLog);
        }
        return null;
    }

    // Decodes a string from the obfuscated character table.
    private static String decodeString(int[] encryptedRef, boolean revertInd, String key) throws UnsupportedEncodingException {


        // A non-null key turns on the bit-rebuild pass below, with one key byte per output
        // character.
        byte[] array = (key != null ? key.getBytes("ISO-8859-1") : null);
        // The loops use the static SyncState.position as their counter, so every pass must run
        // inside this lock or concurrent calls would corrupt each other's index.
        synchronized (SyncState.lock) {
            // Four header values: start offset into alphabet, output length, amount subtracted at
            // the end, and rotation count.
            int currentRound = encryptedRef[0];
            int arrayLen = encryptedRef[1];
            int removeCount = encryptedRef[2];
            int shiftCount = encryptedRef[3];
            char[] originalChars = new char[arrayLen];
            System.arraycopy(alphabet, currentRound, originalChars, 0, arrayLen);
            char[] chars = originalChars;
            if (array != null) {
                int right = 0;
                chars = new char[arrayLen];
                for (SyncState.position = 0; SyncState.position < arrayLen; SyncState.position++) {
                    // Each character becomes twice the table character, plus the key bit, minus
                    // the previous output character, so the pass depends on going strictly left to
                    // right.
                    chars[SyncState.position] = array[SyncState.position] == 1 ? (char) ((originalChars[SyncState.position] << 1) + 1 - right) :
                            (char) ((originalChars[SyncState.position] << 1) - right);
                    right = chars[SyncState.position];
                }
            }
            if (shiftCount > 0) {
                char[] token = new char[arrayLen];
                System.arraycopy(chars, 0, token, 0, arrayLen);
                // Rotates left by shiftCount: with length 5 and shift 2, positions "abcde" become
                // "cdeab".
                System.arraycopy(token, 0, chars, arrayLen - shiftCount, shiftCount);
                System.arraycopy(token, shiftCount, chars, 0, arrayLen - shiftCount);
            }
            if (revertInd) {
                char[] tempArray = new char[arrayLen];
                for (SyncState.position = 0; SyncState.position < arrayLen; SyncState.position++) {
                    tempArray[SyncState.position] = chars[arrayLen - SyncState.position - 1];
                }
                chars = tempArray;
            }
            if (removeCount > 0) {
                for (SyncState.position = 0; SyncState.position < arrayLen; SyncState.position++) {
                    // Subtracts encryptedRef[2], the same value as removeCount, from every
                    // character after rotation and optional reversal.
                    chars[SyncState.position] = (char) (chars[SyncState.position] - encryptedRef[2]);
                }
            }
            return new String(chars);
        }

    }

    private static char[] alphabet = {29};
}
