/*
 * Wraps named handlers, resolved from the context by name, in tasks and callbacks. It then
 * schedules or cancels those tasks either on the main thread through ThreadUtils or on the
 * session's own handler. Each scheduling method expects the BaseTask made by createTask at index
 * 0, and reads any delay through getLongArg. Cancellation relies on removeCallbacks, so it only
 * works with the same task instance that was posted. If building a task or callback fails, the
 * error is logged and null is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;

import java.util.List;

public final class ScriptCommand extends AbstractBase {

    /**
     * Argument 0 names the handler, and the remaining arguments are captured once and reused on
     * every run of the task.
     */
    public final BaseTask createTask(final AdTracker context, List<Object> args, final Scope bridge) {

        try {
            String safeguard = getArgument(args, 0, String.class);
            final NamedFunction handler = resolveHandler(context, safeguard);
            final List<Object> subList = subList(args, 1);
            return new BaseTask() {
                @Override
                public final void execute() {
                    // The task puts itself first for the handler call, then removes itself again,
                    // so the handler sees the running task as argument 0 and the captured list is
                    // restored for the next run.
                    subList.add(0, this);
                    handler.invoke(bridge, context, subList);
                    subList.remove(0);
                }
            };
        } catch (Exception e) {
            // Any failure while resolving the handler or slicing the arguments is logged under the
            // context's tag, and null is returned in place of a task.
            Logger.logError(context.getLogTag(), decodeText(null, null, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, "").intern(), e);
            return null;
        }


    }
    /**
     * Posts the task to the main thread right away; resetState removes pending main-thread posts
     * of that same instance.
     */
    public final Object setState(List<Object> args) {
        BaseTask task = getTask(args);
        ThreadUtils.postToMainThread(task);
        return null;
    }

    public final Object resetState(List<Object> args) {
        BaseTask task = getTask(args);
        ThreadUtils.getMainHandler().removeCallbacks(task);
        return null;
    }

    /**
     * Posts to the main thread after the delay from getLongArg, so [task, 500] waits 500.
     */
    public final Object invokeWithArgs(List<Object> args) {
        BaseTask task = getTask(args);
        long when = getLongArg(args);
        ThreadUtils.postToMainThreadDelayed(task, when);
        return null;
    }

    /**
     * clearState removes, removeState posts and updateState delays, all on the session's handler
     * rather than the main thread.
     */
    public final Object clearState(AdTracker context, List<Object> args) {
        BaseTask task = getTask(args);
        context.getSession().getHandler().removeCallbacks(task);
        return null;
    }

    public final Object removeState(AdTracker context, List<Object> args) {
        BaseTask task = getTask(args);
        context.getSession().getHandler().post(task);
        return null;
    }

    public final Object updateState(AdTracker context, List<Object> args) {
        BaseTask task = getTask(args);
        long when = getLongArg(args);
        // Handler.postDelayed takes milliseconds, so [task, 250] runs the task about 250 ms later
        // on the session handler's thread.
        context.getSession().getHandler().postDelayed(task, when);
        return null;
    }

    /**
     * The returned Invokable forwards its list to the handler at call time and unwraps the handler
     * result with getValue.
     */
    public final Object createCallback(final AdTracker context, List<Object> args, final Scope bridge) {
        try {
            final NamedFunction handler = resolveHandler(context, getArgument(args, 0, String.class));
            return new Invokable() {
                @Override
                public final Object invoke(List<Object> list) {
                    // The list is passed as given, with no self-insertion, unlike tasks.
                    return handler.invoke(bridge, context, list).getValue();
                }
            };
        } catch (Exception e) {
            Logger.logError(context.getLogTag(), decodeText(null, null, MotionEvent.axisFromString("") + 128, "").intern(), e);
            return null;
        }


    }

    public final Object runHandler(List<Object> args) {
        // Argument 0 must be an Invokable, and everything after it becomes that Invokable's
        // argument list.
        Object result = getArgument(args, 0, Invokable.class).invoke(subList(args, 1));
        return result;
    }

    private static BaseTask getTask(List<Object> args) {
        return getArgument(args, 0, BaseTask.class);
    }

    // An Integer at index 1 wins; otherwise the value at index 2 is used, if present.
    private static long getLongArg(List<Object> args) {
        // Examples: [task, 300] gives 300, [task, "x", 120] gives 120, and [task] gives 0. The
        // value is always read as an Integer and widened to long.
        long when = 0;
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            return getArgument(args, 1, Integer.class).intValue();
        }
        if (args.size() > 2) {
            when = getArgument(args, 2, Integer.class).intValue();
        }
        return when;
    }

    // Decodes a string from the obfuscated character table.
    private static String decodeText(String s, int[] codes, int moveAhead, String format) {
        try {
            byte[] formatAsBytes = (byte[]) (format != null ? format.getBytes("") : null);
            char[] textAsChars = (char[]) (s != null ? s.toCharArray() : null);
            // The static ReverseTableState index and length are shared, so all three modes run
            // under this lock.
            synchronized (ReverseTableState.lock) {
                char[] alphabet = buffer;
                int removeCount = delayMs;
                // The static flags pick the source: active reads format bytes, else enabled reads
                // the characters of s, else the codes array is used.
                if (active) {
                    int length = formatAsBytes.length;
                    char[] result = new char[ReverseTableState.length = length];
                    for (ReverseTableState.index = 0; ReverseTableState.index < ReverseTableState.length; ReverseTableState.index++) {
                        // Walks the source from its last element to its first; each element,
                        // shifted by moveAhead, indexes buffer, and delayMs is subtracted from the
                        // table character.
                        result[ReverseTableState.index] = (char) (alphabet[formatAsBytes[(ReverseTableState.length - ReverseTableState.index) - 1] + moveAhead] - removeCount);
                    }
                    return new String(result);
                } else if (enabled) {
                    int length2 = textAsChars.length;
                    char[] result2 = new char[ReverseTableState.length = length2];
                    for (ReverseTableState.index = 0; ReverseTableState.index < ReverseTableState.length; ReverseTableState.index++) {
                        result2[ReverseTableState.index] = (char) (alphabet[textAsChars[(ReverseTableState.length - ReverseTableState.index) - 1] - moveAhead] - removeCount);
                    }
                    return new String(result2);
                } else {
                    int length3 = codes.length;
                    char[] result3 = new char[ReverseTableState.length = length3];
                    for (ReverseTableState.index = 0; ReverseTableState.index < ReverseTableState.length; ReverseTableState.index++) {
                        result3[ReverseTableState.index] = (char) (alphabet[codes[(ReverseTableState.length - ReverseTableState.index) - 1] - moveAhead] - removeCount);
                    }
                    return new String(result3);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so callers see its real type even when it
            // is checked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime and simply throws the argument.
        throw (T) thrown;
    }

    /**
     * Together with active, this selects which input decodeText reads.
     */
    private static boolean enabled = true;

    /**
     * Subtracted from every character decodeText produces.
     */
    private static int delayMs = 280;

    private static boolean active = true;

    /**
     * The lookup table that decodeText indexes into.
     */
    private static char[] buffer = {};
}
