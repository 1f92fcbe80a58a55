/*
 * One lazily created instance keeps a list of filter and receiver pairs and a queue of intents
 * waiting for delivery. sendBroadcast matches an intent's action against the filters, queues the
 * intent with the receivers that matched, and posts message 1 to a handler on the main looper.
 * flushPending then drains the queue and calls each receiver. Registering and sending synchronize
 * on the instance, and delivery runs after that lock is released.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

// Broadcasts inside the app process: receivers registered here get the intents sent here,
// delivered on the main thread by MessageHandler (message 1).
final class BroadcastManager {
    private static BroadcastManager instance;
    private final Context context;
    private final MessageHandler handler;
    private final List<Pair<IntentFilter, BroadcastReceiver>> receivers = new ArrayList<>();
    /**
     * Each entry pairs an intent with the receivers chosen when it was sent, so a receiver
     * registered later does not get an intent already queued.
     */
    private final List<Pair<Intent, List<BroadcastReceiver>>> pending = new ArrayList<>();

    private BroadcastManager(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper());
    }

    /**
     * Only the application context is kept, so an activity passed in here is not held by the
     * singleton.
     */
    static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(new Pair<>(filter, receiver));
    }

    // Queues the intent for the receivers whose filter takes its action; false if none does.
    synchronized boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        for (Pair<IntentFilter, BroadcastReceiver> entry : receivers) {
            // Only the action is tested, so a filter's categories, data and types play no part in
            // matching.
            if (entry.first.matchAction(intent.getAction())) {
                matched.add(entry.second);
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        pending.add(new Pair<>(intent, matched));
        // At most one message 1 waits at a time; a flush drains every intent queued before it
        // runs, so ten quick sends are delivered in one pass.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
        return true;
    }

    static void flushPending(BroadcastManager manager) {
        List<Pair<Intent, List<BroadcastReceiver>>> batch;
        // The queue is copied and cleared under the lock, and receivers run outside it, so a
        // receiver may call sendBroadcast without blocking; that new intent waits for the next
        // flush.
        synchronized (manager) {
            batch = new ArrayList<>(manager.pending);
            manager.pending.clear();
        }
        for (Pair<Intent, List<BroadcastReceiver>> entry : batch) {
            for (BroadcastReceiver receiver : entry.second) {
                receiver.onReceive(manager.context, entry.first);
            }
        }
    }
}
