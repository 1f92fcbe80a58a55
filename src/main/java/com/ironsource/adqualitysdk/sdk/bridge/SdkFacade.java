/*
 * Implements SdkHelper as one entry point that forwards most requests to a helper: FieldFinder and
 * the field search from ComponentHolder for reflective field lookups, MethodFinder for methods,
 * ViewUtils and ViewListenerUtils for view search and listener wrapping, JsonUtils and FinderLock
 * for JSON and string work, ConfigProvider for request strings, and ErrorReporter for errors. The
 * constructor starts a dedicated HandlerThread and gives its Handler to a new HelperState, which
 * it also registers with ErrorReporter; getHandler and getState expose both. Two static ints,
 * counter and compute, are rewritten modulo 128 by nearly every method, and their parity selects
 * the branch taken. Results mostly come back from the delegate unchanged, with null meaning
 * nothing was found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one background thread and the helpers it delegates to; every instance field is final and
 * set once in the constructor, while XOR_KEY, counter and compute are static and shared.
 */
public final class SdkFacade implements SdkHelper {
    /**
     * Bound to the looper of the HandlerThread started in the constructor, so anything posted
     * through it runs one message at a time on that thread, off the caller's thread.
     */
    private final Handler threadHandler;
    /**
     * Built from the context, the background handler and the event dispatcher, then registered
     * with ErrorReporter; getState hands out this same instance.
     */
    private final HelperState state;
    /**
     * Supplies the FieldFinder returned by getCollector, used by the field and view methods, and
     * the search object from getFieldSearch behind createHolder and collectStrings.
     */
    private final ComponentHolder components;
    /**
     * Backs findMethodByType and getMethods; findMethod and listMethods reach it through those
     * two, using the runtime class of the instance they are given.
     */
    private final MethodFinder methodFinder;
    /**
     * Only buildString and formatValue use it, and both pass their arguments through unchanged.
     */
    private final ConfigProvider config;
    /**
     * unscrambleText subtracts this from every character after adding the offset, so with value 2
     * an offset of 5 raises each char by 3, turning 'a' into 'd'; no XOR is applied.
     */
    private static int XOR_KEY = 2;
    /**
     * counter and compute are shared by every instance and thread; each update sets one of them to
     * a sum of the other and an odd constant, taken % 128, so after the first update each stays
     * within 0..127 and the sum's parity picks a branch.
     */
    private static int counter = 1;
    /**
     * Starts at 0 while counter starts at 1, so the first sums depend on the constant alone:
     * getState computes counter + 97 = 98, an even value.
     */
    private static int compute = 0;

