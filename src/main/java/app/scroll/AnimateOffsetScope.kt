/*
 * A CoroutineScope-receiving suspend block that wraps an AnimateOffsetLambda for the same state
 * and target. It combines that block with x0_2.Default and state.mutex into a z0_2, then awaits it
 * through pb.t_2.c. SheetStateFactory launches it on the state's scope whenever the visibility or
 * the active offset changes.
 */
package app.scroll

import kotlin.Unit
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import s.x0_2
import s.z0_2

class AnimateOffsetScope(
    val state: ProgressState,
    val targetOffset: Float,
    continuation: Continuation<Unit>?
) : V9.g_2(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any?  {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateOffsetScope(state, targetOffset, completion as Continuation<Unit>)
    }

    override fun invoke(p1: CoroutineScope,  p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AnimateOffsetScope).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspendResult = U9.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                P9.n_2.b(result)
                val block = AnimateOffsetLambda(state, targetOffset, null)
                // Advanced before the await, so resuming after a suspension lands in branch 1
                // instead of repeating the launch.
                this.label = 1
                return if (pb.t_2.c(z0_2(x0_2.Default, state.mutex, block, null), this) == suspendResult) suspendResult else Unit
            }
            1 -> {
                P9.n_2.b(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
