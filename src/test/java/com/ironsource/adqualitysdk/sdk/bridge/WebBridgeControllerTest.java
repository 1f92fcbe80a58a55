/*
 * Checks WebBridgeController, built from a session JSON, a callback registry and a settings
 * adapter that holds the device id. It covers which endpoint the controller resolves, how events
 * fan out to its listeners, and how far initialize gets. The helper builds a new controller for
 * each case, so no state is shared between them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeControllerTest {

    /**
     * BaseAdapter is created through an empty anonymous subclass. Only its first argument, the id
     * looked up among the endpoints, changes between cases.
     */
    private static WebBridgeController controller(String deviceId, String sessionJson) throws Exception {
        BaseAdapter settings = new BaseAdapter(deviceId, null) {
        };
        return new WebBridgeController(RuntimeEnvironment.getApplication(),
                new SessionData("", new JSONObject(sessionJson)), null, new CallbackRegistry(), settings);
    }

    @Test
    public void theEndpointIsTheSessionsForTheDeviceIdAndNoneWithoutOne() throws Exception {
        // The session maps ids to endpoints under "endpoints", including an entry under the empty
        // key.
        String session = "{\"endpoints\": {\"unit-1\": \"https://e.test/\", \"\": \"https://empty.test/\"}}";
        assertEquals("https://e.test/", controller("unit-1", session).resolveEndpoint());
        // An empty id gives null even though the map has an entry for the empty key, so an empty
        // id counts as no id.
        assertNull(controller("", session).resolveEndpoint());
        // An id with no entry gives null rather than any default endpoint.
        assertNull(controller("unit-2", session).resolveEndpoint());
    }

    @Test
    public void eventsReachEveryListenerUntilOneThrows() throws Exception {
        WebBridgeController controller = controller("unit-1", "{}");
        final List<String> heard = new ArrayList<>();
        // Every listener gets the same list, and its toString, [a, 1], is what the records show.
        List<Object> args = Arrays.<Object>asList("a", 1);
        controller.getListeners().add(new BridgeListener() {
            @Override
            public void onEvent(String eventName, List<Object> eventArgs) {
                heard.add("first " + eventName + " " + eventArgs);
            }
        });
        controller.getListeners().add(new BridgeListener() {
            @Override
            public void onEvent(String eventName, List<Object> eventArgs) {
                heard.add("second " + eventName + " " + eventArgs);
                throw new IllegalStateException();
            }
        });
        controller.getListeners().add(new BridgeListener() {
            @Override
            public void onEvent(String eventName, List<Object> eventArgs) {
                heard.add("third");
            }
        });

        try {
            // Listeners run in the order they were added, and the exception is not caught. The
            // third listener never runs, and notifyListeners passes the exception on.
            controller.notifyListeners("shown", args);
            fail();
        } catch (IllegalStateException expected) {
            // delivery stops at the throwing listener
        }
        assertEquals(Arrays.asList("first shown [a, 1]", "second shown [a, 1]"), heard);
    }

    @Test
    public void initializingStopsAtTheBlankKeysOfTheTrackingEndpoint() throws Exception {
        // without an endpoint nothing is fetched and the session's units are read
        controller("unit-1", "{}").initialize();
        try {
            // Adding a tracking section with a token is what sends initialize down the endpoint
            // path that throws.
            controller("unit-1", "{\"tracking\": {\"token\": \"t\"}}").initialize();
            fail();
        } catch (Exception expected) {
            // the endpoint's key names are hidden strings with blank data
            assertTrue(expected instanceof UnsupportedEncodingException);
        }
    }
}
