/*
 * Maps each StreamStatus to an Observable of playbar view state, picking its source observables by
 * stream type. It first stores the status in the shared stateHolder, so code holding the same Ref
 * can read the latest one. For five of the types it builds several observables, gives most of them
 * a startWithItem seed, and joins them with Observable.combineLatest and a combiner specific to
 * that type. Two types get a constant PlaybarViewState(5), and one gets an ErrorState. Each
 * dependency bundle is read only by its own branch.
 */
package playbar.mvi

import app.common.ShowTitleMapper
import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.CatchUpStreamCombiner
import app.playbar.state.DownloadErrorFallback
import app.playbar.state.DownloadStatusMapper
import app.playbar.state.FeatureListMyRadioAccessor
import app.playbar.state.LiveRestartPlaybarDependencies
import app.playbar.state.LiveRestartViewStateCombiner
import app.playbar.state.LocalizationFeaturesAccessor
import app.playbar.state.MyRadioFeatureNameAccessor
import app.playbar.state.MyRadioTracklistSwitcher
import app.playbar.state.NowPlayingViewStateCombiner
import app.playbar.state.PlaybarDependencies
import app.playbar.state.PlaybarSeekStateCombiner
import app.playbar.state.PlaybarStateCombiner
import app.playbar.state.PlaybarTextDependencies
import app.playbar.state.PlaybarViewDependencies
import app.playbar.state.PlaylistPlaybarDependencies
import app.playbar.state.SourceTrackMapper
import app.playbar.state.StreamMappers
import app.playbar.state.StreamProgressOptionalMapper
import app.playbar.state.TrackInfoViewStateCombiner
import playback.rx.TrackPlaybackFunction
import composables.ErrorState
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.download.ShowType
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.playback.streams.CatchUpStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.PlaylistStreamIdentifier
import com.global.guacamole.utils.kotlin.map
import com.global.guacamole.utils.rx3.mapOptional
import com.global.guacamole.utils.rx3.mapToOptional
import com.global.guacamole.utils.rx3.orElse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.jvm.internal.Ref

/**
 * The Ref is a mutable box shared with whoever built this mapper, and apply overwrites its element
 * on every call.
 */
