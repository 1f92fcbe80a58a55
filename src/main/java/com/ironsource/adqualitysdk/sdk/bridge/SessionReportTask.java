/*
 * On execute, reads one stored string asynchronously and does all its work in the callback. An
 * empty value marks a first run and writes a value back. A payload is then built from the
 * manager's ad manager, package times, context and config entry and reported through the manager's
 * EventReporter. The task's tagged and tag values choose the payload's leading string, and refresh
 * makes the reporter flush straight after reporting. Constant strings come from two private
 * decoders, which hold locks on shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * The four constructor values are final and read only inside the anonymous callback, which reaches
 * them through outer.
 */
final class SessionReportTask extends SafeTask {

    private static int seedA = 1;
    private static int seedB = 0;
    /**
     * Grid width for decodeString: a char splits into row char / divisor and column char %
     * divisor.
     */
    private static char divisor = 4;
    /**
     * The grid alphabet for decodeString, indexed as row * divisor + column.
     */
    private static char[] table = new char[] {};
    final AdQualitySdkManager manager;
    final boolean tagged;
    final String tag;
    final boolean refresh;

    SessionReportTask(AdQualitySdkManager manager, boolean tagged, String tag, boolean refresh) {
        super();
        this.manager = manager;
        this.tagged = tagged;
        this.tag = tag;
        this.refresh = refresh;
    }

    @Override
    public final void execute() {
        // The lookup is asynchronous, so execute returns before the report is sent, and anything
        // after this call runs first.
        AdQualitySdkManager.storeOf(this.manager).getStringAsync(
            decodeString(
                (byte) (78 - (byte) (KeyEvent.getModifierMetaStateMask())),
                "",
                14 + (View.combineMeasuredStates(0, 0))
            ).intern(),
            new SettingsStore.StringCallback() {

                // These fields are static, so every callback instance shares them.
                private static int counter = 1;
                private static int position = 0;
                private static long mask = 6288995522765936931L;
                private SessionReportTask outer;

                {
                    // Captures the enclosing task so the callback can read manager, tagged, tag
                    // and refresh through outer.
                    this.outer = SessionReportTask.this;
                }

                @Override
                public void onResult(String stored) {
                    int next = position + 123;
                    counter = next % 128;
                    int parity = next % 2;

                    // TextUtils.isEmpty is true for both null and an empty string, so a value that
                    // was never stored also counts as a first run.
                    boolean firstRun = TextUtils.isEmpty(stored);
                    if (firstRun) {
                        // A value is written so that the next execute no longer sees an empty
                        // result. The callback is null, so the report below does not wait for this
                        // write to finish.
                        AdQualitySdkManager.storeOf(outer.manager).putAsync(
                            decode(
                                "",
                                -(android.os.Process.getGidForName(""))
                            ).intern(),
                            decode(
                                "",
                                1 + (ViewConfiguration.getTapTimeout() >> 16)
                            ).intern(),
                            null
                        );
                    }

                    EventReporter adLoader = AdQualitySdkManager.adLoaderOf(this.outer.manager);
                    String decoded = decode(
                        "",
                        -(ExpandableListView.getPackedPositionChild(0L))
                    ).intern();

                    String payload;
                    // Untagged gives a null payload string; tagged with no tag gives a decoded
                    // constant; tagged with a tag passes the tag on unchanged.
                    if (!this.outer.tagged) {
                        payload = null;
                    } else if (this.outer.tag == null) {
                        payload = decode(
                            "",
                            1 - (ViewConfiguration.getLongPressTimeout() >> 16)
                        ).intern();
                    } else {
                        int step = position + 25;
                        counter = step % 128;
                        step %= 2;

                        payload = this.outer.tag;
                    }

                    // firstRun goes into the payload, so the report carries whether the store was
                    // empty on this run.
                    adLoader.report(
                        decoded,
                        PayloadBuilder.buildPayload(
                            payload,
                            AdQualitySdkManager.adManagerOf(this.outer.manager),
                            new PackageTimes(AdQualitySdkManager.contextOf(this.outer.manager)),
                            AdQualitySdkManager.contextOf(this.outer.manager),
                            firstRun,
                            AdQualitySdkManager.configEntryOf(this.outer.manager)
                        )
                    );

                    // Only when refresh is set does the reporter flush at once; otherwise the
                    // event waits in the reporter's queue.
                    if (this.outer.refresh) {
                        AdQualitySdkManager.adLoaderOf(this.outer.manager).flush();
                    }
                }

                // Decodes an obfuscated string constant with a rolling XOR key.
                private static String decode(String value, int seed) {
                    char[] data;
                    if (value != null) {
                        data = value.toCharArray();
                    } else {
                        data = null;
                    }

                    String s;
                    // The whole decode runs under CipherState.lock because index and offset are
                    // shared static fields that another decoder could overwrite.
                    synchronized (CipherState.lock) {
                        char[] result = CipherState.transform(mask, data, seed);
                        CipherState.index = 4;

                        // From position 4 on, each char is XORed with one of the first four chars
                        // (index % 4) and with offset * mask cut to 16 bits. For example, index 6
                        // has offset 2 and uses result[2] and the low 16 bits of 2 * mask.
                        while (CipherState.index < result.length) {
                            CipherState.offset = CipherState.index - 4;
                            result[CipherState.index] = (char) (
                                result[CipherState.index] ^
                                result[CipherState.index % 4] ^
                                (CipherState.offset * mask)
                            );
                            CipherState.index++;
                        }

                        // The first four chars serve only as key material and are left out of the
                        // result, so the transformed array must hold at least four chars.
                        s = new String(result, 4, result.length - 4);
                    }

                    return s;
                }
            });

        int next = seedA + 35;
        seedB = next % 128;
        if (next % 2 != 0) {
            int crash = 46 / 0;
        }
    }

