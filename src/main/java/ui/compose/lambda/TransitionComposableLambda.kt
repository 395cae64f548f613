/*
 * Holds a transition, a modifier, a function, two further slots, owning content and change flags,
 * and replays them into one of three composable calls on invoke. Kind 0 calls owner with the five
 * values as stored, kind 1 casts them for j_2.a, and kind 2 casts them for E_2.e. The alignment
 * and callback slots are shared: kind 1 stores an Alignment and a callback there, while kind 2
 * stores the enter and exit specs.
 */
package ui.compose.lambda

import androidx.compose.animation.E_2
import androidx.compose.animation.core.Transition
import androidx.compose.animation.i0_2
import androidx.compose.animation.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Restart lambda for transition-driven composable calls, chosen by [kind]. */
class TransitionComposableLambda private constructor(
    val kind: Int,
    val owner: ComposableContent,
    val changed: Int,
    val transition: Any?,
    val modifier: Any?,
    val function: Any?,
    val alignment: Any?,
    val callback: Any?,
) : Function2<Composer, Int, Unit> {

    constructor(
        owner: ComposableContent,
        transition: Any?,
        modifier: Any?,
        function: Any?,
        alignment: Any?,
        callback: Any?,
        changed: Int
    ) : this(0, owner, changed, transition, modifier, function, alignment, callback)

    constructor(
        transition: Transition<*>,
        modifier: Modifier,
        function: Function1<*, *>,
        alignment: Alignment,
        callback: Function1<*, *>,
        owner: ComposableContent,
        changed: Int
    ) : this(1, owner, changed, transition, modifier, function, alignment, callback)

    /**
     * Takes function before modifier but stores each in its own field, and puts enter in alignment
     * and exit in callback. The else branch reads them back in the same order for E_2.e.
     */
    constructor(
        transition: Transition<*>,
        function: Function1<*, *>,
        modifier: Modifier,
        enter: i0_2,
        exit: k0_2,
        owner: ComposableContent,
        changed: Int
    ) : this(2, owner, changed, transition, modifier, function, enter, exit)

    /**
     * The forwarded flags come only from changed, ORing 1 after r_2.H for kind 0 and before it for
     * kinds 1 and 2.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> owner.invoke(
                transition,
                modifier,
                function,
                alignment,
                callback,
                composer,
                r_2.H(changed) or 1
            )

            1 -> androidx.compose.animation.j_2.a(
                transition as Transition<*>,
                modifier as Modifier,
                function as Function1<*, *>,
                alignment as Alignment,
                callback as Function1<*, *>,
                owner,
                composer,
                r_2.H(changed or 1)
            )

            else -> E_2.e(
                transition as Transition<*>,
                function as Function1<*, *>,
                modifier as Modifier,
                alignment as i0_2,
                callback as k0_2,
                owner,
                composer,
                r_2.H(changed or 1)
            )
        }
    }
}
