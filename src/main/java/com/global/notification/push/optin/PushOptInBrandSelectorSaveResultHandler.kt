/*
 * Feeds the outcome of saving brand preferences into an emitter as reducers. One instance per mode
 * serves as the success callback or the error callback.
 */
package com.global.notification.push.optin

import io.reactivex.ObservableEmitter

/**
 * Mode 0 handles the saved flag, any other mode handles an error.
 */
class PushOptInBrandSelectorSaveResultHandler(
    val emitter: ObservableEmitter<(PushOptInBrandSelectorState) -> PushOptInBrandSelectorState>,
    val mode: Int
) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                // Mode 0 must receive a Boolean. Any other type throws.
                val saved = result as Boolean
                if (saved) {
                    emitter.onNext(PushOptInBrandSelectorReducer.dummyReducer())
                } else {
                    // A false result goes through the same error reducer as a thrown failure,
                    // using a newly created Throwable.
                    emitter.onNext(
                        PushOptInBrandSelectorReducer.errorReducer(
                            Throwable("")
                        )
                    )
                }
            }
            else -> emitter.onNext(PushOptInBrandSelectorReducer.errorReducer(result as Throwable))
        }
    }
}
