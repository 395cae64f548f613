/*
 * Bundles many unrelated one-argument callbacks into a single Function1 whose behaviour is picked
 * by an integer id fixed at construction. A captured target object supplies the receiver or the
 * extra data for the chosen action. Each invoke call casts the incoming argument and the target to
 * the types its id expects. It then either returns a derived value (a copied state, a parsed
 * duration, a found item, an observable) or performs a side effect and returns Unit. No state is
 * kept between calls apart from what the target itself holds, such as the search controller's flag
 * or the measured-height state, and a target that does not match its id fails with a
 * ClassCastException at the first cast.
 */
package com.global.catchup.api

import android.app.DownloadManager
import android.net.Uri
import android.text.Html
import android.widget.TextView

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.session.MediaBrowser
import androidx.work.r_2

import com.global.catchup.db.migration.workers.SubscribeWorker
import com.global.core.schedule.models.ScheduleEpisode
import com.global.darkmode.ui.DarkModeState
import com.global.db.EpisodePositionEntity
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.favourite_brands.domain.AvailableBrandsWithSelections
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.feature_toggle.api.Feature
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.data.bff.catchup.ScheduleBrandItem
import com.global.guacamole.data.bff.podcasts.EpisodeDTO
import com.global.guacamole.data.colourTheme.ColourTheme
import com.global.guacamole.data.nowplaying.Track
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.mvi.Effects
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.SideEffectSelector
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.utils.DateUtils
import com.global.httpclient.ApiFactory
import com.global.layout.LayoutDefinitionFactory
import com.global.layout.LayoutModuleLambda
import com.global.layout.views.itemlist.ClickedListItemData
import com.global.layout.views.page.PageAction
import com.global.layout.views.page.PageReducer
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockParams
import com.global.layout.views.page.block.compose.views.carousel.CarouselItemContent
import com.global.layout.views.page.block.compose.views.carousel.IndexedContentType
import com.global.layout.views.page.block.compose.views.carousel.NullContentType
import com.global.layout.views.page.search.ISearchController
import com.global.layout.views.page.search.SearchController
import com.global.location.ui.LocationBehaviour
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.client.BrandHelper
import com.global.media_service.api.player.CastPlaybackPreparer
import com.global.media_service.api.stream.AudioStreamManager
import com.global.media_service.impl.GetAppAccessTokenChanges
import com.global.media_service.impl.GetChildrenUseCaseImpl
import com.global.media_service.impl.MediaServiceDispatcher
import com.global.media_service.impl.MediaSessionConnectionImplMedia3
import com.global.media_service.impl.RequestChildrenAppUseCaseImpl
import com.global.media_service.impl.ServiceComponentImpl
import com.global.media_service.impl.actions.CustomActionsManagerImpl
import com.global.media_service.impl.datasources.BufferedDataSourceFactory
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.media_builder.GetMediaItemWithUriUseCaseImpl
import com.global.media_service.impl.media_builder.InitialPlaybackArtworkUseCaseImpl
import com.global.media_service.impl.media_builder.SetArtworkUseCaseImpl
import com.global.media_service.impl.metadata.HlsMetadataExtractor
import com.global.media_service.impl.metadata.IceCastMetadataModel
import com.global.media_service.impl.metadata.InstantMetadataModel
import com.global.media_service.impl.metadata.MetadataModelImpl
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import com.global.media_service.impl.metadata.TracklistObservableFactory
import com.global.media_service.impl.notification.MessageNotificationHandlerImpl
import com.global.media_service.impl.notification.NotificationStrategyFactoryImpl
import com.global.media_service.impl.notification.SleepNotificationBuilderImpl
import com.global.media_service.impl.notification.SleepTimerImpl
import com.global.media_service.impl.notification.StreamMetadataUtilsImpl
import com.global.media_service.impl.notification.strategies.CatchUpNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveRestartNotificationStrategy
import com.global.media_service.impl.notification.strategies.LiveVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.notification.strategies.OnDemandVideoNotificationStrategy
import com.global.media_service.impl.notification.strategies.PodcastNotificationStrategy
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import com.global.media_service.impl.playback.IncludePlaybackBufferUseCaseImpl
import com.global.media_service.impl.player.ReplaceableForwardingPlayer
import com.global.media_service.impl.stream.GetStreamDurationUseCaseImpl
import com.global.media_service.impl.utils.IRadioUrlBuilder
import com.global.media_service.impl.voice_assistant.GetUniversalIdFromVoiceCommandUseCaseImpl
import com.global.notification.push.optin.CompletionMessage
import com.global.notification.push.optin.PushOptInLazyProvider
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.notification.push.optin.PushOptInSideEffect
import com.global.playback.api.ILiveStreamUrlModel
import com.global.playback_progress.platform.DbEpisodePositionsRepository
import com.global.playback_progress.platform.NetworkEpisodeDurationRepository
import com.global.playbar.data.MyRadioPlaybarData
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.playbar.expanded.HDButtonState
import com.global.playbar.playback.SeekInfo
import com.global.playlists.PlaylistNotificationStrategy
import com.global.playlists.views.detail.PlaylistDetailState
import com.global.podcasts.views.episodedetail.PodcastEpisodeFragment
import com.global.podcasts.views.episodedetail.PodcastEpisodeLambda
import com.global.podcasts.views.itemlists.ItemListSearchPresenter
import com.global.podcasts.views.itemlists.LibraryPresenter
import com.global.settings.text_size.ui.TextSizeIntent
import com.global.settings.text_size.ui.TextSizeViewModel
import com.global.ui_components.dialog.CustomAlertDialog
import com.global.ui_components.text.AutoscrollTextView

