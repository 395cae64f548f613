package com.global.android;

/**
 * An interface that provides information about network connectivity to Guacamole
 * without having to know anything about how exactly it is being calculated
 */

public interface INetworkAvailabilityProvider {
    /**
     * Implementations decide how availability is worked out; callers only see the result.
     */
    boolean isNetworkAvailable();
}
