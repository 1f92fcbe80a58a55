/*
 * A reflective proxy handler that reports each listener call to an AdTracker as an event under the
 * given name and primary flag. It then invokes the method on the receiver it was given.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class TrackingInvocationHandler implements InvocationHandler {
    private BridgeFunctions outer;
    private String name;
    private boolean primary;
    private AdTracker tracker;

    TrackingInvocationHandler(BridgeFunctions outer, String name, boolean primary, AdTracker tracker) {
        this.outer = outer;
        this.name = name;
        this.primary = primary;
        this.tracker = tracker;
    }

    // Reports a call on the listener as an event of the tracker (the method name, then its
    // arguments) and passes the call on to the listener the app had, if any.
    @Override
    public final Object invoke(Object target, Method method, Object[] args) throws Throwable {
        // Object's own methods, such as toString or hashCode, are not reported as events, but they
        // are still invoked below.
        if (method.getDeclaringClass() != Object.class) {
            List<Object> list = new ArrayList<>();
            list.add(method.getName());
            if (args != null) {
                // args is null for a method with no parameters, so the event then holds only the
                // method name.
                list.addAll(Arrays.asList(args));
            }
            this.tracker.trackEvent(this.name, this.primary, false, list);
        }
        if (target == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause means the caller sees the method's own exception rather than
            // the reflection wrapper.
            throw e.getCause();
        }
    }
}
