package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class LoadTask extends SafeTask {
    private Context context;
    private SdkAdapterSpec adUnit;
    private String hint;
    private EventDispatcher dispatcher;
    private BaseAdapter loader;
    private String key;
    private String url;

    LoadTask(EventDispatcher dispatcher, Context context, String key, BaseAdapter loader, String url, String hint, SdkAdapterSpec adUnit) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.key = key;
        this.loader = loader;
        this.url = url;
        this.hint = hint;
        this.adUnit = adUnit;
    }

    @Override
    public final void execute() {
        WebBridgeController result = EventDispatcher.buildController(this.dispatcher, this.context, this.key, this.loader);
        EventDispatcher.postReport(this.dispatcher, this.context, this.url, this.hint, this.adUnit, result, true, this.loader);
    }
}
