/*
 * A script try/catch node. create runs primary in a Scope built from the caller's, and on any
 * throw runs fallback in a Scope built from a one-entry error map plus the caller's scope. equals
 * and hashCode compare the same three fields, so nodes that are equal also hash equally.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A try/catch: runs primary; on a throw, runs fallback with the error under errorSource's name.
 */
public final class TryStatement extends Statement {

    private BlockStatement primary, fallback;
    private VariableNode errorSource;

    public TryStatement(BlockStatement primary, BlockStatement fallback,
                            VariableNode errorSource) {
        this.primary = primary;
        this.fallback = fallback;
        this.errorSource = errorSource;
    }

    @Override
    public final ScriptResult create(Scope info,
                                        AdTracker context) {

        // Any Throwable from primary, including an Error, is routed to fallback.
        try {
            if (primary != null) {
                // primary is handed a new Scope built from info rather than info itself.
                final Scope nInfo = new Scope(info);
                return primary.create(nInfo, context);
            }
        } catch (final Throwable error) {
            // If fallback is null, the error is dropped and the method falls through to a null
            // result.
            if (fallback != null) {
                Map<String, Object> map = new HashMap<>();
                if (errorSource != null) {
                    // The error is stored under the key derived from errorSource. Without
                    // errorSource the map stays empty and fallback sees no error entry.
                    map.put(StringInterner.intern(errorSource.getKey()), error);
                }
                // fallback runs inside the catch block, so anything it throws is not caught here
                // and reaches the caller.
                return fallback.create(new Scope(map, info),
                        context);
            }
        }

        // This is reached when primary is null, or when it threw and there is no fallback.
        return new ScriptResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        TryStatement that = (TryStatement) o;

        if (primary != null ? !primary.equals(that.primary) :
                that.primary != null)
            return false;

        if (fallback != null ? !fallback.equals(that.fallback) :
                that.fallback != null)
            return false;

        return errorSource != null ?
                errorSource.equals(that.errorSource) :
                that.errorSource == null;
    }

    @Override
    public final int hashCode() {
        // The standard 31-multiplier combination, with null fields counting as 0; a node with all
        // three fields null hashes to 0.
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (errorSource != null ? errorSource.hashCode
                () : 0);
        return result;
    }
}
