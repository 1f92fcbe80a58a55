package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class DeviceInfoProvider$1 extends SafeTask {
    private ViewGroup rootView;
    private View.OnLayoutChangeListener then;
    private RelativeLayout layout;

    DeviceInfoProvider$1(ViewGroup viewGroup, RelativeLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.rootView = viewGroup;
        this.layout = relativeLayout;
        this.then = onLayoutChangeListener;
    }

    @Override
    public final void execute() {
        this.rootView.addView(this.layout, new ViewGroup.LayoutParams(-1, -1));
        this.rootView.removeOnLayoutChangeListener(this.then);
        this.rootView.addOnLayoutChangeListener(this.then);
    }
}
