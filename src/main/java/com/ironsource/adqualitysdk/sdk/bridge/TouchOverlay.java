/*
 * A transparent layout that hands every event it sees to TouchCounter.dispatchTouch.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {
    private TouchCounter counter;

    TouchOverlay(TouchCounter counter, Context context) {
        super(context);
        this.counter = counter;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        TouchCounter.dispatchTouch(this.counter, motionEvent);
        // It still returns RelativeLayout's default intercept result, so the overlay does not take
        // over gestures for its own sake.
        return super.onInterceptTouchEvent(motionEvent);
    }
}
