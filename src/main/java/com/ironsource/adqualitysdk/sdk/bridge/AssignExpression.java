/*
 * Assigns the result of a value expression into an element of a container and returns that value
 * as the node's result. compute evaluates the key (the right node), then the value node, then the
 * container (the left node). It then stores the value according to the container's runtime type:
 * JSONObject, JSONArray, Map, List or Object[]. Any other target, and any exception raised while
 * evaluating the container or storing, is logged under the tracker's log tag instead of being
 * stored. toString, equals and hashCode extend the parent's versions with the value node. Every
 * call also advances the static branch counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssignExpression extends ElementExpression {

    // Counters driving the opaque branches below.
    private static int branchState = 1;
    private static int branchSeed;

    // Key for the XOR string decoder.
    private static long stringKey = 6281602647823264411L;
    /**
     * Expression whose result is written into the container; the container and key expressions are
     * held by the parent as left and right.
     */
    private Node value;

    /**
     * The left node yields the container, the right node yields the key or index, and the value
     * node yields what is stored.
     */
    public AssignExpression(Node left, Node right, Node value, TrackingKey key) {
        super(left, right, key);
        this.value = value;
    }

    @Override
    public final ScriptResult compute(Scope context, AdTracker adTracker) {
        // The parity of this counter only picks which of two equivalent evaluation paths runs;
        // both evaluate the same three nodes in the same order.
        int step = branchSeed + 97;
        branchState = step % 128;
        ScriptResult result;
        done: {
            Exception error;
            failed: {
                ScriptResult key;
                Object target;
                notJsonObject: {
                    if (step % 2 == 0) {
                        // Key and value are evaluated outside any try block, so exceptions from
                        // them reach the caller rather than being logged here.
                        key = getRight().evaluate(context, adTracker);
                        result = getValueNode().evaluate(context, adTracker);
                        boolean isJsonObject;
                        try {
                            // Evaluating the container is inside the try, so a failure here is
                            // logged and the already-evaluated value result is still returned.
                            target = getLeft().evaluate(context, adTracker).getValue();
                            isJsonObject = target instanceof JSONObject;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int marker;
                        try {
                            try {
                                ((AssignExpression) null).superHashCode();
                                marker = isJsonObject ? 34 : 24;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 24) {
                            break notJsonObject;
                        }
                    } else {
                        key = getRight().evaluate(context, adTracker);
                        result = getValueNode().evaluate(context, adTracker);
                        try {
                            target = getLeft().evaluate(context, adTracker).getValue();
                            if (!(target instanceof JSONObject)) {
                                break notJsonObject;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        ((JSONObject) target).put((String) key.getValue(), result.getValue());
                        break done;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                jsonArray: {
                    try {
                        // A JSONArray target leaves this block and is handled by the index put
                        // further down.
                        if ((target instanceof JSONArray ? 0 : 1) == 0) {
                            break jsonArray;
                        }
                        if (target instanceof Map) {
                            ((Map) target).put(key.getValue(), result.getValue());
                            break done;
                        }
                        if ((target instanceof List ? 1 : 0) == 1) {
                            ((List) target).set(key.asNumber().intValue(), result.getValue());
                            break done;
                        }
                        // A null target has no class, so the getClass call throws
                        // NullPointerException, which is caught and logged through the shared
                        // error path below.
                        if ((target.getClass().isArray() ? 28 : 20) == 20) {
                            // A non-null target of an unsupported type is logged together with
                            // this node's text and the target, and the value is not stored.
                            Logger.logError(adTracker.getLogTag(),
                                    new StringBuilder()
                                    .append(decodeString("",
                                    Drawable.resolveOpacity(0, 0) + 26399).intern()).append(this).append(describe())
                                    .append(decodeString("",
                                    29147 - KeyEvent.normalizeMetaState(0)).intern()).append(target).toString(), null);
                            break done;
                        }
                        ((Object[]) target)[key.asNumber().intValue()] = result.getValue();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int step2 = branchSeed + 93;
                    branchState = step2 % 128;
                    if (step2 % 2 == 0) {}
                    break done;
                }
                int step3 = branchState + 57;
                branchSeed = step3 % 128;
                int parity = step3 % 2;
                try {
                    if (parity == 0) {
                        ((JSONArray) target).put(key.asNumber().intValue(), result.getValue());
                        break done;
                    }
                    ((JSONArray) target).put(key.asNumber().intValue(), result.getValue());
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    try {
                        ((AssignExpression) null).superHashCode();
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Every caught failure ends up here, logged with this node's text and the exception;
            // the value result is returned as normal.
            Logger.logError(adTracker.getLogTag(),
                    new StringBuilder()
                    .append(decodeString("",
                    (ViewConfiguration.getScrollBarSize() >> 8) + 26399).intern()).append(this).append(describe()).toString(),
                    error);
        }
        int step4 = branchState + 107;
        branchSeed = step4 % 128;
        if (step4 % 2 != 0) {
            try {
                int zero = 97 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The value's result is returned whether or not the store succeeded, so an assignment
        // evaluates to the value it tried to assign.
        return result;
    }

    /**
     * Returns the value node; the counter updates around the read do not change which node is
     * returned.
     */
    private Node getValueNode() {
        int step = branchState + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        Node node = value;
        int step2 = branchState + 113;
        branchSeed = step2 % 128;
        if ((step2 % 2 != 0 ? 74 : 51) != 51) {
            try {
                int zero = 80 / 0;
                return node;
            } catch (Throwable e) {
                throw e;
            }
        }
        return node;
    }

    @Override
    public final String toString() {
        // Renders the parent's text, a decoded separator, and then the value node's text.
        String text = new StringBuilder().append(super.toString())
                .append(decodeString("", 9587 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())
                .append(getValueNode().toString()).toString();
        int step = branchSeed + 125;
        branchState = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equal only for the exact same class with equal parent state; the value nodes are then
        // compared, and two null values count as equal.
        if (o != null && getClass() == o.getClass()) {
            if ((!super.equals(o) ? 43 : 76) != 76) {
                int step = branchState + 105;
                branchSeed = step % 128;
                return (step % 2 != 0 ? 27 : 35) != 35;
            }
            AssignExpression other = (AssignExpression) o;
            Node node = value;
            if (node != null) {
                return node.equals(other.value);
            }
            if ((other.value == null ? 9 : 96) != 96) {
                int step = branchSeed + 83;
                branchState = step % 128;
                int parity = step % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = branchState + 7;
        branchSeed = step % 128;
        int parity = step % 2;
        // Combines the parent's hash with the value node's hash, using 0 for a null value; the
        // counter parity chooses how the two are combined.
        int valueHash = 0;
        int one = 1;
        int result;
        int step2;
        if ((parity != 0 ? 0 : 1) != 1) {
            result = super.hashCode() - 44;
            if ((value == null ? 0 : one) == 0) {
                step2 = branchState + 61;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                valueHash = value.hashCode();
            }
        } else {
            result = super.hashCode() * 31;
            if (value == null) {
                step2 = branchState + 61;
                branchSeed = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                valueHash = value.hashCode();
            }
        }
        return result + valueHash;
    }

    /**
     * Each character is XORed with its index times the multiplier and with the static key, and the
     * result is cut to 16 bits by the char cast.
     */
    private static String decodeString(String encoded, int multiplier) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and multiplier live in shared static fields, so the lock stops concurrent
        // decodes from corrupting each other's position.
        synchronized (SyncState.lock) {
            SyncState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            SyncState.index = 0;
            while (SyncState.index < chars.length) {
                decoded[SyncState.index] = (char) (chars[SyncState.index] ^ SyncState.index * SyncState.multiplier ^ stringKey);
                SyncState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Invoked on a null reference by the opaque branches, where it throws.
    private int superHashCode() {
        return super.hashCode();
    }
}
