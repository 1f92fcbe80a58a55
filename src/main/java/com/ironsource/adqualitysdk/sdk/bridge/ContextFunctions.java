/*
 * Static script-callable helpers that resolve a Context through ContextHelper and register or
 * unregister a BroadcastReceiver on it. The class also provides accessors for the two halves of an
 * android.util.Pair. Each helper reads positional arguments with getArgument and returns null when
 * it has no value to give.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.List;

public final class ContextFunctions extends AbstractBase {
    public static Object getAppContext(List<Object> args) {
        return ContextHelper.resolveContext(getArgument(args, 0, Context.class));
    }

    public static Object registerReceiver(List<Object> args) {
        Context context = getArgument(args, 0, Context.class);
        BroadcastReceiver receiver = getArgument(args, 1, BroadcastReceiver.class);
        IntentFilter filter = getArgument(args, 2, IntentFilter.class);
        Context cont = ContextHelper.resolveContext(context);
        // The receiver is registered on the resolved context, so unregisterReceiver must be passed
        // the same receiver object to remove it.
        ContextHelper.registerReceiver(cont, receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> args) {
        Context context = getArgument(args, 0, Context.class);
        BroadcastReceiver receiver = getArgument(args, 1, BroadcastReceiver.class);
        Context cont = ContextHelper.resolveContext(context);
        ContextHelper.unregisterReceiver(cont, receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> args) {
        Pair<Object, Object> p = getArgument(args, 0, Pair.class);
        // Throws NullPointerException when args[0] is null, since first is read directly from the
        // Pair.
        return p.first;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair<Object, Object> p = getArgument(args, 0, Pair.class);
        return p.second;
    }
}
