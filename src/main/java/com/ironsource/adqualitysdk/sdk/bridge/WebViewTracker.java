/*
 * Tracks one or more WebViews for an ad target and forwards what their pages report to the parent
 * tracker. Each registered view gets a bridge from WebViewJsBridge.getInstance and its own
 * callback object. The tracker injects a message-router script whenever that bridge is ready: on
 * registration, on every layout change, on page-state changes and on a matching script message.
 * Page scripts send "method?payload" strings. The method part chooses whether to re-inject, to
 * forward a parsed JSON request through one of the parent's put methods, or to report an error.
 * Call init before registerView, because registration reads overrideUrlLoading and injection reads
 * routerEnabled and messageRouter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply resolveTarget, which maps a WebView to the tracked target of type T. The class
 * also listens for layout changes on each registered view.
 */
public abstract class WebViewTracker<T> extends AbstractEventTracker implements View.OnLayoutChangeListener {

    /**
     * XORed, together with cipherOffset and cipherKey, into every character that decodeString
     * produces.
     */
    private static char cipherChar;

    private static int cipherOffset;

    private static long cipherKey = 2839250565915306891L;

    /**
     * Bridge of the first view registered. getWebView and getClientHolder read only this bridge,
     * even when several views are registered.
     */
    private WebViewJsBridge firstBridge;

    /**
     * Weak keys let a WebView be collected without release. The map is also the registry that
     * registerView checks to skip duplicates and that onLayoutChange checks to ignore views it
     * does not own.
     */
    private Map<WebView, WebViewJsBridge> bridgesByView = new WeakHashMap<>();

    private MessageRouter messageRouter;

    /**
     * Injection happens only when this is true and the view's bridge reports ready.
     */
    private boolean routerEnabled;

    /**
     * Read only in registerView, where it is handed to each newly created bridge.
     */
    private boolean overrideUrlLoading;

    /**
     * When false, onUrlLoading returns before any filtering or reporting.
     */
    private boolean reportUrlLoading;

    /**
     * Null or empty means every loaded URL is reported; otherwise a URL must start with one of
     * these prefixes.
     */
    private List<String> allowedPrefixes;

    /**
     * Returned as-is by serialize, whatever target is passed.
     */
    private String originUrl;

    /**
     * One callback per registered view, kept so release can detach them from the bridges.
     */
    private List<WebViewCallbacks> callbacks = new ArrayList<>();

    /**
     * Each call builds a new MessageRouter from routerScript. Settings changed by a later call
     * affect only later injections and later registrations.
     */
    final void init(String routerScript, List<String> allowedPrefixes, boolean routerEnabled, boolean overrideUrlLoading, boolean reportUrlLoading) {
        this.routerEnabled = routerEnabled;
        this.overrideUrlLoading = overrideUrlLoading;
        this.messageRouter = new MessageRouter(routerScript);
        this.reportUrlLoading = reportUrlLoading;
        this.allowedPrefixes = allowedPrefixes;
    }

    /**
     * The casts throw ClassCastException if the caller passes a non-WebView or the wrong target
     * type. The window-attached flag is added before the parent sees the payload.
     */
    @Override
    public final void putOptional(JSONObject payload, Object webView, Object target) {
        attachAndDispatch(payload, (WebView) webView, (T) target);
    }

    /**
     * The request ID is stripped before the parent's default handling.
     */
    @Override
    public final void putDefault(JSONObject payload, Object webView, Object target) {
        removeIdAndDispatch(payload, (WebView) webView, (T) target);
    }

    /**
     * Iterates the map before clearing it, so each still-live view loses this layout listener and
     * each bridge is asked to drop every stored callback. Views already collected from the weak
     * map are skipped. Afterward getWebView returns null and views can be registered afresh.
     */
    public final void release() {
        for (WebView webView : bridgesByView.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewJsBridge bridge = bridgesByView.get(webView);
            for (WebViewCallbacks callback : callbacks) {
                bridge.removeListener(callback);
            }
        }
        callbacks.clear();
        firstBridge = null;
        bridgesByView.clear();
    }

