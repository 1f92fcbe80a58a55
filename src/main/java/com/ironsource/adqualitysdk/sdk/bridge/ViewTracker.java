package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {
    private Action fn;
    private List<ViewListener> listeners;
    private List<View> old;
    private static ViewTracker instance = null;
    private List<View> views = new ArrayList();

    private ViewTracker() {
        this.listeners = new ArrayList();
        this.old = new ArrayList();
        this.fn = new Action() {
            @Override
            public final void execute() {
                List<View> windowViews = ViewListenerUtils.getWindowViews();
                ViewTracker viewTracker2 = ViewTracker.this;
                viewTracker2.old.clear();
                ViewTracker.this.old.addAll(viewTracker2.views);
                for (int i = 0; i < windowViews.size(); i++) {
                    View view = windowViews.get(i);
                    ViewTracker.this.old.remove(view);
                    if (!ViewTracker.this.views.contains(view)) {
                        ViewTracker.this.views.add(view);
                        ViewTracker.this.notifyViewAdded(view);
                    }
                }
                for (int i2 = 0; i2 < ViewTracker.this.old.size(); i2++) {
                    View view2 = (View) ViewTracker.this.old.get(i2);
                    ViewTracker.this.views.remove(view2);
                    ViewTracker.this.notifyViewRemoved(view2);
                }
                ViewTracker.this.old.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        ViewTracker viewTracker;
        synchronized (ViewTracker.class) {
            if (instance == null) {
                instance = new ViewTracker();
            }
            viewTracker = instance;
        }
        return viewTracker;
    }

    public final void addListener(ViewListener viewListener) {
        synchronized (this) {
            this.listeners.add(viewListener);
        }
        FrameDispatcher.getInstance().addListener(this.fn);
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
            if (this.listeners.size() == 0) {
                FrameDispatcher.getInstance().removeListener(this.fn);
            }
        }
    }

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
