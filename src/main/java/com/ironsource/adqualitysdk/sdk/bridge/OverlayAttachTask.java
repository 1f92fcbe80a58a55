/*
 * Adds an overlay layout to a root view group, sized to fill it both ways, and keeps a
 * layout-change listener registered on that root.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class OverlayAttachTask extends SafeTask {
    private ViewGroup rootView;
    private View.OnLayoutChangeListener keepOnTop;
    private RelativeLayout layout;

    OverlayAttachTask(ViewGroup viewGroup, RelativeLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.rootView = viewGroup;
        this.layout = relativeLayout;
        this.keepOnTop = onLayoutChangeListener;
    }

    @Override
    public final void execute() {
        this.rootView.addView(this.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing first keeps the listener registered only once if this task runs again for the
        // same root.
        this.rootView.removeOnLayoutChangeListener(this.keepOnTop);
        this.rootView.addOnLayoutChangeListener(this.keepOnTop);
    }
}
