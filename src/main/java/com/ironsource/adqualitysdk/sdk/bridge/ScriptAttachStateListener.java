/*
 * Forwards a view's attach and detach callbacks to two script functions, passing the stored
 * arguments together with this listener and the view. When direct is true the function runs at
 * once on the callback thread. Otherwise an AttachStateTask carrying the handler and arguments is
 * posted through the tracker. A Throwable from building the arguments, posting or a direct call is
 * logged with the tracker's log tag, a decoded prefix and the function name, rather than reaching
 * the view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import java.util.List;

final class ScriptAttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Added to the length argument and to a table count. A sum of -1 means the count is read from
     * the table.
     */
    private static int lengthOffset = 110;

    /**
     * Added to charSeed to give the first character of a decoded string.
     */
    private static int charBase = 1800593970;

    /**
     * Checked before shortTable: whenever byteTable is non-null it is the one read.
     */
    private static byte[] byteTable = {};

    private static short[] shortTable;

    /**
     * Added to the caller's offset to give the table index, so callers pass values near its
     * negation.
     */
    private static int indexOffset = 1368675090;

    static int counter = 1;

    static int counterMirror;
    private BridgeFunctions outer;
    private NamedFunction attachHandler;
    private NamedFunction detachHandler;
    /**
     * True calls the handler inside the view callback; false defers the call through the tracker.
     */
    private boolean direct;
    final Scope ctx;
    /**
     * Stored arguments that are combined with this listener and the view on every dispatch.
     */
    private List args;
    final AdTracker tracker;

    ScriptAttachStateListener(BridgeFunctions outer, NamedFunction attachHandler, NamedFunction detachHandler, List list, boolean direct, Scope context, AdTracker tracker) {
        this.outer = outer;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.args = list;
        this.direct = direct;
        this.ctx = context;
        this.tracker = tracker;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = counter + 115;
        counterMirror = i % 128;
        int i2 = i % 2;
        dispatchView(this.attachHandler, view);
        int i3 = counter + 97;
        counterMirror = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = counterMirror + 109;
        counter = i % 128;
        if (i % 2 == 0) {
            dispatchView(this.detachHandler, view);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dispatchView(this.detachHandler, view);
        }
        int i2 = counter + 51;
        counterMirror = i2 % 128;
        int i3 = i2 % 2;
    }

    private void dispatchView(NamedFunction handler, View view) {
        try {
            // Built inside the try, so a failure while combining the arguments is logged like a
            // handler failure.
            List combineArgs = BridgeFunctions.combineArgs(this.args, this, view);
            // A false direct maps to '#' and takes the posted path.
            if ((this.direct ? 'A' : '#') == '#') {
                // The task gets this listener, the chosen handler and the already combined
                // arguments. The handler runs later, outside this try.
                this.tracker.post(new AttachStateTask(this, handler, combineArgs));
                int i = counterMirror + 41;
                counter = i % 128;
                int i2 = i % 2;
                return;
            }
            int i3 = counter + 55;
            counterMirror = i3 % 128;
            int i4 = i3 % 2;
            // The direct path runs on whichever thread delivered the attach or detach callback.
            handler.invoke(this.ctx, this.tracker, combineArgs);
        } catch (Throwable th) {
            // The handler name is appended to the decoded prefix, and the Throwable is passed to
            // Logger as the cause.
            Logger.logError(this.tracker.getLogTag(), decodeString(View.resolveSizeAndState(0, 0, 0) - 1368675090,
                    -111 - View.MeasureSpec.getSize(0), android.os.Process.getGidForName("") - 1800593900,
                    (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 58),
                    (short) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern() + handler.getName(), th);
        }
    }

    /**
     * Decodes total characters while holding DeltaCipherState.lock, because the position, key and
     * characters are kept in that class's static fields. The first character comes from charSeed +
     * charBase, and each later one from the table.
     */
    private static String decodeString(int offset, int length, int charSeed, byte key, short delta) {
        String sb;
        synchronized (DeltaCipherState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            int total = length + lengthOffset;
            int fromTable = total == -1 ? 1 : 0;
            // a length of -1 means the length is read from the table
            if (fromTable != 0) {
                if (byteTable != null) {
                    total = (byte) (byteTable[indexOffset + offset] + lengthOffset);
                } else {
                    total = (short) (shortTable[indexOffset + offset] + lengthOffset);
                }
            }
            if (total > 0) {
                // Begins at the top of the run. With fromTable the +1 skips the count entry: a
                // start of 0 and a total of 3 read positions 2 and 1.
                DeltaCipherState.position = offset + total - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
                DeltaCipherState.key = key;
                DeltaCipherState.current = (char) (charSeed + charBase);
                stringBuilder.append(DeltaCipherState.current);
                DeltaCipherState.previous = DeltaCipherState.current;
                DeltaCipherState.count = 1;
                // each character is the previous one plus a keyed delta from the table
                while (DeltaCipherState.count < total) {
                    if (byteTable != null) {
                        byte b = byteTable[DeltaCipherState.position--];
                        // The entry plus delta is kept within byte range and XORed with key before
                        // it is added to the previous character. The char cast wraps at 16 bits.
                        DeltaCipherState.current = (char) (DeltaCipherState.previous + ((byte) (b + delta) ^ DeltaCipherState.key));
                    } else {
                        short s2 = shortTable[DeltaCipherState.position--];
                        DeltaCipherState.current = (char) (DeltaCipherState.previous + ((short) (s2 + delta) ^ DeltaCipherState.key));
                    }
                    stringBuilder.append(DeltaCipherState.current);
                    DeltaCipherState.previous = DeltaCipherState.current;
                    DeltaCipherState.count++;
                }
            }
            sb = stringBuilder.toString();
        }
        return sb;
    }
}
