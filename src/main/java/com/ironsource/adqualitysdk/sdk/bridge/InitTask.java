package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitTask extends SafeTask {
    private Runnable action;
    private Context context;
    final EventDispatcher2 manager;

    InitTask(EventDispatcher2 manager, Context context, Runnable action) {
        this.manager = manager;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void execute() {
        EventDispatcher2.setStartupState(this.manager, AppState.getInstance().getState());
        EventDispatcher2.loadNetworks(this.manager, this.context, Config.getNames(), this.action);
        AppState.getInstance().register(new InitCallback(this));
    }
}
