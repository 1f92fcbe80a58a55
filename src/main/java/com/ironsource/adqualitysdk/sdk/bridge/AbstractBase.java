/*
 * Static helpers that read positional script arguments by type and look up an AdTracker's named
 * functions. Subclasses reach them by inheritance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the objects that scripts call into, with the helpers that read their arguments.
 */
public abstract class AbstractBase {

    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        // Throws IndexOutOfBoundsException when index is past the end and ClassCastException for
        // an element of another type. A null element comes back as null.
        return type.cast(args.get(index));
    }

    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        // Never throws. It returns false for an index past the end or for a null element, since
        // isInstance(null) is false.
        return index < args.size() && type.isInstance(args.get(index));
    }

    // A new list, so callers may add to it and remove from it.
    public static List<Object> subList(List<Object> args, int from) {
        return new ArrayList<>(args.subList(from, args.size()));
    }

    // Throws when the tracker has no function of that name.
    public static NamedFunction resolveHandler(AdTracker tracker, String name) {
        NamedFunction handler = tracker.getHandler(name);
        if (handler == null) {
            throw new IllegalArgumentException(name);
        }
        return handler;
    }

    public static NamedFunction resolveHandler(AdTracker tracker, List<Object> args, int index) {
        // Reads the name as a String at index, so a non-string argument fails with
        // ClassCastException before any lookup.
        return resolveHandler(tracker, getArgument(args, index, String.class));
    }
}
