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
    private static long cipherKey = -7009705497563998900L;
    private static int flowResult;
    final WebBridgeController result;
    private boolean flag;
    private String hint;
    private SdkAdapterSpec adUnit;
    final EventDispatcher dispatcher;
    private BaseAdapter loader;
    private String url;
    private Context context;

    ReportTask(EventDispatcher dispatcher, WebBridgeController result, SdkAdapterSpec adUnit, String url, boolean flag, String hint, BaseAdapter loader, Context context) {
        this.dispatcher = dispatcher;
        this.result = result;
        this.adUnit = adUnit;
        this.url = url;
        this.flag = flag;
        this.hint = hint;
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (this.result != null && !EventDispatcher.doneSpecsOf(this.dispatcher).contains(this.adUnit)) {
            EventTracker tracker = EventDispatcher.trackerOf(this.dispatcher);
            String url = this.url;
            WebBridgeController result = this.result;
            boolean flag = this.flag;
            ThreadUtils.runOnMainThread(new EventTrackTask(tracker, url, result, flag));
            if (EventDispatcher.hasHostName(this.result)) {
                String tag = decode("",
                        TextUtils.lastIndexOf("", '0', 0) + 15762).intern();
                StringBuilder builder = new StringBuilder()
                        .append(decode("",
                        Color.blue(0) + 51229).intern()).append(this.hint)
                        .append(decode("",
                        65479 - View.MeasureSpec.getSize(0)).intern());
                String suffix;
                if (this.flag) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    suffix = decode("",
                            21992 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
                    int step = flowCounter + 45;
                    flowResult = step % 128;
                    if (step % 2 != 0) {}
                } else {
                    suffix = decode("",
                            22481 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
                }
                Logger.logInfo(tag, builder.append(suffix).toString());
                this.loader.load();
                boolean enabled = AdQualitySdkManager.getInstance().isEnabled();
                int one = 1;
                if ((!enabled ? 1 : 0) == 1) {
                    int step = flowResult + 103;
                    flowCounter = step % 128;
                    if (step % 2 == 0) {
                        EventDispatcher.dropController(this.dispatcher, this.result, this.hint);
                        boolean known = EventDispatcher.hasHost(this.dispatcher, this.result.getHostName());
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
                        EventDispatcher.dropController(this.dispatcher, this.result, this.hint);
                        if (EventDispatcher.hasHost(this.dispatcher, this.result.getHostName())) {
                            return;
                        }
                    }
                    int nextStep = flowCounter + 63;
                    flowResult = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        EventDispatcher.doneSpecsOf(this.dispatcher).add(this.adUnit);
                        try {
                            int quotient = 32 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    EventDispatcher.doneSpecsOf(this.dispatcher).add(this.adUnit);
                    return;
                }
            } else {
                ThreadUtils.runOnMainThread(new ReportFollowUpTask(this));
            }
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (XorCipherState.lock) {
            XorCipherState.multiplier = seed;
            char[] output = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                output[XorCipherState.index] = (char) (int) (chars[XorCipherState.index] ^ XorCipherState.index * XorCipherState.multiplier ^ cipherKey);
                XorCipherState.index++;
            }
            decoded = new String(output);
        }
        return decoded;
    }
}