import io.reactivex.Observable

import java.util.Date

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Single-argument callback that runs one of several small actions, chosen by [id],
 * against the captured [target].
 */
class DispatchFunction(private val target: Any?, private val id: Int) : Function1<Any?, Any?> {

    /**
     * Builds the push opt-in variant: the brand becomes the target and the id is fixed at 15, so
     * invoke later reads the brand id from that target when choosing the completion message.
     */
    constructor(brand: AppBrand, core: MviCore) : this(brand, 15)

    /**
     * The suppression covers the generic casts below, such as Effects<Any?> and the Koin
     * definition and option casts, which cannot be checked at run time because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0 to 28 each have their own branch; every other id, including negative ones, falls
        // through to the text-size branch at the end.
        when (id) {
            0 -> {
                val dates = p1 as List<*>
                // Scans in list order and returns the first date item on the same calendar day as
                // the target date, or null when the list is empty or nothing matches; every
                // element reached before a match must be a DateItem or the cast throws.
                return dates.firstOrNull { item ->
                    DateUtils.isSameDay((item as ScheduleBrandItem.DateItem).date, target as Date)
                } as ScheduleBrandItem.DateItem?
            }
            1 -> {
                // The argument is not used here; only the target worker's input data is handed to
                // r_2, and its result is returned.
                return r_2((target as SubscribeWorker).inputData)
            }
            2 -> {
                val state = p1 as DarkModeState
                // Returns a copy of the incoming dark-mode state with the target colour theme
                // passed as the first copy parameter, leaving the other fields as they were.
                return state.copy(target as ColourTheme)
            }
            3 -> {
                val request = p1 as DownloadManager.Request
                // DownloadManager.enqueue returns the id of the queued download, so the callback
                // yields that id rather than Unit.
                return (target as DownloadManagerHelperImpl).downloadManager.enqueue(request)
            }
            4 -> {
                val selections = p1 as AvailableBrandsWithSelections
                val getAvailableBrandsUseCase = target as GetAvailableBrandsUseCase
                // With the eight-station toggle off, the preselection is cut to its first four
                // brands, e.g. six preselected become the first four; three stay three because
                // take never pads. With the toggle on, the input is returned unchanged.
                return if (!getAvailableBrandsUseCase.featureToggle.isEnabled(Feature.STATION_PICKER_8_STATIONS)) {
                    selections.copy(preselectedBrands = selections.preselectedBrands.take(4))
                } else {
                    selections
                }
            }
            5 -> {
                (target as Effects<Any?>).channel.onNext(p1)
                // Pushes the argument, which may be null, onto the effects channel so that
                // subscribers receive it as a one-off effect.
                return Unit
            }
            6 -> {
                val searchQueryChangedAction = p1 as PageAction.SearchQueryChangedAction
                val query = searchQueryChangedAction.query
                (target as ISearchController).onSearchQueryChanged(query)
                return PageReducer.searchQueryReducer(searchQueryChangedAction.query)
            }
            7 -> {
                val lazyListScope = p1 as LazyListScope
                val params = target as CarouselBlockParams
                val items = params.items
                val defaultContentType = NullContentType.INSTANCE
                val size = items.size
                // The content type is derived from the carousel items together with a default
                // type, which lets the lazy list reuse item compositions of the same kind.
                val contentType = IndexedContentType(defaultContentType, items)
                val itemContent = CarouselItemContent(items, params)
                // Registers one lazy item per carousel item, e.g. five items give indices 0 to 4;
                // the null key makes Compose key items by position, and each index is rendered
                // through CarouselItemContent.
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            8 -> {
                val view: TextView = p1 as AutoscrollTextView
                val track = target as Track
                // Renders the title in bold, then a bullet, then the artist, e.g. title "Song" and
                // artist "Band" become "<B>Song</B> • Band" before HTML parsing.
                view.setText(Html.fromHtml("<B>" + track.title + "</B> • " + track.artist, 63))
                return Unit
            }
            9 -> {
                val newText = p1 as String
                val searchController = target as SearchController
                // The first text change after the flag was cleared sets the flag and fires the
                // commit callback once, if one is set; later changes skip this until something
                // clears the flag again.
                if (!searchController.shouldNoSearchStartYet) {
                    searchController.shouldNoSearchStartYet = true
                    searchController.searchProcessCommitCallback?.invoke(newText)
                }
                // Every change, including the first one, is stored and then emitted to the query
                // subject, so subscribers see the same text the controller holds.
                searchController.textChanges = newText
                searchController.querySubject.onNext(newText)
                return Unit
            }
            10 -> {
                (target as LocationBehaviour).clickSubject.onNext(true)
                return Unit
            }
            11 -> {
                // Koin definitions of the media service
                val module = p1 as Module
                val brandHelper = target as BrandHelper
                // The captured brand helper is registered as a singleton that always resolves to
                // this same instance.
                module.single { brandHelper }
                // singleOf keeps one instance per Koin container and factoryOf builds a new one on
                // each resolution; the constructor reference supplies the dependencies, and the
                // cast object passed alongside configures the definition.
                module.singleOf(::IncludePlaybackBufferUseCaseImpl, MediaServiceDispatcher(0) as DefinitionOptions<IncludePlaybackBufferUseCaseImpl>)
                module.singleOf(::ServiceComponentImpl, MediaServiceDispatcher(8) as DefinitionOptions<ServiceComponentImpl>)
                // Here the instance is produced by the supplied definition lambda rather than by a
                // constructor reference.
                module.single(definition = LayoutDefinitionFactory(24) as Definition<MediaSessionConnectionMedia3>)
                module.single(definition = LayoutDefinitionFactory(25) as Definition<CastPlaybackPreparer>)
                module.factoryOf(::GetStreamDurationUseCaseImpl, MediaServiceDispatcher(9) as DefinitionOptions<GetStreamDurationUseCaseImpl>)
                module.factoryOf(::GetMediaItemWithUriUseCaseImpl, MediaServiceDispatcher(10) as DefinitionOptions<GetMediaItemWithUriUseCaseImpl>)
                module.singleOf(::StreamMetadataUtilsImpl, MediaServiceDispatcher(11) as DefinitionOptions<StreamMetadataUtilsImpl>)
                module.singleOf(::CustomActionsManagerImpl, MediaServiceDispatcher(12) as DefinitionOptions<CustomActionsManagerImpl>)
                module.singleOf(::GetUniversalIdFromVoiceCommandUseCaseImpl, MediaServiceDispatcher(14) as DefinitionOptions<GetUniversalIdFromVoiceCommandUseCaseImpl>)
                module.singleOf(::AudioPlayerConnectionImplMedia3, MediaServiceDispatcher(13) as DefinitionOptions<AudioPlayerConnectionImplMedia3>)
                module.singleOf(::MessageNotificationHandlerImpl, MediaServiceDispatcher(15) as DefinitionOptions<MessageNotificationHandlerImpl>)
                // Registered with no extra options, so these singletons are bound only under their
                // own concrete types.
                module.singleOf(::HlsMetadataExtractor)
                module.singleOf(::IceCastMetadataModel)
                module.factoryOf(::MetadataModelImpl, MediaServiceDispatcher(16) as DefinitionOptions<MetadataModelImpl>)
                // Factory definitions give each consumer a fresh data source or notification
                // strategy instead of a shared one.
                module.factory(definition = LayoutDefinitionFactory(26) as Definition<DefaultOkHttpDataSource>)
                module.factory(definition = LayoutDefinitionFactory(27) as Definition<MyRadioNotificationStrategy>)
                module.factory(definition = LayoutDefinitionFactory(28) as Definition<LiveNotificationStrategy>)
                module.singleOf(::InstantMetadataModel)
                module.singleOf(::TracklistObservableFactory, MediaServiceDispatcher(17) as DefinitionOptions<TracklistObservableFactory>)
                module.factory(definition = LayoutDefinitionFactory(29) as Definition<MetadataTrackInfoDecoder>)
                module.singleOf(::CatchUpNotificationStrategy)
                module.singleOf(::LiveRestartNotificationStrategy)
                module.singleOf(::OnDemandVideoNotificationStrategy)
                module.singleOf(::PodcastNotificationStrategy)
                module.singleOf(::LiveVideoNotificationStrategy)
                // The notification strategy factory is registered after the individual strategies
                // it may resolve, although Koin resolves lazily, so the order does not matter at
                // resolution time.
                module.singleOf(::NotificationStrategyFactoryImpl, LayoutModuleLambda(28) as DefinitionOptions<NotificationStrategyFactoryImpl>)
                module.singleOf(::SleepTimerImpl, LayoutModuleLambda(29) as DefinitionOptions<SleepTimerImpl>)
                module.singleOf(::SleepNotificationBuilderImpl, MediaServiceDispatcher(1) as DefinitionOptions<SleepNotificationBuilderImpl>)
                module.singleOf(::AudioPlayerConnectionImplMedia3, MediaServiceDispatcher(2) as DefinitionOptions<AudioPlayerConnectionImplMedia3>)
                module.factoryOf(::RequestChildrenAppUseCaseImpl, MediaServiceDispatcher(3) as DefinitionOptions<RequestChildrenAppUseCaseImpl>)
                module.factoryOf(::GetChildrenUseCaseImpl, MediaServiceDispatcher(4) as DefinitionOptions<GetChildrenUseCaseImpl>)
                module.factoryOf(::GetAppAccessTokenChanges, MediaServiceDispatcher(5) as DefinitionOptions<GetAppAccessTokenChanges>)
                module.factoryOf(::SetArtworkUseCaseImpl, MediaServiceDispatcher(6) as DefinitionOptions<SetArtworkUseCaseImpl>)
                module.factoryOf(::InitialPlaybackArtworkUseCaseImpl, MediaServiceDispatcher(7) as DefinitionOptions<InitialPlaybackArtworkUseCaseImpl>)
                // These stream definitions are supplied by lambdas; the manager is shared, while
                // the URL model and builder are rebuilt on every request.
                module.single(definition = LayoutDefinitionFactory(21) as Definition<AudioStreamManager>)
                module.factory(definition = LayoutDefinitionFactory(22) as Definition<ILiveStreamUrlModel>)
                module.factory(definition = LayoutDefinitionFactory(23) as Definition<IRadioUrlBuilder>)
                return Unit
            }
            12 -> {
                val mediaBrowser = p1 as MediaBrowser
                // Sets the browser's device volume to the connection's maxVolume, passing 0 as the
                // flags argument.
                mediaBrowser.setDeviceVolume((target as MediaSessionConnectionImplMedia3).maxVolume, 0)
                return Unit
            }
            // Delegates to the factory's static creator, passing the target factory together with
            // the URI.
            13 -> return BufferedDataSourceFactory.createForUri(target as BufferedDataSourceFactory, p1 as Uri)
            14 -> {
                val response = p1 as ByteArray
                (target as ReplaceableForwardingPlayer).hlsMetadataExtractor.onNewResponse(response)
                return Unit
            }
            15 -> {
                val saved = p1 as Boolean
                val pushOptInMainReducer = PushOptInMainReducer
                // A failed save yields an observable of one error state, with no side-effect
                // publishing on that path.
                if (!saved) {
                    return Observable.just(pushOptInMainReducer.errorReducer(Throwable("")))
                }
                // Brand 24 gets its own completion message
                return Observable.just(
                    pushOptInMainReducer.optedInReducer(
                        if ((target as AppBrand.Branded).brandId == 24) CompletionMessage.LBC_CHANGES else CompletionMessage.CHANGES
                    )
                ).publish(SideEffectSelector(PushOptInSideEffect()))
            }
            16 -> {
                val coordinates = p1 as LayoutCoordinates
                val mutableIntState = target as MutableIntState
                // Only the first measured height is kept
                if (mutableIntState.intValue == 0) {
                    mutableIntState.intValue = coordinates.size.height
                }
                return Unit
            }
            17 -> {
                val entity = p1 as EpisodePositionEntity
                // Maps one stored position row to its domain form through the repository's own
                // mapper.
                return (target as DbEpisodePositionsRepository).toDomain(entity)
            }
            18 -> {
                val episode = p1 as EpisodeDTO
                // Turns the episode's duration text into milliseconds using the hours-and-minutes
                // parser held by the repository.
                return (target as NetworkEpisodeDurationRepository).durationParser.parseHoursAndMinutesDurationToMillis(episode.duration)
            }
            19 -> {
                val station = p1 as ScheduleEpisode
                // Builds My Radio track information for the given schedule episode through the
                // playbar's factory.
                return (target as MyRadioPlaybarData).episodeTrackInfoFactory.createMyRadio(station)
            }
            20 -> {
                val previousState = p1 as ExpandedPlaybarState
                // Only the seek info is replaced; every other expanded-playbar field is kept from
                // the previous state.
                return previousState.copy(seekInfo = target as SeekInfo)
            }
            21 -> {
                val previousState = p1 as ExpandedPlaybarState
                // Only the HD button state is replaced in the copy.
                return previousState.copy(hdButtonState = target as HDButtonState)
            }
            22 -> {
                val previousState = p1 as ExpandedPlaybarState
                // The two flags are always opposite: LIVE_RESTART gives isLive false and
                // isLiveRestart true, while any other stream type gives isLive true and
                // isLiveRestart false.
                val isLiveRestart = (target as StreamType) == StreamType.LIVE_RESTART
                return previousState.copy(isLive = !isLiveRestart, isLiveRestart = isLiveRestart)
            }
            23 -> {
                val reference = p1 as String
                // Creates a track API bound to the given reference string.
                return (target as ApiFactory).createTrackApi(reference)
            }
            24 -> {
                val track = p1 as MetadataTrackDTO
                // Converts the metadata track into notification track info using the playlist
                // strategy.
                return (target as PlaylistNotificationStrategy).getTrackInfo(track)
            }
            25 -> {
                val previousState = p1 as PlaylistDetailState
                val tracklist = target as Tracklist
                val currentTrack = tracklist.currentTrack
                val upcomingTracks = tracklist.upcomingTracks
                // Both the current track and the upcoming tracks come from the same tracklist, so
                // they stay consistent; the other detail-state fields are untouched.
                return previousState.copy(currentTrack = currentTrack, upcomingTracks = upcomingTracks)
            }
            26 -> {
                val dialog = p1 as CustomAlertDialog
                // The dialog can be dismissed, the accept button runs the fragment's lambda with
                // id 3, and the cancel button runs the provider built with id 8.
                dialog.setCancelable(true)
                dialog.acceptBtnClickListener(PodcastEpisodeLambda(target as PodcastEpisodeFragment, 3))
                dialog.cancelBtnClickListener(PushOptInLazyProvider(8))
                return Unit
            }
            27 -> {
                val position = p1 as Int
                (target as ItemListSearchPresenter).analytics.searchPodcastScroll(position.toString())
                return Unit
            }
            28 -> {
                val clickedData = p1 as ClickedListItemData
                (target as LibraryPresenter).episodesRepository.setAllEpisodesAsSeen(clickedData.listItem.id)
                return Unit
            }
            else -> {
                // Any unmatched id expects an Int size, wraps it in a size-changed intent and
                // sends it to the text-size view model.
                val size = p1 as Int
                val intent = TextSizeIntent.OnSizeChangedIntent(size)
                (target as TextSizeViewModel).sendIntent(intent)
                return Unit
            }
        }
    }
}
