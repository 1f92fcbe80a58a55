/*
 * Builds statements with small helpers and runs each with create(scope, null), checking the value
 * and flags of the ScriptResult. As the assertions show, isFlagged marks a return and isChecked
 * marks a continue. The tests cover blocks, functions, if, for, try and bare expressions, each
 * with its early exits and how it binds names. Scopes and variable nodes come from
 * ScriptExpressionsTest.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static com.ironsource.adqualitysdk.sdk.bridge.ScriptExpressionsTest.scope;
import static com.ironsource.adqualitysdk.sdk.bridge.ScriptExpressionsTest.var;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScriptStatementsTest {

    // name = from;
    static Statement set(String name, String from) {
        return new ExpressionStatement(new Assignment(new VariableNode(name, null), var(from), null));
    }

    // return name;
    static Statement ret(String name) {
        return new ReturnStatement(var(name));
    }

    /**
     * The steps run in order. Names that are new to the block stay in the block's own scope, as
     * chainEndsAtReturnOrContinueAndKeepsItsLocals shows.
     */
    static BlockStatement chain(Statement... steps) {
        return new BlockStatement(Arrays.asList(steps));
    }

    // No member of the tracker is touched on these paths, so none is given.
    @Test
    public void statementListRuns() {
        Scope s = scope("b", 2, "x", 0);
        // x already exists in s, so the assignment changes s's x to 2. The return then flags the
        // result with that value.
        ScriptResult result = chain(set("x", "b"), ret("x")).create(s, null);
        assertTrue(result.isFlagged());
        assertEquals(2, result.getValue());
        assertEquals(2, s.lookup("x"));
    }

    @Test
    public void scriptFunctionRunsItsBodyWithItsArgumentsBound() {
        NamedFunction function = new NamedFunction("f", Arrays.asList("p", "q"), chain(ret("p")));
        // Only p gets an argument, so q is left unbound. The return inside the body gives 7, and
        // the call comes back unflagged.
        ScriptResult result = function.invoke(scope(), null, Collections.<Object>singletonList(7));
        assertEquals(7, result.getValue());
        assertFalse(result.isFlagged());
    }

    @Test
    public void chainEndsAtReturnOrContinueAndKeepsItsLocals() {
        Scope s = scope("a", 1, "b", 2, "x", 0);
        // The return ends the block before the assignment, so x keeps 0.
        ScriptResult result = chain(ret("a"), set("x", "b")).create(s, null);
        assertEquals(1, result.getValue());
        assertEquals(0, s.lookup("x"));
        // A continue also ends the block early, and marks the result as checked.
        result = chain(new ContinueStatement(), set("x", "b")).create(s, null);
        assertTrue(result.isChecked());
        assertEquals(0, s.lookup("x"));
        // Without a return the last step's result comes back; a new name stays in the chain's scope.
        assertEquals(1, chain(set("x", "b"), set("local", "a")).create(s, null).getValue());
        assertEquals(2, s.lookup("x"));
        try {
            s.lookup("local");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // An empty block gives null.
        assertNull(chain().create(s, null).getValue());
    }

    @Test
    public void conditionalRunsOnlyTheChosenBranch() {
        Scope s = scope("yes", true, "no", 0, "a", 1, "b", 2);
        // true picks the then branch and 0 is falsy, so it picks the else branch. With no else
        // branch the result is Boolean.FALSE, not null.
        assertEquals(1, new IfStatement(var("yes"), ret("a"), ret("b")).create(s, null).getValue());
        assertEquals(2, new IfStatement(var("no"), ret("a"), ret("b")).create(s, null).getValue());
        assertEquals(Boolean.FALSE, new IfStatement(var("no"), ret("a"), null).create(s, null).getValue());
    }

    @Test
    public void loopTestsBeforeEachPassRunsTheUpdateAfterContinueAndStopsOnReturn() {
        // for (i = zero; i < three; i++) body. There is no addition node, so i++ is written here.
        Node increment = new Node(null) {
            @Override
            public ScriptResult compute(Scope context, AdTracker tracker) {
                // Writes into the scope passed in, which the loop's test then reads.
                context.put("i", (Integer) context.lookup("i") + 1);
                return new ScriptResult(null);
            }
        };
        Node init = new Assignment(new VariableNode("i", null), var("zero"), null);
        Node test = new LessThanExpression(var("i"), var("three"), null);
        Scope s = scope("zero", 0, "three", 3, "i", -1, "last", -1);

        // Trace: i is set to 0; 0 < 3 runs the body, so last is 0 and i becomes 1; the same
        // happens for 1 and 2; at i = 3 the test fails. The loop ends with last 2 and a null
        // value.
        ScriptResult result = new ForStatement(init, test, increment, set("last", "i")).create(s, null);
        assertNull(result.getValue());
        assertEquals(3, s.lookup("i"));
        assertEquals(2, s.lookup("last"));

        // A continue still runs the update, so the loop ends at i = 3 instead of repeating
        // forever.
        new ForStatement(init, test, increment, new ContinueStatement()).create(s, null);
        assertEquals(3, s.lookup("i"));

        // The return leaves on the first pass before any update, so i stays 0 and the result is
        // flagged with 0.
        result = new ForStatement(init, test, increment, ret("i")).create(s, null);
        assertTrue(result.isFlagged());
        assertEquals(0, result.getValue());
        assertEquals(0, s.lookup("i"));

        // The test fails before the first pass: the body never runs.
        Scope done = scope("i", 5, "three", 3, "last", -1);
        // With no init, i stays 5, and 5 < 3 fails before the first pass.
        assertNull(new ForStatement(null, test, increment, set("last", "three")).create(done, null).getValue());
        assertEquals(-1, done.lookup("last"));
    }

    @Test
    public void tryBlockHandsItsErrorToTheCatchBlock() {
        Scope s = scope("one", 1, "zero", 0);
        BlockStatement failing = chain(new ExpressionStatement(new DivideExpression(var("one"), var("zero"), null)));
        // The ArithmeticException from 1 / 0 is bound to "e", and the catch block returns it.
        ScriptResult result = new TryStatement(failing, chain(ret("e")), new VariableNode("e", null)).create(s, null);
        assertTrue(result.getValue() instanceof ArithmeticException);
        // Without a catch block the error is dropped.
        assertNull(new TryStatement(failing, null, null).create(s, null).getValue());
        // Without an error the try block's result comes back and the catch block does not run.
        assertEquals(1, new TryStatement(chain(ret("one")), chain(ret("zero")), null).create(s, null).getValue());
    }

    /**
     * As the assertions show, an expression statement passes its node's value through unflagged,
     * and a null node gives null. A return is flagged even with no node.
     */
    @Test
    public void guardedGivesItsNodeResultAndReturnFlagsIt() {
        Scope s = scope("a", 1);
        assertNull(new ExpressionStatement(null).create(s, null).getValue());
        ScriptResult result = new ExpressionStatement(var("a")).create(s, null);
        assertEquals(1, result.getValue());
        assertFalse(result.isFlagged());
        result = new ReturnStatement(null).create(s, null);
        assertTrue(result.isFlagged());
        assertNull(result.getValue());
    }
}
