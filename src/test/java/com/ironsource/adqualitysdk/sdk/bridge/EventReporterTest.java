/*
 * Tests EventReporter's send cycle. BatchPostCallback wraps an EventSendListener around the
 * recording listener. CheckCallback decides when the next send is scheduled on the main looper.
 * PayloadTask and QueueFetchTask store and read events through a queue backed by SettingsStore.
 * nextSendDelay measures the earliest scheduled main-looper task against uptime, so each assert
 * sees the delay of the send the reporter just scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    /**
     * The reporter's own queue has no store. The last test builds a separate queue backed by a
     * store.
     */
    private final EventReporter reporter = new EventReporter(null, new EventQueue("http://127.0.0.1:9/", "q_", null), null);
    private final List<String> heard = new ArrayList<>();

    // The outer listener the reporter gives each batch, recorded on the way.
    private final ResponseListener recording = new ResponseListener() {
        @Override
        public void onSuccess(Response response) throws UnsupportedEncodingException {
            heard.add("success");
            reporter.sendListener.onSuccess(response);
        }

        @Override
        public void onFailure(Response response, String error) {
            heard.add("failure " + error);
            reporter.sendListener.onFailure(response, error);
        }
    };

    /**
     * Each call wraps a fresh EventSendListener around an empty batch, so the reporter's handling
     * of a single response is seen with no events attached.
     */
    private BatchPostCallback batchCallback() {
        return new BatchPostCallback(new EventSendListener(reporter, new JSONArray(), new ArrayList<>(), recording));
    }

    private long nextSendDelay() {
        // The result is 0 when a send was posted to run at once, and the retry interval when it
        // was posted to wait.
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void failedPostIsReportedAndRetriedAfterTheInterval() {
        // The failure reaches the recording listener first. The reporter then waits its 10000 ms
        // retry interval before the next send.
        batchCallback().onFailure(null, "offline");

        assertEquals(List.of("failure offline"), heard);
        assertEquals(10000, reporter.retryIntervalMillis);
        assertEquals(10000, nextSendDelay());
    }

    @Test
    public void checkSendsAtOnceWhenTheQueueIsFullOrOnFlush() {
        // Given code 3 without flush, the reporter schedules the send after the usual 10000 ms.
        new CheckCallback(reporter, false).onCode(3);
        assertEquals(10000, nextSendDelay());
        // Code 50 sends at once, with a delay of 0.
        new CheckCallback(reporter, false).onCode(50);
        assertEquals(0, nextSendDelay());
        new CheckCallback(reporter, false).onCode(3);
        // With flush set, even code 0 sends at once.
        new CheckCallback(reporter, true).onCode(0);
        assertEquals(0, nextSendDelay());
    }

    @Test
    public void serverAnswersByStatus() throws Exception {
        final List<String> told = new ArrayList<>();
        reporter.addRefusalListener(() -> told.add("refused"));

        // 403: the refusal listeners hear it; the failure text then decodes blank data.
        batchCallback().onSuccess(new Response("", 403, "Forbidden", 0));
        // The 403 reached the refusal listener once.
        assertEquals(List.of("refused"), told);
        // heard stays empty, so the recording listener heard neither success nor failure for the
        // 403.
        assertEquals(List.of(), heard);

        // 2xx and other statuses log first, through a decode of blank data.
        assertThrows(UnsupportedEncodingException.class, () -> batchCallback().onSuccess(new Response("{}", 200, "OK", 0)));
        assertThrows(UnsupportedEncodingException.class, () -> batchCallback().onSuccess(new Response("", 500, "Error", 0)));
        // Neither 200 nor 500 counts as a refusal, so told still holds the single entry from the
        // 403.
        assertEquals(List.of("refused"), told);
    }

    @Test
    public void queuedEventIsStoredAndReadBackForTheNextBatch() throws Exception {
        EventQueue queue = new EventQueue("", "q_", new SettingsStore(RuntimeEnvironment.getApplication(), "events", "1"));
        EventPayload event = EventQueue.newEvent(new JSONObject().put("type", "shown"));
        final List<EventPayload> read = new ArrayList<>();

        // Both tasks run directly here, not on the store's thread. PayloadTask stores the event
        // and then calls back. QueueFetchTask reads up to 10 stored events into read.
        new PayloadTask(queue, event, () -> heard.add("queued")).run();
        new QueueFetchTask(queue, 10, read::addAll).run();

        assertEquals(List.of("queued"), heard);
        assertEquals(1, read.size());
        // The event read back keeps its id and its data, so it came through the store whole.
        assertEquals(event.getId(), read.get(0).getId());
        assertEquals("shown", read.get(0).getData().getString("type"));
        // The record read back is the queued one, also to a hash set.
        assertEquals(1, new HashSet<>(List.of(new ItemHolder(event), new ItemHolder(read.get(0)))).size());
        // The queue posts these tasks to the store's thread, whose name decodes blank data.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> queue.add(event, null));
    }
}
