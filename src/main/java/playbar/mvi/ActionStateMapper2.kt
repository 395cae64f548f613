/*
 * Turns an untyped action–state pair into a call of the given transform, serving as an RxJava
 * Function that yields an ObservableSource.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ActionStateMapper2(
    private val stateTransform: (MviAction, MviState) -> ObservableSource<*>
) : Function<Pair<*, *>, ObservableSource<*>> {

    override fun apply(actionState: Pair<*, *>): ObservableSource<*> {
        val (action, state) = actionState

        // A null state, or an element of the wrong type, throws here instead of reaching the
        // transform.
        return stateTransform(action as MviAction, state!! as MviState)
    }
}
