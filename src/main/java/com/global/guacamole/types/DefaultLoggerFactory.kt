/*
 * Builds loggers that write plain text lines to the console. create returns an anonymous ILogger
 * that captures the given tag. Every level method ends in logIO, which passes a short level label
 * such as "E" or "WTF". Each one-argument form calls its two-argument form with a null throwable.
 */
package com.global.guacamole.types

import com.global.guacamole.utils.time.TimeProxy

class DefaultLoggerFactory : ILoggerFactory {
    override fun create(tag: String): ILogger {
        // The tag is captured here, so all calls on this logger share it.
        return object : ILogger {
            override fun e(message: String) {
                e(message, null)
            }

            override fun e(message: String, throwable: Throwable?) {
                logIO("E", tag, message, throwable)
            }

            override fun i(message: String) {
                i(message, null)
            }

            override fun i(message: String, throwable: Throwable?) {
                logIO(("I"), tag, message, throwable)
            }

            override fun v(message: String) {
                v(message, null)
            }

            override fun v(message: String, throwable: Throwable?) {
                logIO(("V"), tag, message, throwable)
            }

            override fun d(message: String) {
                d(message, null)
            }

            override fun d(message: String, throwable: Throwable?) {
                logIO(("D"), tag, message, throwable)
            }

            override fun w(message: String) {
                w(message, null)
            }

            override fun w(message: String, throwable: Throwable?) {
                logIO(("W"), tag, message, throwable)

            }

            override fun wtf(message: String) {
                wtf(message, null)
            }

            override fun wtf(message: String, throwable: Throwable?) {
                // This level's label is the full word, not a single letter like the others.
                logIO(("WTF"), tag, message, throwable)
            }
        }
    }

    private fun logIO(level: String, tag: String, message: String, throwable: Throwable?) {
        // Prefixes the current time from TimeProxy in milliseconds, e.g. time 12345, tag "Player",
        // level "E" and message "stopped" give "[12345] Player/E stopped".
        val logMessage = "[${TimeProxy.currentTimeMillis()}] $tag/$level $message"
        // The line goes to standard output.
        println(logMessage)
        // The stack trace is printed only when a throwable was given, and it goes to standard
        // error rather than standard output.
        throwable?.printStackTrace()
    }
}
