package com.global.playback.service.stream

import com.global.guacamole.data.nowplaying.Show

/**
 * Maps the current playback time to progress data for the given live show.
 * Both ids map the same way.
 */
class ShowProgressMapper(
        @JvmField val progressObservable: `LiveEpisodeStreamProgressObservableImpl$progressObservable$1`,
        @JvmField val show: Show?,
        @JvmField val id: Int
) : (Any?) -> Any? {

    /**
     * The argument must be a Long, or the cast throws ClassCastException. A null show throws at
     * show!! before any progress is computed.
     */
    override fun invoke(arg: Any?): Any? {
        val currentTime = arg as Long
        return when (id) {
            0 -> `LiveEpisodeStreamProgressObservableImpl$progressObservable$1`.progressData(show!!, currentTime)
            else -> `LiveEpisodeStreamProgressObservableImpl$progressObservable$1`.progressData(show!!, currentTime)
        }
    }
}
