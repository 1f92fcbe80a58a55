/*
 * Delivers an int code to the callback of the ReadCodeTask it was built with, calling onCode once
 * each time it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReadCodeReplyTask extends SafeTask {
    private ReadCodeTask task;
    private int code;

    ReadCodeReplyTask(ReadCodeTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public final void execute() {
        this.task.callback.onCode(this.code);
    }
}
