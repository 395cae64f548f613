/*
 * Ends a drag on a ProgressState. If progress is past maxValue it fires the state's callback, then
 * launches the return to offset 0 and resets to zero the velocity that FunctionDispatcher case 0
 * builds up during drags.
 */
package app.scroll

class OverscrollFlingFunction(
    i: Int,
    o: Any?,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int
) : kotlin.jvm.internal.AdaptedFunctionReference(i, o, c, s, s1, i1), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? = (p0 as Number).toFloat().let { deceleratedVelocity ->
        (receiver as ProgressState).let { progressState ->
            if (!progressState.isActive()) {
                if (progressState.getProgress() > progressState.maxValue.floatValue) {
                    (progressState.callback.value as Function0<*>).invoke()
                }
                AnimateOffsetScope(
                    progressState, 0f, null
                ).let { animateOffsetScope ->
                    // Launches the animation back to offset 0 in the state's scope
                    androidx.media3.common.audio.d_2.W(progressState.scope, null, null, animateOffsetScope, 3)

                    // The velocity is read before it is reset, so the check below sees what the
                    // drags accumulated.
                    val totalVelocity = progressState.velocity.floatValue
                    progressState.velocity.floatValue = 0f

                    // The fling velocity passes through only if drag velocity had built up and the
                    // fling is not negative; otherwise 0f is returned. The second argument is
                    // unused.
                    if (totalVelocity == 0f || deceleratedVelocity < 0f) 0f else deceleratedVelocity
                }
            } else 0f
        }
    }
}
