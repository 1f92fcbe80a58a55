/*
 * Checks ViewUtils.findViews, which collects views of a given class from an activity's window into
 * the caller's list, and getActivity, which leads from a view back to its activity. The tree holds
 * two WebViews, one directly in the root and one inside a nested frame. The counts below show the
 * search depth, the start id, the first-only flag and class exclusion at work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void findsViewsOfATypeInTheActivityAndItsActivityFromAView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        WebView first = new WebView(activity);
        WebView second = new WebView(activity);
        inner.addView(second);
        root.addView(first);
        root.addView(new TextView(activity));
        root.addView(inner);
        activity.setContentView(root);

        List<WebView> all = new ArrayList<>();
        // With no start id and no filters, both WebViews are found, including the nested one.
        ViewUtils.findViews(activity, WebView.class, View.NO_ID, null, false, false, null, null, all);
        assertEquals(2, all.size());

        // The view with the given id is searched first, then the rest of the window, each view once.
        inner.setId(7);
        List<WebView> fromInner = new ArrayList<>();
        ViewUtils.findViews(activity, WebView.class, 7, null, false, false, null, null, fromInner);
        assertEquals(2, fromInner.size());
        // second is the nested frame's WebView, so finding it first shows the search began at the
        // frame with id 7.
        assertSame(second, fromInner.get(0));

        List<WebView> firstOnly = new ArrayList<>();
        // With the fifth argument set to true, the search stops after the first match.
        ViewUtils.findViews(activity, WebView.class, View.NO_ID, null, true, false, null, null, firstOnly);
        assertEquals(1, firstOnly.size());

        List<WebView> excluded = new ArrayList<>();
        List<String> excludedClasses = new ArrayList<>();
        excludedClasses.add(WebView.class.getName());
        // Exclusion goes by fully qualified class name, so naming WebView drops every match.
        ViewUtils.findViews(activity, WebView.class, View.NO_ID, null, false, false, null, excludedClasses, excluded);
        assertEquals(0, excluded.size());

        assertSame(activity, ViewUtils.getActivity(second));
    }
}
