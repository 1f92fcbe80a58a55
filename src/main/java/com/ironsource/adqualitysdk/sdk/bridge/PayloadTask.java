/*
 * Writes one event's JSON text into the queue's store under its storage key, then posts an
 * optional follow-up to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Stores one queued event under prefix + id (its data as JSON text), then runs the follow-up on the main thread.
final class PayloadTask extends SafeTask {
    private final EventQueue queue;
    private final EventPayload payload;
    private final Runnable then;

    PayloadTask(EventQueue queue, EventPayload payload, Runnable then) {
        this.queue = queue;
        this.payload = payload;
        this.then = then;
    }

    @Override
    public final void execute() {
        queue.store.put(queue.storageKey(payload.getId()), payload.getData().toString());
        // A null follow-up is skipped; otherwise it is posted only after put has returned.
        if (then != null) {
            ThreadUtils.runOnMainThread(then);
        }
    }
}
