/*
 * Maps method names to the public methods declared on a fixed set of classes, then calls them by
 * reflection. Each parameter is filled by its type: the tracker, the calling scope, or else the
 * whole script argument list. Instance methods run on one instance per class, created on first use
 * with the no-argument constructor and reused for the life of this object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The functions a script calls by name: the public methods of the function classes. A method takes
 * the script's arguments as one list and may also take the tracker and the calling scope.
 */
public final class ScriptFunctions implements ScopedFunction {
    /**
     * Order matters. When two classes declare public methods with the same name, the later class's
     * method replaces the earlier one, and overloads within one class also reduce to one entry.
     */
    private static final Class<?>[] FUNCTION_CLASSES = {BridgeFunctions.class, ScriptCommand.class,
            StringCommand.class, FieldCommand.class, MethodCommand.class, JsonStateCommand.class,
            ReportErrorCommand.class, ViewCommand.class, ContextFunctions.class, WebViewPlugin.class};
    /**
     * Keyed by the bare method name, with no parameter types, so a lookup matches the name only.
     */
    private final Map<String, Method> functions = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ScriptFunctions() {
        for (Class<?> type : FUNCTION_CLASSES) {
            // getDeclaredMethods leaves out inherited methods, so only methods declared in these
            // classes become functions.
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers())) {
                    functions.put(method.getName(), method);
                }
            }
        }
    }

    // Throws IllegalArgumentException when no function has the name; a function's own exception
    // is thrown as it is.
    @Override
    public final Object invoke(AdTracker scope, String name, List<Object> arguments, Scope context) {
        Method method = functions.get(name);
        if (method == null) {
            throw new IllegalArgumentException(name);
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // A parameter that is neither AdTracker nor Scope always receives the full argument
            // list, so a method with two such parameters gets the same list twice.
            values[i] = types[i] == AdTracker.class ? scope : types[i] == Scope.class ? context : arguments;
        }
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : instanceOf(method.getDeclaringClass()), values);
        } catch (InvocationTargetException e) {
            // Unwraps the function's own exception and throws it unchanged, whether checked or
            // not.
            throw ScriptFunctions.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Access and instantiation failures are wrapped in IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized so two threads cannot each create and store an instance of the same class.
     */
    private synchronized Object instanceOf(Class<?> type) throws ReflectiveOperationException {
        Object instance = instances.get(type);
        if (instance == null) {
            instance = type.getDeclaredConstructor().newInstance();
            instances.put(type, instance);
        }
        return instance;
    }

    /**
     * The cast to T is erased, so any Throwable escapes unwrapped. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
