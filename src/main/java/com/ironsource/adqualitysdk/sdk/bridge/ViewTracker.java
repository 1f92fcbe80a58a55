/*
 * Keeps a singleton list of current window views and tells registered ViewListeners when views
 * appear or vanish. Adding a listener attaches the scan to FrameDispatcher and replays known views
 * to the new listener on the main thread; removing the last listener detaches the scan. Each scan
 * diffs ViewListenerUtils.getWindowViews against the known list and notifies listeners under the
 * tracker's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {
    // Runs each frame: compares the window views with the known ones and reports the added and gone.
    private Action windowScan;
    private List<ViewListener> listeners;
    /**
     * Scratch list reused by every scan: it starts as a copy of views and ends holding only views
     * no longer in any window.
     */
    private List<View> goneViews;
    private static ViewTracker instance = null;
    /**
     * Known views in discovery order; changed only by the scan.
     */
    private List<View> views = new ArrayList();

    private ViewTracker() {
        this.listeners = new ArrayList();
        this.goneViews = new ArrayList();
        this.windowScan = new Action() {
            @Override
            public final void execute() {
                List<View> windowViews = ViewListenerUtils.getWindowViews();
                ViewTracker.this.goneViews.clear();
                ViewTracker.this.goneViews.addAll(ViewTracker.this.views);
                for (int i = 0; i < windowViews.size(); i++) {
                    View view = windowViews.get(i);
                    ViewTracker.this.goneViews.remove(view);
                    if (!ViewTracker.this.views.contains(view)) {
                        ViewTracker.this.views.add(view);
                        ViewTracker.this.notifyViewAdded(view);
                    }
                }
                // Example: known [A,B], window [B,C]; the copy loses B, C is added and reported,
                // then A is removed and reported, leaving [B,C].
                for (int i = 0; i < ViewTracker.this.goneViews.size(); i++) {
                    View view = ViewTracker.this.goneViews.get(i);
                    ViewTracker.this.views.remove(view);
                    ViewTracker.this.notifyViewRemoved(view);
                }
                ViewTracker.this.goneViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }
        return instance;
    }

    public final void addListener(ViewListener viewListener) {
        synchronized (this) {
            this.listeners.add(viewListener);
        }
        // The scan is registered on every add, even when it is already registered.
        FrameDispatcher.getInstance().addListener(this.windowScan);
        // The replay gives only the new listener the views found before it joined.
        ThreadUtils.runOnMainThread(new SafeTask() {
            @Override
            public final void execute() {
                for (View view : ViewTracker.this.views) {
                    viewListener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener viewListener) {
        synchronized (this) {
            this.listeners.remove(viewListener);
            // The scan is detached only once no listeners remain.
            if (this.listeners.size() == 0) {
                FrameDispatcher.getInstance().removeListener(this.windowScan);
            }
        }
    }

    /**
     * Synchronized, so adds and removes of listeners wait until a notification pass ends.
     */
    private synchronized void notifyViewAdded(View view) {
        Iterator<ViewListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onViewAdded(view);
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        Iterator<ViewListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onViewRemoved(view);
        }
    }
}
