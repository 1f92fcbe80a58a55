/*
 * Runs a for-style loop for the script interpreter. create evaluates the initializer once, tests
 * the condition before each pass and runs the body statement. After each unflagged body result it
 * runs the update node, and every step works on the one Scope and AdTracker it was given. A marked
 * body result stops the loop, and a flagged one goes straight back to the caller. executeSafely
 * lets the initializer and update be null, and toString, equals and hashCode all cover the same
 * four parts. guardCounter and guardIndex are static counters that each method advances modulo
 * 128, so their values stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Loop factory. first runs once before the loop. second is tested before every pass. fallback is
 * the body, and third runs after each body result that is not flagged.
 */
public final class ForStatement extends Statement {
    private static int guardCounter;
    /**
     * Mixed into every char that decodeString produces. It is set once by the static initializer
     * and only read after that.
     */
    private static long decodeKey;
    private static int guardIndex;
    /**
     * The four parts are set only by the constructor and never reassigned in this class, so an
     * instance's equals and hashCode answers do not change over its life.
     */
    private Node first;
    private Node second;
    private Node third;
    private Statement fallback;

    static {
        guardCounter = 1;
        decodeKey = 5882197354416484170L;
    }

    /**
     * Stores the parts without checks. create dereferences second and fallback on every run, so
     * those two must be non-null before it is called, while first and third may stay null.
     */
    public ForStatement(Node first, Node second, Node third, Statement fallback) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fallback = fallback;
    }

    /**
     * The result is either the first flagged body result, or a new ScriptResult(null) when the
     * condition turns false or a marked result stops the loop. Example: with a condition that is
     * true twice and then false, and two unflagged body results, the body runs twice, third runs
     * twice and the empty result is returned.
     */
    @Override
    public final ScriptResult create(Scope requestInfo, AdTracker adContext) {
        guardIndex = (guardCounter + 7) % 128;
        // first's result is discarded, so only its effect on requestInfo or adContext matters. A
        // null first is skipped.
        executeSafely(first, requestInfo, adContext);
        guardIndex = (guardCounter + 101) % 128;
        // second must not be null. It is tested before the first pass, so the body may run zero
        // times, which ends in an empty result.
        while (second.evaluate(requestInfo, adContext).asBoolean()) {
            // The body is a Statement and runs through create, while the three parts that are
            // Nodes run through evaluate.
            ScriptResult adAdapterResult = fallback.create(requestInfo, adContext);
            // A marked body result ends the loop. The caller then gets a new empty result, not the
            // marked one.
            if (adAdapterResult.isMarked()) {
                break;
            }
            int guard = guardIndex + 3;
            guardCounter = guard % 128;
            boolean flagged;
            if (guard % 2 == 0) {
                flagged = adAdapterResult.isFlagged();
                int unreachable = 69 / 0;
            } else {
                flagged = adAdapterResult.isFlagged();
            }
            // An unflagged result runs third and then re-tests the condition. A flagged result is
            // returned as it is, and third does not run.
            if (!flagged) {
                // Like first's result, third's result is dropped, so only its effect on
                // requestInfo or adContext counts before the condition is tested again.
                executeSafely(third, requestInfo, adContext);
                continue;
            }
            guard = guardIndex + 1;
            guardCounter = guard % 128;
            if (guard % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return adAdapterResult;
        }
        return new ScriptResult(null);
    }

    /**
     * A null node gives a new empty result instead of being evaluated.
     */
    private static ScriptResult executeSafely(Node node, Scope adRequestInfo, AdTracker adContext) {
        int guard = guardIndex + 125;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            if (node == null) {
                return new ScriptResult(null);
            }
        } else {
            int length = ((Object[]) null).length;
            if (node == null) {
                return new ScriptResult(null);
            }
        }
        // A non-null node's result is passed back unchanged, and create ignores it for both first
        // and third.
        ScriptResult adAdapterResult = node.evaluate(adRequestInfo, adContext);
        guard = guardCounter + 63;
        guardIndex = guard % 128;
        if (guard % 2 != 0) {
            int unreachable = 27 / 0;
        }
        return adAdapterResult;
    }

    /**
     * Builds one line in this order: a decoded prefix, first if present, a decoded separator,
     * second, the same separator literal decoded again, third if present, one more decoded
     * fragment, then fallback. Every decoded fragment is interned, so repeated calls share those
     * String instances.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        final float targetVolume = AudioTrack.getMaxVolume();
        sb.append(decodeString("\uaf2c\ufbcc\u06ea\u51d1\ufcc6", 21738 - (targetVolume > 0.0f ? 1 : (targetVolume == 0.0f ? 0 : -1))).intern());
        // first and third are left out when null. second and fallback are always appended, so a
        // null one appears as the text "null".
        if (this.first != null) {
            sb.append(this.first);
        }
        int constVal = 1602;
        final int positionToVerify = ExpandableListView.getPackedPositionChild(0L);
        sb.append(decodeString("\uaf71\ua92b", positionToVerify + constVal).intern());
        sb.append(this.second);
        final int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        int constVal2 = 1601;
        sb.append(decodeString("\uaf71\ua92b", constVal2 - (scrollDefaultDelay >> 16)).intern());
        if ((this.third != null)) {
            sb.append(this.third);
            guardIndex = (guardCounter + 17) % 128;
        }
        final String str = sb.append(decodeString("\uaf63\u4fe5", 57487 - KeyEvent.getDeadChar(0, 0))
        .intern()).append(this.fallback).toString();
        int guard = guardCounter + 123;
        guardIndex = guard % 128;
        if (guard % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * The identity test comes first, so an instance equals itself before any field's equals runs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            guardIndex = (guardCounter + 7) % 128;
            return true;
        }
        // The class must match exactly. Fields are compared in the order first, second, third,
        // fallback, and a null field only matches null.
        if (obj != null && (getClass() == obj.getClass())) {
            ForStatement fallbackHandler = (ForStatement) obj;
            if (!(this.first != null ? this.first.equals(fallbackHandler.first) : fallbackHandler.first == null)) {
                return false;
            }
            if (this.second != null) {
                guardCounter = (guardIndex + 101) % 128;
                if (!this.second.equals(fallbackHandler.second)) {
                    guardCounter = (guardIndex + 119) % 128;
                    return false;
                }
            } else if (fallbackHandler.second != null) {
                return false;
            }
            if (this.third == null ? fallbackHandler.third != null : !this.third.equals(fallbackHandler.third)) {
                return false;
            }
            if (this.fallback != null) {
                guardCounter = (guardIndex + 71) % 128;
                // Once first, second and third have matched, a non-null fallback decides the
                // outcome through its own equals.
                return this.fallback.equals(fallbackHandler.fallback);
            }
            if (fallbackHandler.fallback == null) {
                int guard = guardIndex + 65;
                guardCounter = guard % 128;
                if (guard % 2 != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.first != null) {
            hashCode = this.first.hashCode();
            guardCounter = (guardIndex + 87) % 128;
        } else {
            hashCode = 0;
        }
        // Combines the four field hashes with multiplier 31, counting null fields as 0. For
        // example, all four null gives 0, and only a fallback with hash 5 gives 5.
        int result = hashCode * 31;
        int secondHash;
        if (this.second != null) {
            guardCounter = (guardIndex + 17) % 128;
            secondHash = this.second.hashCode();
        } else {
            secondHash = 0;
        }
        // Example with only first set, hashing to 1: result starts at 31 and becomes (31 + 0) * 31
        // = 961 here. After third it is 961 * 31 = 29791, and 29791 + 0 is returned.
        result = (result + secondHash) * 31;
        int thirdHash;
        if (this.third != null) {
            int guard = guardIndex + 123;
            guardCounter = guard % 128;
            if (guard % 2 == 0) {
                thirdHash = this.third.hashCode();
                int length = ((Object[]) null).length;
            } else {
                thirdHash = this.third.hashCode();
            }
        } else {
            thirdHash = 0;
        }
        result = (result + thirdHash) * 31;
        int fallbackHash = 0;
        if (this.fallback != null) {
            guardCounter = (guardIndex + 55) % 128;
            fallbackHash = this.fallback.hashCode();
        }
        return result + fallbackHash;
    }

    // Decodes an obfuscated string by XOR with the position, the given key and the class key.
    private static String decodeString(String encoded, int key) {
        // encoded must not be null, because its length is read inside the lock.
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        // The scratch fields in DecodeGlobals are shared statics, so decoding must hold this lock
        // from start to finish.
        synchronized (DecodeGlobals.lock) {
            DecodeGlobals.scratchB = key;
            char[] decoded = new char[charArray.length];
            DecodeGlobals.scratchA = 0;
            while (DecodeGlobals.scratchA < charArray.length) {
                // Each char is the encoded char XOR decodeKey XOR (i * key), and the cast keeps
                // the low 16 bits. At i = 0 the product is 0, so key never affects the first char.
                decoded[DecodeGlobals.scratchA] = (char) ((decodeKey ^ (DecodeGlobals.scratchA * DecodeGlobals.scratchB)) ^ charArray[DecodeGlobals.scratchA]);
                DecodeGlobals.scratchA++;
            }
            return new String(decoded);
        }
    }
}
