/*
 * Tracks one run's state: its ConfigSpec, a fresh FieldScopeStack, a set of objects that callers
 * change directly, a set of collected items and a finished flag. Items go into a HashSet, so
 * duplicates by equals collapse into one. finish only sets the flag and returns this for chaining.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Session<T> {
    private Set<Object> objects;
    private Set<T> items;
    private FieldScopeStack helper;
    private boolean finished;
    private ConfigSpec config;

    public Session(ConfigSpec config) {
        this.config = config;
        this.helper = new FieldScopeStack();
        this.objects = new HashSet<>();
        this.items = new HashSet<>();
    }

    public final ConfigSpec getConfig() {
        return this.config;
    }

    public final FieldScopeStack getHelper() {
        return this.helper;
    }

    public final Set<Object> getObjects() {
        return this.objects;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final Session finish() {
        this.finished = true;
        return this;
    }

    public final void addItem(T item) {
        this.items.add(item);
    }

    public final Set<T> getItems() {
        return this.items;
    }
}
