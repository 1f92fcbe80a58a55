package com.ironsource.adqualitysdk.sdk.bridge;

public final class ComponentHolder {
    private FieldFinder collector = new FieldFinder();
    private Reporter2 reporter = new Reporter2();

    public final FieldFinder getCollector() {
        return this.collector;
    }

    public final Reporter2 getReporter() {
        return this.reporter;
    }
}
