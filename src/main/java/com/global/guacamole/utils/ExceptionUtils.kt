package com.global.guacamole.utils

import com.global.guacamole.types.Logger
import java.util.concurrent.Callable
import rx.Observable

/**
 * An action that may throw a checked exception.
 */
fun interface UnsafeAction {
    @Throws(Exception::class)
    fun run()
}

private val LOG = Logger.create(UnsafeAction::class.java)

/**
 * Runs the action; an exception it throws is logged instead of passed on.
 *
 * @return whether the action ran to its end
 */
fun tryRun(action: UnsafeAction): Boolean =
        try {
            action.run()
            true
        } catch (e: Exception) {
            LOG.w("Action failed", e)
            false
        }

/**
 * The value of the callable; a checked exception it throws is passed on wrapped in a
 * RuntimeException.
 */
fun <T> unsafe(callable: Callable<T>): T =
        try {
            callable.call()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

/**
 * Runs the action on each subscription: the observable then completes with no item, or ends with
 * the error the action threw.
 */
fun observeRun(action: UnsafeAction): Observable<Any> =
        Observable.defer {
            try {
                action.run()
                Observable.empty<Any>()
            } catch (e: Exception) {
                Observable.error<Any>(e)
            }
        }
