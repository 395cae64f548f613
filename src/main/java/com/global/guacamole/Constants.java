package com.global.guacamole;

/**
 * Values shared across the program.
 */
public final class Constants {

    /** A task that does nothing, for callers that must be given one. */
    public static final Runnable EMPTY_RUNNABLE = () -> { };

    private Constants() {
    }
}
