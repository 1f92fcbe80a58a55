/*
 * Sets the dispatcher's startup state from AppState, starts loading the networks named by
 * Config.getNames with the given context and action, and then registers an InitCallback that
 * refreshes the state and reports the start.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class InitTask extends SafeTask {
    private Runnable action;
    private Context context;
    final EventDispatcher dispatcher;

    InitTask(EventDispatcher dispatcher, Context context, Runnable action) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.action = action;
    }

    @Override
    public final void execute() {
        EventDispatcher.setStartupState(this.dispatcher, AppState.getInstance().getState());
        EventDispatcher.loadNetworks(this.dispatcher, this.context, Config.getNames(), this.action);
        AppState.getInstance().register(new InitCallback(this));
    }
}
