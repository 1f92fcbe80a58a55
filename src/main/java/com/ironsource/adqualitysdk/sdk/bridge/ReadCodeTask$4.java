package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadCodeTask$4 extends SafeTask {
    private ReadCodeTask task;
    private int code;

    ReadCodeTask$4(ReadCodeTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public final void execute() {
        this.task.callback.onFailure(this.code);
    }
}
