/*
 * A one-argument suspend block, written as an explicit state machine, that moves state.position
 * from its current value toward targetOffset. It calls r0_2.c with both offsets and a case-0
 * StateLambda, which stores each first float it receives into state.position. AnimateOffsetScope
 * constructs it and hands it, with the state's mutex, to z0_2.
 */
package app.scroll

import kotlin.Unit
import kotlin.coroutines.Continuation

import r.r0_2

class AnimateOffsetLambda(
    val state: ProgressState,
    val targetOffset: Float,
    continuation: Continuation<Unit>?
) : V9.g_2(1, continuation), Function1<Continuation<Unit>, Any?> {
    var label = 0

    /**
     * Returns a fresh instance for each invocation, so each run starts at label 0 with its own
     * continuation.
     */
    override fun create(completion: Continuation<Unit>): Continuation<kotlin.Unit> {
        return AnimateOffsetLambda(state, targetOffset, completion) as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<Unit>): Any? {
        return (create(continuation) as AnimateOffsetLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspendResult = U9.a_2.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                P9.n_2.b(result)
                val currentOffset = state.position.a()
                val lambda = StateLambda(state, 0)
                // Set before the call so that a suspended run resumes into branch 1, which checks
                // the result with P9.n_2.b and finishes.
                this.label = 1
                return if (r0_2.c(currentOffset, targetOffset, null, lambda as Function2<Float, Float, Unit>, this, 12) == suspendResult) suspendResult else Unit
            }
            1 -> {
                P9.n_2.b(result)
                return Unit
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
