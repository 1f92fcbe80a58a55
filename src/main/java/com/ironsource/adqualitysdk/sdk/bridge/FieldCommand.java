/*
 * Static field commands that unpack a tracker context and a positional argument list, then pass
 * the chosen class, rule, instance or name to the context's session for field lookups. The runtime
 * type of argument 0 picks the path, and in findField so does argument 1, so one command can take
 * either a Class or an instance first. Nothing is cached here; each result comes straight from the
 * session.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldCommand extends AbstractBase {
    /**
     * Needs at least two arguments, a Class and a ClassRule, and takes the same session path as
     * findField's Class-plus-rule case.
     */
    public static Field getField(AdTracker context, List<Object> args) {
        Class<?> type = getArgument(args, 0, Class.class);
        ClassRule rule = getArgument(args, 1, ClassRule.class);
        return context.getSession().findFieldDecl(type, rule);
    }
    /**
     * Starts with an empty ArrayList, so a Class with no rule, or a null array from the session,
     * both give an empty list rather than null.
     */
    public static List<Field> getFields(AdTracker context, List<Object> args) {
        List<Field> fields = new ArrayList<>();
        // args.get(0) throws IndexOutOfBoundsException on an empty list. A Class first means a
        // lookup by rule; any other value is an instance whose fields are listed.
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class<?> type = getArgument(args, 0, Class.class);
                ClassRule rule = getArgument(args, 1, ClassRule.class);
                fields = context.getSession().listFields(type, rule);
            }
        } else {
            Object object = getArgument(args, 0, Object.class);
            // The Boolean at index 1 is optional; with only the instance given, visibleOnly stays
            // false.
            boolean visibleOnly = false;
            if (args.size() > 1) {
                visibleOnly = getArgument(args, 1, Boolean.class);
            }
            Field[] fieldArray = context.getSession().getFields(object, visibleOnly);
            if (fieldArray != null) {
                // Arrays.asList wraps the session's array in a fixed-size list, so callers cannot
                // add to or remove from this result.
                fields = Arrays.asList(fieldArray);
            }
        }
        return fields;
    }

    /**
     * Three layouts: [SomeType.class, String.class] goes to findFieldByType, [SomeType.class,
     * rule] to findFieldDecl, and [instance, String.class] to findFieldInObject. Each layout needs
     * two arguments, because args.get(1) is always read.
     */
    public static Field findField(AdTracker context, List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> type = getArgument(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class<?> fieldType = getArgument(args, 1, Class.class);
                return context.getSession().findFieldByType(type, fieldType);
            } else {
                ClassRule rule = getArgument(args, 1, ClassRule.class);
                return context.getSession().findFieldDecl(type, rule);
            }
        } else {
            Object object = getArgument(args, 0, Object.class);
            Class<?> fieldType = getArgument(args, 1, Class.class);
            return context.getSession().findFieldInObject(object, fieldType);
        }
    }

    public static Field getFieldByName(AdTracker context, List<Object> args) {
        Class<?> type = getArgument(args, 0, Class.class);
        String name = getArgument(args, 1, String.class);
        return context.getSession().getFieldByName(type, name);
    }


    /**
     * Ignores any arguments and returns the session's getDeviceInfo result, typed as a
     * ClassRule.Builder.
     */
    public static ClassRule.Builder getFieldAccessor(AdTracker context) {
        return context.getSession().getDeviceInfo();
    }
}
