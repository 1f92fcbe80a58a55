/*
 * Checks how ClassRule, FieldFinder, MethodMatcher and MethodFinder select members of Sample.
 * Sample's fields differ only by type and by the static modifier, which lets each test isolate one
 * condition. Results are compared as sorted name sets, so the order members are declared or
 * returned in doesn't matter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptRulesTest {

    static class Sample {
        static int counter;
        int size;
        long stamp;

        int count() {
            return size;
        }

        static void clear() {
        }
    }

    /**
     * A TreeSet sorts the names and collapses duplicates, so overloaded methods count once.
     */
    static Set<String> names(List<? extends Member> members) {
        Set<String> names = new TreeSet<>();
        for (Member member : members) {
            names.add(member.getName());
        }
        return names;
    }

    @Test
    public void classRuleFindsAFieldByTypeAndRequiredModifiers() {
        // Of the int fields only "counter" is static; "size" is int but not static and is skipped.
        Field field = new FieldFinder().findField(Sample.class, int.class, false, Modifier.STATIC, 0);
        assertEquals("counter", field.getName());
    }

    @Test
    public void ruleBuilderRequiresOrForbidsModifiers() {
        // As the two results show, index() gives modifiers a field must have and offset() gives
        // modifiers it must not have. The long field "stamp" is excluded by type in both cases.
        ClassRule staticInts = new ClassRule.Builder().type(int.class).index(Modifier.STATIC).build();
        assertEquals(Collections.singleton("counter"), names(new FieldFinder().getFields(Sample.class, staticInts)));
        ClassRule instanceInts = new ClassRule.Builder().type(int.class).offset(Modifier.STATIC).build();
        assertEquals(Collections.singleton("size"), names(new FieldFinder().getFields(Sample.class, instanceInts)));
    }

    @Test
    public void methodMatcherWithoutConditionsMatchesEveryDeclaredMethod() {
        MethodMatcher any = new MethodMatcher();
        List<Method> declared = new ArrayList<>();
        Collections.addAll(declared, Sample.class.getDeclaredMethods());
        // The expected set comes straight from getDeclaredMethods, so any method the compiler adds
        // is counted on both sides.
        assertEquals(names(declared), names(new MethodFinder().getMethods(Sample.class, any)));
    }

    /**
     * The timeout makes a lookup that never returns fail instead of hanging the run.
     */
    @Test(timeout = 10000)
    public void scriptCallsWithAnUnknownNameGiveNull() {
        List<Object> args = Collections.<Object>singletonList(1);
        // All four invokers give null for an unknown name rather than throwing, with no tracker or
        // scope supplied.
        assertNull(new MethodMatcher.Builder().invoke("?", args, null, null));
        assertNull(new ClassRule.Builder().invoke("?", args, null, null));
        assertNull(new ClassRule().invoke("?", args, null, null));
        assertNull(new MethodMatcher().invoke("?", args, null, null));
    }
}
