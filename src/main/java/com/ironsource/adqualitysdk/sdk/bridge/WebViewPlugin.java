package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.List;

public final class WebViewPlugin extends AbstractBase {
    public static WebView createWebView(AdTracker adContext, List<Object> params) {
        Activity activity = getArgument(params, 0, Activity.class);
        int containerViewId = getArgument(params, 1, Integer.class);
        String data = getArgument(params, 2, String.class);

        return adContext.getSession().createWebView(activity, containerViewId, data);
    }

    public static boolean isViewShown(AdTracker adContext, List<Object> params) {
        View view = getArgument(params, 0, View.class);

        return adContext.getSession().isViewVisible(view);
    }

    public static <E extends View> E findViewOfType(AdTracker adContext, List<Object> params) {
        View parentView = getArgument(params, 0, View.class);
        Class<E> type = getArgument(params, 1, Class.class);
        boolean inCurrentScreenOnly = getArgument(params, 2, Boolean.class);

        return (E) adContext.getSession().findViewOfType(parentView, type, inCurrentScreenOnly);
    }

    public static View getRootView(AdTracker adContext, List<Object> params) {
        return adContext.getSession().createView(getArgument(params, 0, Activity.class));
    }
}
