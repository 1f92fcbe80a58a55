/*
 * Keeps one controller per network name and guards the map and the started flag with the tracker's
 * monitor. Before start, track only records controllers. start sets the flag and initializes a
 * snapshot of the recorded ones; after that, track initializes each accepted controller at once.
 * initialize is always called outside the lock, so other tracker calls are not blocked while a
 * controller initializes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The session controllers of the networks found, one per network. Once started (all networks present at
// start are loaded) each controller is initialized as it comes, on the main thread.
final class EventTracker {
    // Marks the parts that keep a session's components (the web views' clients among them).
    interface ComponentHolder {
    }

    /**
     * LinkedHashMap keeps first-insertion order, which start and getControllers follow; replacing
     * a network's controller keeps that network's original position.
     */
    private final Map<String, WebBridgeController> controllers = new LinkedHashMap<String, WebBridgeController>();
    private boolean started;

    // A controller built from a stored script does not replace one built from a fresh script.
    void track(String network, WebBridgeController controller, boolean stored) {
        synchronized (this) {
            if (stored && controllers.containsKey(network)) {
                return;
            }
            controllers.put(network, controller);
            // Before start the controller only waits in the map; start will initialize it.
            if (!started) {
                return;
            }
        }
        // The new controller is initialized; a controller it replaced is not touched here.
        controller.initialize();
    }

    void start() {
        List<WebBridgeController> list;
        synchronized (this) {
            started = true;
            // Working from a snapshot lets initialization run unlocked; controllers added
            // meanwhile are initialized by track itself, because started is already true.
            list = new ArrayList<WebBridgeController>(controllers.values());
        }
        for (WebBridgeController controller : list) {
            controller.initialize();
        }
    }

    synchronized void remove(WebBridgeController controller) {
        // Removes one mapping whose value equals this controller, taking its network key with it.
        controllers.values().remove(controller);
    }

    synchronized boolean hasHost(String host) {
        for (WebBridgeController controller : controllers.values()) {
            // A null host matches nothing, not even a controller whose host name is null.
            if (host != null && host.equals(controller.getHostName())) {
                return true;
            }
        }
        return false;
    }

    synchronized Collection<WebBridgeController> getControllers() {
        // A copy, so callers can iterate it without holding the tracker's lock.
        return new ArrayList<WebBridgeController>(controllers.values());
    }
}
