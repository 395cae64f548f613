/*
 * Returns receiver.hasValidDuration(show) as a Boolean boxed in Any; both kind branches make the
 * same call, so kind never changes the result.
 */
package com.global.playback.service.stream

import com.global.guacamole.data.nowplaying.Show
import kotlin.jvm.functions.Function1

class LiveEpisodeShowFunction(private val receiver: LiveEpisodeStreamProgressObservableImpl, private val kind: Int) : Function1<Show, Any> {

    override fun invoke(p1: Show): Any {
        return when (kind) {
            0 -> receiver.hasValidDuration(p1)
            else -> receiver.hasValidDuration(p1)
        }
    }
}
