package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodCommand extends AbstractBase {
    public static Method getMethod(AdContext context, List<Object> args) {
        MethodMatcher matcher = getArg(args, 1, MethodMatcher.class);
        if (args.get(0) instanceof Class) {
            Class<?> type = getArg(args, 0, Class.class);
            return context.getSession().findMethod(type, matcher);
        }
        Object thisObject = getArg(args, 0, Object.class);
        return context.getSession().resolveMethod(thisObject, matcher);
    }

    public static List<Method> getMethods(AdContext context, List<Object> args) {
        MethodMatcher matcher = getArg(args, 1, MethodMatcher.class);
        if (args.get(0) instanceof Class) {
            Class<?> type = (Class<?>) getArg(args, 0, Class.class);
            return context.getSession().findMethods(type, matcher);
        }
        Object thisObject = getArg(args, 0, Object.class);
        return context.getSession().findMethodsOn(thisObject, matcher);
    }

    public static MethodMatcher.Builder getMethodInfo(AdContext context) {
        return context.getSession().getMethodInfo();
    }
}
