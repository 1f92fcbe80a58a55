package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {
    private DeviceInfoProvider provider;

    TouchOverlay(DeviceInfoProvider deviceInfoProvider, Context context) {
        super(context);
        this.provider = deviceInfoProvider;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        DeviceInfoProvider.dispatchTouch(this.provider, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
