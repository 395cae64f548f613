package com.global.videos.ui

import androidx.media3.exoplayer.PlayerMessage
import com.global.videos.domain.OverlayData
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref

/**
 * Either a player message target that emits the overlay reducer (built with an emitter and
 * [OverlayData]), or a subscriber that starts the overlay countdown timer (built with the
 * timer reference and a [OverlayAction.StartCountDownTimerAction]).
 */
class CountdownEmitter(
    private val emitterOrTimerRef: Any?,
    private val overlayDataOrAction: Any?,
) : PlayerMessage.Target, io.reactivex.rxjava3.core.ObservableOnSubscribe<Any> {

    /**
     * Valid only when built with an emitter and OverlayData. Otherwise the casts throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handleMessage(messageType: Int, message: Any?) {
        val emitter = emitterOrTimerRef as ObservableEmitter<Any>
        val overlayData = overlayDataOrAction as OverlayData
        val reducer = FullScreenExoPlayerReducer.showAutoPlayOverlayReducer(overlayData)
        emitter.onNext(reducer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: io.reactivex.rxjava3.core.ObservableEmitter<Any>) {
        // Seconds become milliseconds, so 5 gives 5,000.
        val millisInFuture =
            ((overlayDataOrAction as OverlayAction.StartCountDownTimerAction).secondsInFuture * 1000).toLong()
        val timerRef = emitterOrTimerRef as Ref.ObjectRef<Any?>
        // The started timer is stored in the shared ref, which the timer also holds, so either
        // side can reach it later.
        timerRef.element = OverlayCountDownTimer(emitter, timerRef, millisInFuture).start()
    }
}
