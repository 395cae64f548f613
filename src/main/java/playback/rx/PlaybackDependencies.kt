/*
 * Groups the multiplexer, analytics logger and schedulers that playback consumers such as
 * BackToLiveConsumer receive together.
 */
package playback.rx

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playback.api.streams.IStreamMultiplexer

class PlaybackDependencies(
    val streamMultiplexer: IStreamMultiplexer,
    val analyticsLogger: AnalyticsLogger,
    val schedulers: SchedulerProvider
)
