/*
 * Lets a nested-scroll parent take vertical drag deltas through velocityConsumer and hand flings
 * to flingAction; horizontal movement is never consumed.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollConnection(
    @JvmField val velocityConsumer: (Float) -> Float,
    @JvmField val flingAction: suspend (Float) -> Float,
    @JvmField val enabled: kotlin.Boolean,
) : NestedScrollConnection {
    /**
     * Upward drags (negative y) are offered to velocityConsumer before the child scrolls, and
     * whatever it returns is reported as consumed.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = if (!enabled) Offset.Zero else {
        if (source == NestedScrollSource.Drag && available.y < 0) {
            Offset(0f, velocityConsumer(available.y))
        } else Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = if (!enabled) Offset.Zero else {
        // Downward drags are offered only after the child scrolled, from the amount it left
        // unconsumed.
        if (source == NestedScrollSource.Drag && available.y > 0) {
            Offset(0f, velocityConsumer(available.y))
        } else Offset.Zero
    }

    /**
     * Whatever flingAction returns is reported as consumed y velocity, and x velocity is never
     * consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, flingAction(available.y))
}
