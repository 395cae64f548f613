package com.global.guacamole;

/**
 * Values shared by the app's streams and tasks.
 */
public final class Constants {
    /**
     * The item a subject emits when only the event matters, not its value.
     */
    public static final Object NEXT = new Object();

    /**
     * A task that does nothing, for callers that must pass one.
     */
    public static final Runnable EMPTY_RUNNABLE = () -> { };

    private Constants() {
    }
}
