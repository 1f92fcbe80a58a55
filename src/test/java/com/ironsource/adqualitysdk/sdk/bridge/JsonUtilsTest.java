/*
 * Checks JsonUtils.toList and toMap with each config parser. A list holds one parsed element per
 * array entry and a map one parsed value per object key, while a null array or object gives null.
 * Parsers that decode keys while building elements throw, and the test pins that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The config's lists and maps are read through JsonUtils with the config parsers.
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void configListsAndMapsGoThroughTheParsers() throws Exception {
        // Tags: the strings of the array, each the shared instance of its value; no array gives null
        // (AdUnitConfig turns that into an empty list).
        List<String> tags = JsonUtils.toList(new JSONArray("[\"banner\",\"video\"]"), new TagParser());
        // Two array strings give a two-element list in array order.
        assertEquals(List.of("banner", "video"), tags);
        // A fresh String "banner" interns to the very object in the list, which shows TagParser
        // returns the shared instance.
        assertSame(StringInterner.intern(new String("banner")), tags.get(0));
        // A null array gives null rather than an empty list.
        assertNull(JsonUtils.toList(null, new SessionDataStringParser()));

        // Profiles: one per key of the object; no object gives null.
        Map<String, ProfileConfig> profiles = JsonUtils.toMap(
                new JSONObject("{\"p1\":{\"x\":1},\"p2\":{}}"), new ProfileParser("prefix"));
        // Two keys give two profiles, including the one built from an empty object.
        assertEquals(2, profiles.size());
        assertTrue(profiles.get("p1") instanceof ProfileConfig);
        // A null object gives null here too, before FeatureParser's key decode can fail.
        assertNull(JsonUtils.toMap(null, new FeatureParser()));

        // Items and features decode their keys from blank data as they are built.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> JsonUtils.toList(new JSONArray("[{}]"), new ItemParser()));
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> JsonUtils.toMap(new JSONObject("{\"f\":{}}"), new FeatureParser()));
    }
}
