/*
 * Commands that filter objects through a matcher built by a ProxyCall, create objects or invoke
 * members through the session, build method dispatchers, and fetch a media player for a VideoView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class ViewCommand extends AbstractBase {
    /**
     * Arguments after index 1 are captured once and passed to the proxy's filter on every match,
     * together with the scope and tracker.
     */
    public final <T> FieldHolder<T> filterObjects(final Scope context, final AdTracker adContext, List<Object> args) {
        final Object objects = getArgument(args, 0, Object.class);
        final ProxyCall proxy = getArgument(args, 1, ProxyCall.class);
        final List<Object> filterArgs = subList(args, 2);
        // Without a proxy, no holder is built and null is returned.
        if (proxy != null) {
            ConfigSpec filter = proxy.create(new FieldHolderMatcher() {
                @Override
                public final boolean matches(FieldHolder filterHolder) {
                    return proxy.getFilter().matches(filterHolder, context, adContext, filterArgs);
                }
            });
            return adContext.getSession().createHolder(objects, filter);
        }
        return null;
    }
    public final Object filterValue(Scope context, AdTracker adContext, List<Object> args) {
        // Unwraps the holder's value and returns null when filterObjects gave no holder.
        FieldHolder<Object> result = filterObjects(context, adContext, args);
        if (result != null) {
            return result.getValue();
        }
        return null;
    }

    public static Object newInstance(AdTracker context, List<Object> args) throws Exception {
        Class<?> type = null;
        Object target = null;
        ClassRule rule = null;
        Object extra = null;
        // Layouts: [type, rule] or [type, rule, extra] set the rule; [type, target, rule] or
        // [type, target, rule, extra] also set the target. [type, X] where X is not a ClassRule,
        // and any single-argument call, pass every value as null to the session.
        if (args.size() > 1) {
            type = getArgument(args, 0, Class.class);
            if (args.get(1) instanceof ClassRule) {
                rule = getArgument(args, 1, ClassRule.class);
                if (args.size() > 2) {
                    extra = getArgument(args, 2, Object.class);
                }
            } else {
                if (args.size() > 2) {
                    target = getArgument(args, 1, Object.class);
                    rule = getArgument(args, 2, ClassRule.class);
                    if (args.size() > 3) {
                        extra = getArgument(args, 3, Object.class);
                    }
                }
            }
        }
        return context.getSession().invokeField(type, target, rule, extra);
    }

    public static ProxyCall.MethodDispatcher createFilterArgs(List<Object> args) {
        List<String> items = getArgument(args, 0, List.class);
        // The Integer at index 1 is unboxed, so it must be present and non-null.
        int interfaceId = getArgument(args, 1, Integer.class);
        return new ProxyCall.MethodDispatcher(items, interfaceId);
    }

    public static Object getVideoView(AdTracker context, List<Object> args) {
        VideoView view = getArgument(args, 0, VideoView.class);
        // Passes the VideoView to the session's getMediaPlayer and returns whatever it gives back.
        return context.getSession().getMediaPlayer(view);
    }
}
