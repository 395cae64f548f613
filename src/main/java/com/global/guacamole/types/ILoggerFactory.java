package com.global.guacamole.types;

/**
 * Makes the loggers behind Logger; the app sets one that writes to the platform log.
 */
public interface ILoggerFactory {
    ILogger create(String tag);
}
