/*
 * Watches, on a background thread, whether one specific activity of the host app is on top, and
 * reports start and stop transitions to a MonitorCallback. startMonitoring posts a poll task to a
 * private Handler. While running is set, that task calls the subclass's checkTasks every 50 ms.
 * The subclass shown here feeds each candidate top activity into onTopActivityChanged. That method
 * uses wasForeground and lastCheckTime as shared state: a match must last for the configured poll
 * interval before onStart is sent, and losing the match after that sends onStop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public abstract class ActivityMonitor {
    // Parity counters for opaque branches; flipIndex stays odd and flopIndex even,
    // so the throwing branches are never taken.
    private static int flipIndex = 1;
    private static int flopIndex;
    /**
     * Receives the onStart and onStop transitions; when it is null, the transitions are still
     * tracked but nothing is posted.
     */
    protected MonitorCallback callback;
    /**
     * Fetched once in the constructor; subclasses query it for running tasks.
     */
    protected ActivityManager activityManager;
    /**
     * Read and written only through the synchronized setRunning and isRunning, so the handler
     * thread sees a stop issued from another thread.
     */
    private boolean running;
    /**
     * True once onStart has been dispatched for the current stretch; it decides whether
     * onTopActivityChanged looks for a start or for a stop.
     */
    private boolean wasForeground;
    /**
     * Wall-clock millis when the current match began. Zero means no wait is in progress; it is
     * cleared by startMonitoring and on a stop transition.
     */
    private long lastCheckTime;
    private String packageName;
    /**
     * The thread is started in the constructor; every pollTask run executes on it through handler.
     */
    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;

    public ActivityMonitor(Context context, MonitorCallback monitorCallback) {
        running = false;
        wasForeground = false;
        // Each run polls once and reposts itself 50 ms later only while running is set, so
        // clearing the flag ends the loop after the current run, even if removeCallbacks found
        // nothing queued.
        pollTask = new SafeTask() {
            @Override
            public final void execute() throws Exception {
                checkTasks();
                if (isRunning())
                {
                    handler.postDelayed(this, 50L);
                    return;
                } else
                {
                    return;
                }
            }
        };
        // The result is cast to ActivityManager, so a lookup returning another type fails
        // construction with ClassCastException.
        activityManager = (ActivityManager) context.getSystemService(decodeString(new int[] {}, true, "").intern());
        packageName = context.getPackageName();
        callback = monitorCallback;
        // Starting the thread here means the handler exists before startMonitoring can post to it.
        startHandlerThread();
    }

    /**
     * Called on the handler thread once per poll tick; implementations report candidates through
     * onTopActivityChanged, using isOwnPackage to filter them.
     */
    public abstract void checkTasks();

    /**
     * Acts as a two-state machine per tick. While not foreground, a matching top activity goes to
     * pollForeground, which starts or continues the wait. While foreground, a non-matching top
     * activity clears lastCheckTime and dispatches onStop. Example: with a 1000 ms poll interval,
     * a match first seen at t=5000 sets lastCheckTime=5000, and the first tick at or after t=6000
     * fires onStart.
     */
    protected final void onTopActivityChanged(ComponentName topActivity) {
        int step = flipIndex + 45;
        flopIndex = step % 128;
        int parity = step % 2;
        check: {
            if ((parity != 0 ? 0 : 1) != 0) {
                // Already foreground: skip the start path and go to the stop check below.
                if ((!wasForeground ? 27 : 25) == 25) {
                    break check;
                }
            } else {
                boolean foreground = wasForeground;
                try {
                    ((ActivityMonitor) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (foreground) {
                    break check;
                }
            }
            // A match while not yet foreground begins or continues the wait; returning here keeps
            // the stop check from running on the same tick.
            if ((matchesTargetActivity(topActivity) ? 0 : 1) != 1) {
                int innerStep = flipIndex + 45;
                flopIndex = innerStep % 128;
                if ((innerStep % 2 == 0 ? 0 : 1) != 0) {
                    pollForeground();
                    try {
                        int unused = 82 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                pollForeground();
                return;
            }
        }
        // Reached when foreground, or when not foreground and not matching; the wasForeground test
        // turns the second case into a no-op.
        if (wasForeground && !matchesTargetActivity(topActivity)) {
            int stopStep = flopIndex + 81;
            flipIndex = stopStep % 128;
            if (stopStep % 2 == 0) {
                // Clearing lastCheckTime makes the next match start a fresh wait in
                // pollForeground.
                lastCheckTime = 0L;
                wasForeground = true;
            } else {
                lastCheckTime = 0L;
                wasForeground = false;
            }
            dispatchStop();
        }
        int lastStep = flopIndex + 33;
        flipIndex = lastStep % 128;
        if ((lastStep % 2 == 0 ? 9 : 5) != 9) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares the argument case-insensitively with the package name taken in the constructor; a
     * null argument gives false, as String.equalsIgnoreCase defines.
     */
    protected final boolean isOwnPackage(String s) {
        int step = flopIndex + 15;
        flipIndex = step % 128;
        boolean result;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            result = packageName.equalsIgnoreCase(s);
        } else {
            result = packageName.equalsIgnoreCase(s);
            try {
                int unused = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Compares the component's class name, ignoring case, with one fixed decoded class name; a
     * null component never reaches getClassName.
     */
    private static boolean matchesTargetActivity(ComponentName topActivity)
    {
        int step = flipIndex + 71;
        flopIndex = step % 128;
        int parity = step % 2;
        if ((topActivity == null ? 36 : 40) != 36) {
            return decodeString(new int[] {}, true, "")
                    .intern().equalsIgnoreCase(topActivity.getClassName());
        }
        int nextStep = flipIndex + 107;
        flopIndex = nextStep % 128;
        return (nextStep % 2 != 0 ? 0 : 1) != 1;
    }

    /**
     * True when at least the SdkSettings poll interval has passed since lastCheckTime. Example:
     * lastCheckTime=10000, now=10600 and interval 500 give 600 >= 500, so the poll is due; at
     * now=10400 it is not.
     */
    private boolean isPollDue() {
        int step = flipIndex + 5;
        flopIndex = step % 128;
        int parity = step % 2;
        if ((System.currentTimeMillis() - lastCheckTime >= SdkSettings.getSettings().getPollInterval() ? 0 : 1) != 1) {
            int dueStep = flopIndex + 83;
            flipIndex = dueStep % 128;
            if (dueStep % 2 == 0) {
                try {
                    ((ActivityMonitor) null).superHashCode();
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        int notDueStep = flipIndex + 119;
        flopIndex = notDueStep % 128;
        if ((notDueStep % 2 != 0 ? 77 : 27) != 77) {
            return false;
        }
        try {
            ((ActivityMonitor) null).superHashCode();
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Arms the timer on the first matching tick and fires the start once it is due. Because
     * lastCheckTime is set only when it is zero, later matching ticks keep the original start time
     * instead of pushing it forward.
     */
    private void pollForeground() {
        int step = flipIndex + 21;
        flopIndex = step % 128;
        int parity = step % 2;
        long startTime = lastCheckTime;
        if ((startTime == 0L ? 0 : 1) == 0) {
            int innerStep = flopIndex + 51;
            flipIndex = innerStep % 128;
            if ((innerStep % 2 != 0 ? 1 : 0) != 1) {
                lastCheckTime = System.currentTimeMillis();
                try {
                    ((ActivityMonitor) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                lastCheckTime = System.currentTimeMillis();
            }
        }
        if (isPollDue()) {
            // Set before dispatching, so the next tick takes the stop path instead of sending
            // onStart again.
            wasForeground = true;
            dispatchStart();
        }
    }

    /**
     * HandlerThread.getLooper blocks until the started thread has prepared its looper, so the
     * Handler is bound to a live message queue.
     */
    private void startHandlerThread() {
        handlerThread = new HandlerThread(decodeString(new int[] {}, false, "").intern());
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        int step = flopIndex + 115;
        flipIndex = step % 128;
        int parity = step % 2;
    }


    /**
     * Synchronized together with stopMonitoring and isRunning. The alreadyRunning check stops a
     * second call from posting a second, parallel poll loop.
     */
    public final synchronized void startMonitoring() {
        boolean alreadyRunning = isRunning();
        if ((!alreadyRunning ? 0 : 1) != 1) {
            int step = flipIndex + 79;
            flopIndex = step % 128;
            Handler targetHandler;
            SafeTask task;
            if (step % 2 != 0)
            {
                setRunning(true);
                // Discards any wait left over from an earlier run.
                lastCheckTime = 0L;
                targetHandler = handler;
                task = pollTask;
            } else {
                setRunning(true);
                lastCheckTime = 0L;
                targetHandler = handler;
                task = pollTask;
            }
            // The first poll runs as soon as the handler thread is free, then repeats every 50 ms.
            targetHandler.post(task);
        }
        int lastStep = flipIndex + 81;
        flopIndex = lastStep % 128;
        if ((lastStep % 2 == 0 ? 0 : 1) != 0) {
            try {
                int unused = 19 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Clears the flag and then removes a queued pollTask. A run already in progress finishes
     * checkTasks, sees the cleared flag and does not repost. wasForeground is left as it is, so no
     * onStop is sent from here.
     */
    public final synchronized void stopMonitoring() {
        int step = flipIndex + 105;
        flopIndex = step % 128;
        int parity = step % 2;
        if ((isRunning() ? 86 : 91) == 86) {
            int innerStep = flipIndex + 33;
            flopIndex = innerStep % 128;
            int innerParity = innerStep % 2;
            setRunning(false);
            handler.removeCallbacks(pollTask);
            int lastStep = flopIndex + 115;
            flipIndex = lastStep % 128;
            int lastParity = lastStep % 2;
        }
    }


    private SafeTask pollTask;
    /**
     * Hands onStart to ThreadUtils.postToMainThread instead of calling it on the polling thread.
     * The null check happens now, but the runnable reads callback again when it runs.
     */
    private void dispatchStart() {
        int step = flipIndex + 117;
        flopIndex = step % 128;
        dispatch: {
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                if (callback == null) {
                    break dispatch;
                }
            } else {
                MonitorCallback currentCallback = callback;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (currentCallback == null) {
                    break dispatch;
                }
            }
            ThreadUtils.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    callback.onStart();
                }
            });
        }
        int lastStep = flopIndex + 69;
        flipIndex = lastStep % 128;
        if ((lastStep % 2 == 0 ? 90 : 18) != 90) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Mirror of dispatchStart for onStop, with the same deferred read of callback inside the
     * runnable.
     */
    private void dispatchStop() {
        int step = flopIndex + 75;
        flipIndex = step % 128;
        int parity = step % 2;
        if (this.callback != null)
        {
            ThreadUtils.postToMainThread(new Runnable() {
                @Override
                public final void run() {
                    callback.onStop();
                }
            });
            int innerStep = flipIndex + 79;
            flopIndex = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        int lastStep = flopIndex + 91;
        flipIndex = lastStep % 128;
        if ((lastStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    private synchronized void setRunning(boolean flag) {
        int step = flopIndex + 49;
        flipIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            running = flag;
        } else {
            running = flag;
            try {
                ((ActivityMonitor) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int lastStep = flopIndex + 41;
        flipIndex = lastStep % 128;
        int lastParity = lastStep % 2;
    }


    /**
     * Called from the handler thread after every poll and from startMonitoring; synchronization
     * gives each reader the latest value.
     */
    public final synchronized boolean isRunning() {
        int step = flipIndex + 55;
        flopIndex = step % 128;
        int parity = step % 2;
        boolean flag = running;
        int nextStep = flipIndex + 113;
        flopIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 42 : 25) != 25) {
            try {
                int length = ((Object[]) null).length;
                return flag;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flag;
    }

    /**
     * Source characters for decodeString; each call copies the slice that starts at input[0] and
     * is input[1] long.
     */
    private static char[] charTable = {};

    // Rebuilds an obfuscated string from charTable: bit-expansion, rotation, optional reversal and offset.
    private static String decodeString(int[] input, boolean isReverse, String original) {
        try {
            // The bytes of original act as per-position flags, where 1 adds one in the expansion
            // step below; a null original skips expansion entirely.
            byte[] modifiers = original != null ? original.getBytes("") : null;
            // The loop counter lives in shared static state, so the whole decode holds its lock.
            synchronized (ShiftDecodeState.lock) {
                // Layout of input: [0] start in charTable, [1] length, [2] amount subtracted from
                // each char at the end, [3] left-rotation count.
                int start = input[0];
                int charLen = input[1];
                int rotation = input[3];

                char[] orig = new char[charLen];
                System.arraycopy(charTable, start, orig, 0, charLen);
                char[] newCharArray;

                if (modifiers != null) {
                    newCharArray = new char[charLen];
                    ShiftDecodeState.index = 0;
                    char previous = '\0';
                    while (ShiftDecodeState.index < charLen) {
                        if (modifiers[ShiftDecodeState.index] == 1) {
                            // Each output char is twice the source char, plus the flag bit, minus
                            // the previous output char, so every position depends on all earlier
                            // ones.
                            newCharArray[ShiftDecodeState.index] = (char) ((orig[ShiftDecodeState.index] << 1) + 1 - previous);
                        } else {
                            newCharArray[ShiftDecodeState.index] = (char) ((orig[ShiftDecodeState.index] << 1) - previous);
                        }
                        previous = newCharArray[ShiftDecodeState.index];
                        ShiftDecodeState.index = ShiftDecodeState.index + 1;
                    }
                } else {
                    newCharArray = orig;
                }

                // Left-rotates by rotation places. For abcde with rotation 2, l is 3: temp[0..2)
                // lands at index 3 and temp[2..5) at index 0, giving cdeab.
                if (rotation > 0) {
                    char[] temp = new char[charLen];
                    System.arraycopy(newCharArray, 0, temp, 0, charLen);
                    int l = charLen - rotation;
                    System.arraycopy(temp, 0, newCharArray, l, rotation);
                    System.arraycopy(temp, rotation, newCharArray, 0, l);
                }

                // Reversal runs after rotation, so the order of these two steps changes the
                // result.
                if (isReverse) {
                    char[] temp = new char[charLen];
                    ShiftDecodeState.index = 0;
                    while (ShiftDecodeState.index < charLen) {
                        temp[ShiftDecodeState.index] = newCharArray[charLen - ShiftDecodeState.index - 1];
                        ShiftDecodeState.index = ShiftDecodeState.index + 1;
                    }
                    newCharArray = temp;
                }

                // The subtraction is applied last, to the already rotated and reversed characters.
                if (input[2] > 0) {
                    ShiftDecodeState.index = 0;
                    while (ShiftDecodeState.index < charLen) {
                        newCharArray[ShiftDecodeState.index] = (char) (newCharArray[ShiftDecodeState.index] - input[2]);
                        ShiftDecodeState.index = ShiftDecodeState.index + 1;
                    }
                }

                String decodedString = new String(newCharArray);
                return decodedString;
            }
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from getBytes, leaves through
            // rethrowUnchecked without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable escapes without a throws
     * clause. The RuntimeException return type exists only so that callers can write throw in
     * front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
