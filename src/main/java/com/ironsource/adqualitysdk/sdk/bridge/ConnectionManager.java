/*
 * Registers a connectivity receiver and hands each broadcast to an IntentHandlerTask on the
 * AsyncTask thread pool. Those tasks, ConnectedTask among them, update the online flag and restart
 * a delayed notify on the main thread. The notify runs a second later, checks the flag again and,
 * if still online, calls onReady on a copy of the listeners. The flag and the listener list are
 * guarded by the instance lock, so background tasks and main-thread code can share them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Follows connectivity broadcasts; once online for a moment, tells the waiting listeners.
final class ConnectionManager {
    private static final long READY_DELAY_MILLIS = 1000;

    private final Context context;
    private final List<Listener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are copied under the lock and called outside it, so onReady may add or remove
     * listeners without a ConcurrentModificationException.
     */
    private final Runnable notifyTask = new Runnable() {
        @Override
        public void run() {
            List<Listener> ready;
            synchronized (ConnectionManager.this) {
                // Going offline within the delay cancels the notice when it runs, even if
                // stopTimer was not called.
                if (!online) {
                    return;
                }
                ready = new ArrayList<>(listeners);
            }
            for (Listener listener : ready) {
                // Listeners stay registered after they are told, so each one hears every later
                // online period until removeListener is called.
                listener.onReady();
            }
        }
    };
    private boolean online;

    ConnectionManager(Context context) {
        this.context = context;
    }

    static String getTag() {
        return ConnectionManager.class.getSimpleName();
    }

    // The sticky connectivity broadcast arrives at once and sets the first state.
    final void start() {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // onReceive runs on the main thread, so the work moves to the pool, and the
                // receiver's own context goes with the intent.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new IntentHandlerTask(ConnectionManager.this, intent, receiverContext));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static boolean canRetry(ConnectionManager manager, Context context) {
        // Reads the system's active network directly, so the answer can differ from the cached
        // flag; a missing ConnectivityManager or no active network gives false.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    static void updateState(ConnectionManager manager, boolean online) {
        synchronized (manager) {
            manager.online = online;
        }
    }

    final synchronized boolean isReady() {
        return online;
    }

    /**
     * isOnline and isReady return the same cached flag.
     */
    final boolean isOnline() {
        return isReady();
    }

    final void startTimer() {
        // Removing the pending notify first means each call pushes it one second past the latest
        // call, so a burst of broadcasts leads to one notice.
        handler.removeCallbacks(notifyTask);
        handler.postDelayed(notifyTask, READY_DELAY_MILLIS);
    }

    final void stopTimer() {
        handler.removeCallbacks(notifyTask);
    }

    final synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    final synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
