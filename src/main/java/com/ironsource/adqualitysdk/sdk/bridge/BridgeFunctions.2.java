package com.ironsource.adqualitysdk.sdk.bridge;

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
import com.ironsource.adqualitysdk.sdk.bridge.CompletionListenerWrapper.CompletionCallback;
import com.ironsource.adqualitysdk.sdk.bridge.InfoListenerWrapper.InfoCallback;
import com.ironsource.adqualitysdk.sdk.bridge.PreparedListenerWrapper.PreparedCallback;
import com.ironsource.adqualitysdk.sdk.bridge.SeekCompleteListenerWrapper.SeekCompleteCallback;
import com.ironsource.adqualitysdk.sdk.bridge.TouchListenerWrapper.TouchCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BridgeFunctions extends AbstractBase {

    static int opCounter = 1;

    static int opCounterMirror = 0;

    private static long xorKey = 145769804997794062L;

    private static int charShift = 30;

    public final Action buildAction(AdTracker tracker, List<Object> list, Context2 context) {
        Handler2 handler = tracker.findHandler(argAs(list, 0, String.class));
        List list2 = new ArrayList<>();
        if ((list.size() > 1 ? 96 : 33) == 96) {
            list2.addAll(argAs(list, 1, List.class));
        }
        if (handler != null) {
            BridgeFunctions$5 action = new BridgeFunctions$5(list2, handler, context, tracker);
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
        Action action = (Action) (i % 2 != 0 ? argAs(list, 0, Action.class) : argAs(list, 1, Action.class));
        tracker.getRegistry().addAction(action);
        int i2 = opCounter + 23;
        opCounterMirror = i2 % 128;
        int i3 = (i2 & 1) ^ 1;
        return null;
    }

    public static Object removeAction(AdTracker tracker, List<Object> list) {
        int i = opCounter + 97;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        Action action = argAs(list, 0, Action.class);
        tracker.getRegistry().removeAction(action);
        int i3 = opCounterMirror + 21;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public final Object createClickCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        ClickCallback clickCallback;
        try {
            final Handler2 handler = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            clickCallback = new ClickCallback() {
                @Override
                public final void handleClick(ClickListenerWrapper wrapper, View view) {
                    handler.invoke(context, tracker, combineArgs(args, this, wrapper, view));
                }
            };
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptReversed("",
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

    public final Object bindClickListener(AdTracker tracker, List<Object> list) {
        ClickCallback callback;
        View view;
        boolean direct;
        int i = opCounterMirror + 125;
        opCounter = i % 128;
        if ((i % 2 == 0 ? '\u001e' : 1) != 30) {
            view = argAs(list, 0, View.class);
            callback = argAs(list, 1, ClickCallback.class);
            direct = getFlag(list, 2);
        } else {
            view = argAs(list, 1, View.class);
            callback = argAs(list, 0, ClickCallback.class);
            direct = getFlag(list, 4);
        }
        if (!direct) {
            tracker.getRegistry().setClickCallback(view, new BridgeFunctions$14(tracker, callback));
            return null;
        }
        int i2 = opCounterMirror + 43;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        tracker.getRegistry().setClickCallback(view, callback);
        return null;
    }

    public static View.OnClickListener getClickListener(AdTracker tracker, List<Object> list) {
        int i = opCounter + 17;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        View.OnClickListener listener = tracker.getRegistry().getClickListener(argAs(list, 0, View.class));
        int i3 = opCounter + 11;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    public final Object createTouchCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        TouchCallback touchCallback;
        try {
            final Handler2 handler = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            touchCallback = new TouchCallback() {
                @Override
                public final boolean handleTouch(TouchListenerWrapper wrapper, View view, MotionEvent motionEvent) {
                    return handler.invoke(context, tracker, combineArgs(args, this, wrapper, view, motionEvent)).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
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
        View view = argAs(list, 0, View.class);
        TouchCallback callback = argAs(list, 1, TouchCallback.class);
        if ((getFlag(list, 2) ? 69 : 16) != 69) {
            tracker.getRegistry().setTouchCallback(view, new BridgeFunctions$13(tracker, callback));
        } else {
            int i3 = opCounterMirror + 109;
            opCounter = i3 % 128;
            if (i3 % 2 != 0) {
                tracker.getRegistry().setTouchCallback(view, callback);
            } else {
                tracker.getRegistry().setTouchCallback(view, callback);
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
            view = argAs(list, 1, View.class);
        } else {
            view = argAs(list, 0, View.class);
        }
        View.OnTouchListener onTouchListener = tracker.getRegistry().getTouchListener(view);
        int i2 = opCounterMirror + 93;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return onTouchListener;
    }

    public final Object createPreparedCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        PreparedCallback preparedCallback;
        try {
            final Handler2 handler = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            preparedCallback = new PreparedCallback() {
                @Override
                public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    handler.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptReversed("",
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

    public final Object createInfoCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        InfoCallback infoCallback;
        try {
            final Handler2 handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            infoCallback = new InfoCallback() {
                @Override
                public final boolean handleInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int i, int i2) {
                    return handler2.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer, i, i2)).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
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

    public final Object createCompletionCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        CompletionCallback completionCallback;
        try {
            final Handler2 handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
            final BridgeFunctions bridgeFunctions = this;
            completionCallback = new CompletionCallback() {
                @Override
                public final void onComplete(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer) {
                    handler2.invoke(context, tracker, combineArgs(args, this, wrapper, mediaPlayer));
                }
            };
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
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

    public final Object createSeekCompleteCallback(final AdTracker tracker, List<Object> list, final Context2 context) {
        SeekCompleteCallback seekCompleteCallback;
        try {
            final Handler2 handler2 = resolveHandler(tracker, list, 0);
            final List<Object> args = listArgAt(list, 1);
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
            Logger.reportError(tag, decryptString("",
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 65172).intern(), e);
            return null;
        }
        int i = opCounter + 57;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        return seekCompleteCallback;
    }

    public final Object createLayoutChangeListener(AdTracker tracker, List<Object> list, Context2 context) {
        BridgeFunctions$2 listener;
        try {
            Handler2 handler = resolveHandler(tracker, list, 0);
            List<Object> args = listArgAt(list, 1);
            boolean flag = getFlag(list, 2);
            listener = new BridgeFunctions$2(this, args, flag, handler, context, tracker);
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptReversed("",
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

    public final Object createAttachStateListener(AdTracker tracker, List<Object> list, Context2 context) {
        BridgeFunctions$4 listener;
        try {
            Handler2 attachHandler = resolveHandler(tracker, list, 0);
            Handler2 detachHandler = resolveHandler(tracker, list, 1);
            List<Object> args = listArgAt(list, 2);
            boolean flag = getFlag(list, 3);
            listener = new BridgeFunctions$4(this, attachHandler, detachHandler, args, flag, context, tracker);
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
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
        final MediaPlayer mediaPlayer = argAs(list, 0, MediaPlayer.class);
        final SeekCompleteCallback callback = argAs(list, 1, SeekCompleteCallback.class);
        if ((getFlag(list, 2) ? 'C' : 27) != 'C') {
            tracker.getRegistry().setSeekCompleteCallback(mediaPlayer, new BridgeFunctions$1(tracker, callback));
        } else {
            int i = opCounterMirror + 103;
            opCounter = i % 128;
            int i2 = i % 2;
            tracker.getRegistry().setSeekCompleteCallback(mediaPlayer, callback);
        }
        int i3 = opCounter + 17;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public final Object bindPreparedListener(AdTracker tracker, List<Object> list) {
        final MediaPlayer mediaPlayer = argAs(list, 0, MediaPlayer.class);
        PreparedCallback callback = argAs(list, 1, PreparedCallback.class);
        if ((getFlag(list, 2) ? 0 : 1) != 0) {
            tracker.getRegistry().setPreparedCallback(mediaPlayer, new BridgeFunctions$3(tracker, callback));
        } else {
            int i = opCounterMirror + 115;
            opCounter = i % 128;
            int i2 = i % 2;
            tracker.getRegistry().setPreparedCallback(mediaPlayer, callback);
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
        final MediaPlayer mediaPlayer = argAs(list, 0, MediaPlayer.class);
        InfoCallback callback = argAs(list, 1, InfoCallback.class);
        if ((getFlag(list, 2) ? '(' : 21) != '(') {
            tracker.getRegistry().setInfoCallback(mediaPlayer, new BridgeFunctions$8(tracker, callback));
            return null;
        }
        int i = opCounterMirror + 3;
        opCounter = i % 128;
        int i2 = i % 2;
        tracker.getRegistry().setInfoCallback(mediaPlayer, callback);
        int i3 = opCounterMirror + 81;
        opCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public final Object bindCompletionListener(AdTracker tracker, List<Object> list) {
        CompletionCallback callback;
        final MediaPlayer mediaPlayer;
        boolean direct;
        int i = opCounter + 53;
        opCounterMirror = i % 128;
        if (i % 2 != 0) {
            mediaPlayer = argAs(list, 1, MediaPlayer.class);
            callback = argAs(list, 0, CompletionCallback.class);
            direct = getFlag(list, 3);
        } else {
            mediaPlayer = argAs(list, 0, MediaPlayer.class);
            callback = argAs(list, 1, CompletionCallback.class);
            direct = getFlag(list, 2);
        }
        if (direct) {
            int i3 = opCounter + 69;
            opCounterMirror = i3 % 128;
            int i4 = i3 % 2;
            tracker.getRegistry().setCompletionCallback(mediaPlayer, callback);
            int i5 = opCounter + 33;
            opCounterMirror = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }
        tracker.getRegistry().setCompletionCallback(mediaPlayer, new BridgeFunctions$10(tracker, callback));
        int i7 = opCounter + 33;
        opCounterMirror = i7 % 128;
        int i8 = i7 % 2;
        return null;
    }

    public static Object getSupplierValue(List<Object> list) {
        int i = opCounter + 51;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        Supplier supplier = argAs(list, 0, Supplier.class);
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

    public final Object createReceiver(AdTracker tracker, List<Object> list, Context2 context) {
        BridgeFunctions$7 receiver;
        try {
            Handler2 handler = resolveHandler(tracker, list, 0);
            List<Object> args = listArgAt(list, 1);
            boolean flag = getFlag(list, 2);
            receiver = new BridgeFunctions$7(this, flag, handler, context, tracker, args);
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
                    TextUtils.indexOf("", "") + 20981).intern(), e);
            return null;
        }
        int i = opCounter + 95;
        opCounterMirror = i % 128;
        int i2 = i % 2;
        return receiver;
    }

    public final Object createGestureListener(AdTracker tracker, List<Object> list, Context2 context) {
        BridgeFunctions$9 listener;
        try {
            Handler2 handler = resolveHandler(tracker, list, 0);
            List<Object> args = listArgAt(list, 1);
            boolean flag = getFlag(list, 2);
            listener = new BridgeFunctions$9(this, args, flag, handler, context, tracker);
        } catch (Exception e) {
            Logger.reportError(tracker.getLogTag(), decryptString("",
                    ImageFormat.getBitsPerPixel(0) + 25998).intern(), e);
            return null;
        }
        int i = opCounterMirror + 59;
        opCounter = i % 128;
        int i2 = (i & 1) ^ 1;
        return listener;
    }

    public final Object attachCallback(AdTracker tracker, List<Object> list) {
        int i = opCounterMirror + 35;
        opCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        Class argAs = argAs(list, 0, Class.class);
        Object argAs2 = argAs(list, 1, Object.class);
        if (list.size() > 2) {
            int i2 = opCounterMirror + 83;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
            z = argAs(list, 2, Boolean.class).booleanValue();
            int i4 = opCounterMirror + 7;
            opCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        String simpleName = (list.size() > 3 ? 'U' : 0) != 'U' ? argAs.getSimpleName() : argAs(list, 3, String.class);
        return ObjectUtils.attachListener(argAs, argAs2, new BridgeFunctions$6(this, simpleName, z, tracker));
    }

    public static boolean isValidObject(List<Object> list) {
        int i = opCounterMirror + 91;
        opCounter = i % 128;
        int i2 = i % 2;
        boolean isValid = ObjectUtils.isValid(argAs(list, 0, Object.class));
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
        WebViewJsBridge bridge = WebViewJsBridge.getInstance(argAs(list, 0, WebView.class),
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
        argAs(list, 0, WebViewJsBridge.class).attachPageClient();
        int i3 = opCounter + 73;
        opCounterMirror = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static Object attachChromeClient(List<Object> list) {
        int i = opCounterMirror + 39;
        opCounter = i % 128;
        (i % 2 == 0 ? argAs(list, 1, WebViewJsBridge.class) : argAs(list, 0, WebViewJsBridge.class)).attachChromeClient();
        return null;
    }

    public static WebViewClient getWebViewClient(List<Object> list) {
        int i = opCounterMirror + 81;
        opCounter = i % 128;
        int i2 = i % 2;
        WebViewClient createWebViewClient = UrlOverrideHandler.createWebViewClient(argAs(list, 0, WebView.class));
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
        WebChromeClient createChromeClient = UrlOverrideHandler.createChromeClient(argAs(list, 0, WebView.class));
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
        List<Object> arrayList = new ArrayList<>(Arrays.asList(objArr));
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

    private static boolean getFlag(List<Object> list, int i) {
        if (list.size() <= i || !argAs(list, i, Boolean.class).booleanValue()) {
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

    private static String decryptReversed(String str, int offset, boolean reverse, int shift, int length) {
        char[] input = str != null ? str.toCharArray() : null;

        synchronized (RotateCipherState.lock) {
            char[] out = new char[length];
            RotateCipherState.index = 0;

            // moves every character by the offset and back by the fixed shift
            while (RotateCipherState.index < length) {
                RotateCipherState.current = input[RotateCipherState.index];
                out[RotateCipherState.index] = (char) (RotateCipherState.current + offset - charShift);
                RotateCipherState.index++;
            }

            // rotates the characters left by shift positions
            if (shift > 0) {
                RotateCipherState.rotation = shift;
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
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

    private static String decryptString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        synchronized (XorCipherState.lock) {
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
        return super.hashCode();
    }
}
