/*
 * Each public method runs one recursive search with a new Session, which holds the visited
 * objects, the found holders and a finished flag. The ConfigSpec supplies the depth limits, the
 * filter, an optional field provider and the count at which the search stops. find returns the
 * first holder found. getStrings builds a spec whose filter accepts String-typed fields with the
 * given names, then collects their values. An object that the session's set already holds is not
 * entered again, so cycles in the graph end the descent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

// Searches an object graph through its fields, depth first, for the fields a ConfigSpec's filter takes.
public final class FieldGraphSearch {

    // The first field that matches, or null.
    public <T> FieldHolder<T> find(Object root, ConfigSpec spec) {
        Session<FieldHolder<T>> session = new Session<>(spec);
        search(root, null, 0, session);
        // The first item in the session's iteration order, or null when nothing matched.
        return session.getItems().isEmpty() ? null : session.getItems().iterator().next();
    }

    // The String values of the fields with those names, down to the given depth.
    public List<String> getStrings(Object root, final List<String> names, int depth) {
        final FieldHolderMatcher strings = new StringTypeMatcher();
        ConfigSpec spec = new ConfigSpec.Builder().setDepth(depth).build(new FieldHolderMatcher() {
            @Override
            public boolean matches(FieldHolder holder) {
                return strings.matches(holder) && names.contains(holder.getField().getName());
            }
        }, names, Integer.MAX_VALUE);
        Session<FieldHolder<String>> session = new Session<>(spec);
        search(root, null, 0, session);
        List<String> found = new ArrayList<>();
        for (FieldHolder<String> holder : session.getItems()) {
            found.add(holder.getValue());
        }
        return found;
    }

    private static <T> void search(Object target, FieldHolder parent, int depth, Session<FieldHolder<T>> session) {
        ConfigSpec spec = session.getConfig();
        // Stops on null, after finish, at the depth limit, or when target was already seen; a
        // successful add also marks target as seen for the rest of the session.
        if (target == null || session.isFinished() || spec.reachesDepth(depth) || !session.getObjects().add(target)) {
            return;
        }
        Field[] fields = spec.getFieldProvider() != null ? spec.getFieldProvider().getFields(target)
                : FieldFinder.getAllFields(target.getClass(), true, -1, null);
        for (Field field : fields) {
            // Static and primitive fields are skipped entirely: they are never matched and never
            // descended into.
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                // A field that refuses access makes the runtime throw; it is skipped, and the
                // search goes on.
                field.setAccessible(true);
            } catch (RuntimeException e) {
                continue;
            }
            FieldHolder<T> holder = new ReflectiveValue<>(field, target, parent);
            // Matching starts only at the minimum depth, but the descent below a field happens at
            // every depth.
            if (spec.reachesMinDepth(depth) && spec.getFilter().matches(holder)) {
                session.addItem(holder);
                // Math.max makes a count of 0 or less act as 1, so the search then stops at its
                // first match.
                if (session.getItems().size() >= Math.max(1, spec.getCount())) {
                    session.finish();
                    return;
                }
            }
            // Descends one level deeper into the field's value, with this holder as parent;
            // matched fields are searched into as well until the count is reached.
            search(holder.getValue(), holder, depth + 1, session);
        }
    }
}
