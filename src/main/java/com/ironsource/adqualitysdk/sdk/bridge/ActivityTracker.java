/*
 * A process-wide singleton registers one Listener on the host Application. That Listener updates
 * shared state (the current activity, held weakly, and the count of started activities) and fans
 * each step out to the registered ActivityLifecycleListeners. start must run before any step is
 * seen, and it also seeds the current activity when it is given one. The shown and hidden steps
 * fire after the started step that lifts the count from zero and after the stopped step that
 * brings it back to zero.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the host app's activities: keeps the current one and hands each lifecycle step to the
 * listeners. The app is shown while one of its activities is started.
 */
public final class ActivityTracker {
    /**
     * Step codes that dispatch switches on. Any value other than the first eight falls to the
     * default branch and is handled as HIDDEN.
     */
    private static final int CREATED = 0, STARTED = 1, RESUMED = 2, PAUSED = 3, STOPPED = 4, SAVED = 5,
            DESTROYED = 6, SHOWN = 7, HIDDEN = 8;
    /**
     * Created lazily by getInstance, under the class lock.
     */
    private static ActivityTracker instance;

    /**
     * Copy-on-write, so adding or removing a listener, even from inside a callback, never disturbs
     * a dispatch in progress. Each loop walks a snapshot.
     */
    private final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private final Listener listener = new Listener();
    /**
     * Weak, so the tracker does not keep a finished activity from being collected. It starts
     * empty, so getCurrentActivity returns null until start or a created or resumed step sets it.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private Application application;
    /**
     * The number of activities between started and stopped. It goes back to zero when a new
     * Application is registered.
     */
    private int startedCount;

    private ActivityTracker() {
    }

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    // Registers the lifecycle callbacks on the host's Application; called when the SDK starts.
    public final synchronized void start(Context context) {
        // An Activity context also becomes the current activity; any other context leaves the
        // current activity as it was.
        if (context instanceof Activity) {
            currentActivity = new WeakReference<>((Activity) context);
        }
        // A context whose application context is not an Application fails here with
        // ClassCastException.
        Application app = (Application) context.getApplicationContext();
        // Registers at most once per Application. Calling start again with the same app, as each
        // init does, adds no second listener and so does not double every step.
        if (application != app) {
            application = app;
            // The old count belonged to the old Application's activities. Activities already
            // started before registration are never counted.
            startedCount = 0;
            app.registerActivityLifecycleCallbacks(listener);
        }
    }

    public final Activity getCurrentActivity() {
        // Null before any activity is known, after the current one is destroyed, or once it has
        // been collected.
        return currentActivity.get();
    }

    // True while one of the app's activities is started.
    final synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public final void addListener(ActivityLifecycleListener callbacks) {
        listeners.add(callbacks);
    }

    public final void removeListener(ActivityLifecycleListener callbacks) {
        listeners.remove(callbacks);
    }

    // Each listener runs in its own SafeTask, so one that fails does not stop the others or the app.
    final void dispatch(final int step, final Activity activity, final Bundle bundle) {
        // Listeners are called in the order they were added, on the caller's thread, one after
        // another.
        for (final ActivityLifecycleListener callbacks : listeners) {
            new SafeTask() {
                @Override
                public final void execute() {
                    switch (step) {
                        case CREATED: callbacks.onActivityCreated(activity, bundle); break;
                        case STARTED: callbacks.onActivityStarted(activity); break;
                        case RESUMED: callbacks.onActivityResumed(activity); break;
                        case PAUSED: callbacks.onActivityPaused(activity); break;
                        case STOPPED: callbacks.onActivityStopped(activity); break;
                        case SAVED: callbacks.onActivitySaveInstanceState(activity, bundle); break;
                        case DESTROYED: callbacks.onActivityDestroyed(activity); break;
                        case SHOWN: callbacks.onActivityShown(activity); break;
                        default: callbacks.onActivityHidden(activity); break;
                    }
                }
            }.run();
        }
    }

    /**
     * The single callback object registered with the Application. Each method sets the tracker's
     * state before or after dispatch, as that step needs.
     */
    final class Listener implements Application.ActivityLifecycleCallbacks {
        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            // The new activity becomes current before listeners hear of it, so getCurrentActivity
            // already returns it inside their created callback.
            currentActivity = new WeakReference<>(activity);
            dispatch(CREATED, activity, bundle);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            // Listeners hear started before shown. The post-increment compares the old value, so
            // only a start from zero fires shown. For example, A starts (0 to 1, shown), then B
            // starts (1 to 2, nothing).
            dispatch(STARTED, activity, null);
            if (startedCount++ == 0) {
                dispatch(SHOWN, activity, null);
            }
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            // Resumed replaces the current activity, so going back to an older activity points the
            // tracker back at it.
            currentActivity = new WeakReference<>(activity);
            dispatch(RESUMED, activity, null);
            // Runs synchronously after all listeners, in the same callback.
            new ActivityIntentTask(activity).run();
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            dispatch(PAUSED, activity, null);
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            dispatch(STOPPED, activity, null);
            // The positive check keeps the count from going below zero for activities started
            // before registration. Hidden fires only on the stop that reaches zero. For example, B
            // stops (2 to 1), then A stops (1 to 0, hidden).
            if (startedCount > 0 && --startedCount == 0) {
                dispatch(HIDDEN, activity, null);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            dispatch(SAVED, activity, bundle);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            dispatch(DESTROYED, activity, null);
            // Clears the current activity only when it is the one being destroyed, so destroying a
            // background activity leaves the current one in place.
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }
}
