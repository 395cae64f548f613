/*
 * Defines the six log levels, each with and without an optional throwable.
 */
package com.global.guacamole.types

interface ILogger {
    /**
     * The one-argument defaults forward with a null throwable, so an implementer only has to write
     * the two-argument methods.
     */
    fun e(message: String) {
        e(message, null)
    }

    fun e(message: String, throwable: Throwable?)

    fun i(message: String) {
        i(message, null)
    }

    fun i(message: String, throwable: Throwable?)

    fun v(message: String) {
        v(message, null)
    }

    fun v(message: String, throwable: Throwable?)

    fun d(message: String) {
        d(message, null)
    }

    fun d(message: String, throwable: Throwable?)

    fun w(message: String) {
        w(message, null)
    }

    fun w(message: String, throwable: Throwable?)

    fun wtf(message: String) {
        wtf(message, null)
    }

    fun wtf(message: String, throwable: Throwable?)
}
