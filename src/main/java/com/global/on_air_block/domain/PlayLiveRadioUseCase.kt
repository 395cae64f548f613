/*
 * Starts live playback of a station by fetching its brand data on the background scheduler and
 * handing it to the stream multiplexer.
 */
package com.global.on_air_block.domain

import com.global.core.analytics.data.Subplatform
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.playback.api.domain.PlayUseCase
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel

import io.reactivex.rxjava3.core.Completable

class PlayLiveRadioUseCase(
    private val multiplexer: IStreamMultiplexer,
    private val stationsModel: StationsModel,
    private val schedulers: SchedulerProvider,
) : PlayUseCase<Station> {

    override fun invoke(
        playable: Station,
        subplatform: Subplatform
    ): Completable {
        return stationsModel.getBrandData(playable.universalId)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .doOnSuccess {
                // Called only when the lookup emits a value, and on the main scheduler; lookup
                // errors pass through to the returned Completable.
                multiplexer.playLive(it, subplatform)
            }
            .ignoreElement()
    }
}
