/*
 * Holds an Lce value with its modifier, two functions, alignment, text, owning content and change
 * flags, and replays them into one of two composable calls on invoke. Kind 0, set by the untyped
 * constructor, calls owner directly with the six values uncast. Kind 1, set by the typed
 * constructor, casts them and passes them to j_2.b with owner as an extra argument.
 */
package ui.compose.lambda

import androidx.compose.animation.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.global.guacamole.mvi3.Lce

/** Restart lambda for composable calls rendering an [Lce] state, chosen by [kind]. */
class LceComposableLambda private constructor(
    val kind: Int,
    val owner: ComposableContent,
    val changed: Int,
    val lce: Any?,
    val modifier: Any?,
    val function: Any?,
    val alignment: Any?,
    val text: Any?,
    val callback: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * The values stay untyped because kind 0 hands them to owner without casts.
     */
    constructor(
        owner: ComposableContent,
        lce: Any?,
        modifier: Any?,
        function: Any?,
        alignment: Any?,
        text: Any?,
        callback: Any?,
        changed: Int
    ) : this(0, owner, changed, lce, modifier, function, alignment, text, callback)

    /**
     * The parameter types match the casts in the else branch, so values built here always pass
     * them.
     */
    constructor(
        lce: Lce,
        modifier: Modifier,
        function: Function1<*, *>,
        alignment: Alignment,
        text: String,
        callback: Function1<*, *>,
        owner: ComposableContent,
        changed: Int
    ) : this(1, owner, changed, lce, modifier, function, alignment, text, callback)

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
                lce,
                modifier,
                function,
                alignment,
                text,
                callback,
                composer,
                r_2.H(changed) or 1
            )

            else -> j_2.b(
                lce as Lce,
                modifier as Modifier,
                function as Function1<*, *>,
                alignment as Alignment,
                text as String,
                callback as Function1<*, *>,
                owner,
                composer,
                r_2.H(changed or 1)
            )
        }
    }
}
