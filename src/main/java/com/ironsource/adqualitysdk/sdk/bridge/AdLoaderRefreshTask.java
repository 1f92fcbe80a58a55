package com.ironsource.adqualitysdk.sdk.bridge;

final class AdLoaderRefreshTask extends BaseTask {

    private EventForwarder eventForwarder;


    AdLoaderRefreshTask(EventForwarder eventForwarder) {
        this.eventForwarder = eventForwarder;
    }

    @Override
    final public void execute() {
        AdLoader.refresh(eventForwarder.loader);
    }

}
