/*
 * Runs a script function as an action, putting itself in front of the stored arguments for the
 * length of the call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptAction implements Action {
    private Scope context;
    private List list;
    private NamedFunction handler;
    private AdTracker tracker;

    ScriptAction(List list, NamedFunction handler, Scope context, AdTracker tracker) {
        this.list = list;
        this.handler = handler;
        this.context = context;
        this.tracker = tracker;
    }

    @Override
    public final void execute() {
        // Index 0 makes this action the handler's first argument.
        this.list.add(0, this);
        this.handler.invoke(this.context, this.tracker, this.list);
        // Restores the list for the next execute. If invoke throws, this line is skipped and the
        // action stays at the front.
        this.list.remove(0);
    }
}
