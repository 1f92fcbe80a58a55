/*
 * Sends confirmed single taps to a script function, with the stored arguments plus this listener
 * and the motion event. When direct is set the handler runs at once and its result, read by
 * asBoolean, is returned. Otherwise a SingleTapTask is posted through the tracker.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ScriptGestureListener extends GestureDetector.SimpleOnGestureListener {
    private BridgeFunctions outer;
    private List args;
    private boolean direct;
    final NamedFunction handler;
    final Scope ctx;
    final AdTracker tracker;

    ScriptGestureListener(BridgeFunctions outer, List list, boolean direct, NamedFunction handler, Scope context, AdTracker tracker) {
        this.outer = outer;
        this.args = list;
        this.direct = direct;
        this.handler = handler;
        this.ctx = context;
        this.tracker = tracker;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Built before the branch, so both paths pass identical arguments.
        List combined = BridgeFunctions.combineArgs(this.args, this, motionEvent);
        if (this.direct) {
            // The handler's truthiness decides whether the tap counts as consumed.
            return this.handler.invoke(this.ctx, this.tracker, combined).asBoolean();
        }
        this.tracker.post(new SingleTapTask(this, combined));
        // Reports the tap as not consumed, because the handler has not run yet.
        return false;
    }
}
