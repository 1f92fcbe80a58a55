/*
 * Abstract base for binary comparison nodes. compute evaluates both operands and first tries a
 * numeric comparison by parsing each value's text as a BigDecimal. The sign of compareTo is passed
 * to matchesComparison. If parsing fails, for example on non-numeric text or a null value, the
 * subclass's compareObjects decides instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends BinaryExpression {
    public ComparisonExpression(Node left, Node right, TrackingKey key) {
        super(left, right, key);
    }

    abstract boolean compareObjects(Object left, Object right);

    abstract boolean matchesComparison(int comparison);

    @Override
    public final ScriptResult compute(Scope context, AdTracker adTracker) {
        Object value = getLeft().evaluate(context, adTracker).getValue();
        Object value2 = getRight().evaluate(context, adTracker).getValue();
        try {
            // BigDecimal.compareTo ignores scale, so "2.50" and "2.5" compare as 0 here and count
            // as numerically equal.
            return new ScriptResult(matchesComparison(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            return new ScriptResult(compareObjects(value, value2));
        }
    }
}
