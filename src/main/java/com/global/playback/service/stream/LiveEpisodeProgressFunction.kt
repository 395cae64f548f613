/*
 * Turns a Show into an RxJava 2 observable built from the impl's progress timer, which is bridged
 * from RxJava 3. Both paths map each current-time tick through a StreamFunction that wraps a
 * ShowProgressMapper for the same observer and show. Kind 0 keeps mapping every tick, while any
 * other kind maps only the first tick.
 */
package com.global.playback.service.stream

import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.utils.rx3.toRx2Observable
import io.reactivex.Observable
import kotlin.jvm.functions.Function1

class LiveEpisodeProgressFunction(
    private val impl: LiveEpisodeStreamProgressObservableImpl,
    private val progressObserver: ProgressObservable,
    private val kind: Int
) : Function1<Show, Any?> {

    override fun invoke(show: Show): Any {
        when (kind) {
            0 -> {
                // Resume path: the mapper uses flag 1 and StreamFunction kind 6, and there is no
                // take, so emissions continue while the timer emits.
                return impl.onStreamResume(progressObserver = progressObserver, show = show)
            }
            else -> {
                return impl.retriggerPlaybackOnShowChange(progressObserver, show)
            }
        }
    }

    private fun LiveEpisodeStreamProgressObservableImpl.onStreamResume(progressObserver: ProgressObservable, show: Show): Observable<*> =
        progressTimer.emitCurrentTime().toRx2Observable().map(StreamFunction(ShowProgressMapper(progressObserver, show, 1), 6))

    private fun LiveEpisodeStreamProgressObservableImpl.retriggerPlaybackOnShowChange(progressObserver: ProgressObservable, show: Show): Observable<*> =
        progressTimer.emitCurrentTime().toRx2Observable().take(1L).map(StreamFunction(ShowProgressMapper(progressObserver, show, 0), 4))
}
