/*
 * Wraps an ILogger and forwards every call to it unchanged. The companion holds one factory shared
 * by all callers; the create methods ask it for a tagged ILogger and wrap the result.
 * setLoggerFactory swaps the factory that later create calls use.
 */
package com.global.guacamole.types

class Logger(private val mLogger: ILogger) : ILogger {
    companion object FACTORY {
        /**
         * Starts as DefaultLoggerFactory until setLoggerFactory replaces it.
         */
        private var sLoggerFactory: ILoggerFactory = DefaultLoggerFactory()

        /**
         * Loggers already created keep the ILogger they were built with; only later create calls
         * use the new factory.
         */
        fun setLoggerFactory(loggerFactory: ILoggerFactory) {
            sLoggerFactory = loggerFactory
        }

        fun create(type: Class<*>): Logger {
            // The tag is the simple class name, e.g. a class MessageBus gives the tag
            // "MessageBus".
            val logger = sLoggerFactory.create(type.simpleName)
            return Logger(logger)
        }

        fun create(obj: Any): Logger {
            // The tag is whatever the object's toString returns.
            val logger = sLoggerFactory.create(obj.toString() + "")
            return Logger(logger)
        }
    }

    /**
     * Calls the wrapped one-argument form, so any override of it in the wrapped logger is used.
     */
    override fun e(message: String) {
        mLogger.e(message)
    }

    override fun e(message: String, throwable: Throwable?) {
        mLogger.e(message, throwable)
    }

    override fun i(message: String) {
        mLogger.i(message)
    }

    override fun i(message: String, throwable: Throwable?) {
        mLogger.i(message, throwable)
    }

    override fun v(message: String) {
        mLogger.v(message)
    }

    override fun v(message: String, throwable: Throwable?) {
        mLogger.v(message, throwable)
    }

    override fun d(message: String) {
        mLogger.d(message)
    }

    override fun d(message: String, throwable: Throwable?) {
        mLogger.d(message, throwable)
    }

    override fun w(message: String) {
        mLogger.w(message)
    }

    override fun w(message: String, throwable: Throwable?) {
        mLogger.w(message, throwable)
    }

    override fun wtf(message: String) {
        mLogger.wtf(message)
    }

    override fun wtf(message: String, throwable: Throwable?) {
        mLogger.wtf(message, throwable)
    }
}
