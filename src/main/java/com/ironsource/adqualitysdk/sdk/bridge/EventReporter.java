/*
 * Control runs in a loop. start, or a successful send, calls refresh, which reads the queue
 * through CheckCallback. sendBatch sends the events, and its EventSendListener reports to
 * sendListener; a failure goes to retryLater, which posts a new check on the main-thread handler
 * after the queue's interval. Events enter through report, which asks EventSource to build them
 * and forwards them through EventForwarder. queueIfEnabled stores them only while the source's
 * config is enabled. The static helpers take the reporter explicitly and share its handler,
 * listener collections and excludeLocation.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds each event with the device facts, adds it to the queue, and sends the queued events
// in batches to the queue's endpoint; a failed batch stays queued and is tried again later.
final class EventReporter {
    /**
     * This is the most payloads sendBatch reads at once, and the count at which isImmediateRetry
     * turns true: 50 queued gives true, 49 gives false.
     */
    private static final int BATCH_SIZE = 50;

    final RequestSender sender;
    final EventQueue queue;
    final EventSource source;
    final Observers observers = new Observers();
    /**
     * A plain ArrayList; addRefusalListener adds to it while holding the reporter's monitor.
     */
    final Collection<BatchRefusal.Listener> refusalListeners = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copied once from the queue at construction, so later changes to the queue's field are not
     * seen.
     */
    final long retryIntervalMillis;
    /**
     * Passed unchanged to both sendEvent and sendEvents; it starts as false.
     */
    boolean excludeLocation;

    // Told when a batch was sent (then the queue is checked again) or failed (then retried later).
    final ResponseListener sendListener = new ResponseListener() {
        @Override
        public void onSuccess(Response response) {
            refresh(EventReporter.this);
        }

        @Override
        public void onFailure(Response response, String error) {
            retryLater(EventReporter.this);
        }
    };

    EventReporter(RequestSender sender, EventQueue queue, EventSource source) {
        this.sender = sender;
        this.queue = queue;
        this.source = source;
        this.retryIntervalMillis = queue.retryIntervalMillis;
    }

    final void start() {
        // Starts the sender, then runs one queue check; a second call starts the sender again and
        // adds another check.
        sender.start();
        refresh(this);
    }

    final void addListener(EventListener listener) {
        observers.listeners.add(listener);
    }

    // Told when the server refuses a batch (403).
    final synchronized void addRefusalListener(BatchRefusal.Listener listener) {
        refusalListeners.add(listener);
    }

    final void report(String type, JSONObject data) {
        source.sendEvent(type, data, null, excludeLocation, new EventForwarder(this));
    }

    final void flush() {
        // This is the same read as refresh, but with the CheckCallback flag set to true, which
        // refresh never passes.
        queue.readCode(new CheckCallback(this, true));
    }

    // Reads the queue's count; CheckCallback then schedules the next send.
    static void refresh(EventReporter reporter) {
        reporter.queue.readCode(new CheckCallback(reporter, false));
    }

    static boolean isImmediateRetry(EventReporter reporter, int queued) {
        return queued >= BATCH_SIZE;
    }

    static void queueIfEnabled(EventReporter reporter, JSONObject event, Runnable then) {
        // While the config is disabled the event is dropped and then never runs; otherwise then
        // travels with the queue's add task.
        if (reporter.source.getConfig().isEnabled()) {
            reporter.queue.add(EventQueue.newEvent(event), then);
        }
    }

    // Sends the oldest queued events as one batch.
    static void sendBatch(final EventReporter reporter) {
        reporter.queue.readEvents(BATCH_SIZE, new EventQueue.ResultCallback() {
            @Override
            public void onSuccess(List<EventPayload> payloads) {
                // An empty read ends the cycle here: nothing is sent and no further check is
                // scheduled by this method.
                if (payloads.isEmpty()) {
                    return;
                }
                List<ItemHolder> records = new ArrayList<>();
                for (EventPayload payload : payloads) {
                    records.add(new ItemHolder(payload));
                }
                // ItemHolder's natural ordering decides the batch order, which may differ from the
                // order the queue returned.
                Collections.sort(records);
                JSONArray batch = new JSONArray();
                for (ItemHolder record : records) {
                    batch.put(record.getJson());
                }
                // The outcome reaches sendListener through EventSendListener, so success leads to
                // refresh and failure leads to retryLater.
                reporter.source.sendEvents(batch, reporter.excludeLocation, new EventSendListener(reporter, batch, records, reporter.sendListener));
            }
        });
    }

    static void retryLater(EventReporter reporter) {
        // Removing every pending callback first keeps at most one delayed check queued, however
        // many failures arrive.
        reporter.handler.removeCallbacksAndMessages(null);
        // After retryIntervalMillis (10000 ms with the queue's default) this runs the same
        // non-flush check that refresh does.
        reporter.handler.postDelayed(new BatchSendTask(new CheckCallback(reporter, false)), reporter.retryIntervalMillis);
    }

    // Hands every built event and batch to the registered listeners on the main thread.
    static final class Observers {
        /**
         * Copy-on-write, so listeners can be added while a notify task is iterating the list.
         */
        final List<EventListener> listeners = new CopyOnWriteArrayList<>();

        final void track(JSONObject event) {
            ThreadUtils.runOnMainThread(new EventNotifyTask(listeners, event));
        }
    }
}
