package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Static and instance functions that the bridge calls with an AdTracker or a positional argument
 * list.
 */
public final class BridgeFunctions extends AbstractBase {
    // Opaque-predicate counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;
    private static short[] cipherShorts;
    private static int charBase = 1929850661;
    private static int lengthOffset = 86;
    private static int indexOffset = -1365213440;
    private static byte[] cipherBytes = {-81, -9, -25, -3, -22};

    public static Object handleCallback(AdTracker adTracker, List<Object> args) {
        // The parity rule on the counters keeps every throwing branch in this class from running.
        // Only odd amounts may be added to them.
        int i = evenCounter + 103;
        oddCounter = i % 128;
        int i1 = i % 2;
        // args[0] is read as the String and args[1] as the JSONObject, in that order.
        adTracker.onCallback(getArgument(args, 0, String.class), getArgument(args, 1, JSONObject.class));
        int i2 = oddCounter + 17;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    public final Object addListener(final AdTracker adTracker, List<Object> args, final Context2 ctx) {
        int i = evenCounter + 53;
        oddCounter = i % 128;
        int i1 = i % 2;
        // When no handler exists for the name in args[0], nothing is registered and null is
        // returned.
        final Handler2 handler = adTracker.getHandler(getArgument(args, 0, String.class));
        if (handler != null) {
            adTracker.setResponseCallback(new ResponseCallback() {
                @Override
                public final JSONObject handleResponse(String command, JSONObject data) {
                    List<Object> args2 = Arrays.asList(new Object[]{command, data});
                    // Each response runs the handler with the list [command, data]. Its deferred
                    // value is cast to JSONObject, and any other type throws ClassCastException.
                    DeferredValue2 v = handler.invoke(ctx, adTracker, args2);
                    return (JSONObject) v.get();
                }
            });
            int i2 = oddCounter + 37;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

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

    public static long getSessionTimeout(AdTracker adTracker) {
        int i = oddCounter + 51;
        evenCounter = i % 128;
        int i1 = i % 2;
        long timeout = adTracker.getState().getTimeout();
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

    public static JSONObject getConfigJson(AdTracker adTracker) {
        int i = evenCounter + 17;
        oddCounter = i % 128;
        int i1 = i % 2;
        JSONObject config = adTracker.getState().getConfigJson();
        int i2 = evenCounter + 105;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return config;
    }

    public static Activity getActivity(AdTracker adTracker) {
        int i = evenCounter + 99;
        oddCounter = i % 128;
        int i1 = i % 2;
        Activity activity = adTracker.getState().getActivity();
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

    public static String getAppKey(AdTracker adTracker) {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        String deviceId;
        if (i % 2 == 0) {
            // Returns the controller's getDeviceId() value.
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

    public static String getUserId(AdTracker adTracker) {
        int i = oddCounter + 21;
        evenCounter = i % 128;
        int i1 = i % 2;
        // Returns the controller's getAppVersion() value.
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
        int i2 = (ViewConfiguration.getScrollBarSize() >> 8) + 1365213440;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The result is interned, so every call returns the same String instance.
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
        String arg = getArgument(args, 0, String.class);
        List<Object> eventArgs = getListArgument(args, 1);
        // When the SDK has no dispatcher the event is dropped without error. Either way the method
        // returns null.
        EventDispatcher2 dispatcher = AdQualitySdkManager.getInstance().getEventDispatcher();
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
        // The lock guards the shared ChainCipherState fields, which hold the per-call position,
        // key and previous char.
        synchronized (ChainCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // A computed length of -1 means the real length is read from the table at indexOffset
            // + start. A length of zero or less gives an empty string.
            int length = lengthSeed + lengthOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (cipherBytes != null) {
                    length = (byte) (cipherBytes[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (cipherShorts[indexOffset + start] + lengthOffset);
                }
            }
            if (length > 0) {
                // After the first char, entries are read backwards from position, one entry per
                // char.
                ChainCipherState.position = start + length - 2 + indexOffset + (lengthFromTable ? 1 : 0);
                ChainCipherState.key = key;
                ChainCipherState.current = (char) (firstChar + charBase);
                builder.append(ChainCipherState.current);
                ChainCipherState.previous = ChainCipherState.current;
                ChainCipherState.count = 1;
                while (ChainCipherState.count < length) {
                    if (cipherBytes != null) {
                        byte b = cipherBytes[ChainCipherState.position--];
                        // Each char adds to the previous one. Example: previous 97, entry 3, shift
                        // 0 and key 1 give 97 + (3 ^ 1) = 99.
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
}
