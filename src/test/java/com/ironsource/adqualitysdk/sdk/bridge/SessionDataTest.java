/*
 * Reads session configuration JSON into SessionData and checks its typed getters, its endpoint
 * lookup, and what it gives for missing keys. The same JSON is fed to the smaller profile, tag and
 * string parsers. The second test pins the exception that the ad-unit, feature and item parsers
 * end in. The JSON uses bare keys and single quotes, which org.json's JSONObject and JSONArray
 * parse.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionDataTest {

    @Test
    public void configReadsIntoTypedSettings() throws Exception {
        // No adUnits or tracking endpoint keys are given, so the getters below show the values for
        // missing keys.
        JSONObject json = new JSONObject("{hostName: 'h', endpoints: {dev1: 'e1'}, trackerOptions: {x: 1}}");
        SessionData session = new SessionData("net", json);
        assertEquals("h", session.getHostName());
        assertEquals(1, session.getTrackerOptions().getInt("x"));
        // Endpoint names map to their values; an unknown name gives null rather than throwing.
        assertEquals("e1", session.resolveEndpoint("dev1"));
        assertNull(session.resolveEndpoint("dev2"));
        assertNull(session.getTrackingEndpoint());
        // With no adUnits key the list of ad-unit configs is empty, not null.
        assertTrue(session.getAdUnitConfigs().isEmpty());
        // Profiles and tags parse as they are.
        assertTrue(new ProfileParser("net").parse(json, "trackerOptions") instanceof ProfileConfig);
        // Both parsers return the array element at the given index as it is.
        assertEquals("t", new TagParser().parse(new JSONArray("['t']"), 0));
        assertEquals("t", new StringElementMapper().parse(new JSONArray("['t']"), 0));
    }

    @Test
    public void adUnitsFeaturesAndItemsStopAtTheirKeyDecodes() throws Exception {
        JSONObject json = new JSONObject("{adUnits: {banner: {}}}");
        // Each ad unit goes through SessionDataItemParser into an AdUnitConfig, whose JSON keys are decoded from blank data.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SessionData("net", json));
        // Parsing a feature by key and an item by index end in the same exception type as an ad
        // unit.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new FeatureParser().parse(new JSONObject("{f: {}}"), "f"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new ItemParser().parse(new JSONArray("[{}]"), 0));
    }
}
