/*
 * Builds RxJava 2 progress streams from stream status changes. Id 0 turns a Show into filtered
 * live restart progress data. Id 1 is the switchMap step inside id 0 that picks a time stream for
 * each status. Other ids map a status to ExoPlayer progress ticks. Ids 0 and 1 expect a
 * LiveRestartEpisodeStreamProgressObservableImpl as target, and other ids expect an
 * ExoPlayerStreamProgressObservable.
 */
package com.global.playback.service.stream

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.navigation.LambdaDispatcher
import io.reactivex.Observable

/**
 * Builds stream progress observables for live restart episodes (ids 0 and 1)
 * and for the ExoPlayer progress observable (any other id).
 */
class ProgressStreamFactory(
        @JvmField val target: Any?,
        @JvmField val id: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val target = target
        return when (id) {
            0 -> {
                val show = arg as Show
                val time = show.start.time
                // For example, a start of 0 and a finish of 3,600,000 give a duration of
                // 3,600,000.
                val duration = (show.finish.time - time).toInt()
                val impl = target as LiveRestartEpisodeStreamProgressObservableImpl
                // Status changes are subscribed on the background scheduler and delivered on the
                // main scheduler.
                val statusObservable = LiveRestartEpisodeStreamProgressObservableImpl.`_access$getMediaSessionConnectionMedia3`(impl)
                        .onStreamStatusChanged()
                        .subscribeOn(LiveRestartEpisodeStreamProgressObservableImpl.`_access$getSchedulers`(impl)
                                .background)
                        .observeOn(LiveRestartEpisodeStreamProgressObservableImpl.`_access$getSchedulers`(impl)
                                .main)
                // Each new status disposes the previous inner time stream and subscribes to the
                // one chosen by branch 1. The RxJava 3 schedulers are converted so the RxJava 2
                // chain uses the same threads.
                val timeObservable = statusObservable.toRx2Observable()
                        .switchMap(RxFunctionAdapter(ProgressStreamFactory(impl, 1), 10))
                        .subscribeOn(LiveRestartEpisodeStreamProgressObservableImpl.`_access$getSchedulers`(impl)
                                .background.toRx2Scheduler())
                        .observeOn(LiveRestartEpisodeStreamProgressObservableImpl.`_access$getSchedulers`(impl)
                                .main.toRx2Scheduler())
                // Duration and start time are taken from the Show once, when the stream is built,
                // and reused for every time value.
                val progressObservable = timeObservable.map(RxFunctionAdapter(ProgressDataMapper(impl, duration, time), 11))
                // Wraps a reference to isValidValues bound to impl, so it can be used as a
                // predicate.
                val isValidValuesReference = `LiveRestartEpisodeStreamProgressObservableImpl$progressObservable$1$observable$2$3`(
                        1,
                        impl,
                        LiveRestartEpisodeStreamProgressObservableImpl::class.java,
                        "isValidValues",
                        "isValidValues(Lcom/global/playback/api/streams/IStreamProgressObservable\$StreamProgressData;)Z",
                        0
                )
                // Emits only the progress data that isValidValues accepts.
                progressObservable.filter(RxPredicateAdapter(isValidValuesReference, 5))
            }
            1 -> {
                val status = arg as StreamStatus
                val impl = target as LiveRestartEpisodeStreamProgressObservableImpl
                // The first two state constants, in declaration order, stream the current time
                // continuously. The third emits one value and completes. Any other state gives an
                // empty stream, which stops progress until the next status arrives.
                when (status.state.ordinal) {
                    0, 1 -> LiveRestartEpisodeStreamProgressObservableImpl.`_access$getProgressTimer`(impl)
                            .emitCurrentTime()
                            .toRx2Observable()
                    2 -> LiveRestartEpisodeStreamProgressObservableImpl.`_access$getProgressTimer`(impl)
                            .emitCurrentTime()
                            .toRx2Observable()
                            .take(1L)
                    else -> Observable.empty<Long>()
                }
            }
            else -> {
                val status = arg as StreamStatus
                when (status.state) {
                    // Only the PLAYING state produces ticks, and any other state gives an empty
                    // stream.
                    StreamStatus.State.PLAYING -> {
                        val exoObservable = target as ExoPlayerStreamProgressObservable
                        val timerObservable = exoObservable.progressTimer.emitIncremental()
                        val schedulers: SchedulerProvider = exoObservable.schedulers
                        // Each tick is mapped together with the status captured here and then
                        // filtered, so the status stays fixed until switchMap replaces the stream.
                        timerObservable
                                .subscribeOn(schedulers.background)
                                .observeOn(schedulers.main)
                                .toRx2Observable()
                                .map(RxFunctionAdapter(PlayerProgressMapper(0, exoObservable, status), 1))
                                .filter(RxPredicateAdapter(LambdaDispatcher(27), 0))
                    }
                    else -> Observable.empty<Any>()
                }
            }
        }
    }
}
