/*
 * Captures four arguments, a change-flag value and a kind, and on invoke passes them to one of
 * four composable calls: the ComposableContent in first for kind 0, Components.Content for 1,
 * BundleHost.Content for 2, and LazyLayoutHost.Layout for any other kind. Each branch casts the
 * stored values to its call's parameter types, so mismatched values throw ClassCastException when
 * invoked.
 */
package ui.compose.lambda

import android.os.Bundle
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import component.ComponentState
import component.Components
import host.BundleHost
import hoststate.HostState
import lazylayout.LazyLayoutHost
import style.ComponentStyle
import kotlin.reflect.KProperty0

/** Restart lambda for one of several four-argument composable calls, chosen by [kind]. */
class ComposableLambdaQuad(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The forwarded flags come only from changed, as r_2.H(changed) or 1 for kind 0 and
     * r_2.H(changed or 1) for every other kind.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            0 -> (first as ComposableContent).invoke(
                second,
                third,
                fourth,
                composer,
                r_2.H(changed) or 1
            )

            1 -> Components.Content(
                first as ComponentState,
                second as Function0<*>,
                third as Modifier,
                fourth as ComponentStyle,
                composer,
                r_2.H(changed or 1)
            )

            2 -> BundleHost.Content(
                first as Modifier,
                second as HostState,
                third as Bundle,
                fourth as Function1<*, *>,
                composer,
                r_2.H(changed or 1)
            )

            else -> LazyLayoutHost.Layout(
                first as KProperty0<*>,
                second as Modifier,
                third as LazyLayoutPrefetchState,
                fourth as Function2<*, *, *>,
                composer,
                r_2.H(changed or 1)
            )
        }
    }
}
