package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldCommand extends AbstractBase {
    public static Field getField(AdContext context, List<Object> args) {
        Class<?> type = getArg(args, 0, Class.class);
        ClassRule rule = getArg(args, 1, ClassRule.class);
        return context.getSession().findField(type, rule);
    }
    public static List<Field> getFields(AdContext context, List<Object> args) {
        List<Field> fields = new ArrayList<>();
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class<?> type = getArg(args, 0, Class.class);
                ClassRule rule = getArg(args, 1, ClassRule.class);
                fields = context.getSession().findFields(type, rule);
            }
        } else {
            Object object = getArg(args, 0, Object.class);
            boolean visibleOnly = false;
            if (args.size() > 1) {
                visibleOnly = getArg(args, 1, Boolean.class);
            }
            Field[] fieldArray = context.getSession().getFieldArray(object, visibleOnly);
            if (fieldArray != null) {
                fields = Arrays.asList(fieldArray);
            }
        }
        return fields;
    }

    public static Field findField(AdContext context, List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class<?> type = getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class<?> fieldType = getArg(args, 1, Class.class);
                return context.getSession().findFieldByType(type, fieldType);
            } else {
                ClassRule rule = getArg(args, 1, ClassRule.class);
                return context.getSession().findField(type, rule);
            }
        } else {
            Object object = getArg(args, 0, Object.class);
            Class<?> fieldType = getArg(args, 1, Class.class);
            return context.getSession().findFieldOf(object, fieldType);
        }
    }

    public static Field getFieldByName(AdContext context, List<Object> args) {
        Class<?> type = getArg(args, 0, Class.class);
        String name = getArg(args, 1, String.class);
        return context.getSession().findFieldByName(type, name);
    }


    public static ClassRule.Builder getFieldAccessor(AdContext context) {
        return context.getSession().newBuilder();
    }
}
