/*
 * Decides whether a field holder passes a filter made of an optional type test and an optional
 * named handler that is looked up on the AdTracker. The Builder sets one TypeMatcher, with each
 * setter replacing the previous one, and a handler name. Its build returns the same instance it
 * has been changing, so later builder calls still alter an already built matcher. The type test
 * runs first, and the handler is consulted only when that test passes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class CallMatcher {
    /**
     * Null means no type constraint, so the type check is skipped.
     */
    private TypeMatcher typeMatcher;

    private String      handlerName;

    /**
     * Returns false only when the type test rejects the holder or the handler returns false. A
     * null name, or a name the tracker cannot resolve, counts as a match.
     */
    public final boolean matches(FieldHolder fieldHolder, Scope context, AdTracker adTracker, List<Object> handlerArgs) {
        if (typeMatcher != null && !typeMatcher.matches(fieldHolder)) {
            return false;
        }
        if (handlerName != null) {
            NamedFunction handler = adTracker.getHandler(handlerName);
            if (handler != null) {
                // Copies the arguments so the caller's list is left unchanged, then puts the
                // holder first. For example, handlerArgs [a, b] becomes [fieldHolder, a, b].
                List<Object> args = new ArrayList<>(handlerArgs);
                args.add(0, fieldHolder);
                return handler.invoke(context, adTracker, args).asBoolean();
            }
        }
        return true;
    }

    static abstract class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(FieldHolder fieldHolder);

    }

    static final class AssignableTypeMatcher extends TypeMatcher {

        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldHolder fieldHolder) {
            // Tests the declared field type, so a subclass or implementing type matches. For
            // example, an Object matcher accepts any field of reference type but not a field of
            // type int.
            return getType().isAssignableFrom(fieldHolder.getField().getType());

        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {

        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldHolder fieldHolder) {
            // Only the identical declared type passes, so a field declared as a subclass is
            // rejected.
            return getType().equals(fieldHolder.getField().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {

        InstanceMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(FieldHolder fieldHolder) {

            // Tests the runtime value, not the declared type. A null value never matches, because
            // Class.isInstance(null) is false.
            return getType().isInstance(fieldHolder.getValue());
        }
    }

    public static final class Builder {

        /**
         * Created once in the constructor and handed out by build without a copy.
         */
        private CallMatcher result;

        public Builder() {
            result = new CallMatcher();
        }

        /**
         * This setter, exactType and instanceOf share one slot, so only the last one called takes
         * effect.
         */
        public final Builder assignableFrom(Class clazz) {
            result.typeMatcher = new AssignableTypeMatcher(clazz);
            return this;
        }

        public final Builder exactType(Class clazz) {
            result.typeMatcher = new ExactTypeMatcher(clazz);
            return this;
        }

        public final Builder instanceOf(Class clazz) {
            result.typeMatcher = new InstanceMatcher(clazz);
            return this;
        }

        public final Builder withName(String str) {
            result.handlerName = str;
            return this;
        }

        public final CallMatcher build() {
            return result;
        }
    }
}