    // Decodes an obfuscated string constant using a grid-based pair substitution.
    private static String decodeString(byte shift, String encoded, int length) {
        char[] data;
        if (encoded != null) {
            data = encoded.toCharArray();
        } else {
            data = null;
        }

        // Held for the whole decode because the pair cursors live in shared static fields of
        // DecryptState.
        synchronized (DecryptState.lock) {
            char[] alphabet = table;
            char width = divisor;
            // length sets the output size; encoded must hold at least length chars, since each
            // output position reads the input at the same index.
            char[] result = new char[length];
            // With an odd length, the last char has no partner, so it is only shifted back by
            // shift and the pair loop stops before it.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (data[length] - shift);
            }

            if (length > 1) {
                for (DecryptState.tempIndex = 0; DecryptState.tempIndex < length; DecryptState.tempIndex += 2) {
                    DecryptState.sepChar = data[DecryptState.tempIndex];
                    DecryptState.padChar = data[DecryptState.tempIndex + 1];
                    // Two equal chars in a pair bypass the grid and are each just shifted back by
                    // shift.
                    if (DecryptState.sepChar == DecryptState.padChar) {
                        result[DecryptState.tempIndex] = (char) (DecryptState.sepChar - shift);
                        result[DecryptState.tempIndex + 1] = (char) (DecryptState.padChar - shift);
                    } else {
                        DecryptState.countB = DecryptState.sepChar / width;
                        DecryptState.cursorA = DecryptState.sepChar % width;
                        DecryptState.countA = DecryptState.padChar / width;
                        DecryptState.cursorB = DecryptState.padChar % width;
                        // Same column: each char moves up one row and wraps. For example, with
                        // width 4, row 0 becomes (0 + 3) % 4 = 3.
                        if (DecryptState.cursorA == DecryptState.cursorB) {
                            DecryptState.countB = (DecryptState.countB + width - 1) % width;
                            DecryptState.countA = (DecryptState.countA + width - 1) % width;
                            result[DecryptState.tempIndex] = alphabet[DecryptState.countB * width + DecryptState.cursorA];
                            result[DecryptState.tempIndex + 1] = alphabet[DecryptState.countA * width + DecryptState.cursorB];
                        } else if (DecryptState.countB == DecryptState.countA) {
                            DecryptState.cursorA = (DecryptState.cursorA + width - 1) % width;
                            DecryptState.cursorB = (DecryptState.cursorB + width - 1) % width;
                            result[DecryptState.tempIndex] = alphabet[DecryptState.countB * width + DecryptState.cursorA];
                            result[DecryptState.tempIndex + 1] = alphabet[DecryptState.countA * width + DecryptState.cursorB];
                        } else {
                            result[DecryptState.tempIndex] = alphabet[DecryptState.countB * width + DecryptState.cursorB];
                            result[DecryptState.tempIndex + 1] = alphabet[DecryptState.countA * width + DecryptState.cursorA];
                        }
                    }
                }
            }

            return new String(result);
        }
    }
}
