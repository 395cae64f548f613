/*
 * Holds a transition, a function, a modifier, enter and exit specs, content, a lookahead-measured
 * callback, owning content and change flags, and replays them into one of two composable calls on
 * invoke. The untyped constructor sets kind 0, which calls owner with the seven values as stored.
 * The typed constructor sets kind 1, which casts the values to the same types it accepted and
 * passes them to E_2.a, followed by owner.
 */
package ui.compose.lambda

import androidx.compose.animation.E_2
import androidx.compose.animation.OnLookaheadMeasured
import androidx.compose.animation.core.Transition
import androidx.compose.animation.i0_2
import androidx.compose.animation.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

/** Restart lambda for transition calls that report lookahead measurement, chosen by [kind]. */
class LookaheadComposableLambda private constructor(
    val kind: Int,
    val owner: ComposableContent,
    val changed: Int,
    val transition: Any?,
    val function: Any?,
    val modifier: Any?,
    val enterSpec: Any?,
    val exitSpec: Any?,
    val content: Any?,
    val measured: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(
        owner: ComposableContent,
        transition: Any?,
        function: Any?,
        modifier: Any?,
        enterSpec: Any?,
        exitSpec: Any?,
        content: Any?,
        measured: Any?,
        changed: Int
    ) : this(0, owner, changed, transition, function, modifier, enterSpec, exitSpec, content, measured)

    /**
     * enterSpec and exitSpec take i0_2 and k0_2, the types the else branch casts them back to.
     */
    constructor(
        transition: Transition<*>,
        function: Function1<*, *>,
        modifier: Modifier,
        enterSpec: i0_2,
        exitSpec: k0_2,
        content: Function2<*, *, *>,
        measured: OnLookaheadMeasured,
        owner: ComposableContent,
        changed: Int
    ) : this(1, owner, changed, transition, function, modifier, enterSpec, exitSpec, content, measured)

    /**
     * The forwarded flags come only from changed, with 1 ORed after r_2.H for kind 0 and before it
     * for kind 1.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> owner.invoke(
                transition,
                function,
                modifier,
                enterSpec,
                exitSpec,
                content,
                measured,
                composer,
                r_2.H(changed) or 1
            )

            else -> E_2.a(
                transition as Transition<*>,
                function as Function1<*, *>,
                modifier as Modifier,
                enterSpec as i0_2,
                exitSpec as k0_2,
                content as Function2<*, *, *>,
                measured as OnLookaheadMeasured,
                owner,
                composer,
                r_2.H(changed or 1)
            )
        }
    }
}
