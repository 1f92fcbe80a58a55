/*
 * A SafeTask that carries a network name, its controller and the stored flag. When executed, it
 * passes all three unchanged to EventTracker.track.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// Hands a network's new session controller to the tracker, on the main thread.
final class EventTrackTask extends SafeTask {
    private final EventTracker tracker;
    private final String network;
    private final WebBridgeController controller;
    private final boolean stored;

    EventTrackTask(EventTracker tracker, String network, WebBridgeController controller, boolean stored) {
        this.tracker = tracker;
        this.network = network;
        this.controller = controller;
        this.stored = stored;
    }

    @Override
    public final void execute() {
        tracker.track(network, controller, stored);
    }
}
