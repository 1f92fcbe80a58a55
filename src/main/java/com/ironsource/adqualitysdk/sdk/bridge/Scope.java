/*
 * Stores script variables in a chain of maps. Both reads and writes search from this scope up
 * through its parents before falling back: a read throws, and a write defines the name locally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A script variable scope. A name this scope does not hold is looked up in its parent.
 */
public final class Scope {
    private final Map<String, Object> vars;
    private final Scope parent;

    public Scope(Scope parent) {
        // Starts with a fresh HashMap, so nothing is shared with other scopes.
        this(new HashMap<String, Object>(), parent);
    }

    public Scope(Map<String, Object> vars, Scope parent) {
        // The given map is stored as is, so changes made through the caller's reference and
        // through this scope are seen by both.
        this.vars = vars;
        this.parent = parent;
    }

    // Throws when no scope up the chain holds the name.
    public final Object lookup(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            // Uses containsKey rather than a null check, so a name bound to null is still found
            // and stops the search.
            if (scope.vars.containsKey(name)) {
                return scope.vars.get(name);
            }
        }
        // The exception message is just the missing name.
        throw new IllegalArgumentException(name);
    }

    // Sets the name in the nearest scope that holds it, else defines it in this scope.
    public final void put(String name, Object value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.vars.containsKey(name)) {
                scope.vars.put(name, value);
                return;
            }
        }
        // Names not found anywhere are always created in this scope, never in a parent. Assigning
        // to an existing outer name therefore changes that outer scope.
        vars.put(name, value);
    }
}
