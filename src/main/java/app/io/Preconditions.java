/*
 * Argument checks that throw IllegalArgumentException or NullPointerException with a message, plus
 * two shared executors: strategy 0 posts tasks to the main handler and strategy 1 runs them
 * inline.
 */
package app.io;

public abstract class Preconditions {
    public static final ThreadingExecutor MAIN_THREAD_EXECUTOR = new ThreadingExecutor(0);
    public static final ThreadingExecutor DIRECT_EXECUTOR = new ThreadingExecutor(1);

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        // Uses a fixed message, so the error does not name which argument was null.
        checkNotNullWithMessage(value, "Argument must not be null");
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
