/*
 * Runs as a SafeTask, reads stored entries whose keys start with the queue's prefix, and turns
 * each back into an EventPayload of parsed JSON and id.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Reads up to maxCount queued events (stored by PayloadTask) and hands them to the callback on the main thread.
final class QueueFetchTask extends SafeTask {
    private final EventQueue queue;
    private final int maxCount;
    final EventQueue.ResultCallback callback;

    QueueFetchTask(EventQueue queue, int maxCount, EventQueue.ResultCallback callback) {
        this.queue = queue;
        this.maxCount = maxCount;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        List<EventPayload> payloads = new ArrayList<>();
        try {
            // storageKey("") serves as the common key prefix; cutting its length off each stored
            // key below gives back the id.
            String prefix = queue.storageKey("");
            for (Map.Entry<String, String> entry : queue.store.getMap(prefix, maxCount).entrySet()) {
                payloads.add(new EventPayload(new JSONObject(entry.getValue()), entry.getKey().substring(prefix.length())));
            }
        } catch (Exception e) {
            // A single unreadable entry, such as invalid JSON, discards every payload read so far
            // and reports an empty list.
            ThreadUtils.runOnMainThread(new QueueFetchEmptyTask(this));
            return;
        }
        // On either path the callback is posted exactly once, to the main thread.
        ThreadUtils.runOnMainThread(new QueueFetchResultTask(this, payloads));
    }
}
