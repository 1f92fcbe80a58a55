/*
 * Holds everything needed to load one adapter. When executed, it asks the dispatcher to build a
 * WebBridgeController from the context, script and adapter, then posts a report for that
 * controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LoadTask extends SafeTask {
    private Context context;
    private SdkAdapterSpec spec;
    private String name;
    private EventDispatcher dispatcher;
    private BaseAdapter adapter;
    private String script;
    private String network;

    LoadTask(EventDispatcher dispatcher, Context context, String script, BaseAdapter adapter, String network, String name, SdkAdapterSpec spec) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.script = script;
        this.adapter = adapter;
        this.network = network;
        this.name = name;
        this.spec = spec;
    }

    @Override
    public final void execute() {
        WebBridgeController controller = EventDispatcher.buildController(this.dispatcher, this.context, this.script, this.adapter);
        // The controller goes to postReport exactly as buildController returned it, along with a
        // constant true flag; this task never inspects the result itself.
        EventDispatcher.postReport(this.dispatcher, this.context, this.network, this.name, this.spec, controller, true, this.adapter);
    }
}
