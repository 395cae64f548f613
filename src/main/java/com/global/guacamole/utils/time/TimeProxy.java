package com.global.guacamole.utils.time;

/**
 * The one place the core reads the wall clock from.
 */
public final class TimeProxy {

    private TimeProxy() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
