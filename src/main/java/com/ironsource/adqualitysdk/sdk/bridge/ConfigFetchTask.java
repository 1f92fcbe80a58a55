/*
 * Runs one config download off the main thread: doInBackground unpacks the URL, request, cache key
 * and callback and hands them to fetchAndCache. While offline, the request waits on the network's
 * listener list through retryFetch. On HTTP 200 the body goes through parseResponse and a charset
 * check, is stored with a timestamp under the cache key, and is posted to the callback on the main
 * thread. Some non-200 statuses on matching URLs mark the request as retried and send it back
 * through the provider; other failures are reported to ErrorReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigFetchTask extends AsyncTask<Object, Object, Object> {
    /**
     * Gives access to the provider whose state, settings store and requestConfig this task uses.
     */
    final FetchCallback fetch;
    private static int recentIndex = 1;
    private static int recentIndex2;
    /**
     * Seeds shared by the two string helpers below; changing either one changes every string those
     * helpers return.
     */
    private static long seedA = -8783168427377715287L;
    private static long seedB = -2311820648628196950L;

    ConfigFetchTask(FetchCallback handler) {
        this.fetch = handler;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int step = recentIndex2 + 119;
        recentIndex = step % 128;
        int parity = step % 2;
        try {
            // params must hold, in order, a String URL, a FetchRequest, a String cache key and a
            // RequestCallback; a wrong type throws ClassCastException, which the catch below
            // reports.
            this.fetchAndCache(((String) params[0]), ((FetchRequest) params[1]), ((String) params[2]), ((RequestCallback) params[3]));
        }
        catch (Exception v2) {
            // Failures are reported but not rethrown, and both paths return null, so the task
            // never carries a result.
            ErrorReporter.report(decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), decodeString("", ViewConfiguration.getScrollDefaultDelay() >> 16).intern(), v2, false);
            return null;
        }

        step = recentIndex + 13;
        recentIndex2 = step % 128;
        parity = step % 2;
        return null;
    }

    private void fetchAndCache(String url, FetchRequest requestInfo, String cacheKey, RequestCallback callback) {
        int step = recentIndex2 + 59;
        recentIndex = step % 128;
        if (step % 2 == 0) {
            boolean online = ConfigProvider.getState(this.fetch.provider).getNetwork().isOnline();
            // always throws ArithmeticException
            int trap = 62 / 0;
            if (!online) {
                this.retryFetch(requestInfo, callback);
                return;
            }
        }
        else if (!ConfigProvider.getState(this.fetch.provider).getNetwork().isOnline()) {
            this.retryFetch(requestInfo, callback);
            return;
        }

        Exception error;
        try {
            Response response = ResponseParser.fetch(url);
            // A response counts as a success only when it is non-null and its status is exactly
            // 200.
            if(response != null && response.getInfo().getStatusCode() == 200) {
                // parseResponse returns the body unchanged unless the JSON names a key to resolve
                // it with.
                String responseBody = parseResponse(ResponseParser.extractBody(response));
                // A body the named charset cannot encode is reported together with the URL and
                // dropped; it is neither stored nor passed to the callback.
                if(!Charset.forName(decodeString("", View.resolveSize(0, 0)).intern()).newEncoder().canEncode(responseBody)) {
                    ErrorReporter.report(decodeString("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), decodeString("", Color.red(0)).intern() + url + decodeString("", KeyEvent.normalizeMetaState(0)).intern(), null, false);
                    return;
                }

                // An empty body is neither stored nor delivered, and no error is reported for it.
                if(!TextUtils.isEmpty(responseBody)) {
                    // Storing with a timestamp lets the provider's one-day age check treat this
                    // copy as fresh.
                    ConfigProvider.getSettings(this.fetch.provider).putWithTimestamp(cacheKey, responseBody);
                    ThreadUtils.postToMainThread(new ResultCallbackTask(callback, cacheKey, responseBody));
                }

                return;
            }

            // A non-200 answer received while offline is handled like a lost connection and waits
            // for the network to return.
            if (!ConfigProvider.getState(this.fetch.provider).getNetwork().isOnline()) {
                int retryStep = recentIndex + 11;
                recentIndex2 = retryStep % 128;
                if (retryStep % 2 == 0) {
                    this.retryFetch(requestInfo, callback);
                    return;
                }

                this.retryFetch(requestInfo, callback);
                // always throws ArithmeticException
                int trap = 51 / 0;
                return;
            }

            // A 403 goes straight to the URL check below; any other status returns quietly unless
            // the next test matches it.
            if (response.getInfo().getStatusCode() != 403) {
                int statusStep = recentIndex2 + 7;
                recentIndex = statusStep % 128;
                if (statusStep % 2 != 0 ? response.getInfo().getStatusCode() != 404 : response.getInfo().getStatusCode() != 20952) {
                    return;
                }
            }

            // Only URLs that contain a fixed substring are resubmitted; every other URL ends the
            // fetch here without a report.
            if (!url.contains(decodeString2("", 12569 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                return;
            }

            // The request is marked as retried before it is resubmitted, and requestConfig runs
            // the age check again, which decides on a new fetch.
            requestInfo.retry();
            this.fetch.provider.requestConfig(requestInfo, callback);
            int doneStep = recentIndex + 15;
            recentIndex2 = doneStep % 128;
            int parity = doneStep % 2;
            return;
        }
        catch (Exception v0) {
            error = v0;
        }

        // An exception thrown while offline is treated as a connectivity failure and waits for the
        // network instead of being reported.
        if (!ConfigProvider.getState(this.fetch.provider).getNetwork().isOnline()) {
            this.retryFetch(requestInfo, callback);
            int failStep = recentIndex + 101;
            recentIndex2 = failStep % 128;
            int parity = failStep % 2;
            return;
        }

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Failures that happen while online are reported with the URL appended and the caught
        // exception attached.
        ErrorReporter.report(decodeString("", complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1)).intern(), decodeString2("", (KeyEvent.getMaxKeyCode() >> 16) + 2521).intern() + url, error, false);
    }

    private static String parseResponse(String result) throws JSONException {
        // A body that is not a JSON object throws JSONException here, and fetchAndCache's catch
        // handles it as a failed fetch.
        JSONObject map = new JSONObject(result);
        String key = map.optString(decodeString("", View.getDefaultSize(0, 0)).intern());
        if (TextUtils.isEmpty(key)) {
            int step = recentIndex2 + 17;
            recentIndex = step % 128;
            if (step % 2 != 0) {
                return result;
            }

            // always throws ArithmeticException
            int trap = 83 / 0;
            return result;
        }

        // optString gives an empty string for a missing field, so FinderLock.resolve can receive
        // an empty fallback URL or map.
        String fallbackUrl = map.optString(decodeString("", Gravity.getAbsoluteGravity(0, 0)).intern());
        String obfMap = map.optString(decodeString("", View.MeasureSpec.getMode(0)).intern());
        result = FinderLock.resolve(key, ConfigProvider.getConfigKey(), fallbackUrl, obfMap);
        int step = recentIndex + 25;
        recentIndex2 = step % 128;
        int parity = step % 2;
        return result;
    }

    // Waits until the network is reported online before fetching again.
    private void retryFetch(FetchRequest requestInfo, RequestCallback callback) {
        // ConnectionManager calls onReady on its listeners about a second after it goes online;
        // the CacheListener carries this task, the request and the callback until then.
        ConfigProvider.getState(this.fetch.provider).getNetwork()
                .addListener(new CacheListener(this, requestInfo, callback));
        int step = recentIndex + 79;
        recentIndex2 = step % 128;
        int parity = step % 2;
    }

    /**
     * StringCrypto.transform runs first with seedB. Each char from index 4 on is then XORed with
     * one of the first four chars (index mod 4) and with (index - 4) times seedB, keeping the low
     * 16 bits. The first four chars serve only as that key and are cut from the result.
     */
    private static String decodeString(String s, int i) {
        char[] input = s != null ? s.toCharArray() : null;
        char[] chars;
        // StringCrypto's counters are shared statics, so the whole pass holds its lock.
        synchronized (StringCrypto.lock) {
            chars = StringCrypto.transform(seedB, input, i);
            StringCrypto.offset = 4;
            while (StringCrypto.offset < chars.length) {
                StringCrypto.step = StringCrypto.offset - 4;
                chars[StringCrypto.offset] = (char) ((int) (((long) chars[StringCrypto.offset]) ^ (((long) chars[StringCrypto.offset % 4]) ^ (((long) StringCrypto.step) * seedB))));
                StringCrypto.offset++;
            }
            chars = new String(chars, 4, chars.length - 4).toCharArray();
        }

        return new String(chars);
    }

    /**
     * Each char is XORed with seedA and with its index times the given multiplier, keeping the low
     * 16 bits. At index 0 the product is 0, so only seedA applies; at index 2 with a multiplier of
     * 12569, 25138 is XORed in as well.
     */
    private static String decodeString2(String s, int i) {
        char[] input = s != null ? s.toCharArray() : null;
        char[] chars;
        synchronized (MultiplierXorState.lock) {
            MultiplierXorState.multiplier = i;
            chars = new char[input.length];
            MultiplierXorState.index = 0;
            while (MultiplierXorState.index < input.length) {
                chars[MultiplierXorState.index] = (char) ((int) ((((long) MultiplierXorState.index) * ((long) MultiplierXorState.multiplier)) ^ (((long) input[MultiplierXorState.index]) ^ seedA)));
                MultiplierXorState.index++;
            }

            return new String(chars);
        }
    }
}
