/*
 * Reflection helpers: one routes every call on a listener interface to a handler with a fixed
 * target as receiver, the other is a non-null check.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

final class ObjectUtils {
    private ObjectUtils() {
    }

    // A proxy of the listener interface that shows each call to the handler, which passes it on
    // to the target.
    static Object attachListener(Class<?> listenerType, final Object target, final InvocationHandler handler) {
        // The proxy lives in the listener type's class loader, and the handler gets target where
        // the proxy would go, so hashCode, equals and toString on the proxy reach it too.
        return Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return handler.invoke(target, method, args);
            }
        });
    }

    static boolean isValid(Object object) {
        return object != null;
    }
}
