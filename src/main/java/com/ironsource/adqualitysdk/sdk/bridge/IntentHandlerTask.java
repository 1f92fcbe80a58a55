/*
 * Handles a received Intent inside SafeTask.execute and goes on only when the action equals a
 * decoded constant. If a decoded boolean extra is false or absent, ConnectionManager.canRetry
 * decides whether ConnectedTask or NotConnectedTask is posted to the main thread. If the extra is
 * true, it logs and posts NoConnectivityTask instead. Any exception goes to ErrorReporter rather
 * than propagating. Every string comes from decodeString, which reads shared static tables and
 * scratch fields under XorDeltaState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class IntentHandlerTask extends SafeTask {
    private Intent intent;
    final ConnectionManager outer;
    private Context context;
    private static int recentIndex = 1;
    private static int counter;
    /**
     * Read by decodeString only when byteData is null.
     */
    private static short[] stringData;
    /**
     * Added to firstChar to produce the first output character.
     */
    private static int xorKey = -872926074;
    /**
     * Non-null from the start, so this is the table that decodeString reads.
     */
    private static byte[] byteData = new byte[0];
    /**
     * Added to the caller's lengthDelta to give the output length. A sum of exactly -1 makes
     * decodeString read the length from the table instead.
     */
    private static int offset = 44;
    /**
     * Added to the caller's index to turn it into a table position.
     */
    private static int baseKey = -554456264;

    IntentHandlerTask(ConnectionManager connectionManager, Intent intent, Context context) {
        this.outer = connectionManager;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        try {
            // A null action makes equals throw, so the catch block reports the intent instead of
            // the app crashing.
            boolean check = this.intent.getAction()
                    .equals(decodeString(554456264 - View.MeasureSpec.getSize(0), (-8 - (ViewConfiguration.getTapTimeout() >> 16)), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 872926171, (byte) (-37 - View.MeasureSpec.getSize(0)), (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
            if (!(check)) {
                return;
            }

            int step = counter + 31;
            recentIndex = step % 128;
            int parity = step % 2;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0F, 0.0F);
            AdQualityLogger.logDebugMessage(ConnectionManager.getTag(), decodeString(554456299 - (ViewConfiguration.getTapTimeout() >> 16), -16 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)), View.resolveSize(0, 0) + 872926152, (byte) (View.combineMeasuredStates(0, 0) - 2), (short) (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1))).intern());

            // A missing extra defaults to false, so check becomes true and the retry decision
            // below runs.
            check = !this.intent.getBooleanExtra(decodeString(554456325 - View.combineMeasuredStates(0, 0), View.getDefaultSize(0, 0) - 30, TextUtils.getTrimmedLength("") + 872926184, (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 6), (short) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), false);
            if (check) {
                check = ConnectionManager.canRetry(this.outer, this.context);
                if(check) {
                    ThreadUtils.runOnMainThread(new ConnectedTask(this));
                }
                else {
                    ThreadUtils.runOnMainThread(new NotConnectedTask(this));
                }
                // Returning here keeps the retry path from also logging and posting
                // NoConnectivityTask.
                return;
            }

            long uptimeMillis = SystemClock.uptimeMillis();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            AdQualityLogger.logDebugMessage(ConnectionManager.getTag(), decodeString(554456339 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), android.os.Process.getGidForName("") - 12, 872926159 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)), (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 62), (short) Drawable.resolveOpacity(0, 0)).intern());
            ThreadUtils.runOnMainThread(new NoConnectivityTask(this));
            step = counter + 15;
            recentIndex = step % 128;
            parity = step % 2;
        } catch (Exception e) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(ConnectionManager.getTag(), decodeString(554456367 - MotionEvent.axisFromString(""), (-25 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1))), ExpandableListView.getPackedPositionType(0L) + 872926143, (byte) (TextUtils.lastIndexOf("", '0', 0) + 11), (short) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), e, false);
        }
    }

    // Decodes an obfuscated string from the static byte/short tables.
    private static String decodeString(int index, int lengthDelta, int firstChar, byte key, short shift) {
        String result = null;
        // The XorDeltaState fields are shared scratch state, so concurrent decodes must be
        // serialized on this lock or they would corrupt each other's position and characters.
        synchronized (XorDeltaState.lock) {
            StringBuilder sb = new StringBuilder();
            int strlen = lengthDelta + offset;
            boolean aflag = strlen == -1;
            if (aflag) {
                if (byteData != null) {
                    strlen = (byte) (byteData[index + baseKey] + offset);
                }
                else {
                    strlen = (short) (stringData[index + baseKey] + offset);
                }
            }
            // A length of zero or less skips the loop and returns an empty string.
            if (strlen > 0) {
                // Reading starts at index + baseKey + strlen - 2, one further when the length came
                // from the table, and moves toward lower positions with one entry per character
                // after the first.
                XorDeltaState.position = index + strlen - 2 + baseKey + (aflag ? 1 : 0);
                XorDeltaState.keyByte = key;
                // The first character comes from firstChar rather than from the table, so it is
                // appended before the loop.
                XorDeltaState.currentChar = (char) (firstChar + xorKey);
                sb.append(XorDeltaState.currentChar);
                XorDeltaState.previousChar = XorDeltaState.currentChar;
                XorDeltaState.remaining = 1;
                while (XorDeltaState.remaining < strlen) {
                    if (byteData != null) {
                        // Each character is the previous one plus the entry offset by shift and
                        // XORed with key, so a wrong value early in the sequence shifts every
                        // later character.
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + ((byte) (byteData[XorDeltaState.position--] + shift) ^ XorDeltaState.keyByte));
                    }
                    else {
                        XorDeltaState.currentChar = (char) (XorDeltaState.previousChar + ((short) (stringData[XorDeltaState.position--] + shift) ^ XorDeltaState.keyByte));
                    }

                    sb.append(XorDeltaState.currentChar);
                    XorDeltaState.previousChar = XorDeltaState.currentChar;
                    XorDeltaState.remaining++;
                }
            }

            result = sb.toString();
            return result;
        }
    }
}
