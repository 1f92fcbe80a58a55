/*
 * Exposes tracker, session and configuration values to a script runtime, along with factories that
 * turn script handlers into Android listener callbacks. Most methods read positional arguments
 * from a List through getArgument and return a value, or null when there is nothing to give back.
 * Factory methods look up a NamedFunction by the name at args[0] and wrap it in a callback that
 * invokes the handler with the captured Scope and tracker. Bind methods then install such a
 * callback on a View or MediaPlayer through the tracker's session. The callback goes in either as
 * is or wrapped in a Posted* class, depending on an optional boolean flag. Private helpers rebuild
 * string constants while holding locks on shared static cipher state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.ClickListenerWrapper.ClickCallback;
import com.ironsource.adqualitysdk.sdk.bridge.CompletionListenerWrapper.Callback;
import com.ironsource.adqualitysdk.sdk.bridge.InfoListenerWrapper.InfoCallback;
import com.ironsource.adqualitysdk.sdk.bridge.PreparedListenerWrapper.PreparedCallback;
import com.ironsource.adqualitysdk.sdk.bridge.SeekCompleteListenerWrapper.SeekCompleteCallback;
import com.ironsource.adqualitysdk.sdk.bridge.TouchListenerWrapper.TouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BridgeFunctions extends AbstractBase {
    // Opaque-predicate counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static short[] cipherShorts;
    private static int charBase = 1929850661;
    private static int lengthOffset = 86;
    private static int indexOffset = -1365213440;
    private static byte[] cipherBytes = {-81, -9, -25, -3, -22};

    /**
     * Forwards args[0] as a String and args[1] as a JSONObject to adTracker.onCallback, then
     * returns null so the script receives no value.
     */
    public static Object handleCallback(AdTracker adTracker, List<Object> args) {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        int i1 = i % 2;
        adTracker.onCallback(getArgument(args, 0, String.class), getArgument(args, 1, JSONObject.class));
        int i2 = oddCounter + 17;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Looks up the handler named by args[0]. When it exists, installs a ResponseCallback on the
     * tracker that sends every (command, data) pair to that handler. When no handler has that
     * name, nothing is installed and the call still returns null.
     */
    public final Object addListener(final AdTracker adTracker, List<Object> args, final Scope ctx) {
        int i = evenCounter + 53;
        oddCounter = i % 128;
        int i1 = i % 2;
        final NamedFunction handler = adTracker.getHandler(getArgument(args, 0, String.class));
        if (handler != null) {
            adTracker.setResponseCallback(new ResponseCallback() {
                @Override
                public final JSONObject handleResponse(String command, JSONObject data) {
                    // The handler sees the command at index 0 and the data at index 1, which is
                    // the positional order script handlers read with getArgument.
                    List<Object> args2 = Arrays.asList(new Object[]{command, data});
                    ScriptResult v = handler.invoke(ctx, adTracker, args2);
                    // The handler's value is cast to JSONObject, so a handler returning any other
                    // non-null type makes handleResponse throw ClassCastException.
                    return (JSONObject) v.getValue();
                }
            });
            int i2 = oddCounter + 37;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

    /**
     * Returns the tracker's WebBridgeController typed as Object so the script runtime can pass it
     * on as an opaque value.
     */
    public static Object getController(AdTracker adTracker) {
        int i = oddCounter + 109;
        evenCounter = i % 128;
        int i1 = i % 2;
        WebBridgeController controller = adTracker.getController();
        int i2 = oddCounter + 13;
        evenCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return controller;
        }
        try {
            int length = ((Object[]) null).length;
            return controller;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object getContext(AdTracker adTracker) {
        int i = oddCounter + 79;
        evenCounter = i % 128;
        int i1 = i % 2;
        Context context = adTracker.getContext();
        int i2 = evenCounter + 79;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return context;
    }

    /**
     * Reads the timeout through the session's state object, so the tracker must already have a
     * session whose state is set.
     */
    public static long getSessionTimeout(AdTracker adTracker) {
        int i = oddCounter + 51;
        evenCounter = i % 128;
        int i1 = i % 2;
        long timeout = adTracker.getSession().getState().getTimeout();
        int i2 = evenCounter + 103;
        oddCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return timeout;
        }
        try {
            int i3 = 43 / 0;
            return timeout;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the config JSON held in the session state, not a copy built by this method.
     */
    public static JSONObject getConfigJson(AdTracker adTracker) {
        int i = evenCounter + 17;
        oddCounter = i % 128;
        int i1 = i % 2;
        JSONObject config = adTracker.getSession().getState().getConfigJson();
        int i2 = evenCounter + 105;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    public static Activity getActivity(AdTracker adTracker) {
        int i = evenCounter + 99;
        oddCounter = i % 128;
        int i1 = i % 2;
        // Reads the Activity stored in the session state; this may differ from the Context
        // returned by getContext.
        Activity activity = adTracker.getSession().getState().getActivity();
        int i2 = oddCounter + 71;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return activity;
            } catch (Throwable e) {
                throw e;
            }
        }
        return activity;
    }

    /**
     * Creates a new ScriptBridge on every call; nothing is cached or shared between callers.
     */
    public static ScriptBridge newResult() {
        ScriptBridge scriptBridge = new ScriptBridge();
        int i = evenCounter + 113;
        oddCounter = i % 128;
        if (i % 2 != 0) {
            return scriptBridge;
        }
        try {
            int length = ((Object[]) null).length;
            return scriptBridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Despite the method name, the returned value is the controller's device id, which
     * WebBridgeController reads from its settings adapter.
     */
    public static String getAppKey(AdTracker adTracker) {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        String deviceId;
        if (i % 2 == 0) {
            deviceId = adTracker.getController().getDeviceId();
            try {
                ((BridgeFunctions) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            deviceId = adTracker.getController().getDeviceId();
        }
        int i2 = oddCounter + 29;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return deviceId;
    }

    /**
     * Despite the method name, the returned value is the controller's app version string, taken
     * from the settings adapter.
     */
    public static String getUserId(AdTracker adTracker) {
        int i = oddCounter + 21;
        evenCounter = i % 128;
        int i1 = i % 2;
        String appVersion = adTracker.getController().getAppVersion();
        int i2 = evenCounter + 17;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return appVersion;
    }

    public static String getHandlerName() {
        int i = oddCounter + 39;
        evenCounter = i % 128;
        int i1 = i % 2;
        // The arguments passed to decode are computed from ViewConfiguration, ExpandableListView
        // and TextUtils calls combined with constants.
        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 1365213440;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The decoded value is interned, so repeated calls return the same String instance.
        String intern = decode(i2, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 87,
                -1929850608 - TextUtils.lastIndexOf("", '0', 0, 0),
                (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (short) (14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern();
        int i3 = evenCounter + 121;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable e) {
                throw e;
            }
        }
        return intern;
    }

    /**
     * Reads the settings from the AppState singleton rather than from any tracker, so every caller
     * sees the same process-wide value.
     */
    public static JSONObject getSettingsJson() {
        int i = oddCounter + 39;
        evenCounter = i % 128;
        JSONObject settings;
        if (i % 2 != 0) {
            settings = AppState.getInstance().getSettingsJson();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            settings = AppState.getInstance().getSettingsJson();
        }
        return settings;
    }

    public final Object fireEvent(List<Object> args) {
        int i = evenCounter + 79;
        oddCounter = i % 128;
        int i1 = i % 2;
        // args[0] is the event name; args[1] is an optional list that becomes null when absent, as
        // handled by getListArgument.
        String arg = getArgument(args, 0, String.class);
        List<Object> eventArgs = getListArgument(args, 1);
        EventDispatcher dispatcher = AdQualitySdkManager.getInstance().getEventDispatcher();
        // The SDK manager may have no dispatcher yet; in that case the event is dropped silently
        // rather than queued.
        if (dispatcher != null) {
            dispatcher.dispatch(arg, eventArgs);
        }
        int i2 = oddCounter + 51;
        evenCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        try {
            int i3 = 19 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant from the cipher table.
    private static String decode(int start, int lengthSeed, int firstChar, byte key, short shift) {
        String result;
        // ChainCipherState holds static fields shared by every call, so the lock keeps concurrent
        // decodes from overwriting each other's position and previous character.
        synchronized (ChainCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // A computed length of -1 is a sentinel meaning the real length is stored in the table
            // itself, at slot indexOffset + start.
            int length = lengthSeed + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (cipherBytes != null) {
                    // The table entry plus lengthOffset is narrowed to byte here, or to short in
                    // the other branch, so the stored length wraps within that type's range.
                    length = (byte) (cipherBytes[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (cipherShorts[indexOffset + start] + lengthOffset);
                }
            }
            // A zero or negative length skips the loop entirely, and the result is the empty
            // string.
            if (length > 0) {
                // Reading goes backwards from this position. When the length came from the table,
                // the start is moved one slot forward so the length entry itself is never read as
                // a character.
                ChainCipherState.position = start + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                ChainCipherState.key = key;
                // Only the first character comes from the arguments, as firstChar plus charBase;
                // each of the remaining length - 1 characters consumes one table entry.
                ChainCipherState.current = (char) (firstChar + charBase);
                builder.append(ChainCipherState.current);
                ChainCipherState.previous = ChainCipherState.current;
                ChainCipherState.count = 1;
                while (ChainCipherState.count < length) {
                    if (cipherBytes != null) {
                        byte b = cipherBytes[ChainCipherState.position--];
                        // Each character equals the previous one plus (entry + shift) XOR key, so
                        // characters are chained. For example, with previous 'a' (97) and a mixed
                        // value of 1, the next character is 'b' (98). A wrong entry therefore
                        // shifts every later character too.
                        ChainCipherState.current = (char) (ChainCipherState.previous + ((byte) (b + shift) ^ ChainCipherState.key));
                    } else {
                        short s = cipherShorts[ChainCipherState.position--];
                        ChainCipherState.current = (char) (ChainCipherState.previous + ((short) (s + shift) ^ ChainCipherState.key));
                    }
                    builder.append(ChainCipherState.current);
                    ChainCipherState.previous = ChainCipherState.current;
                    ChainCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }


    static int opCounter = 1;

    static int opCounterMirror = 0;

    /**
     * A 64-bit value XORed into every character in decryptString; the cast to char keeps only its
     * low 16 bits.
     */
    private static long xorKey = 145769804997794062L;

    /**
     * Amount subtracted from every character in decryptReversed after the caller's offset has been
     * added.
     */
    private static int charShift = 30;

    /**
     * Resolves the handler named by args[0] and copies the items of the List at args[1], when
     * present, into the action's argument list. Returns a ScriptAction bound to the handler, scope
     * and tracker, or null when no handler has that name.
     */
    public final Action buildAction(AdTracker tracker, List<Object> list, Scope context) {
        NamedFunction handler = tracker.getHandler(getArgument(list, 0, String.class));
        List list2 = new ArrayList<>();
        // The 96 and 33 comparison reduces to list.size() > 1; only index 1 is read, so any
        // further arguments are ignored.
        if ((list.size() > 1 ? 96 : 33) == 96) {
            list2.addAll(getArgument(list, 1, List.class));
        }
        if (handler != null) {
            ScriptAction action = new ScriptAction(list2, handler, context, tracker);
            int i = opCounter + 85;
            opCounterMirror = i % 128;
            int i2 = i % 2;
            return action;
        }
        int i = opCounter + 57;
        opCounterMirror = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int i2 = 2 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object postAction(AdTracker tracker, List<Object> list) {
        int i = opCounterMirror + 59;
        opCounter = i % 128;
        Action action = i % 2 != 0 ? getArgument(list, 0, Action.class) : getArgument(list, 1, Action.class);
        // Passes the Action to the session's setListener.
        tracker.getSession().setListener(action);
        int i2 = opCounter + 23;
        opCounterMirror = i2 % 128;
        int i3 = (i2 & 1) ^ 1;
        return null;
    }

    /**
     * Removes the Action at args[0] from the session's listeners.
     */
    public static Object removeAction(AdTracker tracker, List<Object> list) {
        int i = opCounter + 97;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        Action action = getArgument(list, 0, Action.class);
        tracker.getSession().removeListener(action);
        int i3 = opCounterMirror + 21;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Builds a ClickCallback that calls the handler named by args[0]. The handler receives the
     * callback, the wrapper and the clicked view, followed by the extra arguments from args[1]. If
     * resolving the handler or the extra arguments throws, the error is logged under the tracker's
     * log tag and null is returned, so callers must check for null before binding.
     */
    public final Object createClickCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        ClickCallback clickCallback;
        try {
            final NamedFunction handler = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            clickCallback = new ClickCallback() {
                @Override
                public final void handleClick(ClickListenerWrapper wrapper, View view) {
                    // Inside the anonymous class, this is the ClickCallback itself rather than
                    // BridgeFunctions. The handler therefore gets the callback at index 0, for
                    // example [callback, wrapper, view, extra1, extra2].
                    handler.invoke(context, tracker, combineArgs(args, this, wrapper, view));
                }
            };
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptReversed("",
                    127 - TextUtils.indexOf("", '0'), true, 17 - KeyEvent.getDeadChar(0, 0),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 34).intern(), e);
            return null;
        }
        int i = opCounterMirror + 57;
        opCounter = i % 128;
        if (i % 2 != 0) {
            return clickCallback;
        }
        try {
            int i2 = 79 / 0;
            return clickCallback;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Takes a view, a ClickCallback and an optional direct flag. A direct flag of true installs
     * the callback on the view unchanged; false or absent wraps it in PostedClickCallback together
     * with the tracker first.
     */
    public final Object bindClickListener(AdTracker tracker, List<Object> list) {
        ClickCallback callback;
        View view;
        boolean direct;
        int i = opCounterMirror + 125;
        opCounter = i % 128;
        if ((i % 2 == 0 ? '\u001e' : 1) != 30) {
            view = getArgument(list, 0, View.class);
            callback = getArgument(list, 1, ClickCallback.class);
            direct = getFlag(list, 2);
        } else {
            view = getArgument(list, 1, View.class);
            callback = getArgument(list, 0, ClickCallback.class);
            direct = getFlag(list, 4);
        }
        if (!direct) {
            tracker.getSession().setOnClickListener(view, new PostedClickCallback(tracker, callback));
            return null;
        }
        int i2 = opCounterMirror + 43;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        tracker.getSession().setOnClickListener(view, callback);
        return null;
    }

    public static View.OnClickListener getClickListener(AdTracker tracker, List<Object> list) {
        int i = opCounter + 17;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        // Returns whatever click listener the session currently holds for the view at args[0].
        View.OnClickListener listener = tracker.getSession().getClickListener(getArgument(list, 0, View.class));
        int i3 = opCounter + 11;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Has the same shape as createClickCallback, but the handler's result goes through asBoolean
     * and becomes the touch callback's return value. The script therefore decides whether each
     * touch is consumed. The handler receives the callback, the wrapper, the view and the
     * MotionEvent, then the extra arguments.
     */
    public final Object createTouchCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        TouchCallback touchCallback;
        try {
            final NamedFunction handler = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            touchCallback = new TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent) {
                    return handler.invoke(context, tracker, combineArgs(args, this, wrapper, view, motionEvent)).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    View.resolveSizeAndState(0, 0, 0) + 25997).intern(), e);
            return null;
        }
        int i = opCounter + 81;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        return touchCallback;
    }

    public final Object bindTouchListener(AdTracker tracker, List<Object> list) {
        int i = opCounterMirror + 117;
        opCounter = i % 128;
        int i2 = i % 2;
        View view = getArgument(list, 0, View.class);
        TouchCallback callback = getArgument(list, 1, TouchCallback.class);
        // The 69 and 16 comparison is true exactly when getFlag(list, 2) is false, which selects
        // the PostedTouchCallback wrapper; a true flag installs the raw callback.
        if ((getFlag(list, 2) ? 69 : 16) != 69) {
            tracker.getSession().setOnTouchListener(view, new PostedTouchCallback(tracker, callback));
        } else {
            int i3 = opCounterMirror + 109;
            opCounter = i3 % 128;
            if (i3 % 2 != 0) {
                tracker.getSession().setOnTouchListener(view, callback);
            } else {
                tracker.getSession().setOnTouchListener(view, callback);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        int i4 = opCounterMirror + 81;
        opCounter = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    public static View.OnTouchListener getTouchListener(AdTracker tracker, List<Object> list) {
        View view;
        int i = opCounterMirror + 13;
        opCounter = i % 128;
        if (i % 2 == 0) {
            view = getArgument(list, 1, View.class);
        } else {
            view = getArgument(list, 0, View.class);
        }
        // Returns the touch listener the session holds for the chosen view.
        View.OnTouchListener onTouchListener = tracker.getSession().getTouchListener(view);
        int i2 = opCounterMirror + 93;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return onTouchListener;
    }

    /**
     * Wraps the handler named by args[0] in a PreparedCallback. The handler gets the callback, the
     * wrapper and the MediaPlayer followed by the extra arguments, and its result is discarded.
     * Failures while resolving are logged and yield null.
     */
    public final Object createPreparedCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        PreparedCallback preparedCallback;
        try {
            final NamedFunction handler = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            preparedCallback = new PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    handler.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptReversed("",
                    129 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), false,
                    5 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSize(0, 0) + 44).intern(), e);
            return null;
        }
        int i = opCounterMirror + 3;
        opCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return preparedCallback;
            } catch (Throwable e) {
                throw e;
            }
        }
        return preparedCallback;
    }

    /**
     * The handler receives the callback, the wrapper, the MediaPlayer, then the two int values
     * from the info event, then the extra arguments. Its result, converted by asBoolean, is
     * returned as the InfoCallback's result.
     */
    public final Object createInfoCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        InfoCallback infoCallback;
        try {
            final NamedFunction handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            infoCallback = new InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int i, int i2) {
                    return handler2.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer, i, i2)).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    TextUtils.indexOf("", '0', 0) + 49604).intern(), e);
            return null;
        }
        int i3 = opCounter + 39;
        opCounterMirror = i3 % 128;
        if (i3 % 2 == 0) {
            return infoCallback;
        }
        try {
            int i4 = 23 / 0;
            return infoCallback;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a completion Callback whose handler receives the callback, the wrapper and the
     * MediaPlayer, then the extra arguments; the handler's result is ignored.
     */
    public final Object createCompletionCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        Callback completionCallback;
        try {
            final NamedFunction handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            completionCallback = new Callback() {
                @Override
                public final void onCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    handler2.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15427).intern(), e);
            return null;
        }
        int i = opCounter + 87;
        opCounterMirror = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 1 / 0;
                return completionCallback;
            } catch (Throwable e) {
                throw e;
            }
        }
        return completionCallback;
    }

    /**
     * Builds a SeekCompleteCallback with the same argument order as the completion callback; an
     * exception during setup is logged and null is returned.
     */
    public final Object createSeekCompleteCallback(final AdTracker tracker, List<Object> list, final Scope context) {
        SeekCompleteCallback seekCompleteCallback;
        try {
            final NamedFunction handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = getListArgument(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            seekCompleteCallback = new SeekCompleteCallback() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    handler2.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            String tag = tracker.getLogTag();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Logger.logError(tag, decryptString("",
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 65172).intern(), e);
            return null;
        }
        int i = opCounter + 57;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        return seekCompleteCallback;
    }

    /**
     * Builds a ScriptLayoutChangeListener from the handler at args[0], the extras list at args[1]
     * and the flag at args[2], which defaults to false. Any exception is logged and turned into a
     * null result.
     */
    public final Object createLayoutChangeListener(AdTracker tracker, List<Object> list, Scope context) {
        ScriptLayoutChangeListener listener;
        try {
            NamedFunction handler = resolveHandler(tracker, list, 0);
            List<Object> args = getListArgument(list, 1);
            boolean flag = getFlag(list, 2);
            listener = new ScriptLayoutChangeListener(this, args, flag, handler, context, tracker);
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptReversed("",
                    128 - TextUtils.lastIndexOf("", '0'), true, View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                    36 - ExpandableListView.getPackedPositionChild(0L)).intern(), e);
            return null;
        }
        int i = opCounterMirror + 121;
        opCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 79 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Resolves two handlers, from args[0] and args[1], plus the extras at args[2] and the flag at
     * args[3]. They are passed to ScriptAttachStateListener in that order. A failure in any lookup
     * logs the error and returns null.
     */
    public final Object createAttachStateListener(AdTracker tracker, List<Object> list, Scope context) {
        ScriptAttachStateListener listener;
        try {
            NamedFunction attachHandler = resolveHandler(tracker, list, 0);
            NamedFunction detachHandler = resolveHandler(tracker, list, 1);
            List<Object> args = getListArgument(list, 2);
            boolean flag = getFlag(list, 3);
            listener = new ScriptAttachStateListener(this, attachHandler, detachHandler, args, flag, context, tracker);
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    TextUtils.indexOf("", '0', 0) + 45162).intern(), e);
            return null;
        }
        int i = opCounter + 29;
        opCounterMirror = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 28 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    public final Object bindSeekCompleteListener(AdTracker tracker, List<Object> list) {
        final MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        final SeekCompleteCallback callback = getArgument(list, 1, SeekCompleteCallback.class);
        // The 'C' and 27 comparison is true exactly when the flag at index 2 is false or absent,
        // which selects the PostedSeekCompleteCallback wrapper.
        if ((getFlag(list, 2) ? 'C' : 27) != 'C') {
            tracker.getSession().setOnSeekCompleteListener(mediaPlayer, new PostedSeekCompleteCallback(tracker, callback));
        } else {
            int i = opCounterMirror + 103;
            opCounter = i % 128;
            int i2 = i % 2;
            tracker.getSession().setOnSeekCompleteListener(mediaPlayer, callback);
        }
        int i3 = opCounter + 17;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public final Object bindPreparedListener(AdTracker tracker, List<Object> list) {
        final MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        PreparedCallback callback = getArgument(list, 1, PreparedCallback.class);
        // The test yields 1, and so takes the wrapper branch, exactly when the flag is false or
        // missing; a true flag installs the callback unwrapped.
        if ((getFlag(list, 2) ? 0 : 1) != 0) {
            tracker.getSession().setOnPreparedListener(mediaPlayer, new PostedPreparedCallback(tracker, callback));
        } else {
            int i = opCounterMirror + 115;
            opCounter = i % 128;
            int i2 = i % 2;
            tracker.getSession().setOnPreparedListener(mediaPlayer, callback);
        }
        int i3 = opCounter + 125;
        opCounterMirror = i3 % 128;
        if (i3 % 2 == 0) {
            return null;
        }
        try {
            ((BridgeFunctions) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final Object bindInfoListener(AdTracker tracker, List<Object> list) {
        final MediaPlayer mediaPlayer = getArgument(list, 0, MediaPlayer.class);
        InfoCallback callback = getArgument(list, 1, InfoCallback.class);
        // The '(' and 21 comparison is true exactly when the flag is false, which wraps the
        // callback in PostedInfoCallback and returns early.
        if ((getFlag(list, 2) ? '(' : 21) != '(') {
            tracker.getSession().setOnInfoListener(mediaPlayer, new PostedInfoCallback(tracker, callback));
            return null;
        }
        int i = opCounterMirror + 3;
        opCounter = i % 128;
        int i2 = i % 2;
        tracker.getSession().setOnInfoListener(mediaPlayer, callback);
        int i3 = opCounterMirror + 81;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public final Object bindCompletionListener(AdTracker tracker, List<Object> list) {
        Callback callback;
        final MediaPlayer mediaPlayer;
        boolean direct;
        int i = opCounter + 53;
        opCounterMirror = i % 128;
        if (i % 2 != 0) {
            mediaPlayer = getArgument(list, 1, MediaPlayer.class);
            callback = getArgument(list, 0, Callback.class);
            direct = getFlag(list, 3);
        } else {
            mediaPlayer = getArgument(list, 0, MediaPlayer.class);
            callback = getArgument(list, 1, Callback.class);
            direct = getFlag(list, 2);
        }
        // A true direct flag installs the raw completion callback; otherwise the callback is
        // wrapped in PostedCompletionCallback with the tracker.
        if (direct) {
            int i3 = opCounter + 69;
            opCounterMirror = i3 % 128;
            int i4 = i3 % 2;
            tracker.getSession().setOnCompletionListener(mediaPlayer, callback);
            int i5 = opCounter + 33;
            opCounterMirror = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }
        tracker.getSession().setOnCompletionListener(mediaPlayer, new PostedCompletionCallback(tracker, callback));
        int i7 = opCounter + 33;
        opCounterMirror = i7 % 128;
        int i8 = i7 % 2;
        return null;
    }

    /**
     * Returns the result of supplier.get() for the ValueProvider at args[0], or null when that
     * argument is null; both parity branches behave the same way.
     */
    public static Object getSupplierValue(List<Object> list) {
        int i = opCounter + 51;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        ValueProvider supplier = getArgument(list, 0, ValueProvider.class);
        if (i2 != 0) {
            if (!(supplier == null)) {
                return supplier.get();
            }
        } else if (supplier != null) {
            return supplier.get();
        }
        int i3 = opCounterMirror + 93;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    /**
     * Builds a ScriptBroadcastReceiver from the handler at args[0], the extras at args[1] and the
     * flag at args[2]. Note that the constructor takes the flag before the handler, unlike the
     * other listener factories.
     */
    public final Object createReceiver(AdTracker tracker, List<Object> list, Scope context) {
        ScriptBroadcastReceiver receiver;
        try {
            NamedFunction handler = resolveHandler(tracker, list, 0);
            List<Object> args = getListArgument(list, 1);
            boolean flag = getFlag(list, 2);
            receiver = new ScriptBroadcastReceiver(this, flag, handler, context, tracker, args);
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    TextUtils.indexOf("", "") + 20981).intern(), e);
            return null;
        }
        int i = opCounter + 95;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        return receiver;
    }

    /**
     * Builds a ScriptGestureListener from the handler, the extras and the flag in the same
     * positions as createLayoutChangeListener.
     */
    public final Object createGestureListener(AdTracker tracker, List<Object> list, Scope context) {
        ScriptGestureListener listener;
        try {
            NamedFunction handler = resolveHandler(tracker, list, 0);
            List<Object> args = getListArgument(list, 1);
            boolean flag = getFlag(list, 2);
            listener = new ScriptGestureListener(this, args, flag, handler, context, tracker);
        } catch (Exception e) {
            Logger.logError(tracker.getLogTag(), decryptString("",
                    ImageFormat.getBitsPerPixel(0) + 25998).intern(), e);
            return null;
        }
        int i = opCounterMirror + 59;
        opCounter = i % 128;
        int i2 = (i & 1) ^ 1;
        return listener;
    }

    /**
     * Reads the interface Class at args[0] and the target object at args[1], plus an optional
     * Boolean at args[2] and an optional String at args[3]. It then lets
     * ObjectUtils.attachListener connect them through a TrackingInvocationHandler that carries the
     * name, the flag and the tracker.
     */
    public final Object attachCallback(AdTracker tracker, List<Object> list) {
        int i = opCounterMirror + 35;
        opCounter = i % 128;
        int i1 = i % 2;
        // The flag defaults to false when only two arguments are given.
        boolean z = false;
        Class argAs = getArgument(list, 0, Class.class);
        Object argAs2 = getArgument(list, 1, Object.class);
        if (list.size() > 2) {
            int i2 = opCounterMirror + 83;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
            z = getArgument(list, 2, Boolean.class).booleanValue();
            int i4 = opCounterMirror + 7;
            opCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        // The 'U' test reduces to list.size() > 3. With exactly three arguments, the name falls
        // back to the simple name of the class at args[0]; a fourth argument overrides it.
        String simpleName = (list.size() > 3 ? 'U' : 0) != 'U' ? argAs.getSimpleName() : getArgument(list, 3, String.class);
        return ObjectUtils.attachListener(argAs, argAs2, new TrackingInvocationHandler(this, simpleName, z, tracker));
    }

    public static boolean isValidObject(List<Object> list) {
        int i = opCounterMirror + 91;
        opCounter = i % 128;
        int i2 = i % 2;
        // Delegates the validity check on args[0] to ObjectUtils.isValid.
        boolean isValid = ObjectUtils.isValid(getArgument(list, 0, Object.class));
        int i3 = opCounter + 1;
        opCounterMirror = i3 % 128;
        if (i3 % 2 == 0) {
            return isValid;
        }
        try {
            ((BridgeFunctions) null).superHashCode();
            return isValid;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static WebViewJsBridge getBridgeInstance(List<Object> list) {
        int i = opCounterMirror + 25;
        opCounter = i % 128;
        int i2 = i % 2;
        // Gets the WebViewJsBridge for the WebView at args[0], passing a name rebuilt by
        // decryptString and false as the third argument.
        WebViewJsBridge bridge = WebViewJsBridge.getInstance(getArgument(list, 0, WebView.class),
                decryptString("", MotionEvent.axisFromString("") + 13368).intern(), false);
        int i3 = opCounterMirror + 93;
        opCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Object attachPageClient(List<Object> list) {
        int i = opCounterMirror + 19;
        opCounter = i % 128;
        int i2 = i % 2;
        // The argument at index 0 must already be a WebViewJsBridge, for example one returned by
        // getBridgeInstance.
        getArgument(list, 0, WebViewJsBridge.class).attachPageClient();
        int i3 = opCounter + 73;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static Object attachChromeClient(List<Object> list) {
        int i = opCounterMirror + 39;
        opCounter = i % 128;
        (i % 2 == 0 ? getArgument(list, 1, WebViewJsBridge.class) : getArgument(list, 0, WebViewJsBridge.class)).attachChromeClient();
        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> list) {
        int i = opCounterMirror + 81;
        opCounter = i % 128;
        int i2 = i % 2;
        // Obtains a WebViewClient for the WebView at args[0] from UrlOverrideHandler.
        WebViewClient createWebViewClient = UrlOverrideHandler.getWebViewClient(getArgument(list, 0, WebView.class));
        int i3 = opCounter + 7;
        opCounterMirror = i3 % 128;
        if (i3 % 2 == 0) {
            return createWebViewClient;
        }
        try {
            ((BridgeFunctions) null).superHashCode();
            return createWebViewClient;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static WebChromeClient getWebChromeClient(List<Object> list) {
        int i = opCounter + 85;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        // Obtains a WebChromeClient for the WebView at args[0] from UrlOverrideHandler, mirroring
        // getWebViewClient.
        WebChromeClient createChromeClient = UrlOverrideHandler.getWebChromeClient(getArgument(list, 0, WebView.class));
        int i3 = opCounter + 99;
        opCounterMirror = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                ((BridgeFunctions) null).superHashCode();
                return createChromeClient;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createChromeClient;
    }

    // builds a new list of the given values followed by the list's items
    static List<Object> combineArgs(List<Object> list, Object... objArr) {
        // Copying into an ArrayList is required because Arrays.asList returns a fixed-size list,
        // on which addAll would throw. For example, combineArgs([x, y], cb, w, v) returns [cb, w,
        // v, x, y].
        List<Object> arrayList = new ArrayList<>(Arrays.asList(objArr));
        // A null extras list, which is what getListArgument returns when the argument is absent,
        // leaves only the leading values.
        if (list != null) {
            int i = opCounterMirror + 77;
            opCounter = i % 128;
            int i2 = i % 2;
            arrayList.addAll(list);
        }
        int i3 = opCounter + 107;
        opCounterMirror = i3 % 128;
        int i4 = (i3 & 1) ^ 1;
        return arrayList;
    }

    // The List at index i, or null when the list is shorter.
    static List<Object> getListArgument(List<Object> list, int i) {
        // For example, a one-element list asked for index 1 gives null without calling
        // getArgument.
        return list.size() > i ? getArgument(list, i, List.class) : null;
    }

    private static boolean getFlag(List<Object> list, int i) {
        // Returns false when the index lies past the end of the list or the Boolean there is
        // false, so a missing flag always means false.
        if (list.size() <= i || !getArgument(list, i, Boolean.class).booleanValue()) {
            return false;
        }
        int i2 = opCounterMirror + 121;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = opCounterMirror + 85;
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * Rebuilds a string in three steps: add offset minus charShift to each of the first length
     * characters, rotate the result left by shift positions, then optionally reverse it. The input
     * must hold at least length characters, and shift must not exceed length, or arraycopy throws.
     */
    private static String decryptReversed(String str, int offset, boolean reverse, int shift, int length) {
        char[] input = str != null ? str.toCharArray() : null;

        // RotateCipherState fields are static, so the lock keeps concurrent calls from sharing
        // index or rotation.
        synchronized (RotateCipherState.lock) {
            char[] out = new char[length];
            RotateCipherState.index = 0;

            // moves every character by the offset and back by the fixed shift
            while (RotateCipherState.index < length) {
                RotateCipherState.current = input[RotateCipherState.index];
                // For example, an offset of 31 with charShift 30 adds 1 to each character, turning
                // 'a' into 'b'.
                out[RotateCipherState.index] = (char) (RotateCipherState.current + offset - charShift);
                RotateCipherState.index++;
            }

            // rotates the characters left by shift positions
            if (shift > 0) {
                RotateCipherState.rotation = shift;
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
                // The first shift characters move to the end and the rest move to the front. For
                // example, "abcd" with shift 1 becomes "bcda", and reversing that gives "adcb".
                System.arraycopy(tmp, 0, out, length - RotateCipherState.rotation, RotateCipherState.rotation);
                System.arraycopy(tmp, RotateCipherState.rotation, out, 0, length - RotateCipherState.rotation);
            }

            if (reverse) {
                char[] rev = new char[length];
                RotateCipherState.index = 0;
                while (RotateCipherState.index < length) {
                    rev[RotateCipherState.index] = out[length - RotateCipherState.index - 1];
                    RotateCipherState.index++;
                }
                out = rev;
            }

            return new String(out);
        }
    }

    /**
     * XORs each character with (index * key) ^ xorKey, keeping the low 16 bits. The key term
     * therefore varies per position and the output has the same length as the input. A null input
     * throws on cArr.length.
     */
    private static String decryptString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            // XorCipherState.key and index are static, so this lock serialises callers.
            XorCipherState.key = i;
            char[] freshArr = new char[cArr.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < cArr.length) {
                freshArr[XorCipherState.index] = (char) (int) (cArr[XorCipherState.index] ^ ((XorCipherState.index * XorCipherState.key) ^ xorKey));
                XorCipherState.index++;
            }
            return new String(freshArr);
        }
    }

    private int superHashCode() {
        // Calls the superclass hashCode, bypassing any override this class might add.
        return super.hashCode();
    }
}
