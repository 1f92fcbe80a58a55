/*
 * Method lookup commands where argument 1 is always a MethodMatcher and argument 0 picks the path.
 * A Class goes to the session's type-based lookup, and any other value is treated as the instance
 * to search.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodCommand extends AbstractBase {
    public static Method getMethod(AdTracker context, List<Object> args) {
        // The matcher is read before the branch so both paths share it, which means at least two
        // arguments are always required.
        MethodMatcher matcher = getArgument(args, 1, MethodMatcher.class);
        if (args.get(0) instanceof Class) {
            Class<?> type = getArgument(args, 0, Class.class);
            return context.getSession().findMethodByType(type, matcher);
        }
        Object thisObject = getArgument(args, 0, Object.class);
        return context.getSession().findMethod(thisObject, matcher);
    }

    public static List<Method> getMethods(AdTracker context, List<Object> args) {
        MethodMatcher matcher = getArgument(args, 1, MethodMatcher.class);
        if (args.get(0) instanceof Class) {
            Class<?> type = (Class<?>) getArgument(args, 0, Class.class);
            return context.getSession().getMethods(type, matcher);
        }
        Object thisObject = getArgument(args, 0, Object.class);
        // Instances use listMethods, while Class arguments use getMethods.
        return context.getSession().listMethods(thisObject, matcher);
    }

    /**
     * Ignores arguments and hands back the session's getConfig result as a MethodMatcher.Builder.
     */
    public static MethodMatcher.Builder getMethodInfo(AdTracker context) {
        return context.getSession().getConfig();
    }
}
