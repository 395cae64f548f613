/*
 * Replaces any Throwable with the stream model given at construction, whatever the error was.
 */
package com.global.catchup.views.episodedetail

import com.global.guacamole.playback.streams.CatchUpStreamModel
import io.reactivex.rxjava3.functions.Function

class PlaybarSideEffects(private val fallbackStream: CatchUpStreamModel) :
    Function<Throwable, CatchUpStreamModel> {
    override fun apply(t: Throwable): CatchUpStreamModel = fallbackStream
}
