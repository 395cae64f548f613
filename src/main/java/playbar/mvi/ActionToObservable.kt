/*
 * RxJava Function that maps each MviAction through transform and wraps the single result in
 * Observable.just.
 */
package playbar.mvi

import com.global.guacamole.mvi3.MviAction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class ActionToObservable(val transform: (MviAction) -> Any) : Function<MviAction, Observable<out Any?>> {

    override fun apply(action: MviAction): Observable<out Any?> = Observable.just(transform(action))
}