    /**
     * Null before any registration and after release.
     */
    public final WebView getWebView() {
        return firstBridge != null ? firstBridge.getWebView() : null;
    }

    /**
     * Holder of the first registered bridge. A message from any view gets this one, not its own
     * view's.
     */
    private CallbackBridge getClientHolder() {
        if (firstBridge != null) {
            return firstBridge.getClientHolder();
        } else {
            return null;
        }
    }

    /**
     * Ignores null and views already in the map, so registering the same view twice adds no second
     * callback or layout listener. The first successful registration also becomes firstBridge.
     */
    public final void registerView(WebView webView) {
        if (webView != null && !bridgesByView.containsKey(webView)) {
            WebViewJsBridge bridge =
                    WebViewJsBridge.getInstance(
                            webView,
                            decodeString("", 1258030413 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    "", (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    "").intern(),
                            overrideUrlLoading);
            if (firstBridge == null) {
                firstBridge = bridge;
            }
            bridgesByView.put(webView, bridge);
            WebViewCallbacks webViewCallback = createCallback();
            callbacks.add(webViewCallback);
            bridge.addListener(webViewCallback);
            // Injects at once if the bridge is already ready. Otherwise injection waits for a
            // later layout, page-state or script trigger.
            injectRouterIfReady(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    /**
     * Runs on every layout pass of a registered view and retries injection each time. Any
     * Throwable is reported rather than allowed to escape into the view system's layout dispatch.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                if (bridgesByView.containsKey(webView)) {
                    injectRouterIfReady(webView);
                }
            }
        } catch (Throwable e) {
            // The results of these framework calls serve only as arguments to decodeString for the
            // error tag and message.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(
                    decodeString("",
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                            "",
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18118),
                            "").intern(),
                    decodeString("", KeyEvent.getDeadChar(0, 0) - 1446758516, "",
                            (char) KeyEvent.getDeadChar(0, 0),
                            "").intern(), e, false);
        }
    }

    /**
     * A null list is ignored; null entries are skipped inside registerView.
     */
    public final void registerViews(List<WebView> webViewList) {
        if (webViewList != null) {
            for (WebView wv : webViewList) {
                registerView(wv);
            }
        }
    }

    /**
     * Builds a fresh callback for one view. Its handlers route bridge events back into this
     * tracker's injection and dispatch methods.
     */
    private WebViewCallbacks createCallback() {
        return new WebViewCallbacks() {
            private static char[] shuffledChars = {};
            private static boolean useCharIndices = true;
            private static boolean useByteIndices = true;
            private static int tableShift = 295;
            private static char[] tableChars = {};

            @Override
            public final void onScriptMessage(WebView webView, String scheme, String payload) {
                // The payload must contain '?'; the split uses its first occurrence. For example,
                // "abc?x=1" gives method "abc" and payload "x=1".
                String extractedMethod = payload.substring(0, payload.indexOf('?'));
                String extractedPayload = payload.substring(payload.indexOf('?') + 1);
                // Comparisons run top to bottom and the first match wins. An unmatched method is
                // dropped silently.
                if (extractedMethod.equals(decodeShuffled(new int[]{}, true, "").intern())) {
                    injectRouterIfReady(webView);
                } else if (extractedMethod.equals(decodeShuffled(new int[]{}, true, "").intern())) {
                    JSONObject request = parseJson(extractedPayload);
                    T target = resolveTarget(webView);
                    // Goes through attachAndDispatch, so the window-attached flag is added as it
                    // is for putOptional calls from outside.
                    attachAndDispatch(request, webView, target);
                } else if (extractedMethod.equals(decodeShuffled(new int[]{}, true, "").intern())) {
                    JSONObject syncRequest = parseJson(extractedPayload);
                    // Uses the first registered view's client holder, which may not belong to this
                    // webView.
                    putRequiredWithKey(syncRequest, webView, getClientHolder(), resolveTarget(webView));
                } else if (extractedMethod.equals(decodeTable(null, null,
                        127 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                    JSONObject request = parseJson(extractedPayload);
                    // The ID is removed before putRequired, just as removeIdAndDispatch does for
                    // default requests.
                    request.remove(JsonKeys.ID);
                    T target = resolveTarget(webView);
                    putRequired(request, webView, target);
                } else if (extractedMethod.equals(decodeTable(null, null,
                        TextUtils.getOffsetAfter("", 0) + 127, "").intern())) {
                    // optString yields an empty string for any missing field, so a partial error
                    // object is still reported.
                    JSONObject error = parseJson(extractedPayload);
                    ErrorReporter.reportMessage(
                            error.optString(decodeTable(null, null,
                                    127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern()),
                            error.optString(decodeTable(null, null,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern()),
                            error.optString(decodeShuffled(new int[]{}, false, "").intern()),
                            error.optString(decodeTable(null, null,
                                    View.resolveSizeAndState(0, 0, 0) + 127, "").intern()));
                }
            }

            // A JSONException while filling the payload is logged, and the payload is still sent
            // with whatever keys were already put. IS_FINISHED is present only for finished loads;
            // it is never written as false.
            private void reportLoad(WebView webView, String targetUrl, boolean isFinished) {
                JSONObject payload = new JSONObject();
                try {
                    payload.put(JsonKeys.URL, targetUrl);
                    payload.put(JsonKeys.EVENT_TYPE, decodeShuffled(new int[]{}, true, "").intern());
                    payload.put(JsonKeys.ORIGINAL_URL, webView.getOriginalUrl());
                    if (isFinished) {
                        payload.put(JsonKeys.IS_FINISHED, true);
                    }
                } catch (JSONException e) {
                    AdQualityLogger.logErrorMessage(decodeShuffled(new int[]{}, true, "").intern(),
                            decodeTable(null, null, 127 - Gravity.getAbsoluteGravity(0, 0), "").intern()
                                    + e.getLocalizedMessage());
                }
                putFieldWithKey(payload, webView, getClientHolder(), resolveTarget(webView));
            }

            @Override
            public final void onUrlLoading(WebView webView, String targetUrl, boolean isFinished) {
                if (!reportUrlLoading) {
                    return;
                }
                if (allowedPrefixes != null && !allowedPrefixes.isEmpty()) {
                    for (String prefix : allowedPrefixes) {
                        // The break stops at the first matching prefix, so each load is reported
                        // at most once, even when prefixes overlap.
                        if (targetUrl.startsWith(prefix)) {
                            reportLoad(webView, targetUrl, isFinished);
                            break;
                        }
                    }
                } else {
                    reportLoad(webView, targetUrl, isFinished);
                }
            }

            @Override
            public final void onPageStateChanged(WebView webView) {
                // A page-state change may leave the page without the router, so injection is
                // retried.
                injectRouterIfReady(webView);
            }

            @Override
            public final void onJsPrompt(WebView webView, String jsCall) {
                try {
                    JSONObject event = new JSONObject();
                    event.put(JsonKeys.JS_CALL, jsCall);
                    event.put(JsonKeys.CALL_TYPE, JsonKeys.CALL_TYPE_PROMPT);
                    JSONObject message = new JSONObject();
                    message.put(JsonKeys.CALL_DATA, event);
                    T target = resolveTarget(webView);
                    putOptionalWithKey(message, webView, this, target);
                } catch (Exception e) {
                    ErrorReporter.report(decodeShuffled(new int[]{}, true, "").intern(),
                            decodeShuffled(new int[]{}, false, "").intern(), e, false);
                }
            }

            // Decodes an obfuscated string constant from the shuffled character table.
            private static String decodeShuffled(int[] params, boolean reverse, String bitString) {
                // params holds start, length, shift and rotation. With bits present, each output
                // character is twice the slice character, plus the bit, minus the previous output.
                // For example, slice [3,4] with bits [1,0] gives 3*2+1-0=7, then 4*2-7=1.
                byte[] bits;
                try {
                    bits = bitString != null ? bitString.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                String result;
                // The loop counter lives in a static shared by all calls, so the whole decode runs
                // under its lock.
                synchronized (ShuffleDecoderState.lock) {
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = shuffledChars;
                    char[] slice = new char[length];
                    System.arraycopy(source, start, slice, 0, length);
                    char[] unpacked;
                    if (bits != null) {
                        unpacked = new char[length];
                        ShuffleDecoderState.index = 0;
                        char previous = '\0';
                        while (ShuffleDecoderState.index < length) {
                            if (bits[ShuffleDecoderState.index] == 1) {
                                unpacked[ShuffleDecoderState.index] =
                                        (char) ((slice[ShuffleDecoderState.index] << 1) + 1 - previous);
                            } else {
                                unpacked[ShuffleDecoderState.index] =
                                        (char) ((slice[ShuffleDecoderState.index] << 1) - previous);
                            }
                            previous = unpacked[ShuffleDecoderState.index];
                            ShuffleDecoderState.index++;
                        }
                    } else {
                        unpacked = slice;
                    }
                    // Rotates left by rotation. For length 5 and rotation 2, split is 3, so
                    // "abcde" becomes "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(unpacked, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, unpacked, split, rotation);
                        System.arraycopy(copy, rotation, unpacked, 0, split);
                    }
                    char[] ordered;
                    if (reverse) {
                        ordered = new char[length];
                        ShuffleDecoderState.index = 0;
                        while (ShuffleDecoderState.index < length) {
                            ordered[ShuffleDecoderState.index] = unpacked[length - ShuffleDecoderState.index - 1];
                            ShuffleDecoderState.index++;
                        }
                    } else {
                        ordered = unpacked;
                    }
                    // Subtracts params[2], the same value as shift, from every character after any
                    // reversal.
                    if (shift > 0) {
                        ShuffleDecoderState.index = 0;
                        while (ShuffleDecoderState.index < length) {
                            ordered[ShuffleDecoderState.index] =
                                    (char) (ordered[ShuffleDecoderState.index] - params[2]);
                            ShuffleDecoderState.index++;
                        }
                    }
                    result = new String(ordered);
                }
                return result;
            }

            // Decodes an obfuscated string constant by looking up reversed indices in a character table.
            private static String decodeTable(String charIndices, int[] intIndices, int offset, String byteIndices) {
                byte[] bytes;
                try {
                    bytes = byteIndices != null ? byteIndices.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] chars = charIndices != null ? charIndices.toCharArray() : null;
                String result;
                synchronized (TableDecoderState.lock) {
                    // Exactly one of three index sources is used. The byte path, when
                    // useByteIndices is set, returns early; otherwise chars are used if
                    // useCharIndices is set; otherwise intIndices.
                    char[] table = tableChars;
                    int shift = tableShift;
                    if (useByteIndices) {
                        char[] decoded = new char[TableDecoderState.length = bytes.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            // Indices are read from the end, so the output is reversed. Here
                            // offset is added, while the char and int paths subtract it. For
                            // example, bytes [2,5] with offset 1 give table[6]-shift, then
                            // table[3]-shift.
                            decoded[TableDecoderState.index] = (char) (table[bytes[TableDecoderState.length - 1
                                    - TableDecoderState.index] + offset] - shift);
                            TableDecoderState.index++;
                        }
                        return new String(decoded);
                    }
                    if (useCharIndices) {
                        char[] decoded = new char[TableDecoderState.length = chars.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            decoded[TableDecoderState.index] = (char) (table[chars[TableDecoderState.length - 1
                                    - TableDecoderState.index] - offset] - shift);
                            TableDecoderState.index++;
                        }
                        return new String(decoded);
                    }
                    char[] decoded = new char[TableDecoderState.length = intIndices.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        decoded[TableDecoderState.index] = (char) (table[intIndices[TableDecoderState.length - 1
                                - TableDecoderState.index] - offset] - shift);
                        TableDecoderState.index++;
                    }
                    result = new String(decoded);
                }
                return result;
            }
        };
    }

    /**
     * Called on every forwarded message to find the target for the view that sent it.
     */
    abstract T resolveTarget(WebView webView);

    /**
     * Looks the bridge up in the map, so the view must already be registered; this method does not
     * register it.
     */
    private void injectRouterIfReady(WebView view) {
        WebViewJsBridge bridge = bridgesByView.get(view);
        if (routerEnabled && bridge.isReady()) {
            injectRouter(view);
        }
    }

    private void injectRouter(WebView view) {
        messageRouter.inject(view);
    }

    /**
     * Returns an empty object, never null, when the prefix is missing, the decoded text is empty,
     * or decoding or parsing throws. Failures are logged, not rethrown. Only the text after the
     * first character is URL-decoded, with a charset name produced by decodeString.
     */
    private static JSONObject parseJson(String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (message.startsWith(decodeString("",
                    (android.os.Process.myTid() >> 22) - 792813481, "",
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44470), "").intern())) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String decoded = URLDecoder.decode(message.substring(1),
                        decodeString("", 1007294487 - TextUtils.indexOf("", ""), "",
                                (char) (20930
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                "").intern());
                if (!TextUtils.isEmpty(decoded)) {
                    jsonObject = new JSONObject(decoded);
                }
            }
        } catch (Exception e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decodeString("",
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1,
                    "", (char) (18118 - Color.green(0)),
                    "").intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            AdQualityLogger.logErrorWithThrowable(tag,
                    decodeString("",
                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                            "",
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35299),
                            "").intern(), e);
        }
        return jsonObject;
    }

    public final void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    @Override
    public final String serialize(Object target) {
        return originUrl;
    }

    /**
     * The flag is true when the view has a window token, meaning it is attached to a window. With
     * a null view no key is written.
     */
    private static void putWindowAttached(JSONObject jsonObject, WebView webView) {
        if (webView != null) {
            try {
                jsonObject.put(JsonKeys.IS_WINDOW_ATTACHED, webView.getWindowToken() != null);
            } catch (JSONException e) {
                // The flag is optional; a failed put is ignored.
            }
        }
    }

    /**
     * Public entry point that is also used by script messages, so both paths add the
     * window-attached flag.
     */
    public final void attachAndDispatch(JSONObject jsonObject, WebView webView, T target) {
        putWindowAttached(jsonObject, webView);
        super.putOptional(jsonObject, webView, target);
    }

    private void removeIdAndDispatch(JSONObject jsonObject, WebView webView, T target) {
        jsonObject.remove(JsonKeys.ID);
        super.putDefault(jsonObject, webView, target);
    }

    // Decodes an obfuscated string constant with a rolling xor stream.
    private static String decodeString(String seed, int seedDelta, String carry, char seedMask, String encoded) {
        // The seed and carry arrays are cloned so the arguments stay unchanged. state[0] is XORed
        // with seedMask and carry slot 2 is raised by seedDelta before the stream starts.
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] carryChars = carry != null ? carry.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        synchronized (StreamDecoderState.lock) {
            char[] state = seedChars.clone();
            char[] carryState = carryChars.clone();
            state[0] = (char) (seedMask ^ state[0]);
            // The char addition wraps modulo 65536.
            carryState[2] += (char) seedDelta;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < length) {
                int carryIndex = (StreamDecoderState.index + 2) % 4;
                int stateIndex = (StreamDecoderState.index + 3) % 4;
                // Step i mixes state slot i%4 with carry slot (i+2)%4. It then overwrites carry
                // and state slot (i+3)%4, so each output depends on all earlier steps.
                StreamDecoderState.value = (char) ((state[StreamDecoderState.index % 4] * 32718
                        + carryState[carryIndex]) % 65535);
                carryState[stateIndex] = (char) ((state[stateIndex] * 32718 + carryState[carryIndex]) / 65535);
                state[stateIndex] = StreamDecoderState.value;
                int position = StreamDecoderState.index;
                char encodedChar = encodedChars[StreamDecoderState.index];
                // The long XOR is narrowed to char, so only the low 16 bits of cipherKey affect
                // the result.
                decoded[position] = (char) (int) (state[stateIndex] ^ encodedChar ^ cipherKey ^ cipherOffset ^ cipherChar);
                StreamDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
