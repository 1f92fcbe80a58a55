/*
 * Finds methods of a class that fit a MethodMatcher and returns either the first hit or all hits.
 * Each search builds a new MethodFilter, whose setConfig loads its skip counter. The search then
 * reads either the declared methods or, when the matcher is enabled, the declared and public
 * methods of the class and up to getOffset superclasses. Unlike the field finder, it shares no
 * state between calls and takes no lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodFinder {

    public final Method findFirstMethod(Class cls, MethodMatcher config) {
        ArrayList arrayList = new ArrayList();
        collectMethods(cls, config, arrayList);
        if (!arrayList.isEmpty()) {
            return (Method) arrayList.get(0);
        }
        return null;
    }

    public final List<Method> getMethods(Class cls, MethodMatcher config) {
        ArrayList arrayList = new ArrayList();
        collectMethods(cls, config, arrayList);
        return arrayList;
    }

    private void collectMethods(Class cls, MethodMatcher config, List<Method> list) {
        MethodFilter filter = new MethodFilter();
        filter.setConfig(config);
        collectMethods(cls, filter, list);
    }

    private void collectMethods(Class cls, MethodFilter filter, List<Method> list) {
        List<Method> candidates;
        BaseFunction config = filter.getConfig();
        if (config == null || !config.isEnabled()) {
            candidates = Arrays.asList(cls.getDeclaredMethods());
        } else {
            candidates = getAllMethods(cls, config.isEnabled(), config.getOffset());
        }
        for (Method method : candidates) {
            if (filter.matches(method)) {
                list.add(method);
            }
        }
    }

    /**
     * A null class yields an empty list; with the flag off, only the class's own declared and
     * public methods are returned, and a negative level walks every ancestor.
     */
    private static List<Method> getAllMethods(Class cls, boolean retrieveSuperClassFields, int level) {
        Method[] methodArr = new Method[0];
        if (cls != null) {
            methodArr = ReflectionUtils.concatMethods(cls.getDeclaredMethods(), cls.getMethods());
            if (!retrieveSuperClassFields) {
                return Arrays.asList(methodArr);
            }
            int i = 0;
            Class superclass = cls.getSuperclass();
            while (superclass != null && i != level) {
                Method[] concatMethods = ReflectionUtils.concatMethods(methodArr, superclass.getDeclaredMethods());
                methodArr = ReflectionUtils.concatMethods(concatMethods, superclass.getMethods());
                superclass = superclass.getSuperclass();
                i++;
            }
        }
        return Arrays.asList(methodArr);
    }

    final class MethodFilter {
        private int remaining;
        private MethodMatcher matcher;

        private MethodFilter() {
        }

        public final void setConfig(MethodMatcher config) {
            this.matcher = config;
            // getModifiers here sets how many fitting methods to skip before accepting; for
            // example, 1 rejects the first fit and accepts the rest.
            this.remaining = this.matcher.getModifiers();
        }

        public final MethodMatcher getConfig() {
            return this.matcher;
        }

        // Accepts a method whose modifiers, parameters and return type fit the matcher, after skipping the configured number of matches.
        public final boolean matches(Method method) {
            if (this.matcher != null && (method.getModifiers() & this.matcher.getLevel()) == this.matcher.getLevel()
                    && (method.getModifiers() & this.matcher.getIndex()) == 0) {
                // A method whose return type appears in getParameterTypes is rejected outright,
                // before any counting.
                if (this.matcher.getParameterTypes().contains(method.getReturnType())) {
                    return false;
                }
                Class[] parameterTypes = method.getParameterTypes();
                // A position of -1 accepts any parameter count; otherwise the count must equal it,
                // so position 2 accepts m(int, String) but not m(int).
                if (this.matcher.getPosition() != -1 && this.matcher.getPosition() != parameterTypes.length) {
                    return false;
                }
                List<Class> excludedTypes = this.matcher.getExcludedTypes();
                // When present, this list must equal the parameter types exactly, in order and in
                // length; null skips the check.
                if (excludedTypes != null) {
                    if (excludedTypes.size() != parameterTypes.length) {
                        return false;
                    }
                    for (int i = 0; i < excludedTypes.size(); i++) {
                        if (!excludedTypes.get(i).equals(parameterTypes[i])) {
                            return false;
                        }
                    }
                }
                // With no target class, any return type is accepted; otherwise isEnabled3 selects
                // an exact return type match over an assignable one.
                if (this.matcher.getTargetClass() != null
                        ? this.matcher.isEnabled3() ? method.getReturnType().equals(this.matcher.getTargetClass())
                        : this.matcher.getTargetClass().isAssignableFrom(method.getReturnType()) : true) {
                    if (this.remaining == 0) {
                        return true;
                    }
                    this.remaining--;
                }
            }
            return false;
        }
    }
}
