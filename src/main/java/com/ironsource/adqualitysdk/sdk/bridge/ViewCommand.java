package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class ViewCommand extends AbstractBase {
    public final <T> FieldHolder<T> filterObjects(final Context2 context, final AdContext adContext, List<Object> args) {
        final Object objects = getArg(args, 0, Object.class);
        final ProxyCall proxy = getArg(args, 1, ProxyCall.class);
        final List<Object> filterArgs = subList(args, 2);
        if (proxy != null) {
            ConfigSpec filter = proxy.create(new FieldHolderMatcher() {
                @Override
                public final boolean matches(FieldHolder filterHolder) {
                    return proxy.getFilter().filter(filterHolder, context, adContext, filterArgs);
                }
            });
            return adContext.getSession().filter(objects, filter);
        }
        return null;
    }
    public final Object filterValue(Context2 context, AdContext adContext, List<Object> args) {
        FieldHolder<Object> result = filterObjects(context, adContext, args);
        if (result != null) {
            return result.getValue();
        }
        return null;
    }

    public static Object newInstance(AdContext context, List<Object> args) {
        Class<?> type = null;
        Object target = null;
        ClassRule rule = null;
        Object extra = null;
        if (args.size() > 1) {
            type = getArg(args, 0, Class.class);
            if (args.get(1) instanceof ClassRule) {
                rule = getArg(args, 1, ClassRule.class);
                if (args.size() > 2) {
                    extra = getArg(args, 2, Object.class);
                }
            } else {
                if (args.size() > 2) {
                    target = getArg(args, 1, Object.class);
                    rule = getArg(args, 2, ClassRule.class);
                    if (args.size() > 3) {
                        extra = getArg(args, 3, Object.class);
                    }
                }
            }
        }
        return context.newInstance(type, target, rule, extra);
    }

    public static ProxyCall.MethodDispatcher createFilterArgs(List<Object> args) {
        List<?> items = getArg(args, 0, List.class);
        int interfaceId = getArg(args, 1, Integer.class);
        return new ProxyCall.MethodDispatcher(items, interfaceId);
    }

    public static Object getVideoView(AdContext context, List<Object> args) {
        VideoView view = getArg(args, 0, VideoView.class);
        return context.trackVideoView(view);
    }
}
