/*
 * Adapts a two-argument lambda to an RxJava Function over an action and state Pair, destructuring
 * the pair and returning the ObservableSource the lambda builds, for operators such as flatMap.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviAction
import com.global.guacamole.mvi3.MviState
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ActionStateMapper(val block: (MviAction, MviState) -> ObservableSource<out Any>) : Function<Pair<MviAction, MviState>, ObservableSource<out Any>> {

    override fun apply(pair: Pair<MviAction, MviState>): ObservableSource<out Any> {
        val (action, state) = pair
        return block(action, state)
    }
}
