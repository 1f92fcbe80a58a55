package com.ironsource.adqualitysdk.sdk.bridge;

// Stores one queued event under prefix + id (its data as JSON text), then runs the follow-up on the main thread.
final class PayloadTask extends SafeTask {
    private final EventQueue owner;
    private final EventPayload payload;
    private final Runnable then;

    PayloadTask(EventQueue owner, EventPayload payload, Runnable then) {
        this.owner = owner;
        this.payload = payload;
        this.then = then;
    }

    @Override
    public final void execute() {
        owner.store.put(owner.storageKey(payload.getId()), payload.getData().toString());
        if (then != null) {
            ThreadUtils.runOnMainThread(then);
        }
    }
}
