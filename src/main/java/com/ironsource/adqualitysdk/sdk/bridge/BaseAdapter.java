/*
 * Dispatches script calls by handler name. The first invoke builds the handler map from the
 * subclass's getHandlers and adds three common handlers; every call then looks up its type in that
 * map. Subclasses supply resolveClass, getHandlers and getSdkVersion, and everything else is
 * final. Listener wrappers pass SDK callbacks to reportEvent, which forwards them to the script's
 * sink.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// One network's part: the classes and calls of that network's SDK that scripts may use, by name.
// Each spec's createAdapter(helper) builds one; it stays idle until load().
public abstract class BaseAdapter implements FunctionHandler {
    // The handler names of the three calls every adapter has, next to its own getHandlers().
    static final String STATE = "getState";
    static final String CONFIGURE = "configure";
    static final String RESOLVE_CLASS = "resolveClass";

    interface CallHandler {
        Object invoke(List<Object> args, ResultSink sink);
    }

    private final String name;
    private final SdkHelper helper;
    /**
     * Built lazily under the instance lock on the first invoke and never rebuilt, so getHandlers
     * runs at most once per adapter.
     */
    private Map<String, CallHandler> handlers;
    /**
     * Volatile, so getState on any thread sees load(); nothing sets it back to false.
     */
    private volatile boolean loaded;
    /**
     * Set by configure and read through getValue; null until configure is called.
     */
    private String value;

    BaseAdapter(String name, SdkHelper helper) {
        this.name = name;
        this.helper = helper;
    }

    // The SDK class a script names by key; null for a key this adapter does not know.
    Class resolveClass(String key) {
        return null;
    }

    /**
     * Must return a new mutable map, because invoke adds the three common handlers to it.
     */
    Map<String, CallHandler> getHandlers() {
        return new HashMap<String, CallHandler>();
    }

    public String getSdkVersion() {
        return null;
    }

    final SdkHelper getHelper() {
        return helper;
    }

    // The adapter's name and its SDK's version stand for the session's device id and app version.
    final String getDeviceId() {
        return name;
    }

    final String getAppVersion() {
        return getSdkVersion();
    }

    final void load() {
        loaded = true;
    }

    final Object getState() {
        return Boolean.valueOf(loaded);
    }

    final void configure(String value) {
        this.value = value;
    }

    @Override
    public final Object invoke(String type, List<Object> arguments, ResultSink sink, Scope context) {
        CallHandler handler;
        synchronized (this) {
            if (handlers == null) {
                Map<String, CallHandler> map = getHandlers();
                // These puts come after getHandlers, so a subclass handler named getState,
                // configure or resolveClass is replaced.
                map.put(STATE, new StateHandler(this));
                map.put(CONFIGURE, new ConfigureHandler(this));
                map.put(RESOLVE_CLASS, new ResolveClassHandler(this));
                handlers = map;
            }
            handler = handlers.get(type);
        }
        // An unknown name throws with the name as the message; the handler runs outside the lock,
        // so a slow handler does not block other callers.
        if (handler == null) {
            throw new IllegalArgumentException(type);
        }
        return handler.invoke(arguments, sink);
    }

    // An SDK callback seen by one of the adapter's listener wrappers: the script's sink gets the event
    // with the wrapped listener first, then the callback's arguments.
    final void reportEvent(ValueProvider<?> source, ResultSink sink, String event, Object... args) {
        // With no sink the event is dropped and source is never asked for its value.
        if (sink == null) {
            return;
        }
        List<Object> out = new ArrayList<Object>();
        // For example, an event with arguments (a, b) reaches the sink as [source value, a, b].
        out.add(source.get());
        out.addAll(Arrays.asList(args));
        sink.handle(event, out);
    }

    static <T> T firstArgument(List<Object> args, Class<T> type) {
        return AbstractBase.getArgument(args, 0, type);
    }

    static Object getValue(BaseAdapter adapter) {
        return adapter.value;
    }

    static Object resolveClassOf(BaseAdapter adapter, String key) {
        return adapter.resolveClass(key);
    }
}
