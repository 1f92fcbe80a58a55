package com.ironsource.adqualitysdk.sdk.bridge;

final class EntryCompleteTask extends BaseTask {

    private BatchRefusal.Listener entry;

    EntryCompleteTask(BatchRefusal.Listener entry) {
        this.entry = entry;
    }

    @Override
    final public void execute() {
        entry.onRefused();
    }

}
