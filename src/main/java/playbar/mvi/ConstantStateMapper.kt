/*
 * Declares a single-method RxJava Function that maps any input to a fixed result, plus six
 * prebuilt instances that ignore their input. Two return a PlaybarViewState(5) directly and four
 * wrap one in Observable.just, so callers can pick the form their operator expects.
 */
package playbar.mvi

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

fun interface ConstantStateMapper : Function<Any, Any> {

    override fun apply(t: Any): Any

    companion object {
        val unitToState = ConstantStateMapper {
            PlaybarViewState(5)
        }
        val unitToStateSecond = ConstantStateMapper {
            PlaybarViewState(5)
        }
        /**
         * The Observable-returning instances emit the one state and then complete.
         */
        val errorToObservable = ConstantStateMapper {
            Observable.just(PlaybarViewState(5))
        }
        val errorToObservableSecond = ConstantStateMapper {
            Observable.just(PlaybarViewState(5))
        }
        val errorToObservableDefault = ConstantStateMapper {
            Observable.just(PlaybarViewState(5))
        }
        val unitToObservable = ConstantStateMapper {
            Observable.just(PlaybarViewState(5))
        }
    }
}
