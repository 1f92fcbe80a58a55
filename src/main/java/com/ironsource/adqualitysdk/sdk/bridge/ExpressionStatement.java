/*
 * A script statement that delegates evaluation to its optional condition node. It returns that
 * node's ScriptResult, or a new ScriptResult of null when there is no condition. equals and
 * hashCode depend only on the condition, so two statements with equal conditions, or both without
 * one, are equal. toString appends a piece made by decodeString, which runs a four-slot state over
 * copies of two seed strings while holding KeyDecodeState's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Evaluates a condition node and returns its result. Without a condition a
 * result holding <code>NULL</code> is created.
 */


public class ExpressionStatement extends Statement {

    /**
     * The condition
     */
    private Node condition;

    /**
     * condition may be null; create, toString, equals and hashCode all handle that case.
     */
    public ExpressionStatement(Node condition) {
        this.condition = condition;
    }

    /**
     * Retrieves the condition
     */
     final Node getCondition() {
        return condition;
    }

    @Override
    public ScriptResult create(Scope scope,
                                  AdTracker tracker) {

        if (condition != null) {
            ScriptResult cond = condition.evaluate(scope, tracker);
            // The condition's result is returned exactly as produced.
            return cond;
        } else {
            // A new result on each call, so callers never share one null result.
            return new ScriptResult(null);
        }
    }

    @Override
    public String toString() {
        // With a condition, the text is the condition followed by a decoded piece. Without one, it
        // is only a decoded piece.
        return condition != null ?
                new StringBuilder().append(condition).append(
                        decodeString("\u7662", "\u4547\ud4d4\u55d4\ud8ea", "\0\0\0\0",
                                -724249531 - TextUtils.indexOf("", ""), (char) (59988 - MotionEvent.axisFromString("")))
                                .intern()).toString() :
                decodeString("\u7662", "\u4547\ud4d4\u55d4\ud8ea", "\0\0\0\0",
                        ExpandableListView.getPackedPositionType(0L) - 724249531,
                        (char) (59989 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Compares with getClass rather than instanceof, so a subclass instance never equals an
        // ExpressionStatement.
        if (o == null || getClass() != o.getClass()) return false;

        ExpressionStatement that = (ExpressionStatement) o;

        return condition != null ? condition.equals(that.condition) :
                that.condition == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null condition hashes to 0, otherwise the condition's own hash
        // is used.
        return condition != null ? condition.hashCode() : 0;
    }

    /**
     * String encryption key, to be used with string literals
     */
    private static long lpad;
    /**
     * XORed into every output char; the cast to char keeps only its low 16 bits.
     */
    private static final int key = -724464527;
    private static char cckey;


    /**
     * Decode an encoded string defined in this class <p> This method is <u>thread safe</u>! </p>
     */
    private static String decodeString(String text, String order, String kek, int key2, char rkey) {
        // text gives the chars to transform, order the seed state and kek the data slots; the loop
        // indexes slots 0 to 3 of both, so order and kek need at least four chars.
        char[] dataArr = kek != null ? kek.toCharArray() : null;
        char[] orderArr = order != null ? order.toCharArray() : null;
        char[] ccArr = text != null ? text.toCharArray() : null;
        // Decoding mutates orderCopy and dataCopy. Working on copies leaves orderArr and dataArr
        // untouched, and the lock guards the shared KeyDecodeState fields.
        synchronized (KeyDecodeState.lock) {
            char[] orderCopy = orderArr.clone();
            char[] dataCopy = dataArr.clone();
            // rkey changes only the first order slot and key2 only the third data slot, so both
            // act through the running state.
            orderCopy[0] = (char) (rkey ^ orderCopy[0]);
            dataCopy[2] += (char) key2;
            int length = ccArr.length;
            char[] ccArray = new char[length];
            KeyDecodeState.i = 0;

            while (KeyDecodeState.i < length) {
                // The state has four slots. Step i reads slot (i+2)%4 and writes slot (i+3)%4; for
                // example, i=0 reads 2 and writes 3, and i=1 reads 3 and writes 0.
                int next = (KeyDecodeState.i + 2) % 4;
                int last = (KeyDecodeState.i + 3) % 4;
                // The remainder mod 65535 fits in a char, and the matching quotient is kept in
                // dataCopy[last] for later steps.
                KeyDecodeState.c = (char) ((orderCopy[KeyDecodeState.i % 4] * 32718 + dataCopy[next]) % 65535);
                // With the same numbers, 98164/65535 gives 1; step i+1 reads this slot as its
                // carry.
                dataCopy[last] = (char) ((orderCopy[last] * 32718 + dataCopy[next]) / 65535);
                // Step i+3 multiplies the slot written here; for example, step 0 writes slot 3,
                // which step 3 reads.
                orderCopy[last] = KeyDecodeState.c;
                // lpad and cckey are static and not final, so their current values enter every
                // character. The output length always equals text's length.
                ccArray[KeyDecodeState.i] = (char) (orderCopy[last] ^ ccArr[KeyDecodeState.i] ^ lpad ^
                        key ^ cckey);
                KeyDecodeState.i++;
            }

            return new String(ccArray);
        }
    }
}
