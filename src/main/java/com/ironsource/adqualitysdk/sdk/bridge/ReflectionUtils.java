/*
 * Resolves classes, constructors and methods by reflection from a name plus a list of runtime
 * argument objects, so callers can reach code they know only by name. findMethod and instantiate
 * share one compatibility test: the arity must match, then matchesParamTypes checks each argument,
 * accepting boxed values for primitive parameters they can widen to and otherwise plain reference
 * assignability. Methods found by findMethod are kept in a concurrent map keyed by MethodKey,
 * which holds the target class, the method name and the argument classes. Log text is built by two
 * private string decoders, each run under its own shared lock. isInAllowedPackage filters classes
 * by package-name prefixes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ReflectionUtils {
    /**
     * Shared by all threads, hence a ConcurrentHashMap. Entries are added only after a successful
     * search and are never removed here, and a later successful search under the same key replaces
     * the entry.
     */
    private static Map<MethodKey, Method> methodCache;
    private static char keyA, keyB, keyC, keyD;
    /**
     * Counters rewritten throughout the class. Each update stores a sum modulo 128, so both values
     * stay within 0..127.
     */
    private static int seedA = 0, seedB = 1;

    static {
        // Runs first in class initialisation because decodeString reads keyA to keyD.
        initKeys();
        methodCache = new ConcurrentHashMap<>();
        int next = seedA + 71;
        seedB = next % 128;
    }

    /**
     * Class.forName also initialises the class. Any Throwable, including linkage errors, turns
     * into a null return, which is logged only when log is true.
     */
    public static Class loadClass(String cls, boolean log) {
        int next = seedB + 87;
        seedA = next % 128;
        Throwable error;
        try {
            if (next % 2 == 0) {
                return Class.forName(cls);
            }
            Class loaded = Class.forName(cls);
            ((ReflectionUtils) null).hashCode();
            return loaded;
        } catch (Throwable e) {
            error = e;
        }

        if (log) {
            // The message puts the requested class name between two decoded fragments and carries
            // the caught Throwable.
            Logger.logError(decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15).intern(), decodeString("", 6 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + cls + decodeString("", 9 - TextUtils.lastIndexOf("", '0')).intern(), error);
        }

        int after = seedB + 37;
        seedA = after % 128;
        if (after % 2 != 0) {
            ((ReflectionUtils) null).hashCode();
        }
        return null;
    }

    /**
     * Uses the exact public constructor declared with paramTypes, with no search. args must be in
     * the same order, and NoSuchMethodException, InvocationTargetException and other reflection
     * failures propagate to the caller.
     */
    public static Object instantiateWithTypes(Class clazz, List<Object> args, Class... paramTypes) throws Exception {
        int next = seedA + 107;
        seedB = next % 128;

        Object instance = clazz.getConstructor(paramTypes).newInstance(args.toArray());
        int after = seedB + 113;
        seedA = after % 128;

        return instance;
    }

    /**
     * Picks a public constructor from the runtime argument list, then invokes it with the list as
     * an array. When no constructor fits, findConstructor yields null and the call throws a
     * NullPointerException that propagates.
     */
    public static Object instantiate(Class clazz, List<Object> args) throws Exception {
        int next = seedA + 41;
        seedB = next % 128;
        Object instance;
        if (next % 2 == 0) {
            instance = findConstructor(clazz, args).newInstance(args.toArray());
            int length = ((Object[]) null).length;
        } else {
            instance = findConstructor(clazz, args).newInstance(args.toArray());
        }
        return instance;
    }

    /**
     * Returns the first public constructor whose arity equals args.size() and whose parameters
     * accept every argument, or null. getConstructors() has no defined order: with both (long) and
     * (Object) constructors and args [Integer 3], both match, and the array order decides which
     * one is returned.
     */
    private static Constructor findConstructor(Class clazz, List<Object> args) {
        Constructor[] constructors = clazz.getConstructors();
        int count = constructors.length;
        int next = seedB + 3;
        seedA = next % 128;

        for (int index = 0; index < count; ++index) {
            Constructor constructor = constructors[index];
            // The arity is checked first so that matchesParamTypes can index args by parameter
            // position without running past the list.
            if (constructor.getParameterTypes().length == args.size()) {
                int inner = seedB + 81;
                seedA = inner % 128;

                if (matchesConstructorArgs(constructor, args)) {
                    return constructor;
                }
            }
        }

        return null;
    }

    /**
     * Resolves a public method that can be called with args on caller. For a Class caller, static
     * methods of that class are searched first, then instance methods of java.lang.Class such as
     * getName. Any other caller is searched for public instance methods of its runtime class. A
     * hit is cached; a miss returns null and is not cached, so the search runs again on each miss.
     * caller must be non-null because MethodKey reads its class.
     */
    public static Method findMethod(Object caller, String methodName, List<Object> args) {
        MethodKey key = new MethodKey(caller, methodName, typesOf(args));
        Method method = methodCache.get(key);
        if (method != null) {
            // A cache hit is checked again against the actual arguments because keys record null
            // as Object. A method cached for a null argument with a String parameter shares the
            // key of a later call that passes a plain Object instance, and that parameter cannot
            // take it. On a mismatch the key is logged and a fresh search runs.
            if (matchesParamTypes(method.getParameterTypes(), args)) {
                int next = seedA + 107;
                seedB = next % 128;
                if (next % 2 == 0) {
                    ((ReflectionUtils) null).hashCode();
                }
                return method;
            }

            Logger.logError(decodeString("", 15 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), decodeString("", 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern() + key, (Throwable) null);
        }

        if (caller instanceof Class) {
            // true limits this pass to static methods of the named class.
            method = findMatchingMethod((Class) caller, methodName, args, true);
            if (method == null) {
                int next = seedA + 51;
                seedB = next % 128;

                // Fall back to the instance methods of java.lang.Class itself
                method = findInstanceMethod(Class.class, methodName, args);
            }
        } else {
            method = findInstanceMethod(caller, methodName, args);
        }

        if (method != null) {
            // Overwrites whatever was cached under this key, including a hit that was rejected
            // above.
            methodCache.put(key, method);
        }

        return method;
    }

    /**
     * Maps each argument to its runtime class, in order. For example, ["a", null, 5] becomes
     * [String, Object, Integer].
     */
    private static List<Class> typesOf(List<Object> args) {
        List<Class> types = new ArrayList<>();
        Iterator<Object> iterator = args.iterator();

        int next = seedA + 13;
        seedB = next % 128;

        while (iterator.hasNext()) {
            Object arg = iterator.next();
            if (arg == null) {
                // Null arguments are keyed as Object
                types.add(Object.class);
                int inner = seedA + 65;
                seedB = inner % 128;
            } else {
                types.add(arg.getClass());
            }
        }

        return types;
    }

    /**
     * Searches the public non-static methods of caller's runtime class. When passed Class.class,
     * caller.getClass() is still Class.class, which is how findMethod reaches the methods of
     * java.lang.Class.
     */
    private static Method findInstanceMethod(Object caller, String methodName, List<Object> args) {
        int next = seedB + 95;
        seedA = next % 128;

        Method method = findMatchingMethod(caller.getClass(), methodName, args, false);
        int after = seedB + 53;
        seedA = after % 128;
        if (after % 2 != 0) {
            int quotient = 19 / 0;
        }

        return method;
    }

    /**
     * Scans getMethods(), which includes inherited public methods, and returns the first method
     * whose name, arity and static modifier match and whose parameters accept args. When several
     * overloads accept the arguments, array order decides, not the most specific type.
     */
    private static Method findMatchingMethod(Class clazz, String methodName, List<Object> args, boolean isStatic) {
        int next = seedA + 31;
        seedB = next % 128;

        Method[] methods = clazz.getMethods();
        int count = methods.length;

        for (int index = 0; index < count; ++index) {
            Method method = methods[index];
            if (method.getName().equals(methodName) && method.getParameterTypes().length == args.size()) {
                int inner = seedA + 109;
                seedB = inner % 128;
                boolean staticMatches;
                if (inner % 2 == 0) {
                    staticMatches = Modifier.isStatic(method.getModifiers()) == isStatic;
                    ((ReflectionUtils) null).hashCode();
                } else {
                    staticMatches = Modifier.isStatic(method.getModifiers()) == isStatic;
                }

                // The static check comes first, so a Class caller looking for a static method
                // never gets an instance overload, and the reverse.
                if (staticMatches && matchesMethodArgs(method, args)) {
                    return method;
                }
            }
        }

        return null;
    }

    /**
     * Lets methods and constructors share matchesParamTypes.
     */
    private static boolean matchesMethodArgs(Method method, List<Object> args) {
        int next = seedB + 9;
        seedA = next % 128;

        boolean matches = matchesParamTypes(method.getParameterTypes(), args);
        int after = seedB + 73;
        seedA = after % 128;

        return matches;
    }

    private static boolean matchesConstructorArgs(Constructor constructor, List<Object> args) {
        int next = seedA + 63;
        seedB = next % 128;
        boolean matches;
        if (next % 2 == 0) {
            matches = matchesParamTypes(constructor.getParameterTypes(), args);
            ((ReflectionUtils) null).hashCode();
        } else {
            matches = matchesParamTypes(constructor.getParameterTypes(), args);
        }
        return matches;
    }

    /**
     * Precondition: args holds at least paramTypes.length items, which both callers ensure by
     * comparing sizes first. Zero parameters return true. An argument fails if it is null for a
     * primitive parameter or is rejected by isArgAssignable.
     */
    private static boolean matchesParamTypes(Class[] paramTypes, List<Object> args) {
        int next = seedA + 97;
        seedB = next % 128;

        for (int index = 0; index < paramTypes.length; ++index) {
            int inner = seedA + 49;
            seedB = inner % 128;

            Object arg = args.get(index);
            // A null argument only fits a reference parameter
            if (arg == null && !Object.class.isAssignableFrom(paramTypes[index])) {
                return false;
            }

            // Non-null arguments go through the widening table in isArgAssignable, so a Short
            // passes for an int parameter.
            if (arg != null) {
                int check = seedA + 87;
                seedB = check % 128;
                if (check % 2 == 0) {
                    boolean assignable = isArgAssignable(paramTypes[index], arg);
                    int quotient = 77 / 0;
                    if (!assignable) {
                        return false;
                    }
                } else if (!isArgAssignable(paramTypes[index], arg)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * paramType.isAssignableFrom with a primitive class is true only when paramType is that same
     * primitive, so each test pairs one primitive parameter with one wrapper class. Accepted pairs
     * follow Java widening: byte from Byte; short from Short or Byte; int from Integer, Short or
     * Byte; long from Long and the smaller integral wrappers; float from Float and every integral
     * wrapper; double from every numeric wrapper; boolean from Boolean.
     */
    private static boolean isArgAssignable(Class paramType, Object arg) {
        Class argClass = arg.getClass();
        // Boxed arguments are accepted for primitive parameters they widen to
        if ((paramType.isAssignableFrom(byte.class) && argClass.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(short.class) && argClass.isAssignableFrom(Short.class))
                || (paramType.isAssignableFrom(short.class) && argClass.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Integer.class))
                || (paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Short.class))
                || (paramType.isAssignableFrom(int.class) && argClass.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Long.class))
                || (paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Integer.class))) {
            return true;
        }

        if (paramType.isAssignableFrom(long.class)) {
            int next = seedB + 51;
            seedA = next % 128;
            if (next % 2 != 0) {
                boolean fromShort = argClass.isAssignableFrom(Short.class);
                int quotient = 39 / 0;
                if (fromShort) {
                    return true;
                }
            } else if (argClass.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if ((paramType.isAssignableFrom(long.class) && argClass.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(float.class) && argClass.isAssignableFrom(Float.class))) {
            return true;
        }

        // These float checks accept Long, Integer, Short and then Byte, one per block. Java
        // permits long to float widening even though it can lose precision.
        if (paramType.isAssignableFrom(float.class)) {
            int next = seedB + 67;
            seedA = next % 128;
            if (argClass.isAssignableFrom(Long.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class)) {
            int next = seedB + 105;
            seedA = next % 128;
            if (argClass.isAssignableFrom(Integer.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class)) {
            int next = seedA + 37;
            seedB = next % 128;
            if (argClass.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(float.class)) {
            int next = seedA + 51;
            seedB = next % 128;
            if (next % 2 != 0) {
                if (argClass.isAssignableFrom(Byte.class)) {
                    return true;
                }
            } else {
                boolean fromByte = argClass.isAssignableFrom(Byte.class);
                ((ReflectionUtils) null).hashCode();
                if (fromByte) {
                    return true;
                }
            }
        }

        // double accepts Double and Float here; Long, Integer, Short and Byte are accepted in the
        // blocks below.
        if ((paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Double.class))
                || (paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Float.class))) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class)) {
            int next = seedA + 67;
            seedB = next % 128;
            if (next % 2 == 0) {
                boolean fromLong = argClass.isAssignableFrom(Long.class);
                ((ReflectionUtils) null).hashCode();
                if (fromLong) {
                    return true;
                }
            } else if (argClass.isAssignableFrom(Long.class)) {
                return true;
            }
        }

        if (paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Integer.class)) {
            return true;
        }

        if (paramType.isAssignableFrom(double.class)) {
            int next = seedB + 123;
            seedA = next % 128;
            if (next % 2 != 0) {
                boolean fromShort = argClass.isAssignableFrom(Short.class);
                int quotient = 2 / 0;
                if (fromShort) {
                    return true;
                }
            } else if (argClass.isAssignableFrom(Short.class)) {
                return true;
            }
        }

        // Finishes the table with double from Byte and boolean from Boolean.
        if ((paramType.isAssignableFrom(double.class) && argClass.isAssignableFrom(Byte.class))
                || (paramType.isAssignableFrom(boolean.class) && argClass.isAssignableFrom(Boolean.class))) {
            return true;
        }

        // Everything else falls back to reference assignability, so an Integer passes for a Number
        // or Object parameter. A primitive parameter given a wrapper not listed above fails here,
        // because a primitive class is assignable only from itself. For example, an int parameter
        // with a Long 5 returns false.
        if (paramType != null && paramType.isAssignableFrom(argClass)) {
            int next = seedB + 57;
            seedA = next % 128;
            return true;
        }

        return false;
    }

    /**
     * Looks up a method by its exact declared parameter classes through getMethod. getMethod
     * matches public methods, including inherited ones, but checks neither static-ness nor
     * argument compatibility, and results are not cached. Only NoSuchMethodException is caught; it
     * is logged with the method name and caller and turns into null, while other exceptions
     * propagate.
     */
    public static Method findMethodByTypes(Object caller, String methodName, List<Class> argTypes) {
        try {
            Class[] types = toClassArray(argTypes);
            if (!(caller instanceof Class)) {
                Method method = caller.getClass().getMethod(methodName, types);
                int next = seedB + 75;
                seedA = next % 128;
                if (next % 2 != 0) {
                    int quotient = 16 / 0;
                }
                return method;
            }

            int next = seedA + 121;
            seedB = next % 128;
            try {
                if (next % 2 != 0) {
                    return ((Class) caller).getMethod(methodName, types);
                }
                Method method = ((Class) caller).getMethod(methodName, types);
                int quotient = 51 / 0;
                return method;
            } catch (NoSuchMethodException e) {
                // Fall back to the methods of java.lang.Class itself
            }

            // A NoSuchMethodException from this second lookup reaches the outer handler, so the
            // log names the original Class caller.
            return Class.class.getMethod(methodName, types);
        } catch (NoSuchMethodException e) {
            Logger.logError(decodeString("", TextUtils.getOffsetAfter("", 0) + 15).intern(), decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 4).intern() + methodName + decodeString("", 19 - View.MeasureSpec.getSize(0)).intern() + caller, e);
            return null;
        }
    }

    /**
     * Returns a new array with first's elements followed by second's; neither input is changed. A
     * null array throws NullPointerException when its length is read.
     */
    public static Field[] concatFields(Field[] first, Field[] second) {
        int next = seedA + 7;
        seedB = next % 128;

        int firstLength = first.length;
        int secondLength = second.length;
        Field[] result = new Field[firstLength + secondLength];
        System.arraycopy(first, 0, result, 0, firstLength);
        System.arraycopy(second, 0, result, firstLength, secondLength);

        int after = seedA + 105;
        seedB = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    public static Method[] concatMethods(Method[] first, Method[] second) {
        int next = seedB + 55;
        seedA = next % 128;
        Method[] result;
        if (next % 2 == 0) {
            int firstLength = first.length;
            int secondLength = second.length;
            // Sized to the sum of both lengths; second's elements are copied starting at index
            // firstLength.
            result = new Method[firstLength + secondLength];
            System.arraycopy(first, 0, result, 0, firstLength);
            System.arraycopy(second, 0, result, firstLength, secondLength);
        } else {
            int firstLength = first.length;
            int secondLength = second.length;
            result = new Method[firstLength << secondLength];
            System.arraycopy(first, 0, result, 0, firstLength);
            System.arraycopy(second, 0, result, firstLength, secondLength);
        }

        return result;
    }

    /**
     * Copies the list into an array in the same order, the form getMethod takes. An empty list
     * gives an empty array, which looks up a method with no arguments.
     */
    private static Class[] toClassArray(List<Class> args) {
        int next = seedB + 87;
        seedA = next % 128;

        Class[] result = new Class[args.size()];

        for (int index = 0; index < args.size(); ++index) {
            result[index] = args.get(index);
        }

        int after = seedA + 11;
        seedB = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    /**
     * Decides whether cls may be used under a list of package-name prefixes. A null class is
     * refused, and a null or empty filter list allows every class. Matching is a plain string
     * prefix on the class name, so the filter a.b also admits a.bc.D.
     */
    public static boolean isInAllowedPackage(Class cls, List<String> packageNameFilters) {
        if (cls != null) {
            int next = seedA + 115;
            seedB = next % 128;

            if (packageNameFilters == null || packageNameFilters.isEmpty()) {
                return true;
            }

            Iterator<String> iterator = packageNameFilters.iterator();
            while (iterator.hasNext()) {
                int inner = seedB + 51;
                seedA = inner % 128;
                String filter;
                boolean emptyFilter;
                if (inner % 2 != 0) {
                    filter = iterator.next();
                    emptyFilter = filter.equals("");
                    int quotient = 24 / 0;
                } else {
                    filter = iterator.next();
                    emptyFilter = filter.equals("");
                }

                // An empty filter matches classes in the default package
                if (emptyFilter && (cls.getPackage() == null || cls.getPackage().getName().equals(""))) {
                    return true;
                }

                // Empty filters are skipped here because every name starts with the empty string,
                // so they would admit any class.
                if (!filter.equals("") && cls.getName().startsWith(filter)) {
                    return true;
                }
            }

            // When no filter matches, cls can still be admitted by sharing this class's package.
            // That fallback applies only when this class's own name does not start with the
            // decoded prefix; otherwise the result is false.
            if (!ReflectionUtils.class.getName().startsWith(decodeString("", 24 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                // When this class has no Package, cls is admitted only if it has none either.
                // Otherwise the two Package objects are compared with equals.
                if (ReflectionUtils.class.getPackage() == null) {
                    int inner = seedB + 79;
                    seedA = inner % 128;

                    if (cls.getPackage() == null) {
                        return true;
                    }
                }

                return ReflectionUtils.class.getPackage() != null && ReflectionUtils.class.getPackage().equals(cls.getPackage());
            }
        }

        int after = seedB + 33;
        seedA = after % 128;
        return false;
    }

    /**
     * Decodes encoded two chars at a time: each pair goes through sixteen rounds of add, shift and
     * xor mixing with keyA to keyD, applied by subtraction. Then the first length chars form the
     * result. encoded must be non-null and of even length, and length must not exceed it.
     */
    private static String decodeString(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // All work happens under TeaBlockState.lock because the loop index is the static
        // TeaBlockState.counter, which concurrent callers would otherwise overwrite.
        synchronized (TeaBlockState.lock) {
            char[] output = new char[input.length];
            TeaBlockState.counter = 0;
            char[] block = new char[2];

            while (TeaBlockState.counter < input.length) {
                block[0] = input[TeaBlockState.counter];
                block[1] = input[TeaBlockState.counter + 1];
                int sum = 58224;

                // 16 decryption rounds over each pair of chars
                for (int round = 0; round < 16; ++round) {
                    // The compound assignment narrows to char, so each round wraps modulo 65536.
                    // Because + binds tighter than ^, each term reads (half + sum) ^ ((half << 4)
                    // + key) ^ ((half >>> 5) + key).
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyD;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyB ^ (block[1] >>> 5) + keyC;
                    // sum starts at 58224 and drops by 40503 per round, giving -589824 after the
                    // sixteenth. It is an int, but only its low 16 bits reach the char result.
                    sum -= 40503;
                }

                output[TeaBlockState.counter] = block[0];
                output[TeaBlockState.counter + 1] = block[1];
                TeaBlockState.counter += 2;
            }

            // Only the first length chars of the decoded buffer are kept.
            result = new String(output, 0, length);
        }

        return result;
    }

    /**
     * Assigns the four chars that decodeString reads; the static initialiser calls this before
     * anything else.
     */
    static void initKeys() {
        keyA = '\u770e';
        keyC = '\u6613';
        keyD = '\u2dc7';
        keyB = '\u02f2';
    }

    /**
     * Cache key for findMethod, holding the target class (the caller itself when it is a Class,
     * otherwise its runtime class), the method name and the argument classes. equals and hashCode
     * use the same three fields, as hash map lookups require.
     */
    static final class MethodKey {
        private static int counterA;
        private static int counterB = 1;
        private static char keyE;
        private static int keyF = 548065389;
        private static long keyG;
        private Class objectClass;
        private String methodName;
        private List<Class> paramTypes;

        /**
         * params is stored by reference, so the list must not change while the key is in the
         * cache, or its hash would no longer match the bucket it sits in.
         */
        public MethodKey(Object caller, String methName, List<Class> params) {
            if (caller instanceof Class) {
                this.objectClass = (Class) caller;
            } else {
                this.objectClass = caller.getClass();
            }

            this.methodName = methName;
            this.paramTypes = params;
        }

        /**
         * Keys are equal when the other object is a MethodKey with an equal class, method name and
         * element-wise equal parameter list. null and other types are never equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other != null) {
                int next = counterA + 71;
                counterB = next % 128;
                if (next % 2 == 0) {
                    boolean differentClass = getClass() != other.getClass();
                    int length = ((Object[]) null).length;
                    if (differentClass) {
                        return false;
                    }
                } else if (getClass() != other.getClass()) {
                    return false;
                }

                MethodKey key = (MethodKey) other;
                if (!this.objectClass.equals(key.objectClass)) {
                    int inner = counterA + 95;
                    counterB = inner % 128;
                    if (inner % 2 == 0) {
                        int quotient = 6 / 0;
                    }
                    return false;
                }

                if (this.methodName.equals(key.methodName)) {
                    boolean same = this.paramTypes.equals(key.paramTypes);
                    int inner = counterA + 113;
                    counterB = inner % 128;
                    if (inner % 2 == 0) {
                        int quotient = 35 / 0;
                    }
                    return same;
                }

                int after = counterB + 23;
                counterA = after % 128;
            }

            return false;
        }

        /**
         * Standard 31-based combination of the three fields: class hash c, name hash n and list
         * hash p give (c*31 + n)*31 + p, with int overflow wrapping. Equal keys therefore give
         * equal hashes.
         */
        @Override
        public final int hashCode() {
            int next = counterA + 51;
            counterB = next % 128;

            int hash = (this.objectClass.hashCode() * 31 + this.methodName.hashCode()) * 31 + this.paramTypes.hashCode();
            int after = counterB + 41;
            counterA = after % 128;
            if (after % 2 != 0) {
                int quotient = 89 / 0;
            }

            return hash;
        }

        /**
         * Builds a readable description from decoded labels, the class, the quoted method name and
         * the parameter list, closed by a brace. findMethod logs this text when it rejects a cache
         * hit.
         */
        @Override
        public final String toString() {
            String text = new StringBuilder(decodeString("", "", "\0\0\0\0", TextUtils.getCapsMode("", 0, 0) - 484764670, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 27912)).intern())
                    .append(decodeString("", "", "\0\0\0\0", 2020405184 - ExpandableListView.getPackedPositionGroup(0L), (char) (6200 - Color.blue(0))).intern()).append(this.objectClass)
                    .append(decodeString("", "", "\0\0\0\0", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1491186088, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31890)).intern()).append(this.methodName)
                    .append('\'')
                    .append(decodeString("", "", "\0\0\0\0", TextUtils.getOffsetBefore("", 0), (char) (8202 - ImageFormat.getBitsPerPixel(0))).intern()).append(this.paramTypes).append('}').toString();
            int next = counterA + 43;
            counterB = next % 128;
            return text;
        }

        /**
         * state starts as a copy of key with its first char xored by mask, and carry as a copy of
         * seed with offset added to its third char. Each output char is the newly computed state
         * value xored with the input char and with keyG, keyF and keyE. key and seed must each
         * have at least four chars, because indices 0 to 3 are read.
         */
        private static String decodeString(String encoded, String key, String seed, int offset, char mask) {
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] input = encoded != null ? encoded.toCharArray() : null;
            String result;
            // Runs under SharedState.lock because the loop index and scratch char are shared
            // statics that concurrent callers would otherwise overwrite.
            synchronized (SharedState.lock) {
                char[] state = keyChars.clone();
                char[] carry = seedChars.clone();
                state[0] = (char) (mask ^ state[0]);
                carry[2] += (char) offset;
                int length = input.length;
                char[] output = new char[length];
                SharedState.sharedInt = 0;

                while (SharedState.sharedInt < length) {
                    // For i = 5, carryIndex is 3 and stateIndex is 0. state[0] is replaced by
                    // (state[1]*32718 + carry[3]) % 65535, and carry[0] by the quotient built from
                    // the old state[0] and carry[3].
                    int carryIndex = (SharedState.sharedInt + 2) % 4;
                    int stateIndex = (SharedState.sharedInt + 3) % 4;
                    SharedState.sharedChar = (char) ((state[SharedState.sharedInt % 4] * 32718 + carry[carryIndex]) % 65535);
                    carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                    state[stateIndex] = SharedState.sharedChar;
                    int position = SharedState.sharedInt;
                    char encodedChar = input[SharedState.sharedInt];
                    // keyG is a long, so the xor is done in 64 bits and then narrowed back to char
                    // by the casts.
                    output[position] = (char) (int) (state[stateIndex] ^ encodedChar ^ keyG ^ keyF ^ keyE);
                    SharedState.sharedInt++;
                }

                result = new String(output);
            }

            return result;
        }
    }
}
