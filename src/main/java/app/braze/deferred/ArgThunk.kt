/*
 * Wraps one argument and a numeric selector into a no-argument function, so the call can be made
 * later by invoking it; invoke picks one of twelve targets by kind and returns that target's
 * result unchanged.
 */
package app.braze.deferred

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.support.WebContentUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.P_2

/** Runs the deferred call selected by [kind] with [arg]. */
class ArgThunk(val arg: P_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Braze.q0(arg)
            1 -> Braze.u0(arg)
            2 -> com.braze.communication.dust.g_2.a(arg)
            3 -> com.braze.communication.dust.h.a(arg)
            4 -> com.braze.communication.dust.h.b(arg)
            5 -> com.braze.managers.j_2.a(arg)
            6 -> com.braze.storage.p_2.a(arg)
            7 -> ValidationUtils.e(arg)
            8 -> WebContentUtils.b(arg)
            9 -> WebContentUtils.i(arg)
            10 -> UriUtils.c(arg)
            else -> UriUtils.b(arg)
        }
    }
}
