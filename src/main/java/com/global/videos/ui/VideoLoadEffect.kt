/*
 * Loads the video described by a SendVideoDataAction, choosing the path by the ordinal of its URL
 * type. Ordinal 0 fetches a live event or on-demand video on the background scheduler and hands
 * the result to FetchAndPlayVideoConsumer on the main scheduler. That path subscribes directly and
 * returns an empty observable. Ordinal 1 fetches brand data for brandId, runs
 * VideoBrandSuccessHandler on success and maps the result to an empty observable. That path
 * therefore emits only an error reducer, and only on failure. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package com.global.videos.ui

import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.navigation.links.VideoType
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.VideosRepository
import com.global.videos.domain.hrefToId
import com.global.videos.domain.idToHref
import io.reactivex.Observable
import kotlin.NoWhenBranchMatchedException

class VideoLoadEffect(
    private val stationsModel: StationsModel,
    private val brandId: Int,
    private val schedulerProvider: SchedulerProvider,
    private val streamMultiplexer: IStreamMultiplexer,
    private val videosRepository: VideosRepository,
    private val analytics: OnDemandVideoAnalytics,
) : (FullScreenExoPlayerAction.SendVideoDataAction, FullScreenExoPlayerState) -> Observable<*> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        action: FullScreenExoPlayerAction.SendVideoDataAction,
        state: FullScreenExoPlayerState
    ): Observable<*> {
        // Branches follow the declaration order of the URL type.
        return when (action.urlType.ordinal) {
            0 -> {
                // Fetch the video data from the API and play it.
                val videoId = action.videoId
                val origin = action.origin
                val videoType = action.videoType
                val startPosition = action.startPosition
                (if (videoType == VideoType.LIVE) {
                    // Live events are looked up by id and other videos by href, so videoId is
                    // converted in opposite directions by hrefToId and idToHref.
                    videosRepository.getLiveEventVideo(videoId.hrefToId())
                } else {
                    videosRepository.getVideo(videoId.idToHref())
                })
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .subscribe(
                        FetchAndPlayVideoConsumer(
                            videoType,
                            streamMultiplexer,
                            videoId,
                            startPosition,
                            analytics,
                            origin
                        ),
                        FetchAndPlayErrorConsumer
                    )
                // The result is empty because playback and errors are handled by the two consumers
                // above, not through this stream.
                Observable.empty<Any>()
            }
            1 -> {
                // Mapper id 5 ignores the brand data and yields an empty observable, so success
                // adds nothing to the stream beyond the doOnSuccess side effect.
                val brandDataMapper = IntentMapper(5)
                stationsModel.getBrandData(brandId)
                    .subscribeOn(schedulerProvider.background)
                    .observeOn(schedulerProvider.main)
                    .doOnSuccess(VideoBrandSuccessHandler(streamMultiplexer, action))
                    .toRx2Single()
                    .flatMapObservable { brandDataMapper(it) as Observable<Any> }
                    .onErrorReturn { FullScreenExoPlayerReducer.errorVideoReducer(it) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