    public SdkFacade(Context context, ConfigProvider config, EventManager dispatcher) {
        // The thread name is produced by unscrambleText and interned; that call runs once per
        // constructed facade while holding CharDecodeState.lock.
        HandlerThread thread = new HandlerThread(unscrambleText("",
                103 - TextUtils.indexOf("", '0', 0, 0), true, (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15).intern());
        // start must come before getLooper, which returns null for a thread that is not yet alive,
        // and the Handler below needs a real looper.
        thread.start();
        threadHandler = new Handler(thread.getLooper());
        // HelperState receives the background handler, so the work it posts shares one thread with
        // whatever callers post through getHandler.
        HelperState state = new HelperState(context, threadHandler, dispatcher);
        this.state = state;
        // Registering here lets ErrorReporter reach the state from the moment the facade exists,
        // before config and the finders are assigned.
        ErrorReporter.register(state);
        this.config = config;
        // ComponentHolder and MethodFinder are created per facade, so two facades keep separate
        // finder instances.
        components = new ComponentHolder();
        methodFinder = new MethodFinder();
    }

    /**
     * Returns the HelperState created in the constructor; it is the same object ErrorReporter
     * holds, so changes made through either are seen by both.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public HelperState getState() {
        int token = counter + 97;
        compute = token % 128;
        HelperState state;
        if (token % 2 != 0) {
            state = this.state;
            int length = ((Object[]) null).length;
        } else {
            state = this.state;
        }
        return state;
    }

    /**
     * Adds the listener to the object returned by FrameDispatcher.getInstance rather than to any
     * field of this facade; removeListener reverses it through the same call.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setListener(Action listener) {
        int token = counter + 83;
        compute = token % 128;
        if (token % 2 != 0) {
            FrameDispatcher.getInstance().addListener(listener);
            int length = ((Object[]) null).length;
        } else {
            FrameDispatcher.getInstance().addListener(listener);
        }
    }

    /**
     * Passes the listener to the same FrameDispatcher.getInstance object that setListener
     * registers with.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void removeListener(Action listener) {
        int token = counter + 81;
        compute = token % 128;
        int parity = token % 2;
        FrameDispatcher.getInstance().removeListener(listener);
        int token2 = counter + 1;
        compute = token2 % 128;
        int parity2 = token2 % 2;
    }

    /**
     * Reads the current activity from ActivityTracker at call time, so two calls can return
     * different activities as the tracker changes.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    @Deprecated
    public Activity getActivity() {
        int token = compute + 45;
        counter = token % 128;
        int parity = token % 2;
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        int token2 = counter + 81;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return currentActivity;
    }

    /**
     * Looks up, rather than builds, a WebView: ViewUtils.findViews fills found with WebViews under
     * the activity that match viewId and tag, the first hit is returned and an empty list yields
     * null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public WebView createWebView(Activity activity, int viewId, String tag) {
        List found = new ArrayList();
        ViewUtils.findViews(activity, WebView.class, viewId, tag, true, false, null, null, found);
        View view;
        // size() is never negative, so this branch is exactly the no-match case; casting the null
        // result to WebView below is allowed.
        if (found.size() <= 0) {
            view = null;
        } else {
            int token = compute + 59;
            counter = token % 128;
            int parity = token % 2;
            // Only the first match is used, so when several WebViews match, the order in which
            // findViews adds them decides which one is returned.
            view = (View) found.get(0);
            int token2 = counter + 103;
            compute = token2 % 128;
            int parity2 = token2 % 2;
        }
        return (WebView) view;
    }

    /**
     * Same as getJsonWithFlag with the flag set to false; the copy itself is made by
     * JsonUtils.copyJson.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public JSONObject copyJson(JSONObject source) {
        int token = compute + 55;
        counter = token % 128;
        int parity = token % 2;
        return JsonUtils.copyJson(source, false);
    }

    /**
     * The flag goes straight to JsonUtils.copyJson; copyJson(source) is this call with false.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public JSONObject getJsonWithFlag(JSONObject source, boolean flag) {
        int token = compute + 53;
        counter = token % 128;
        int parity = token % 2;
        JSONObject copyJson = JsonUtils.copyJson(source, flag);
        int token2 = counter + 117;
        compute = token2 % 128;
        int parity2 = token2 % 2;
        return copyJson;
    }

    /**
     * Same as mergeJsonOptional with the flag fixed at false; both hand target and source to
     * JsonUtils.mergeJson in that order and return nothing.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void mergeJson(JSONObject target, JSONObject source) {
        int token = counter + 79;
        compute = token % 128;
        int parity = token % 2;
        JsonUtils.mergeJson(target, source, false);
        int token2 = counter + 113;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Lets the caller choose the flag that mergeJson fixes at false.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void mergeJsonOptional(JSONObject target, JSONObject source, boolean flag) {
        int token = compute + 53;
        counter = token % 128;
        int parity = token % 2;
        JsonUtils.mergeJson(target, source, flag);
        int token2 = counter + 19;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Reads the fields of target's runtime class through the static FieldFinder.getAllFields,
     * forwarding includeHierarchy with -1 and null as the last two arguments; a null target throws
     * NullPointerException at getClass.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public Field[] getFields(Object target, boolean includeHierarchy) {
        int token = compute + 77;
        counter = token % 128;
        int parity = token % 2;
        this.components.getCollector();
        Field[] allFields = FieldFinder.getAllFields(target.getClass(), includeHierarchy, -1, null);
        int token2 = compute + 123;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return allFields;
    }

    /**
     * Encodes with the key read from SdkSettings.getSettings() on every call, so a key change
     * there applies to the next call without rebuilding the facade.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String encodeString(String input) {
        int token = counter + 85;
        compute = token % 128;
        int parity = token % 2;
        String encodeString = FinderLock.encodeString(input, SdkSettings.getSettings().getKey());
        int token2 = compute + 83;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return encodeString;
    }

    /**
     * Reads a string by name from the given object via the static FieldFinder.findStringValue;
     * getStringFromJson runs this same lookup once per candidate name.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String getStringValue(Object target, String name) {
        int token = compute + 97;
        counter = token % 128;
        int parity = token % 2;
        this.components.getCollector();
        String stringValue = FieldFinder.findStringValue(target, name);
        int token2 = counter + 7;
        compute = token2 % 128;
        int parity2 = token2 % 2;
        return stringValue;
    }

    /**
     * Class-level counterpart of getStringValue: both branches look item up on clazz through
     * FieldFinder.findStringField, with no instance involved.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String getStringField(Class clazz, String item) {
        int token = counter + 95;
        compute = token % 128;
        String stringField;
        if (token % 2 != 0) {
            this.components.getCollector();
            stringField = FieldFinder.findStringField(clazz, item);
            int length = ((Object[]) null).length;
        } else {
            this.components.getCollector();
            stringField = FieldFinder.findStringField(clazz, item);
        }
        int token2 = counter + 117;
        compute = token2 % 128;
        int parity = token2 % 2;
        return stringField;
    }

    /**
     * Delegates to the collector's getFirstFieldByType, passing the name as its second argument,
     * and returns that result as is, null included.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public Field getFieldByName(Class clazz, String fieldName) {
        int token = compute + 99;
        counter = token % 128;
        int parity = token % 2;
        Field firstFieldByType = this.components.getCollector().getFirstFieldByType(clazz, fieldName);
        int token2 = compute + 87;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int division = 25 / 0;
        }
        return firstFieldByType;
    }

    /**
     * Searches target's runtime class, so a field declared on a subclass of the static type is in
     * scope; otherwise this matches findFieldOfType.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> Field findFieldInObject(Object target, Class<T> fieldType) {
        int token = counter + 31;
        compute = token % 128;
        int parity = token % 2;
        Field findFieldInternal = findFieldInternal(target.getClass(), fieldType);
        int token2 = compute + 27;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int division = 56 / 0;
        }
        return findFieldInternal;
    }

    /**
     * Both branches make the same findFieldInternal call, searching clazz exactly as given.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> Field findFieldOfType(Class clazz, Class<T> fieldType) {
        int token = counter + 71;
        compute = token % 128;
        Field findFieldInternal;
        if (token % 2 != 0) {
            findFieldInternal = findFieldInternal(clazz, fieldType);
            int length = ((Object[]) null).length;
        } else {
            findFieldInternal = findFieldInternal(clazz, fieldType);
        }
        int token2 = counter + 113;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return findFieldInternal;
    }

    /**
     * Shared by findFieldInObject and findFieldOfType; the last two findField arguments follow the
     * parity of counter + 51: even gives 0 and 0, odd gives 1 and 1, so counter 1 gives 52 and
     * thus 0 and 0, counter 2 gives 53 and thus 1 and 1.
     */
    private <T> Field findFieldInternal(Class clazz, Class<T> fieldType) {
        int token = counter + 51;
        compute = token % 128;
        FieldFinder collector;
        int depth;
        int mode;
        if (token % 2 == 0) {
            collector = this.components.getCollector();
            depth = 0;
            mode = 0;
        } else {
            collector = this.components.getCollector();
            depth = 1;
            mode = 1;
        }
        // The third argument is true on both paths; only the fourth and fifth vary.
        return collector.findField(clazz, fieldType, true, depth, mode);
    }

    /**
     * Uses the same collector.findField as findFieldInternal with 0 as the fifth argument and 25
     * or 30 as the fourth: counter 1 gives 30, even, so 25; counter 2 gives 31, odd, so 30.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> Field findFieldByType(Class clazz, Class<T> fieldType) {
        int token = counter + 29;
        compute = token % 128;
        FieldFinder collector;
        int depth;
        if (token % 2 == 0) {
            collector = this.components.getCollector();
            depth = 25;
        } else {
            collector = this.components.getCollector();
            depth = 30;
        }
        return collector.findField(clazz, fieldType, true, depth, 0);
    }

    /**
     * Returns the collector's first field of clazz matching the rule; invokeField treats a null
     * result as no match and falls back to its default value.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> Field findFieldDecl(Class clazz, ClassRule classAnnotation) {
        int token = counter + 99;
        compute = token % 128;
        int parity = token % 2;
        Field findFirstField = this.components.getCollector().findFirstField(clazz, classAnnotation);
        int token2 = counter + 103;
        compute = token2 % 128;
        int parity2 = token2 % 2;
        return findFirstField;
    }

    /**
     * Returns all fields the collector matches for the rule, whereas findFieldDecl returns just
     * the first.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<Field> listFields(Class clazz, ClassRule classAnnotation) {
        int token = compute + 69;
        counter = token % 128;
        List<Field> fields;
        if (token % 2 != 0) {
            fields = this.components.getCollector().getFields(clazz, classAnnotation);
        } else {
            fields = this.components.getCollector().getFields(clazz, classAnnotation);
            int division = 9 / 0;
        }
        return fields;
    }

    /**
     * Returns a new ClassRule.Builder on every call, from which callers build the rule that
     * findFieldDecl, listFields and invokeField take.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public ClassRule.Builder getDeviceInfo() {
        this.components.getCollector();
        ClassRule.Builder builder = new ClassRule.Builder();
        int token = compute + 69;
        counter = token % 128;
        if (token % 2 == 0) {
            int division = 82 / 0;
        }
        return builder;
    }

    /**
     * Returns FinderLock.getTime unchanged.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public long getTime() {
        int token = counter + 71;
        compute = token % 128;
        int parity = token % 2;
        long time = FinderLock.getTime();
        int token2 = counter + 67;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return time;
    }

    /**
     * synchronized on this facade, so two threads calling it on one instance build their JSON in
     * turn; the counters object is fetched once and its four values passed in a fixed order:
     * touches, max pointers, first touch time, last touch time.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public synchronized JSONObject getJsonData() {
        int token = counter + 23;
        compute = token % 128;
        JSONObject json;
        if (token % 2 == 0) {
            Counters counters = TouchCounter.getInstance().getCounters();
            json = JsonUtils.buildJson(counters.getTouches(), counters.getMaxPointers(), counters.getFirstTouchTime(), counters.getLastTouchTime());
        } else {
            Counters counters = TouchCounter.getInstance().getCounters();
            json = JsonUtils.buildJson(counters.getTouches(), counters.getMaxPointers(), counters.getFirstTouchTime(), counters.getLastTouchTime());
            int division = 21 / 0;
        }
        return json;
    }

    /**
     * FinderLock performs the join with a and b in the order given.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String joinStrings(String a, String b) {
        int token = compute + 45;
        counter = token % 128;
        String joined;
        if (token % 2 == 0) {
            joined = FinderLock.joinStrings(a, b);
            int length = ((Object[]) null).length;
        } else {
            joined = FinderLock.joinStrings(a, b);
        }
        return joined;
    }

    /**
     * Delegates to FinderLock.splitStrings with both arguments as given; splitString below goes to
     * a separate FinderLock method.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<String> splitStrings(String input, String regex) {
        int token = counter + 25;
        compute = token % 128;
        List<String> parts;
        if (token % 2 == 0) {
            parts = FinderLock.splitStrings(input, regex);
        } else {
            parts = FinderLock.splitStrings(input, regex);
            int division = 98 / 0;
        }
        int token2 = compute + 83;
        counter = token2 % 128;
        int parity = token2 % 2;
        return parts;
    }

    /**
     * Returns FinderLock.compareStrings's int unchanged, so the meaning of its sign is set by that
     * method.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public int compareStrings(String a, String b) {
        int token = counter + 59;
        compute = token % 128;
        int parity = token % 2;
        int result = FinderLock.compareStrings(a, b);
        int token2 = compute + 125;
        counter = token2 % 128;
        int parity2 = token2 % 2;
        return result;
    }

    /**
     * Returns the FieldHolder from the field search's find for source and key; T is not checked
     * here, so a wrong type shows up only where the holder's value is used.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> FieldHolder<T> createHolder(Object source, ConfigSpec key) {
        int token = compute + 109;
        counter = token % 128;
        FieldHolder<T> find;
        if (token % 2 != 0) {
            find = this.components.getFieldSearch().find(source, key);
        } else {
            find = this.components.getFieldSearch().find(source, key);
            int length = ((Object[]) null).length;
        }
        int token2 = compute + 35;
        counter = token2 % 128;
        int parity = token2 % 2;
        return find;
    }

    /**
     * Delegates to the collector's isVisibleOnScreen; the answer reflects the view only at call
     * time.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public boolean isViewVisible(View view) {
        int token = compute + 45;
        counter = token % 128;
        boolean isVisibleOnScreen;
        if (token % 2 == 0) {
            isVisibleOnScreen = this.components.getCollector().isVisibleOnScreen(view);
            int division = 2 / 0;
        } else {
            isVisibleOnScreen = this.components.getCollector().isVisibleOnScreen(view);
        }
        int token2 = counter + 43;
        compute = token2 % 128;
        int parity = token2 % 2;
        return isVisibleOnScreen;
    }

    /**
     * Returns the click listener as ViewListenerUtils reads it from the view; after
     * setOnClickListener this is the ClickListenerWrapper, not the listener it holds.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public View.OnClickListener getClickListener(View view) {
        int token = counter + 107;
        compute = token % 128;
        int parity = token % 2;
        View.OnClickListener onClickListener;
        if (parity != 0) {
            onClickListener = ViewListenerUtils.getOnClickListener(view);
            int division = 61 / 0;
        } else {
            onClickListener = ViewListenerUtils.getOnClickListener(view);
        }
        int token2 = counter + 107;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int division = 96 / 0;
        }
        return onClickListener;
    }

    /**
     * Touch counterpart of getClickListener, reading the current listener through
     * ViewListenerUtils.getOnTouchListener.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public View.OnTouchListener getTouchListener(View view) {
        int token = counter + 21;
        compute = token % 128;
        View.OnTouchListener onTouchListener;
        if (token % 2 != 0) {
            onTouchListener = ViewListenerUtils.getOnTouchListener(view);
            int length = ((Object[]) null).length;
        } else {
            onTouchListener = ViewListenerUtils.getOnTouchListener(view);
        }
        int token2 = counter + 89;
        compute = token2 % 128;
        int parity = token2 % 2;
        return onTouchListener;
    }

    /**
     * Wraps at most once: when the view's current listener is already a ClickListenerWrapper the
     * method returns, so a second callback is dropped rather than chained.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnClickListener(View view, ClickListenerWrapper.ClickCallback callback) {
        int token = counter + 63;
        compute = token % 128;
        View.OnClickListener onClickListener;
        if (token % 2 == 0) {
            this.components.getCollector();
            onClickListener = ViewListenerUtils.getOnClickListener(view);
            // Without this check each call would nest a new wrapper around the previous one.
            if (onClickListener instanceof ClickListenerWrapper) {
                return;
            }
        } else {
            this.components.getCollector();
            onClickListener = ViewListenerUtils.getOnClickListener(view);
            boolean wrapped = onClickListener instanceof ClickListenerWrapper;
            int length = ((Object[]) null).length;
            if (wrapped) {
                return;
            }
        }
        // The original listener, which can be null, is kept in the wrapper with the callback, and
        // the wrapper replaces it on the view.
        view.setOnClickListener(new ClickListenerWrapper(onClickListener, callback));
        int token2 = counter + 73;
        compute = token2 % 128;
        int parity = token2 % 2;
    }

    /**
     * Unlike setOnClickListener there is no already-wrapped check in this method; any such check
     * is left to wrapTouchListener.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnTouchListener(View view, TouchListenerWrapper.TouchCallback windowCallback) {
        int token = compute + 41;
        counter = token % 128;
        int parity = token % 2;
        this.components.getCollector();
        ViewListenerUtils.wrapTouchListener(view, windowCallback);
        int token2 = counter + 35;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Gets the VideoView's MediaPlayer through ViewListenerUtils; that player is what the
     * setOn…Listener methods below take.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        int token = compute + 61;
        counter = token % 128;
        int parity = token % 2;
        MediaPlayer videoViewPlayer = ViewListenerUtils.getVideoViewPlayer(videoView);
        int token2 = compute + 79;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return videoViewPlayer;
    }

    /**
     * Forwards to logErrorWithJson with no JSON; the send flag follows counter + 43: even gives
     * false, odd gives true, so counter 1 gives 44 and the error is not sent.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void logError(String source, String tag, String message, Throwable throwable) {
        int token = counter + 43;
        compute = token % 128;
        if (token % 2 == 0) {
            logErrorWithJson(source, tag, message, throwable, null, false);
        } else {
            logErrorWithJson(source, tag, message, throwable, null, true);
        }
        int token2 = counter + 3;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Forwards all six arguments to the static ErrorReporter.report, the same class that holds the
     * HelperState registered in the constructor.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void logErrorWithJson(String source, String tag, String message, Throwable throwable, JSONObject object, boolean send) {
        int token = counter + 15;
        compute = token % 128;
        int parity = token % 2;
        ErrorReporter.report(source, tag, message, throwable, object, send);
        int token2 = counter + 47;
        compute = token2 % 128;
        int parity2 = token2 % 2;
    }

    /**
     * Passes payload, extraInfo and callback to the ConfigProvider given at construction and
     * returns its string.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String buildString(String payload, String extraInfo, RequestCallback callback) {
        int token = counter + 105;
        compute = token % 128;
        String buildString;
        if (token % 2 == 0) {
            buildString = this.config.buildString(payload, extraInfo, callback);
        } else {
            buildString = this.config.buildString(payload, extraInfo, callback);
            int division = 60 / 0;
        }
        int token2 = counter + 97;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int division = 84 / 0;
        }
        return buildString;
    }

    /**
     * Goes through FinderLock.cloneJson, a path separate from copyJson, which uses JsonUtils.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public JSONObject cloneJson(JSONObject source) {
        int token = counter + 115;
        compute = token % 128;
        int parity = token % 2;
        JSONObject cloneJson = FinderLock.cloneJson(source);
        int token2 = counter + 71;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return cloneJson;
    }

    /**
     * Returns FinderLock.isJsonEmpty's answer for obj unchanged.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public boolean isJsonEmpty(JSONObject obj) {
        int token = compute + 51;
        counter = token % 128;
        boolean isJsonEmpty;
        if (token % 2 == 0) {
            isJsonEmpty = FinderLock.isJsonEmpty(obj);
            int division = 37 / 0;
        } else {
            isJsonEmpty = FinderLock.isJsonEmpty(obj);
        }
        return isJsonEmpty;
    }

    /**
     * The field is final, so this is the handler of the constructor's HandlerThread on every call;
     * work posted through it shares that single thread with HelperState.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public Handler getHandler() {
        int token = compute + 103;
        counter = token % 128;
        int parity = token % 2;
        Handler handler = this.threadHandler;
        int token2 = compute + 35;
        counter = token2 % 128;
        int parity2 = token2 % 2;
        return handler;
    }

    /**
     * Finds a field with findFieldDecl and reads it from target; when no field matches, the
     * default passed as the last argument comes back untouched.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <T> T invokeField(Class clazz, Object target, ClassRule ctor, T person) throws Exception {
        int token = compute + 41;
        counter = token % 128;
        Field findFieldDecl;
        if (token % 2 == 0) {
            findFieldDecl = findFieldDecl(clazz, ctor);
            int length = ((Object[]) null).length;
            if (findFieldDecl == null) {
                return person;
            }
        } else {
            findFieldDecl = findFieldDecl(clazz, ctor);
            if (findFieldDecl == null) {
                return person;
            }
        }
        // Field.get throws IllegalAccessException for an inaccessible field, one reason the method
        // declares Exception; for a static field target is not used.
        Object value = findFieldDecl.get(target);
        int token2 = compute + 85;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // The cast to T is unchecked, so a value of another type fails only where the caller uses
        // it as T.
        return (T) value;
    }

    /**
     * The field search collects the strings for the given names and resId from the view object;
     * the list comes back as the search returns it.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<String> collectStrings(Object view, List<String> names, int resId) {
        int token = compute + 5;
        counter = token % 128;
        int parity = token % 2;
        List<String> strings = this.components.getFieldSearch().getStrings(view, names, resId);
        int token2 = compute + 13;
        counter = token2 % 128;
        int parity2 = token2 % 2;
        return strings;
    }

    /**
     * Splits raw on delim through FinderLock.splitString and returns its list.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<String> splitString(String raw, String delim) {
        int token = counter + 35;
        compute = token % 128;
        int parity = token % 2;
        List<String> splitString = FinderLock.splitString(raw, delim);
        int token2 = counter + 103;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return splitString;
    }

    /**
     * Delegates to FinderLock.getJsonString with key and the array as given.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String getJsonString(String key, JSONArray jsons) {
        int token = compute + 99;
        counter = token % 128;
        String jsonString;
        if (token % 2 != 0) {
            jsonString = FinderLock.getJsonString(key, jsons);
        } else {
            jsonString = FinderLock.getJsonString(key, jsons);
            int length = ((Object[]) null).length;
        }
        return jsonString;
    }

    /**
     * Membership test delegated to JsonUtils.containsString.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public boolean containsString(String name, JSONArray names) {
        int token = compute + 123;
        counter = token % 128;
        boolean containsString;
        if (token % 2 == 0) {
            containsString = JsonUtils.containsString(name, names);
            int length = ((Object[]) null).length;
        } else {
            containsString = JsonUtils.containsString(name, names);
        }
        return containsString;
    }

    /**
     * Tries each name in array order and returns the first non-null value; with names ["a", "b"],
     * if "a" gives null and "b" gives "x", the result is "x". A null array or no hit returns null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String getStringFromJson(Object sdkObject, JSONArray names) {
        this.components.getCollector();
        if (names != null) {
            int i = 0;
            // length() is read on each pass; the loop itself does not modify names.
            while (i < names.length()) {
                // optString returns a string even for non-string entries, so every index is tried
                // through the same findStringValue lookup as getStringValue.
                String findStringValue = FieldFinder.findStringValue(sdkObject, names.optString(i));
                if (findStringValue != null) {
                    int token = compute + 71;
                    counter = token % 128;
                    if (token % 2 == 0) {
                        int division = 27 / 0;
                    }
                    return findStringValue;
                }
                i++;
                int token2 = compute + 79;
                counter = token2 % 128;
                int parity = token2 % 2;
            }
        }
        return null;
    }

    /**
     * JsonUtils.extractJsonString reads from json using the candidate names and returns the result
     * as is.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String extractJsonString(JSONObject json, JSONArray names) {
        int token = counter + 7;
        compute = token % 128;
        String extractJsonString;
        if (token % 2 == 0) {
            extractJsonString = JsonUtils.extractJsonString(json, names);
        } else {
            extractJsonString = JsonUtils.extractJsonString(json, names);
            int length = ((Object[]) null).length;
        }
        int token2 = counter + 7;
        compute = token2 % 128;
        int parity = token2 % 2;
        return extractJsonString;
    }

    /**
     * FinderLock.listStringsFromJson builds the list from rawName and the names array.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<String> listStringsFromJson(String rawName, JSONArray names) {
        int token = counter + 125;
        compute = token % 128;
        int parity = token % 2;
        List<String> listStringsFromJson = FinderLock.listStringsFromJson(rawName, names);
        int token2 = compute + 31;
        counter = token2 % 128;
        if (token2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listStringsFromJson;
    }

    /**
     * FinderLock.joinJsonStrings builds the string from name and the array.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String joinJsonStrings(String name, JSONArray jsons) {
        int token = compute + 51;
        counter = token % 128;
        String joinJsonStrings;
        if (token % 2 != 0) {
            joinJsonStrings = FinderLock.joinJsonStrings(name, jsons);
        } else {
            joinJsonStrings = FinderLock.joinJsonStrings(name, jsons);
            int length = ((Object[]) null).length;
        }
        return joinJsonStrings;
    }

    /**
     * Searches the runtime class of instance through findMethodByType; a null instance throws
     * NullPointerException at getClass.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public Method findMethod(Object instance, MethodMatcher methodInfo) {
        int token = counter + 1;
        compute = token % 128;
        Method findMethodByType;
        if (token % 2 == 0) {
            findMethodByType = findMethodByType(instance.getClass(), methodInfo);
        } else {
            findMethodByType = findMethodByType(instance.getClass(), methodInfo);
            int length = ((Object[]) null).length;
        }
        return findMethodByType;
    }

    /**
     * Returns MethodFinder's first method of clazz that matches methodInfo.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public Method findMethodByType(Class clazz, MethodMatcher methodInfo) {
        int token = counter + 73;
        compute = token % 128;
        int parity = token % 2;
        Method findFirstMethod = this.methodFinder.findFirstMethod(clazz, methodInfo);
        int token2 = counter + 97;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return findFirstMethod;
    }

    /**
     * List counterpart of findMethod: searches obj's runtime class through getMethods.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<Method> listMethods(Object obj, MethodMatcher methodInfo) {
        int token = counter + 41;
        compute = token % 128;
        List<Method> methods;
        if (token % 2 == 0) {
            methods = getMethods(obj.getClass(), methodInfo);
        } else {
            methods = getMethods(obj.getClass(), methodInfo);
            int length = ((Object[]) null).length;
        }
        return methods;
    }

    /**
     * Returns every method MethodFinder matches in clazz, where findMethodByType gives only the
     * first.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public List<Method> getMethods(Class clazz, MethodMatcher methodInfo) {
        int token = compute + 85;
        counter = token % 128;
        List<Method> methods;
        if (token % 2 != 0) {
            methods = this.methodFinder.getMethods(clazz, methodInfo);
        } else {
            methods = this.methodFinder.getMethods(clazz, methodInfo);
            int length = ((Object[]) null).length;
        }
        return methods;
    }

    /**
     * The seek-complete callback is attached through ViewListenerUtils.wrapSeekCompleteListener;
     * the player usually comes from getMediaPlayer.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        int token = compute + 123;
        counter = token % 128;
        int parity = token % 2;
        ViewListenerUtils.wrapSeekCompleteListener(mediaPlayer, callback);
        int token2 = counter + 67;
        compute = token2 % 128;
        int parity2 = token2 % 2;
    }

    /**
     * Completion counterpart, attached through ViewListenerUtils.wrapCompletionListener.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.Callback callback) {
        int token = counter + 55;
        compute = token % 128;
        if (token % 2 == 0) {
            ViewListenerUtils.wrapCompletionListener(mediaPlayer, callback);
        } else {
            ViewListenerUtils.wrapCompletionListener(mediaPlayer, callback);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Prepared counterpart, attached through ViewListenerUtils.wrapPreparedListener.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback callback) {
        int token = counter + 5;
        compute = token % 128;
        int parity = token % 2;
        ViewListenerUtils.wrapPreparedListener(mediaPlayer, callback);
        int token2 = counter + 125;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Info counterpart, attached through ViewListenerUtils.wrapInfoListener.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public void setOnInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback callback) {
        int token = compute + 9;
        counter = token % 128;
        int parity = token % 2;
        ViewListenerUtils.wrapInfoListener(mediaPlayer, callback);
        int token2 = counter + 105;
        compute = token2 % 128;
        if (token2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Hands the endpoint and callback to the ConfigProvider and returns its string.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public String formatValue(FetchRequest.Endpoint data, RequestCallback callback) {
        int token = compute + 19;
        counter = token % 128;
        String formatValue;
        if (token % 2 != 0) {
            formatValue = this.config.formatValue(data, callback);
        } else {
            formatValue = this.config.formatValue(data, callback);
            int division = 0 / 0;
        }
        return formatValue;
    }

    /**
     * Searches below view for views of viewType, with includeChildren forwarded, and returns the
     * first hit or null; the cast to E is unchecked.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public <E extends View> E findViewOfType(View view, Class<E> viewType, boolean includeChildren) {
        List arrayList = new ArrayList();
        ViewUtils.findViewsInView(view, viewType, true, includeChildren, null, null, arrayList);
        if (!arrayList.isEmpty()) {
            View first = (View) arrayList.get(0);
            int token = compute + 9;
            counter = token % 128;
            int parity = token % 2;
            return (E) first;
        }
        int token2 = counter + 17;
        compute = token2 % 128;
        int parity2 = token2 % 2;
        return null;
    }

    /**
     * Returns a new MethodMatcher.Builder on every call, from which callers build the matcher that
     * the method lookups take.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public MethodMatcher.Builder getConfig() {
        MethodMatcher.Builder builder = new MethodMatcher.Builder();
        int token = counter + 9;
        compute = token % 128;
        int parity = token % 2;
        return builder;
    }

    /**
     * Returns the activity's content root, android.R.id.content, which findViewById gives as null
     * until content has been set.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.SdkHelper
    public View createView(Activity activity) {
        int token = compute + 55;
        counter = token % 128;
        View findViewById;
        if (token % 2 != 0) {
            findViewById = activity.findViewById(android.R.id.content);
        } else {
            findViewById = activity.findViewById(android.R.id.content);
            int length = ((Object[]) null).length;
        }
        return findViewById;
    }

    // Shifts every char by the offset, rotates the result left by i2 places and optionally reverses it.
    private static String unscrambleText(String str, int i, boolean z, int i2, int i3) {
        // str must hold at least i3 chars, as the loop reads charArray[0..i3-1]; a null str leaves
        // charArray null and fails on the first read unless i3 is 0.
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        // CharDecodeState's index, current and shift are static, so the lock stops two callers
        // from overwriting each other's loop state.
        synchronized (CharDecodeState.lock) {
            char[] cArr = new char[i3];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < i3) {
                CharDecodeState.current = charArray[CharDecodeState.index];
                // Each char becomes char + offset - XOR_KEY, e.g. offset 5 turns 'a' into 'd'.
                cArr[CharDecodeState.index] = (char) ((CharDecodeState.current + i) - XOR_KEY);
                CharDecodeState.index++;
            }
            // Left rotation by i2, which must not exceed i3: with i3 = 5 and i2 = 2, "abcde"
            // becomes "cdeab".
            if (i2 > 0) {
                CharDecodeState.shift = i2;
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                // The first i2 chars of the copy move to the tail, and the next line moves the
                // rest to the front.
                System.arraycopy(cArr2, 0, cArr, i3 - CharDecodeState.shift, CharDecodeState.shift);
                System.arraycopy(cArr2, CharDecodeState.shift, cArr, 0, i3 - CharDecodeState.shift);
            }
            // Reversal runs after the rotation, so "cdeab" becomes "baedc".
            if (z) {
                char[] cArr3 = new char[i3];
                CharDecodeState.index = 0;
                while (CharDecodeState.index < i3) {
                    cArr3[CharDecodeState.index] = cArr[(i3 - CharDecodeState.index) - 1];
                    CharDecodeState.index++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }
}
