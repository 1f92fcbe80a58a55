package com.ironsource.adqualitysdk.sdk.bridge;

// Stores one queued event under prefix + id (its data as JSON text), then runs the follow-up on the main thread.
final class PayloadTask extends SafeTask {
    private final AdRequestManager owner;
    private final EventPayload payload;
    private final Runnable then;

    PayloadTask(AdRequestManager owner, EventPayload payload, Runnable then) {
        this.owner = owner;
        this.payload = payload;
        this.then = then;
    }

    @Override
    public final void execute() {
        owner.dispatcher.put(owner.prefixUrl(payload.getId()), payload.getData().toString());
        if (then != null) {
            ThreadUtils.runOnMainThread(then);
        }
    }
}
