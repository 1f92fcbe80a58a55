/*
 * Robolectric tests of ScriptFunctions' listener calls: a script names a function, a create call
 * wraps that function as a callback, and a bind call hands the callback to the SdkHelper, here a
 * dynamic proxy that records each call. Script functions are NamedFunctions that record their
 * arguments in seen, put by reflection into every Map field of the AdTracker. The tests then fire
 * the view or MediaPlayer wrappers by hand to check that both the app's own listener and the
 * script run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Listener hooks: a script names one of its functions, BridgeFunctions builds the callback that
// runs it, and the host helper (SdkFacade, which can't be built over blank data; here a recorder)
// sets the callback on the view or player inside a listener wrapper.
@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionsTest {
    private final List<List<Object>> seen = new ArrayList<>();
    private final List<Object[]> helperCalls = new ArrayList<>();
    private final ScriptFunctions functions = new ScriptFunctions();
    private final AdTracker tracker;

    public BridgeFunctionsTest() {
        SdkHelper helper = (SdkHelper) Proxy.newProxyInstance(SdkHelper.class.getClassLoader(),
                new Class[]{SdkHelper.class}, (proxy, method, args) -> {
                    // Only getHandler is answered, with a main-looper Handler; every other method
                    // is recorded as its name plus its first two arguments and returns null, so
                    // each recorded call must pass at least two arguments.
                    if (method.getName().equals("getHandler")) {
                        return new Handler(Looper.getMainLooper());
                    }
                    helperCalls.add(new Object[]{method.getName(), args[0], args[1]});
                    return null;
                });
        // The tracker is built around a WebBridgeController that holds the recording helper and a
        // new CallbackRegistry.
        tracker = new AdTracker(new WebBridgeController(RuntimeEnvironment.getApplication(), null, helper,
                new CallbackRegistry(), null), null, null, new ConfigNode(), null);
    }

    // A script function with the given parameter count that records its arguments.
    private void addFunction(String name, int params, final Object result) throws Exception {
        final List<String> names = new ArrayList<>();
        for (int i = 0; i < params; i++) {
            // Parameters are named p0, p1 and so on, so the statement can read each one back from
            // the scope in declaration order.
            names.add("p" + i);
        }
        NamedFunction handler = new NamedFunction(name, names, new Statement() {
            @Override
            public ScriptResult create(Scope scope, AdTracker t) {
                List<Object> args = new ArrayList<>();
                for (String n : names) {
                    args.add(scope.lookup(n));
                }
                seen.add(args);
                return new ScriptResult(result);
            }
        });
        // The function goes into every Map-typed field of AdTracker; the unchecked cast treats
        // each one as a String-to-NamedFunction map.
        for (Field field : AdTracker.class.getDeclaredFields()) {
            if (Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((Map<String, NamedFunction>) field.get(tracker)).put(name, handler);
            }
        }
    }

    private Object call(String name, Object... args) {
        // The arguments go into a mutable list, and the call runs in a new Scope built from null.
        return functions.invoke(tracker, name, new ArrayList<>(Arrays.asList(args)), new Scope(null));
    }

    @Test
    public void clickHookRunsTheScriptAndKeepsTheAppsListener() throws Exception {
        addFunction("onClick", 4, null);
        Object callback = call("createClickCallback", "onClick", Arrays.asList((Object) "extra"));
        View view = new View(RuntimeEnvironment.getApplication());
        // The helper is expected to receive the callback itself, unwrapped, as its third argument.
        call("bindClickListener", view, callback, true);
        assertSame(callback, helperCalls.get(0)[2]);

        final int[] appClicks = {0};
        ClickListenerWrapper wrapper = new ClickListenerWrapper(v -> appClicks[0]++,
                (ClickListenerWrapper.ClickCallback) callback);
        view.setOnClickListener(wrapper);
        view.performClick();
        assertEquals(1, appClicks[0]);
        // The script got four arguments: the callback, the wrapper, the clicked view, and then the
        // extra value given at create time.
        assertEquals(Arrays.asList(callback, wrapper, view, "extra"), seen.get(0));
    }

    @Test
    public void completionHookPostsTheScriptToTheTracker() throws Exception {
        addFunction("onDone", 3, null);
        Object callback = call("createCompletionCallback", "onDone");
        MediaPlayer player = new MediaPlayer();
        call("bindCompletionListener", player, callback);
        assertEquals("setOnCompletionListener", helperCalls.get(0)[0]);
        assertSame(player, helperCalls.get(0)[1]);
        // Not direct: the helper gets a wrapper that posts the callback to the tracker's thread.
        Object posted = helperCalls.get(0)[2];
        // The helper receives a different object from the callback, the one the test then treats
        // as a CompletionListenerWrapper.Callback.
        assertNotSame(callback, posted);

        final int[] appCompletions = {0};
        CompletionListenerWrapper wrapper = new CompletionListenerWrapper(mp -> appCompletions[0]++,
                (CompletionListenerWrapper.Callback) posted);
        wrapper.onCompletion(player);
        assertEquals(1, appCompletions[0]);
        // Right after onCompletion the app's listener has run but the script has not; only idling
        // the main looper runs the posted script.
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Three arguments: callback, wrapper and player, since no extra values were given at
        // create time.
        assertEquals(Arrays.asList(callback, wrapper, player), seen.get(0));
    }

    @Test
    public void responsesReachTheScriptListener() throws Exception {
        JSONObject answer = new JSONObject();
        addFunction("onResponse", 2, answer);
        call("addListener", "onResponse");
        JSONObject data = new JSONObject();
        // handleCallback passes the command name and the data object to each registered listener
        // as its two arguments.
        call("handleCallback", "cmd", data);
        assertEquals(Arrays.asList("cmd", data), seen.get(0));
        // An unknown name registers nothing.
        call("addListener", "none");
        call("handleCallback", "cmd2", data);
        assertEquals(2, seen.size());
    }

    @Test
    public void scriptFunctionsAsValuesAndAttachedListeners() throws Exception {
        addFunction("f", 2, 42);
        Object invokable = call("createCallback", "f");
        // runHandler calls the wrapped function with the remaining arguments and returns its
        // result, 42 here.
        assertEquals(42, call("runHandler", invokable, 1, 2));
        assertEquals(Arrays.asList((Object) 1, 2), seen.get(0));

        // A listener attached by interface: each call is reported to the script under the
        // interface's name and passed on to the listener the app had.
        addFunction("Runnable", 1, null);
        final int[] runs = {0};
        Runnable attached = (Runnable) call("attachCallback", Runnable.class, (Runnable) () -> runs[0]++, true);
        attached.run();
        assertEquals(1, runs[0]);
        // The script got one argument, the invoked method's name "run", and the app's runnable
        // also ran once.
        assertEquals(Arrays.asList((Object) "run"), seen.get(1));
    }

    @Test
    public void wrongArgumentTypes() {
        try {
            // A String passed where a View is needed throws ClassCastException before the helper
            // is ever called.
            call("bindClickListener", "not a view", null);
            fail();
        } catch (ClassCastException expected) {
        }
        assertTrue(helperCalls.isEmpty());
    }
}
