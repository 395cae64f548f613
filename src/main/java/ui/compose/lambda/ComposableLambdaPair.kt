/*
 * Captures up to two arguments, a change-flag value and a kind, and when invoked with a Composer
 * forwards them to one of eleven composable calls chosen by kind. The constructors only place
 * arguments into first and second, and each branch of invoke casts them back to the types its call
 * expects, so a kind paired with the wrong values throws ClassCastException on invoke. Kind 10,
 * set by the lazy-layout constructor, and any other unmatched kind take the else branch.
 */
package ui.compose.lambda

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.I_2
import androidx.compose.foundation.text.selection.W_2
import androidx.compose.material.X4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.m_2
import androidx.compose.ui.text.f0_2
import androidx.navigation.compose.t_2
import com.google.common.util.concurrent.q_2
import component.ComponentItem
import component.ComponentRenderer
import holder.StateHolder

/**
 * Restart lambda for one of several composable calls, chosen by [kind];
 * [changed] holds the caller's change flags, which are updated before each call.
 */
class ComposableLambdaPair private constructor(
    val kind: Int,
    val first: Any?,
    val changed: Int,
    val second: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Sets kind to 10 and stores the item index in changed, which the else branch passes to the
     * provider's g call as its first argument.
     */
    constructor(
        index: Int,
        provider: LazyLayoutItemProvider,
        key: Any?
    ) : this(
        10,
        provider,
        index,
        key
    )

    /**
     * Stores content as first and value as second, so with kind 0 invoke calls content with value.
     */
    constructor(
        value: Any?,
        content: ComposableContent,
        changed: Int,
        kind: Int,
    ) : this(
        kind,
        content,
        changed,
        value
    )

    /**
     * The caller picks kind and must supply first and second in the order that kind's branch casts
     * them.
     */
    constructor(
        first: Any?,
        second: Any?,
        changed: Int,
        kind: Int,
    ) : this(
        kind,
        first,
        changed,
        second
    )

    /**
     * Only the else branch reads flags. The other branches derive their flags from changed: kind 0
     * ORs 1 after r_2.H, and the rest OR it before.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> (first as ComposableContent).invoke(
                second,
                composer,
                r_2.H(changed) or 1
            )

            1 -> I_2.a(
                second as W_2,
                first as ComposableContent,
                composer,
                r_2.H(changed or 1)
            )

            2 -> X4_2.a(
                second as f0_2,
                first as ComposableContent,
                composer,
                r_2.H(changed or 1)
            )

            // copyOf hands the callee a fresh array, so the array held in first is not the one it
            // receives.
            3 -> r_2.b(
                (first as Array<t0_2>).copyOf(),
                second as Function2<*, *, *>,
                composer,
                r_2.H(changed or 1)
            )

            4 -> r_2.a(
                first as t0_2,
                second as Function2<*, *, *>,
                composer,
                r_2.H(changed or 1)
            )

            5 -> AndroidCompositionLocals_androidKt.a(
                second as m_2,
                first as ComposableContent,
                composer,
                r_2.H(changed or 1)
            )

            6 -> t_2.b(
                second as StateHolder,
                first as ComposableContent,
                composer,
                r_2.H(changed or 1)
            )

            7 -> (first as Transition<Any?>).a(
                second,
                composer,
                r_2.H(changed or 1)
            )

            8 -> q_2.a(
                first as Modifier,
                second as Function1<*, *>,
                composer,
                r_2.H(changed or 1)
            )

            9 -> (first as ComponentRenderer).Render(
                second as ComponentItem,
                composer,
                r_2.H(changed or 1)
            )

            // Skips the item when nothing changed and the composer allows skipping.
            else -> if ((flags and 3) == 2 && composer.h()) {
                // flags and 3 keeps the two low bits. For example, flags 6 gives 2 and can skip,
                // while flags 3 gives 3 and renders.
                composer.C()
            } else {
                // The provider gets the stored index, the key and 0 as its own flags.
                val marker: g0_2 = n_2.a
                (first as LazyLayoutItemProvider).g(
                    changed,
                    second,
                    composer,
                    0
                )
            }
        }
    }
}
