/*
 * Runs script functions by name through ScriptFunctions.invoke, using a tracker whose SdkHelper is
 * a dynamic proxy. Three helper methods get real answers: a main-looper Handler and the
 * FieldFinder and MethodFinder lookups. Every other helper call is recorded as its name plus
 * argument list and answered with `answer`. Tests check a function's return value, the helper call
 * it produced, or both. Each test instance builds its own tracker, so JSON state and recorded
 * calls never carry over between tests.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Scripts call the function classes by name through ScriptFunctions; the functions reach the app
// through the tracker's SdkHelper. SdkFacade can't be built (its constructor decodes blank data),
// so the helper here records each call and answers as SdkFacade would.
@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {
    /**
     * Members of known types to be found by type: a long, a String and an int method.
     */
    static class Target {
        private long count = 7;
        private String label = "x";

        int twice(int i) {
            return 2 * i;
        }
    }

    /**
     * Entries look like "joinStrings[a, b]", i.e. the method name followed by its argument list.
     */
    private final List<String> calls = new ArrayList<>();
    private Object answer;
    private final ScriptFunctions functions = new ScriptFunctions();

    /**
     * Builds a fresh proxy, controller and tracker on each call. jsonStateIsKeptPerTracker relies
     * on this to get a tracker with no state.
     */
    private AdTracker tracker() {
        SdkHelper helper = (SdkHelper) Proxy.newProxyInstance(SdkHelper.class.getClassLoader(),
                new Class[]{SdkHelper.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getHandler")) {
                        return new Handler(Looper.getMainLooper());
                    }
                    if (method.getName().equals("findFieldDecl")) {
                        return new FieldFinder().findFirstField((Class) args[0], (ClassRule) args[1]);
                    }
                    if (method.getName().equals("findMethodByType")) {
                        return new MethodFinder().findFirstMethod((Class) args[0], (MethodMatcher) args[1]);
                    }
                    // Only calls not answered above reach here, so `calls` lists just the helper
                    // methods a function delegated to.
                    calls.add(method.getName() + Arrays.asList(args));
                    return answer;
                });
        WebBridgeController controller = new WebBridgeController(RuntimeEnvironment.getApplication(), null, helper,
                new CallbackRegistry(), null);
        return new AdTracker(controller, null, null, new ConfigNode(), null);
    }

    private Object call(String name, Object... args) {
        // Arguments are copied into a mutable list and run in a new scope with no parent.
        return functions.invoke(tracker, name, new ArrayList<>(Arrays.asList(args)), new Scope(null));
    }

    private AdTracker tracker = tracker();

    @Test
    public void scriptReadsAField() throws Exception {
        ClassRule rule = new ClassRule();
        // Selects fields of type long, which picks "count"; the other arguments are passed as they
        // stand.
        rule.configure(long.class, 0, true, 0, 0, false, 0);
        Field field = (Field) call("getField", Target.class, rule);
        assertEquals("count", field.getName());
        // The returned Field is live: reading it from a new Target gives 7L.
        assertEquals(7L, field.get(new Target()));
        // The join SdkFacade calls: findField(class, type, exact, required modifiers, skip).
        assertEquals("label", new FieldFinder().findField(Target.class, String.class, true, 0, 0).getName());
    }

    @Test
    public void scriptCallsAMethod() throws Exception {
        MethodMatcher matcher = new MethodMatcher();
        // A matcher with no conditions gives the first declared method; Target declares only
        // twice.
        Method method = (Method) call("getMethod", Target.class, matcher);
        method.setAccessible(true);
        // twice is package-private, so it is opened before the call; twice(3) gives 6.
        assertEquals(6, method.invoke(new Target(), 3));
        // The join SdkFacade calls: getMethods(class, matcher).
        assertEquals(Collections.singletonList(method), new MethodFinder().getMethods(Target.class, matcher));
        // Given an object, the method is searched on its class.
        call("getMethod", new Target(), matcher);
        assertTrue(calls.get(0).startsWith("findMethod["));
    }

    @Test
    public void scriptFormatsStrings() {
        // concatStrings returns whatever the helper answers, here "ab".
        answer = "ab";
        assertEquals("ab", call("concatStrings", "a", "b"));
        answer = null;
        call("splitString", "a,b", ",");
        call("getString", "a");
        call("getStringOrJson", Target.class, "l.*");
        // Each script name maps to a different helper method: concatStrings to joinStrings,
        // splitString to splitStrings, getString to encodeString, getStringOrJson to
        // getStringField.
        assertEquals(Arrays.asList("joinStrings[a, b]", "splitStrings[a,b, ,]", "encodeString[a]",
                "getStringField[" + Target.class + ", l.*]"), calls);
    }

    @Test
    public void jsonStateIsKeptPerTracker() {
        org.json.JSONObject state = new org.json.JSONObject();
        // Setting the state returns null, and reading it back returns the same object, not a copy.
        assertNull(call("setJsonState", state));
        assertSame(state, call("getJsonState"));
        // A fresh tracker has no state, so the read gives null; a null scope is accepted on this
        // path.
        assertNull(functions.invoke(tracker(), "getJsonState", new ArrayList<>(), null));
    }

    @Test
    public void errorPaths() {
        try {
            call("noSuchFunction");
            fail();
        } catch (IllegalArgumentException expected) {
            // An unknown name throws IllegalArgumentException whose message is exactly the name.
            assertEquals("noSuchFunction", expected.getMessage());
        }
        // An argument of the wrong type.
        try {
            // A number where the function expects a String name ends in ClassCastException.
            call("getFieldByName", Target.class, 5);
            fail();
        } catch (ClassCastException expected) {
        }
        // No field of that type, no method of that shape.
        ClassRule rule = new ClassRule();
        rule.configure(Runnable.class, 0, true, 0, 0, false, 0);
        // Target has no Runnable field, so both paths give null rather than throwing.
        assertNull(call("getField", Target.class, rule));
        assertNull(new FieldFinder().findField(Target.class, Runnable.class, true, 0, 0));
        // Serializable declares no methods, so the lookup gives null.
        assertNull(call("getMethod", java.io.Serializable.class, new MethodMatcher()));
    }

    @Test
    public void reportBuilderStopsAtADecodeOverBlankData() {
        // The report builder decodes its log tag when its class loads.
        try {
            // LinkageError also covers ExceptionInInitializerError, the error a failing static
            // initialiser raises.
            call("newResult");
            fail();
        } catch (LinkageError expected) {
        }
    }
}
