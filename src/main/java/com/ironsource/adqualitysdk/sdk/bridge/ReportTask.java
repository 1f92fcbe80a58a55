/*
 * Records a controller's event on the main thread. When the controller has a host name, it also
 * logs the load and loads the adapter; otherwise it queues a ReportFollowUpTask on the main
 * thread. Nothing happens if the controller is null or the spec is already in the dispatcher's
 * done set. After loading, if the SDK manager reports itself disabled, the controller is dropped.
 * The spec is then added to the done set unless the dispatcher still knows the controller's host.
 * The decode helper XORs each char with its index times a seed and with cipherKey to build the log
 * strings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

final class ReportTask extends SafeTask {
    // Control-flow counters; their values only pick between equivalent branches.
    private static int flowCounter = 1;
    /**
     * Combined with every char in decode, so changing it changes every string decode produces.
     */
    private static long cipherKey = -7009705497563998900L;
    private static int flowResult;
    /**
     * A null value makes execute do nothing at all.
     */
    final WebBridgeController controller;
    /**
     * Selects which suffix ends the log line, and is also forwarded to EventTrackTask.
     */
    private boolean stored;
    private String name;
    private SdkAdapterSpec spec;
    final EventDispatcher dispatcher;
    private BaseAdapter adapter;
    private String network;
    private Context context;

    ReportTask(EventDispatcher dispatcher, WebBridgeController controller, SdkAdapterSpec spec, String network, boolean stored, String name, BaseAdapter adapter, Context context) {
        this.dispatcher = dispatcher;
        this.controller = controller;
        this.spec = spec;
        this.network = network;
        this.stored = stored;
        this.name = name;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void execute() {
        // The done-set check stops a spec that has already been finished from being tracked or
        // loaded again.
        if (this.controller != null && !EventDispatcher.doneSpecsOf(this.dispatcher).contains(this.spec)) {
            EventTracker tracker = EventDispatcher.trackerOf(this.dispatcher);
            // Tracking goes to the main thread before, and regardless of, the host-name check.
            ThreadUtils.runOnMainThread(new EventTrackTask(tracker, this.network, this.controller, this.stored));
            // Only controllers with a host name are logged and loaded here; the rest take the
            // follow-up path at the end.
            if (EventDispatcher.hasHostName(this.controller)) {
                // TextUtils.lastIndexOf on an empty string returns -1, so this seed is 15761.
                // Likewise, Color.blue(0) and View.MeasureSpec.getSize(0) below are both 0.
                String tag = decode("",
                        TextUtils.lastIndexOf("", '0', 0) + 15762).intern();
                StringBuilder builder = new StringBuilder()
                        .append(decode("",
                        Color.blue(0) + 51229).intern()).append(this.name)
                        .append(decode("",
                        65479 - View.MeasureSpec.getSize(0)).intern());
                String suffix;
                if (this.stored) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The seed subtracts the sign of elapsedRealtime, which is 1 once the clock is
                    // past zero, giving 21991.
                    suffix = decode("",
                            21992 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
                    int step = flowCounter + 45;
                    flowResult = step % 128;
                    if (step % 2 != 0) {}
                } else {
                    // Any touch slop under 256 shifts to 0, leaving the seed at 22481.
                    suffix = decode("",
                            22481 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
                }
                // The log line is written before adapter.load(), so it appears before any work
                // that load starts.
                Logger.logInfo(tag, builder.append(suffix).toString());
                this.adapter.load();
                // The disabled check comes after load(), so the adapter is loaded even when the
                // SDK is off; this branch only cleans up afterwards.
                boolean enabled = AdQualitySdkManager.getInstance().isEnabled();
                int one = 1;
                if ((!enabled ? 1 : 0) == 1) {
                    int step = flowResult + 103;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        // The controller is dropped under this task's name first, and only then is
                        // its host name checked against the dispatcher.
                        EventDispatcher.dropController(this.dispatcher, this.controller, this.name);
                        boolean known = EventDispatcher.hasHost(this.dispatcher, this.controller.getHostName());
                        int proceed;
                        try {
                            int length = ((Object[]) null).length;
                            proceed = known ? 0 : one;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (proceed == 0) {
                            return;
                        }
                    } else {
                        EventDispatcher.dropController(this.dispatcher, this.controller, this.name);
                        // While the dispatcher still knows this host, the spec is not marked done,
                        // so a later ReportTask for it is not stopped by the first check.
                        if (EventDispatcher.hasHost(this.dispatcher, this.controller.getHostName())) {
                            return;
                        }
                    }
                    int nextStep = flowCounter + 63;
                    flowResult = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        EventDispatcher.doneSpecsOf(this.dispatcher).add(this.spec);
                        try {
                            int quotient = 32 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Once the spec is marked done, later tasks for it stop at the first check in
                    // execute.
                    EventDispatcher.doneSpecsOf(this.dispatcher).add(this.spec);
                    return;
                }
            } else {
                // The follow-up task receives this whole task, not just the controller.
                ThreadUtils.runOnMainThread(new ReportFollowUpTask(this));
            }
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The index and multiplier are static fields of XorCipherState, so every call must hold
        // its lock.
        synchronized (XorCipherState.lock) {
            XorCipherState.multiplier = seed;
            char[] output = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // The char, index times seed, and cipherKey are XORed as a long, and the casts
                // keep the low 16 bits. For example, at index 2 with seed 10, the value 20 is
                // XORed in along with the key.
                output[XorCipherState.index] = (char) (int) (chars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.multiplier ^ cipherKey);
                XorCipherState.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }
}
