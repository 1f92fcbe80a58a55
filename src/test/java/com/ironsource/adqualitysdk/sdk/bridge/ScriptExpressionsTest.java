/*
 * Builds expression trees by hand and evaluates them against a Scope with no tracker. It checks
 * number and string comparison, truthiness and short-circuiting, division by type, assignment into
 * containers, and scope lookup. Each node's evaluate returns a ScriptResult, and eval reads only
 * its value. scope and var are static so that ScriptStatementsTest can reuse them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptExpressionsTest {

    /**
     * Arguments alternate name, value, name, value; every name must be a String. The returned
     * scope has no parent.
     */
    static Scope scope(Object... pairs) {
        Map<String, Object> vars = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            // An odd number of arguments makes pairs[i + 1] throw ArrayIndexOutOfBoundsException.
            vars.put((String) pairs[i], pairs[i + 1]);
        }
        return new Scope(vars, null);
    }

    static Node var(String name) {
        return new VariableNode(name, null);
    }

    // No member of the tracker is touched on these paths, so none is given.
    static Object eval(Node node, Scope scope) {
        return node.evaluate(scope, null).getValue();
    }

    @Test
    public void expressionEvaluatesAgainstItsScope() {
        Node node = new ParenExpression(new DivideExpression(var("a"), var("b"), null), null);
        // Two Integers divide as integers: 7 / 2 gives Integer 3. The paren node passes the inner
        // value through unchanged.
        assertEquals(3, eval(node, scope("a", 7, "b", 2)));
    }

    @Test
    public void aValueThatIsANodeIsEvaluatedInTurn() {
        // "alias" is bound to a node, so looking it up evaluates that node, which in turn looks up
        // "target" and gives "x".
        Scope s = scope("alias", var("target"), "target", "x");
        assertEquals("x", eval(var("alias"), s));
        assertEquals(null, eval(NullNode.getInstance(), s));
    }

    @Test
    public void comparesNumbersByValueAndOtherValuesByOrder() {
        Scope s = scope("i", 2, "l", 2L, "d", 2.5, "n", "10", "x", "abc", "y", "abd");
        // Integer 2 and Long 2L are equal by numeric value, not by class.
        assertEquals(true, eval(new EqualityExpression(var("i"), var("l"), null), s));
        assertEquals(true, eval(new LessThanExpression(var("i"), var("d"), null), s));
        assertEquals(false, eval(new GreaterThanExpression(var("i"), var("l"), null), s));
        assertEquals(true, eval(new GreaterOrEqualExpression(var("i"), var("l"), null), s));
        assertEquals(false, eval(new LessOrEqualExpression(var("d"), var("i"), null), s));
        // A string that reads as a number compares as one.
        assertEquals(true, eval(new GreaterThanExpression(var("n"), var("d"), null), s));
        // Other values of one class compare by their natural order.
        assertEquals(true, eval(new LessThanExpression(var("x"), var("y"), null), s));
        assertEquals(false, eval(new GreaterOrEqualExpression(var("x"), var("y"), null), s));
        assertEquals(true, eval(new LessOrEqualExpression(var("x"), var("x"), null), s));
        // A number and a non-number have no order, and == on non-numbers is identity.
        assertEquals(false, eval(new LessThanExpression(var("x"), var("i"), null), s));
        assertEquals(false, eval(new GreaterThanExpression(var("x"), var("i"), null), s));
        assertEquals(true, eval(new EqualityExpression(var("x"), var("x"), null), s));
        assertEquals(false, eval(new EqualityExpression(var("x"), var("y"), null), s));
    }

    @Test
    public void logicalAndUsesTruthinessAndShortCircuits() {
        Scope s = scope("one", 1, "text", "t", "zero", 0L, "empty", "");
        // 1 and "t" are truthy, while 0L and "" are falsy.
        assertEquals(true, eval(new LogicalAndExpression(var("one"), var("text"), null), s));
        assertEquals(false, eval(new LogicalAndExpression(var("one"), var("zero"), null), s));
        // The right side is not read: reading an unbound name there would need the tracker.
        assertEquals(false, eval(new LogicalAndExpression(var("empty"), var("unbound"), null), s));
    }

    @Test
    public void divisionKeepsTheWidestTypeAndIntegerDivisionByZeroThrows() {
        Scope s = scope("i", 7, "l", 7L, "d", 7.0, "two", 2, "zero", 0, "zeroD", 0.0);
        // Worked results: 7 / 2 gives Integer 3, 7L / 2 gives Long 3, 7.0 / 2 gives 3.5, and 7 /
        // 0.0 is a double division giving infinity.
        assertEquals(3, eval(new DivideExpression(var("i"), var("two"), null), s));
        assertEquals(3L, eval(new DivideExpression(var("l"), var("two"), null), s));
        assertEquals(3.5, eval(new DivideExpression(var("d"), var("two"), null), s));
        assertEquals(Double.POSITIVE_INFINITY, eval(new DivideExpression(var("i"), var("zeroD"), null), s));
        // Both long and int division by an integer zero throw ArithmeticException.
        try {
            eval(new DivideExpression(var("l"), var("zero"), null), s);
            fail();
        } catch (ArithmeticException expected) {
        }
        try {
            eval(new DivideExpression(var("i"), var("zero"), null), s);
            fail();
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void assignsIntoMapsJsonObjectsAndListsByKey() throws Exception {
        Map<Object, Object> map = new HashMap<>();
        JSONObject json = new JSONObject();
        List<Object> list = new ArrayList<>(Arrays.asList("a", "b"));
        Object[] array = {"a", "b"};
        Scope s = scope("m", map, "j", json, "l", list, "arr", array, "k", "key", "one", 1, "v", 42);
        // The node's value is the assigned value, 42. The key "key" is stored in the map.
        assertEquals(42, eval(new AssignExpression(var("m"), var("k"), var("v"), null), s));
        assertEquals(Collections.singletonMap("key", 42), map);
        eval(new AssignExpression(var("j"), var("k"), var("v"), null), s);
        assertEquals(42, json.get("key"));
        // For a list the key is an index: index 1 replaces "b" with 42. An array is handled the
        // same way below.
        eval(new AssignExpression(var("l"), var("one"), var("v"), null), s);
        assertEquals(Arrays.asList("a", 42), list);
        eval(new AssignExpression(var("arr"), var("one"), var("v"), null), s);
        assertEquals(42, array[1]);
        // An object literal evaluates each of its entries.
        JSONObject literal = (JSONObject) eval(new MapNode(Collections.singletonMap("k", var("v")), null), s);
        assertEquals(42, literal.get("k"));
    }

    @Test
    public void assignmentSetsTheNearestScopeThatHoldsTheName() {
        Scope outer = scope("x", 1, "v", 5);
        Scope inner = new Scope(outer);
        // "x" is found in outer, so outer's x becomes 5 and inner gains no x.
        assertEquals(5, eval(new Assignment(new VariableNode("x", null), var("v"), null), inner));
        // "y" is bound nowhere, so it is created in inner, the scope the assignment ran in.
        eval(new Assignment(new VariableNode("y", null), var("v"), null), inner);
        assertEquals(5, outer.lookup("x"));
        assertEquals(5, inner.lookup("y"));
        try {
            outer.lookup("y");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // "v" is read through inner's parent, so both lookups return the same object.
        assertSame(inner.lookup("v"), outer.lookup("v"));
    }
}
