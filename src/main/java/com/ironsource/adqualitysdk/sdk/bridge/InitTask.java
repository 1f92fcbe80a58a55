package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitTask extends SafeTask {
    private Runnable action;
    private Context context;
    final EventDispatcher manager;

    InitTask(EventDispatcher manager, Context context, Runnable action) {
        this.manager = manager;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void execute() {
        EventDispatcher.setStartupState(this.manager, AppState.getInstance().getState());
        EventDispatcher.loadNetworks(this.manager, this.context, Config.getNames(), this.action);
        AppState.getInstance().register(new InitCallback(this));
    }
}