class StreamStateMapper(
    private val stateHolder: Ref.ObjectRef<StreamStatus?>,
    private val liveStreamSources: PlaybarDependencies,
    private val core: MviCore,
    private val liveRestartStreamSources: LiveRestartPlaybarDependencies,
    private val catchUpStreamSources: CatchUpPlaybarController,
    private val playlistStreamSources: PlaylistPlaybarDependencies,
    private val myRadioOrMyStreamSources: PlaybarViewDependencies,
    private val radioStreamSources: PlaybarTextDependencies,
    private val resourceProvider: IResourceProvider,
) : Function<Any, Any> {

    /**
     * Input that is not a StreamStatus throws ClassCastException. An ordinal above 8 reaches the
     * else branch and throws NoWhenBranchMatchedException.
     */
    override fun apply(t: Any): Any {
        val status = t as StreamStatus
        // The status is stored before any branch runs, so it is recorded even if building the
        // stream then throws.
        stateHolder.element = status
        // Branches are keyed by the position of the stream type in its enum
        return when (status.streamIdentifier.streamType.ordinal) {
            // This is the live stream branch. combineLatest emits only after every source has
            // emitted at least once, so each source here is seeded with startWithItem. Without the
            // seeds, no live state would appear until the slowest source, such as the tracklist or
            // seek info, produced its first value.
            0 -> {
                val liveStreamIdentifier = status.streamIdentifier as LiveStreamIdentifier
                // The enabled flag reads false until the provider answers for this brand.
                val myRadioParam =
                    liveStreamSources.myRadioParameterProvider.getEnabledObservable(
                        liveStreamIdentifier.brand
                    ).startWithItem(false)
                // Each mapped tracklist value is switched into a TrackPlaybackFunction stream, so
                // a new tracklist cancels the previous inner stream. The seed is an empty Optional
                // paired with false.
                val trackInfoObservable =
                    liveStreamSources.tracklistProvider.getLiveRadioTracklistObservable(
                        liveStreamIdentifier.brand
                    ).tracklist.map(StreamMappers.liveTracklistMapper).switchMap(
                        TrackPlaybackFunction(liveStreamSources, liveStreamIdentifier, 2)
                    ).startWithItem(Pair(Optional.empty(), false))
                // Now-playing data is requested by brand id and starts as an empty Optional.
                val nowPlayingObservable =
                    liveStreamSources.brandNowPlayingDataUseCase.invoke(
                        liveStreamIdentifier.brand.id
                    ).map(StreamMappers.nowPlayingMapper).startWithItem(Optional.empty())
                // The localization details are mapped and start as an empty string until they
                // load.
                val localizationData =
                    liveStreamSources.localizationModel.getDetailsObservable(
                        liveStreamIdentifier.brand
                    ).map(StreamMappers.liveDetailsMapper).startWithItem("")

                // Seek info starts as an empty Optional, so the combiner can tell that none has
                // arrived yet.
                val seekInfoObservable =
                    liveStreamSources.mediaStreamInteractor.getSeekInfo(
                        true, liveStreamIdentifier
                    ).map(StreamMappers.liveSeekInfoMapper).startWithItem(Optional.empty())

                // Connectivity is taken as available (true) until the observable reports.
                val connectivityState = liveStreamSources.connectivityObservable
                    .internetConnectivityObservable()
                    .startWithItem(true)

                // Obit mode is taken as off until the message model emits.
                val isInObitModeObservable = liveStreamSources.obitModeMessageModel
                    .obitModeMessageObservable
                    .startWithItem(false)

                // The seven sources must stay in this order to match the parameters of
                // NowPlayingViewStateCombiner. The combiner is given core::postSideEffect so it
                // can post side effects while it builds states.
                Observable.combineLatest(
                    myRadioParam,
                    nowPlayingObservable,
                    trackInfoObservable,
                    localizationData,
                    seekInfoObservable,
                    connectivityState,
                    isInObitModeObservable,
                    NowPlayingViewStateCombiner(
                        core::postSideEffect,
                        liveStreamSources,
                        liveStreamIdentifier,
                        status
                    )
                )
            }
            1 -> {
                val catchUpStreamIdentifier = status.streamIdentifier

                val seekInfo =
                    catchUpStreamSources.mediaStreamInteractor.getSeekInfo(
                        true, catchUpStreamIdentifier
                    ).map(StreamMappers.catchUpSeekInfoMapper).startWithItem(Optional.empty())

                val mediaMetadata =
                    catchUpStreamSources.metadataProvider.metadata
                        .map(StreamMappers.catchUpMetadataMapper).startWithItem(Optional.empty())

                // The id is null when the model is not a CatchUpStreamModel or holds no inner
                // model.
                val episodeId = (catchUpStreamIdentifier.model as? CatchUpStreamModel)
                    ?.model?.id

                // Without an episode id the disabled flag is fixed at true. This source has no
                // startWithItem seed, so the catch-up state emits nothing until it produces a
                // value.
                val isDisabledObservable = if (episodeId == null) {
                    Observable.just(true)
                } else {
                    // The download status is fetched on the background scheduler and delivered on
                    // main. take(1) keeps only the first mapped status, and an error is replaced
                    // by DownloadErrorFallback's value instead of ending the stream. flatMap then
                    // turns that single value into a TrackPlaybackFunction stream.
                    catchUpStreamSources.downloadStatusProvider.getDownloadStatus(
                        episodeId, ShowType.RADIO
                    ).subscribeOn(catchUpStreamSources.schedulerProvider.background)
                        .observeOn(catchUpStreamSources.schedulerProvider.main)
                        .map(DownloadStatusMapper.mapper)
                        .take(1)
                        .onErrorReturn(DownloadErrorFallback.fallback)
                        .flatMap(
                            TrackPlaybackFunction(catchUpStreamSources, episodeId, 1)
                        )
                }

                // Connectivity is inverted into an Optional. An empty Optional means not yet
                // known, and isAvailable = false gives Optional.of(true), which marks the stream
                // as offline.
                val connectionObs =
                    catchUpStreamSources.connectivityObservable.internetConnectivityObservable()
                        .map { isAvailable ->
                            Optional.of(!isAvailable)
                        }.startWithItem(Optional.empty())

                // Without a brand id the title source is a single empty string. With one, the map
                // extension and ShowTitleMapper produce the title observable, which is not seeded
                // either.
                val sanitizedShowTitle = catchUpStreamIdentifier.brandIdOrNull
                    ?.map(ShowTitleMapper(catchUpStreamSources, 16))
                    ?: Observable.just("")

                Observable.combineLatest(
                    mediaMetadata,
                    seekInfo,
                    connectionObs,
                    sanitizedShowTitle,
                    isDisabledObservable,
                    CatchUpStreamCombiner(status, catchUpStreamSources)
                )
            }
            // This is the My Radio branch, which has four sources and all of them are seeded.
            2 -> {
                val myRadioStreamIdentifier = status.streamIdentifier as MyRadioStreamIdentifier
                val brand = myRadioStreamIdentifier.brand
                // trackObs feeds the combine directly and also feeds logoUrl and the switcher.
                // Each use subscribes to it separately unless the tracklist observable is shared
                // upstream.
                val trackObs = radioStreamSources.tracklistObservables
                    .getMyRadioTracklistObservable(
                        myRadioStreamIdentifier.brand
                    ).tracklist
                    .map(StreamMappers.myRadioTracklistMapper)
                    .startWithItem(Optional.empty())

                // Each mapped track is switched into MyRadioTracklistSwitcher, which also receives
                // the brand and trackObs. switchMap drops the previous inner stream whenever a new
                // track arrives.
                val logoUrl = trackObs.map(StreamMappers.myRadioTrackMapper).switchMap(
                    MyRadioTracklistSwitcher(radioStreamSources, brand, trackObs)
                ).startWithItem(Optional.empty())

                // The localization details pass through three accessors in turn and finish with
                // orElse(""), giving a plain string that starts as "".
                val myRadioFeatureName =
                    radioStreamSources.localizationModel.getDetailsObservable(
                        brand
                    ).map(
                        mapToOptional(LocalizationFeaturesAccessor)
                    ).map(
                        mapOptional(FeatureListMyRadioAccessor)
                    ).map(
                        mapOptional(MyRadioFeatureNameAccessor)
                    ).map(
                        orElse("")
                    ).startWithItem("")

                // Uses the same inverted connectivity encoding as the catch-up branch, with
                // Optional.of(true) when offline.
                val connectionObs =
                    radioStreamSources.connectivityObservable.internetConnectivityObservable()
                        .map { isAvailable ->
                            Optional.of(!isAvailable)
                        }.startWithItem(Optional.empty())

                Observable.combineLatest(
                    logoUrl,
                    trackObs,
                    connectionObs,
                    myRadioFeatureName,
                    PlaybarStateCombiner(
                        status,
                        radioStreamSources
                    )
                )
            }
            3 -> {
                val playlistIdentifier = status.streamIdentifier as PlaylistStreamIdentifier
                // The same link drives the tracklist request and both SourceTrackMapper lookups.
                val playlistLink = PlaylistStreamIdentifier.getPlaylistLink(playlistIdentifier)
                // The outer seed sits after distinctUntilChanged, so the stream starts with two
                // empty Optionals. For example, a tracklist that emits A yields empty, empty, A.
                val tracklistObs =
                    playlistStreamSources.tracklistProvider.getPlaylistTracklistObservable(
                        playlistLink
                    ).tracklist.map(StreamMappers.playlistTracklistMapper).startWithItem(Optional.empty())
                        .distinctUntilChanged()
                        .startWithItem(Optional.empty())

                // Here distinctUntilChanged merges the two leading empties, so switchMap starts
                // one name lookup for them instead of two.
                val playlistNameObs =
                    tracklistObs.distinctUntilChanged().switchMap(
                        SourceTrackMapper(playlistStreamSources, playlistLink, 1)
                    ).startWithItem(Optional.empty())

                // Without that filter, each leading empty starts its own SourceTrackMapper stream,
                // and switchMap cancels the first as soon as the second arrives.
                val trackArtistName = tracklistObs.switchMap(
                    SourceTrackMapper(playlistStreamSources, playlistLink, 0)
                ).startWithItem(Optional.empty())

                // Again Optional.of(true) marks the stream as offline and an empty Optional means
                // not yet known.
                val notificationsOff = playlistStreamSources.connectivityObservable
                    .internetConnectivityObservable()
                    .map { isAvailable ->
                        Optional.of(!isAvailable)
                    }.startWithItem(Optional.empty())

                // The three sources must stay in this order to match TrackInfoViewStateCombiner.
                Observable.combineLatest(
                    playlistNameObs,
                    trackArtistName,
                    notificationsOff,
                    TrackInfoViewStateCombiner(status, playlistStreamSources)
                )
            }
            // This branch follows the catch-up pattern of seek info, metadata and inverted
            // connectivity, but has no download or title sources.
            4 -> {
                val identifier = status.streamIdentifier
                val seekInfo =
                    myRadioOrMyStreamSources.mediaStreamInteractor.getSeekInfo(
                        true, identifier
                    ).map(StreamMappers.myStreamSeekInfoMapper).startWithItem(Optional.empty())

                val metadata =
                    myRadioOrMyStreamSources.playbarStrategy.metadata
                        .map(StreamMappers.myStreamMetadataMapper).startWithItem(Optional.empty())

                val connectionObs =
                    myRadioOrMyStreamSources.connectivityObservable.internetConnectivityObservable()
                        .map { isAvailable ->
                            Optional.of(!isAvailable)
                        }.startWithItem(Optional.empty())

                // All three sources are seeded, so a first combined state appears at once.
                Observable.combineLatest(
                    metadata,
                    seekInfo,
                    connectionObs,
                    PlaybarSeekStateCombiner(status, myRadioOrMyStreamSources)
                )
            }
            // Ordinals 5 and 6 read no live data and emit one fixed PlaybarViewState(5), then
            // complete.
            5,
            6 -> {
                Observable.just(
                    PlaybarViewState(5)
                )
            }
            // This is the live restart branch, built from stream progress, tracklist and
            // connectivity.
            7 -> {
                val liveRestartStreamIdentifier = status.streamIdentifier as LiveRestartStreamIdentifier
                // The progress from the identifier's stream is mapped through
                // StreamProgressOptionalMapper and starts as an empty Optional.
                val streamProgress = liveRestartStreamSources.streamProgress.progressObservable(
                    liveRestartStreamIdentifier
                ).streamProgressObservable.map(StreamProgressOptionalMapper).startWithItem(Optional.empty())
                val trackObs = liveRestartStreamSources.tracklistObservables.getLiveRestartTracklistObservable(
                    liveRestartStreamIdentifier.brand
                ).tracklist.map(StreamMappers.liveRestartTracklistMapper).startWithItem(Optional.empty())
                // Here connectivity goes through StreamMappers.liveRestartConnectivityMapper
                // rather than an inline inversion.
                val notificationsOff = liveRestartStreamSources.connectivityObservable.internetConnectivityObservable().map(
                    StreamMappers.liveRestartConnectivityMapper
                ).startWithItem(Optional.empty())
                // The tracklist comes first here, and the source order must match
                // LiveRestartViewStateCombiner.
                Observable.combineLatest(
                    trackObs, streamProgress, notificationsOff, LiveRestartViewStateCombiner(
                        status, liveRestartStreamIdentifier, liveRestartStreamSources
                    )
                )
            }
            // Ordinal 8 emits a single ErrorState holding the incorrect-stream description. This
            // is the only branch that reads resourceProvider.
            8 -> {
                Observable.just(
                    ErrorState(
                        resourceProvider.getString(com.global.guacamole.ui.R.string.playback_strategy_error_state_incorrect_stream_error_desc),
                        21
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }
}
