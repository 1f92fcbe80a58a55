/*
 * Runs a set of actions once per display frame on the main thread while listeners exist and the
 * tracked activity is in the foreground. start, addListener and removeListener only post work to a
 * main-looper Handler, so the listener set, the running flag and the frame callback are changed
 * from tasks on that looper. The loop is a task that runs every action on a snapshot of the set
 * and then schedules itself again, through Choreographer on API 16 and above or a 50 ms delayed
 * post below that. Setting running to false ends the loop at its next tick, and a resume or a new
 * listener starts a fresh loop.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs the registered actions once per frame on the main thread.
 * The loop stops when the tracked activity pauses and starts again when it resumes.
 */
public final class FrameDispatcher {
    /**
     * Single shared dispatcher, created lazily in getInstance.
     */
    private static FrameDispatcher instance;

    /**
     * Actions run on each tick. The set is modified only inside tasks posted to the main handler.
     */
    Set<Action> listeners = new HashSet<>();
    Handler handler = new Handler(Looper.getMainLooper());
    ActivityCallbacks lifecycleCallback;
    /**
     * True while a loop task is scheduled. It is cleared on pause, and the loop notices this at
     * its next tick rather than being cancelled.
     */
    boolean running;
    /**
     * Frame callback that re-runs the current loop task. It is set back to null when a loop stops,
     * so the next loop builds a new callback bound to its own task instead of calling the old one.
     */
    Choreographer.FrameCallback frameCallback;

    private FrameDispatcher() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    public void start() {
        handler.post(new BaseTask() {
            @Override
            public void execute() {
                // Only the first start registers the lifecycle listener; later calls find it
                // already set and do nothing.
                if (lifecycleCallback == null) {
                    lifecycleCallback = new ActivityCallbacks() {
                        @Override
                        public void onActivityPaused(Activity activity) {
                            // Pausing only clears the flag; the pending tick then sees it and ends
                            // the loop.
                            running = false;
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            // Starts no second loop if one is already active, and no loop at all
                            // when there are no listeners.
                            if (running || new HashSet<>(listeners).isEmpty()) {
                                return;
                            }
                            running = true;
                            handler.post(new BaseTask() {
                                @Override
                                public void execute() {
                                    if (!running) {
                                        frameCallback = null;
                                        return;
                                    }

                                    // Kept so that the frame callback created below can run this
                                    // same task again on the next frame.
                                    final Runnable task = this;
                                    // Iterates over a copy, so listeners added or removed during
                                    // the pass do not disturb the iteration.
                                    for (Action action : new HashSet<>(listeners)) {
                                        action.execute();
                                    }

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        if (frameCallback == null) {
                                            frameCallback = new Choreographer.FrameCallback() {
                                                @Override
                                                public void doFrame(long frameTimeNanos) {
                                                    task.run();
                                                }
                                            };
                                        }
                                        // One frame callback pending at most, so a loop restarted within a frame does not run twice.
                                        Choreographer.getInstance().removeFrameCallback(frameCallback);
                                        Choreographer.getInstance().postFrameCallback(frameCallback);
                                    } else {
                                        // Choreographer needs API 16, so older devices re-post the
                                        // task every 50 ms, about 20 ticks per second.
                                        handler.postDelayed(this, 50);
                                    }
                                }
                            });
                        }
                    };

                    // ActivityTracker delivers the pause and resume events that stop and restart
                    // the loop.
                    ActivityTracker.getInstance().addListener(lifecycleCallback);

                    // Starts the loop at once when listeners were added before start, rather than
                    // waiting for the next resume.
                    if (!running && !new HashSet<>(listeners).isEmpty()) {
                        running = true;
                        handler.post(new BaseTask() {
                            @Override
                            public void execute() {
                                if (!running) {
                                    frameCallback = null;
                                    return;
                                }

                                final Runnable task = this;
                                for (Action action : new HashSet<>(listeners)) {
                                    action.execute();
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    if (frameCallback == null) {
                                        frameCallback = new Choreographer.FrameCallback() {
                                            @Override
                                            public void doFrame(long frameTimeNanos) {
                                                task.run();
                                            }
                                        };
                                    }
                                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                                    Choreographer.getInstance().postFrameCallback(frameCallback);
                                } else {
                                    handler.postDelayed(this, 50);
                                }

                            }
                        });
                    }
                }
            }
        });
    }

    public void addListener(final Action listener) {
        handler.post(new BaseTask() {
            @Override
            public void execute() {
                // A HashSet ignores a duplicate listener, so adding the same one twice still runs
                // it once per tick.
                listeners.add(listener);
                // Adding a listener starts the loop if none is running; this does not check the
                // activity state.
                if (running || new HashSet<>(listeners).isEmpty()) {
                    return;
                }
                running = true;
                handler.post(new BaseTask() {
                    @Override
                    public void execute() {
                        if (!running) {
                            frameCallback = null;
                            return;
                        }

                        final Runnable task = this;
                        for (Action action : new HashSet<>(listeners)) {
                            action.execute();
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            if (frameCallback == null) {
                                frameCallback = new Choreographer.FrameCallback() {
                                    @Override
                                    public void doFrame(long frameTimeNanos) {
                                        task.run();
                                    }
                                };
                            }
                            Choreographer.getInstance().removeFrameCallback(frameCallback);
                            Choreographer.getInstance().postFrameCallback(frameCallback);
                        } else {
                            handler.postDelayed(this, 50);
                        }
                    }
                });

            }
        });

    }

    public void removeListener(final Action listener) {
        handler.post(new BaseTask() {
            @Override
            public void execute() {
                // Removing the last listener does not clear running, so the loop keeps ticking
                // with an empty set until a pause.
                listeners.remove(listener);
            }
        });
    }
}
