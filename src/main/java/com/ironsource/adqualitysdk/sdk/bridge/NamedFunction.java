/*
 * Name, parameter names and body are fixed at construction, while invoke may run many times, each
 * with a fresh variable map. Arguments are matched to parameters by position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A named script function: binds its arguments to its parameter names in a new scope under the
 * caller's and runs its body there.
 */
public final class NamedFunction {
    private final String name;
    private final List<String> params;
    private final Statement body;

    public NamedFunction(String name, List<String> params, Statement body) {
        this.name = name;
        this.params = params;
        this.body = body;
    }

    public final String getName() {
        return name;
    }

    public final ScriptResult invoke(Scope context, AdTracker tracker, List<Object> args) {
        Map<String, Object> vars = new HashMap<>();
        for (int i = 0; i < params.size(); i++) {
            // Extra arguments are ignored and missing ones bind to null: params (a, b) with args
            // [1] gives a=1 and b=null. A repeated parameter name keeps its last binding.
            vars.put(params.get(i), i < args.size() ? args.get(i) : null);
        }
        // A return inside the body ends here: the caller gets its value, not the flag.
        return new ScriptResult(body.create(new Scope(vars, context), tracker).getValue());
    }
}
