/*
 * Stores events in a SettingsStore under keys made of a prefix plus each event's id. Every read,
 * add and removal is posted as a task to the SettingsStore handler, so results reach callers only
 * through callbacks, never inside the calling method. readEvents hands its results to a
 * ResultCallback and readCode to a CodeCallback. The queue also carries the endpoint path, which
 * buildEndpoint wraps between two decoded pieces, and a 10-second retry interval that
 * EventReporter copies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class EventQueue {
    /**
     * These four statics steer decrypt: the branch checks run in the order useByteKey, then
     * useCharKey; keyChars is the lookup table and keyOffset is subtracted from each looked-up
     * char.
     */
    private static boolean useByteKey = true;
    private static int keyOffset = 187;
    private static boolean useCharKey = true;
    private static char[] keyChars = {};
    private String endpoint = "";
    private String keyPrefix = "";
    SettingsStore store;
    int retryIntervalMillis = 0;

    public interface CodeCallback {
        void onCode(int code);
    }

    public interface ResultCallback {
        void onSuccess(List<EventPayload> payload);
    }

    public EventQueue(String endpoint, String keyPrefix, SettingsStore storage) {
        this.keyPrefix = keyPrefix;
        // EventReporter reads this value once, in its constructor.
        this.retryIntervalMillis = 10000;
        this.endpoint = endpoint;
        this.store = storage;
    }

    /**
     * Handler.post always enqueues the task, so resultCallback runs later from QueueFetchTask,
     * even when called on the handler's own thread.
     */
    public final void readEvents(int maxCount, ResultCallback resultCallback) {
        SettingsStore.getHandler().post(new QueueFetchTask(this, maxCount, resultCallback));
    }

    public static EventPayload newEvent(JSONObject data) {
        return new EventPayload(data);
    }

    public final void remove(EventPayload eventPayload) {
        SettingsStore.getHandler().post(new SafeTask() {
            @Override
            public final void execute() {
                // The key is rebuilt as keyPrefix plus the payload's id, so the removal only
                // reaches entries stored under this queue's prefix.
                EventQueue.this.store.remove(EventQueue.this.storageKeyOf(eventPayload));
            }
        });
    }

    /**
     * Example: prefix "evt_" and id "42" give "evt_42", so queues with different prefixes can
     * share one store.
     */
    final String storageKey(String id) {
        return this.keyPrefix + id;
    }

    private String storageKeyOf(EventPayload eventPayload) {
        return storageKey(eventPayload.getId());
    }

    public final void add(EventPayload eventPayload, Runnable then) {
        SettingsStore.getHandler().post(new PayloadTask(this, eventPayload, then));
    }

    final String buildEndpoint() {
        // The result is a decoded prefix, then the endpoint, then a decoded suffix; intern() lets
        // repeated calls share the decoded String instances.
        return decrypt(null, null, ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127), "").intern() + this.endpoint + decrypt(null, null, (TextUtils.indexOf("", "", 0, 0) + 127), "").intern();
    }

    public final void readCode(CodeCallback codeCallback) {
        SettingsStore.getHandler().post(new ReadCodeTask(this, codeCallback));
    }

    /**
     * The generic cast lets any caught Throwable, checked or not, leave decrypt unwrapped; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String text, int[] step, int n, String buf) {
        try {
            byte[] b = buf != null ? buf.getBytes("ISO-8859-1") : null;
            char[] c = text != null ? text.toCharArray() : null;
            // Every branch rewrites the shared ReverseTableState index and length, so the lock
            // keeps concurrent decodes from corrupting each other's loop.
            synchronized (ReverseTableState.lock) {
                char[] key = keyChars;
                int hash = keyOffset;
                if (useByteKey) {
                    char[] decoded = new char[ReverseTableState.length = b.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        // The input is read from last to first, offset by n (added here,
                        // subtracted in the other branches), and used as an index into key; the
                        // char found, minus keyOffset, is the output. For example, with length 3,
                        // output 0 comes from input 2.
                        decoded[ReverseTableState.index] = (char) (key[(b[(ReverseTableState.length - 1) - ReverseTableState.index] + n)] - hash);
                        ReverseTableState.index++;
                    }
                    return new String(decoded);
                } else if (useCharKey) {
                    char[] decoded2 = new char[ReverseTableState.length = c.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        decoded2[ReverseTableState.index] = (char) (key[(c[(ReverseTableState.length - 1) - ReverseTableState.index] - n)] - hash);
                        ReverseTableState.index++;
                    }
                    return new String(decoded2);
                } else {
                    char[] decoded3 = new char[ReverseTableState.length = step.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
                        decoded3[ReverseTableState.index] = (char) (key[(step[(ReverseTableState.length - 1) - ReverseTableState.index] - n)] - hash);
                        ReverseTableState.index++;
                    }
                    return new String(decoded3);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
