/*
 * Abstract node with a left and a right operand. Subclasses give only the operator text, and this
 * class supplies the text form and value equality. Two expressions are equal only when they are
 * the same class with equal operands, so different operators over the same operands are not equal.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base of the two-operand operators; getSymbol gives the operator's text.
 */
public abstract class BinaryExpression extends Node {
    private Node left;
    private Node right;

    BinaryExpression(Node left, Node right, TrackingKey key) {
        super(key);
        this.left = left;
        this.right = right;
    }

    final Node getLeft() {
        return left;
    }

    final Node getRight() {
        return right;
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        // Operands print with no spaces and a null side prints as null; for example, operands a
        // and b with symbol + give a+b.
        return new StringBuilder().append(left).append(getSymbol()).append(right).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BinaryExpression other = (BinaryExpression) o;
        return (left != null ? left.equals(other.left) : other.left == null)
                && (right != null ? right.equals(other.right) : other.right == null);
    }

    @Override
    public int hashCode() {
        // Both operands feed the hash and a null side counts as 0; the class is left out, so
        // different operators over the same operands collide but equality still tells them apart.
        return (left != null ? left.hashCode() : 0) * 31 + (right != null ? right.hashCode() : 0);
    }
}
