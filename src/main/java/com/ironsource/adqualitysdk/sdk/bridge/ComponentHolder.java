/*
 * Holds one FieldFinder and one FieldGraphSearch, each created along with the holder and handed
 * out through getters without ever being replaced.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentHolder {
    private FieldFinder collector = new FieldFinder();
    private FieldGraphSearch fieldSearch = new FieldGraphSearch();

    public final FieldFinder getCollector() {
        return this.collector;
    }

    public final FieldGraphSearch getFieldSearch() {
        return this.fieldSearch;
    }
}
