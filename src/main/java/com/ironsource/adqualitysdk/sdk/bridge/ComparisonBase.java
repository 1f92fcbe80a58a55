/*
 * Subclasses supply matchesComparison, which judges the sign of a compareTo result; this class
 * decides only whether the two values can be compared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base of the ordering comparisons. Operands that are not numbers are ordered by compareTo when
 * both are Comparable of the same class; any other pair does not match.
 */
public abstract class ComparisonBase extends ComparisonExpression {
    ComparisonBase(Node left, Node right, TrackingKey key) {
        super(left, right, key);
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // Requiring the same class keeps compareTo from throwing ClassCastException: the String
        // "a" against the Integer 1 gives false, and so does a null right operand.
        if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            return matchesComparison(((Comparable) left).compareTo(right));
        }
        return false;
    }
}
