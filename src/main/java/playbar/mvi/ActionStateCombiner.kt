/*
 * Unpacks a Pair whose first item is an MviAction and whose second is an MviState, then passes
 * both to the supplied combiner and returns the ObservableSource it builds.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair
import kotlin.jvm.functions.Function2

class ActionStateCombiner(
    private val combiner: Function2<MviAction<*, *>?, MviState, ObservableSource<*>>
) : Function<Any, Any> {

    override fun apply(any: Any): Any {
        // Input that is not a Pair, or whose items have other types, throws ClassCastException at
        // these casts.
        val pair: Pair<*, Any> = any as Pair<*, Any>
        val action = pair.first as MviAction<*, *>
        val state = pair.second as MviState
        return combiner(action, state)
    }
}
