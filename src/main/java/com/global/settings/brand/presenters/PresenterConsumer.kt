/*
 * Adapts assorted callbacks to an RxJava Consumer: each value is cast to the target type for its
 * kind and handed on, except kind 8, which ignores the value and resets the gate view's cover.
 */
package com.global.settings.brand.presenters

import com.global.playback.service.stream.StreamCallbackFunction
import com.global.stations_selector.ui.TaggedLambda
import com.global.user.presenters.EncouragingGatePresenter
import io.reactivex.functions.Consumer

// Forwards each emitted value to the callback selected by kind.
class PresenterConsumer(
        val target: Any,
        val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> (target as BrandSettingsFunction).invoke(t)
            1 -> (target as BrandPushToggleFunction).invoke(t)
            2 -> (target as BrandSettingsCallbackFunction).invoke(t)
            3 -> (target as BrandSettingsCallbackFunction).invoke(t)
            4 -> (target as BrandSettingsCallbackFunction).invoke(t)
            5 -> (target as BrandSettingsFunction).invoke(t)
            6 -> (target as TaggedLambda).invoke(t)
            7 -> (target as TaggedLambda).invoke(t)
            // The safe call skips the reset when the presenter has no view.
            8 -> (target as EncouragingGatePresenter).view?.setDefaultCover()
            9 -> (target as TaggedLambda).invoke(t)
            else -> (target as StreamCallbackFunction).invoke(t)
        }
    }
}
