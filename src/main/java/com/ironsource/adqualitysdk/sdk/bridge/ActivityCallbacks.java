/*
 * A base for any ActivityLifecycleListener handed to ActivityTracker.addListener, covering both
 * the platform steps and the shown and hidden steps ActivityTracker adds.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;

// Empty lifecycle callbacks: subclasses override only the steps they follow.
public abstract class ActivityCallbacks implements ActivityLifecycleListener {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * ActivityTracker calls this right after the started step that lifts its count of started
     * activities from zero to one.
     */
    @Override
    public void onActivityShown(Activity activity) {
    }

    /**
     * ActivityTracker calls this right after the stopped step that brings its count of started
     * activities back to zero.
     */
    @Override
    public void onActivityHidden(Activity activity) {
    }
}
