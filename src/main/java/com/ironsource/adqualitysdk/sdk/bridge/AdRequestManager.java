package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class AdRequestManager {
    private static boolean useByteKey = true;
    private static int keyOffset = 187;
    private static boolean useCharKey = true;
    private static char[] keyChars = {};
    private String endpoint = "";
    private String prefix = "";
    SettingsStore dispatcher;
    int timeout = 0;

    public interface ErrorCallback {
        void onFailure(int errorCode);
    }

    public interface ResultCallback {
        void onSuccess(List<EventPayload> payload);
    }

    public AdRequestManager(String endpoint, String rootDomain, SettingsStore storage) {
        this.prefix = rootDomain;
        this.timeout = 10000;
        this.endpoint = endpoint;
        this.dispatcher = storage;
    }

    public final void fetchAds(int maxCount, ResultCallback resultCallback) {
        SettingsStore.getHandler().post(new QueueFetchTask(this, maxCount, resultCallback));
    }

    public static EventPayload parseResponse(JSONObject response) {
        return new EventPayload(response);
    }

    public final void sendAd(EventPayload eventPayload) {
        SettingsStore.getHandler().post(new SafeTask() {
            @Override
            public final void execute() {
                AdRequestManager.this.dispatcher.remove(AdRequestManager.this.extractPayload(eventPayload));
            }
        });
    }

    final String prefixUrl(String id) {
        return this.prefix + id;
    }

    private String extractPayload(EventPayload eventPayload) {
        return prefixUrl(eventPayload.getId());
    }

    public final void runWithAd(EventPayload eventPayload, Runnable then) {
        SettingsStore.getHandler().post(new PayloadTask(this, eventPayload, then));
    }

    final String buildEndpoint() {
        return decrypt(null, null, ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127), "").intern() + this.endpoint + decrypt(null, null, (TextUtils.indexOf("", "", 0, 0) + 127), "").intern();
    }

    public final void fetchAdsOrFail(ErrorCallback errorCallback) {
        SettingsStore.getHandler().post(new ReadCodeTask(this, errorCallback));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String text, int[] step, int n, String buf) {
        try {
            byte[] b = buf != null ? buf.getBytes("ISO-8859-1") : null;
            char[] c = text != null ? text.toCharArray() : null;
            synchronized (ReverseTableState.lock) {
                char[] key = keyChars;
                int hash = keyOffset;
                if (useByteKey) {
                    char[] decoded = new char[ReverseTableState.length = b.length];
                    ReverseTableState.index = 0;
                    while (ReverseTableState.index < ReverseTableState.length) {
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
