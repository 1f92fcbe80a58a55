/*
 * Static entry points that take an AdTracker and a positional argument list, pull typed arguments
 * out with getArgument and delegate the work to the tracker's session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class WebViewPlugin extends AbstractBase {
    public static WebView createWebView(AdTracker tracker, List<Object> params) {
        Activity activity = getArgument(params, 0, Activity.class);
        // The Integer is unboxed into an int, so a null there throws NullPointerException; the
        // same holds for the Boolean in findViewOfType.
        int containerViewId = getArgument(params, 1, Integer.class);
        String data = getArgument(params, 2, String.class);

        return tracker.getSession().createWebView(activity, containerViewId, data);
    }

    public static boolean isViewShown(AdTracker tracker, List<Object> params) {
        View view = getArgument(params, 0, View.class);

        return tracker.getSession().isViewVisible(view);
    }

    public static <E extends View> E findViewOfType(AdTracker tracker, List<Object> params) {
        View parentView = getArgument(params, 0, View.class);
        Class<E> type = getArgument(params, 1, Class.class);
        boolean inCurrentScreenOnly = getArgument(params, 2, Boolean.class);

        // The casts to Class<E> and E are unchecked, so a type mismatch only shows up where the
        // caller uses the result.
        return (E) tracker.getSession().findViewOfType(parentView, type, inCurrentScreenOnly);
    }

    public static View getRootView(AdTracker tracker, List<Object> params) {
        return tracker.getSession().createView(getArgument(params, 0, Activity.class));
    }
}
