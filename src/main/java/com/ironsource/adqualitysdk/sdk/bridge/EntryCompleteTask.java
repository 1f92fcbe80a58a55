package com.ironsource.adqualitysdk.sdk.bridge;

final class EntryCompleteTask extends BaseTask {

    private Request2.Entry entry;

    EntryCompleteTask(Request2.Entry entry) {
        this.entry = entry;
    }

    @Override
    final public void execute() {
        entry.onComplete();
    }

}
