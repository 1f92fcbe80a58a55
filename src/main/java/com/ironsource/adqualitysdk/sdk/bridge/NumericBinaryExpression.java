/*
 * Base for arithmetic operators: compute evaluates left then right, converts each with asNumber
 * and passes both to the subclass's Number-level compute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class NumericBinaryExpression extends BinaryExpression {
    public NumericBinaryExpression(Node left, Node right, TrackingKey trackingKey) {
        super(left, right, trackingKey);
    }

    @Override
    public final ScriptResult compute(Scope scope, AdTracker tracker) {
        return new ScriptResult(compute(getLeft().evaluate(scope, tracker).asNumber(), getRight().evaluate(scope, tracker).asNumber()));
    }

    /**
     * Subclasses such as DivideExpression choose the numeric type of the result from their
     * operands.
     */
    public abstract Number compute(Number number, Number number2);
}
