/*
 * Builds one object per numeric id for a dependency scope. It covers the layout stack (block
 * renderers and transformers, page and blocks repositories, link and list mappers, analytics, the
 * page view model and the dependency-key sync topic) and media service parts (stream manager, live
 * stream URL model, auth generator, media session connection, cast preparer, OkHttp data source,
 * notification strategies and metadata decoder). Each invoke call switches on id, fetches shared
 * collaborators from the Scope by type, and takes per-call values such as BrandData or
 * PageViewModelParams from the Parameters by position. The only state is id, so constructor
 * branches create a new instance on every call, while branches that name an object return that
 * same object. The two repository branches look at the Api's pages or blocks field before asking
 * the scope.
 */
package com.global.layout

import qualifier.QualifierFactory

import context.AndroidContexts

import lambdas.ScopeLambda
import parameter.Parameters
import scope.Scope

import android.content.Context

import com.global.action.ActionHandlerFactory
import com.global.ads.inaudio.InAudioStreamAdsManager
import com.global.analytics.api.AnalyticsLogger
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.core.IBackgroundWatcher
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.device.InstallationIdProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.database.storage.IBrandPreferences
import com.global.event_sync.domain.EventMapper
import com.global.event_sync.domain.EventSyncSpec
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpec
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.layout.BlocksApi
import com.global.guacamole.data.bff.layout.PagesApi
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCase
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.layout.api.Api
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.domain.BlocksDependenciesInMemoryRepository
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.sync.UpdateBlockDependenciesPullStrategyUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.platform.block.ArticleBlockTransformer
import com.global.layout.platform.block.BlockTransformerFactory
import com.global.layout.platform.block.CarouselBlockTransformer
import com.global.layout.platform.block.HeroBlockTransformer
import com.global.layout.platform.block.PlaceholderBlockTransformer
import com.global.layout.platform.block.PromoBannerBlockTransformer
import com.global.layout.platform.repositories.BlocksRepositoryImpl
import com.global.layout.platform.repositories.PageRepositoryImpl
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.platform.sync.DependencyKeysEventDto
import com.global.layout.ui.block.CarouselBlockRenderer
import com.global.layout.ui.block.HiddenBlockRenderer
import com.global.layout.ui.block.LoadMoreBlockRenderer
import com.global.layout.views.itemlist.ListItemDataMapper
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.item.link.AdditionalLinkMapper
import com.global.layout.views.page.item.link.LayoutLinkInfoMapper
import com.global.layout.views.page.search.ISearchController
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.ServiceComponent
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.impl.MediaSessionConnectionImplMedia3
import com.global.media_service.impl.datasources.DefaultOkHttpDataSource
import com.global.media_service.impl.metadata.LiveStreamUrlModel
import com.global.media_service.impl.metadata.MetadataTrackInfoDecoder
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.player.CastPlaybackPreparerImpl
import com.global.media_service.impl.stream.AudioStreamManagerImpl
import com.global.media_service.impl.utils.HdAuthGenerator
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.playback.api.AudioStreamListener
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.user.models.ISignInUserModel
import com.google.gson.Gson

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Dependency definitions of the layout and media service modules; [id] selects the one that [invoke] builds.
 */
class LayoutDefinitionFactory(@JvmField val id: Int) : Function2<Scope, Parameters, Any> {

    /**
     * The Scope is read only through get(type, qualifier, null), and only id 13 uses a qualifier.
     * The Parameters are read only at position 0, so callers of ids 13, 22, 25, 27 and 28 must put
     * exactly the expected type in that slot. Every other id ignores second.
     */
    override fun invoke(first: Scope, second: Parameters): Any {
        // Ids 0 through 28 each map to their own branch. Any other value, such as 29 or -1, falls
        // through to the final branch and yields a MetadataTrackInfoDecoder, so an id outside that
        // range is never rejected here.
        return when (id) {
            0 -> HiddenBlockRenderer()

            1 -> BlocksDependenciesInMemoryRepository()

            // Takes no arguments. Id 3 resolves this same type from the scope and passes it as the
            // last argument of its topic spec.
            2 -> UpdateBlockDependenciesPullStrategyUseCase()

            // Builds the sync topic named DependencyKeys.Changes. Its map holds exactly one entry:
            // events of type dependency_key_event are paired with UpdateBlockDependenciesUseCase
            // and with an EventMapper that uses the scope's Gson to produce
            // DependencyKeysEventDto. Any other event type has no entry in this spec.
            3 -> TopicSpec(
                "DependencyKeys.Changes",
                false,
                mapOf(
                    Pair(
                        EventType("dependency_key_event"),
                        EventSyncSpec(
                            first.get(UpdateBlockDependenciesUseCase::class, null, null),
                            EventMapper(
                                first.get(Gson::class, null, null),
                                DependencyKeysEventDto::class
                            ),
                        ),
                    ),
                ),
                first.get(UpdateBlockDependenciesPullStrategyUseCase::class, null, null),
            )

            4 -> {
                // Instances already in the list are used before the ones resolved from the scope
                val candidates = mutableListOf<Any?>(first.get<Api>(Api::class, null, null).pages)
                // Scans the one-element list for a PagesApi. When Api.pages is a PagesApi it is
                // picked here; otherwise pagesApi stays null and the scope supplies one below.
                var pagesApi: Any? = null
                for (item in candidates) {
                    if (item is PagesApi) {
                        pagesApi = item
                        break
                    }
                }
                // Removing the match stops one instance from filling two constructor slots. In the
                // usual case the list is then empty, so the next search finds nothing and
                // TransformBlocksToDomain comes from the scope.
                if (pagesApi != null) {
                    candidates.remove(pagesApi)
                } else {
                    pagesApi = first.get(PagesApi::class, null, null)
                }
                var transformBlocksToDomain: Any? = null
                for (item in candidates) {
                    if (item is TransformBlocksToDomain) {
                        transformBlocksToDomain = item
                        break
                    }
                }
                if (transformBlocksToDomain != null) {
                    candidates.remove(transformBlocksToDomain)
                } else {
                    transformBlocksToDomain = first.get(TransformBlocksToDomain::class, null, null)
                }
                // Each cast holds because the slot was filled either by a value that passed the is
                // check or by a typed scope lookup.
                PageRepositoryImpl(pagesApi as PagesApi, transformBlocksToDomain as TransformBlocksToDomain)
            }

            // Follows the same lookup pattern as id 4, but with five slots searched in constructor
            // order. Worked case: Api.blocks is a BlocksApi, so it is taken and removed, the list
            // becomes empty, and ISignInUserModel, GetGeolocationCoordinatesUseCase,
            // TransformBlocksToDomain and the header use case all come from the scope.
            5 -> {
                // Instances already in the list are used before the ones resolved from the scope
                val candidates = mutableListOf<Any?>(first.get<Api>(Api::class, null, null).blocks)
                var blocksApi: Any? = null
                for (item in candidates) {
                    if (item is BlocksApi) {
                        blocksApi = item
                        break
                    }
                }
                if (blocksApi != null) {
                    candidates.remove(blocksApi)
                } else {
                    blocksApi = first.get(BlocksApi::class, null, null)
                }
                // If Api.blocks were not a BlocksApi but did implement ISignInUserModel, it would
                // fill this slot instead. Each search runs over whatever the earlier removals have
                // left in the list.
                var signInUserModel: Any? = null
                for (item in candidates) {
                    if (item is ISignInUserModel) {
                        signInUserModel = item
                        break
                    }
                }
                if (signInUserModel != null) {
                    candidates.remove(signInUserModel)
                } else {
                    signInUserModel = first.get(ISignInUserModel::class, null, null)
                }
                var getGeolocationCoordinatesUseCase: Any? = null
                for (item in candidates) {
                    if (item is GetGeolocationCoordinatesUseCase) {
                        getGeolocationCoordinatesUseCase = item
                        break
                    }
                }
                if (getGeolocationCoordinatesUseCase != null) {
                    candidates.remove(getGeolocationCoordinatesUseCase)
                } else {
                    getGeolocationCoordinatesUseCase = first.get(GetGeolocationCoordinatesUseCase::class, null, null)
                }
                var transformBlocksToDomain: Any? = null
                for (item in candidates) {
                    if (item is TransformBlocksToDomain) {
                        transformBlocksToDomain = item
                        break
                    }
                }
                if (transformBlocksToDomain != null) {
                    candidates.remove(transformBlocksToDomain)
                } else {
                    transformBlocksToDomain = first.get(TransformBlocksToDomain::class, null, null)
                }
                var headerUseCase: Any? = null
                for (item in candidates) {
                    if (item is GetLinkingToFeaturePageEnabledHeaderUseCase) {
                        headerUseCase = item
                        break
                    }
                }
                if (headerUseCase != null) {
                    candidates.remove(headerUseCase)
                } else {
                    headerUseCase = first.get(GetLinkingToFeaturePageEnabledHeaderUseCase::class, null, null)
                }
                // Arguments are passed in the order they were searched, each cast back from Any?
                // after its lookup.
                BlocksRepositoryImpl(
                    blocksApi as BlocksApi,
                    signInUserModel as ISignInUserModel,
                    getGeolocationCoordinatesUseCase as GetGeolocationCoordinatesUseCase,
                    transformBlocksToDomain as TransformBlocksToDomain,
                    headerUseCase as GetLinkingToFeaturePageEnabledHeaderUseCase,
                )
            }

            // ActionHandlerFactory, BlockDeserializerFactory and BlockTransformerFactory are named
            // without a call. Each invocation of ids 6, 7 and 12 therefore returns the same object
            // rather than a new one.
            6 -> ActionHandlerFactory

            7 -> BlockDeserializerFactory

            // Ids 8 to 10 each take FeatureFlagProvider from the scope. Of these, only
            // AdditionalLinkMapper also needs the AnalyticsLogger.
            8 -> LayoutLinkInfoMapper(first.get(FeatureFlagProvider::class, null, null))

            9 -> AdditionalLinkMapper(
                first.get(AnalyticsLogger::class, null, null),
                first.get(FeatureFlagProvider::class, null, null),
            )

            10 -> ListItemDataMapper(first.get(FeatureFlagProvider::class, null, null))

            11 -> LayoutsAnalytics.Impl(first.get(AnalyticsLogger::class, null, null))

            12 -> BlockTransformerFactory

            // The parameter and all twenty scope dependencies are resolved into locals before the
            // constructor runs, so a failing lookup stops the branch before any PageViewModel
            // exists. The resolution order differs from the argument order; only the constructor
            // call below fixes which value goes where.
            13 -> {
                // This is the only per-screen value: the caller passes PageViewModelParams at
                // parameter position 0, and everything else is shared from the scope.
                val params: PageViewModelParams = second.get(0, PageViewModelParams::class)
                // Both watchers have the IDependencyKeyPollingWatcher type, so the named
                // qualifiers screenVisible and hasKeys choose which registration each one gets.
                // Without the qualifiers, the two lookups would ask for the same thing.
                val screenVisibleWatcher: IDependencyKeyPollingWatcher =
                    first.get(IDependencyKeyPollingWatcher::class, QualifierFactory.named("screenVisible"), null)
                val hasKeysWatcher: IDependencyKeyPollingWatcher =
                    first.get(IDependencyKeyPollingWatcher::class, QualifierFactory.named("hasKeys"), null)
                val schedulerProvider: SchedulerProvider = first.get(SchedulerProvider::class, null, null)
                val analytics: LayoutsAnalytics = first.get(LayoutsAnalytics::class, null, null)
                val analyticsLogger: AnalyticsLogger = first.get(AnalyticsLogger::class, null, null)
                val retryHandler: IRetryHandler = first.get(IRetryHandler::class, null, null)
                val globalConfigInteractor: GlobalConfigInteractor = first.get(GlobalConfigInteractor::class, null, null)
                val backgroundWatcher: IBackgroundWatcher = first.get(IBackgroundWatcher::class, null, null)
                val blocksDependencies: BlocksDependencies = first.get(BlocksDependencies::class, null, null)
                val signInUserModel: ISignInUserModel = first.get(ISignInUserModel::class, null, null)
                val getPageUseCase: GetPageUseCase = first.get(GetPageUseCase::class, null, null)
                val shouldFetchBlockBeforePresentingUseCase: ShouldFetchBlockBeforePresentingUseCase =
                    first.get(ShouldFetchBlockBeforePresentingUseCase::class, null, null)
                val refreshBlocksUseCase: RefreshBlocksUseCase = first.get(RefreshBlocksUseCase::class, null, null)
                val getNextGroupOfBlocksUseCase: GetNextGroupOfBlocksUseCase =
                    first.get(GetNextGroupOfBlocksUseCase::class, null, null)
                val getSelectedTopicsUseCase: GetSelectedTopicsUseCase =
                    first.get(GetSelectedTopicsUseCase::class, null, null)
                val filterByExpressionUseCase: FilterByExpressionUseCase =
                    first.get(FilterByExpressionUseCase::class, null, null)
                val sortBlocksUseCase: SortBlocksUseCase = first.get(SortBlocksUseCase::class, null, null)
                val referrerState: ReferrerState = first.get(ReferrerState::class, null, null)
                val actionsHandler: BlocksActionsHandler = first.get(BlocksActionsHandler::class, null, null)
                val searchController: ISearchController = first.get(ISearchController::class, null, null)
                // screenVisibleWatcher comes before hasKeysWatcher in the argument list. Because
                // both have the same type, swapping them would still compile but would give each
                // role the other watcher.
                PageViewModel(
                    params,
                    schedulerProvider,
                    analytics,
                    analyticsLogger,
                    retryHandler,
                    globalConfigInteractor,
                    backgroundWatcher,
                    blocksDependencies,
                    signInUserModel,
                    screenVisibleWatcher,
                    hasKeysWatcher,
                    getPageUseCase,
                    shouldFetchBlockBeforePresentingUseCase,
                    refreshBlocksUseCase,
                    getNextGroupOfBlocksUseCase,
                    getSelectedTopicsUseCase,
                    filterByExpressionUseCase,
                    sortBlocksUseCase,
                    referrerState,
                    actionsHandler,
                    searchController,
                )
            }

            // Ids 14, 15, 16, 18 and 19 return block transformer objects by name. Ids 0, 17 and 20
            // construct a new renderer on each call.
            14 -> HeroBlockTransformer

            15 -> CarouselBlockTransformer

            16 -> ArticleBlockTransformer

            17 -> CarouselBlockRenderer()

            18 -> PromoBannerBlockTransformer

            19 -> PlaceholderBlockTransformer

            20 -> LoadMoreBlockRenderer()

            // Passes a fixed two-element list of listeners, with the in-audio ads manager before
            // the playback stream manager. Both are fetched afresh on each call, and the list's
            // element type requires both resolved types to be AudioStreamListener.
            21 -> AudioStreamManagerImpl(
                listOf<AudioStreamListener>(
                    first.get(InAudioStreamAdsManager::class, null, null),
                    first.get(PlaybackStreamManager::class, null, null),
                )
            )

            // BrandData comes from the caller at position 0, so each call can receive a different
            // brand. The other six collaborators are scope lookups, including the
            // InstallationIdProvider that id 23 also uses.
            22 -> LiveStreamUrlModel(
                second.get(0, BrandData::class),
                first.get(ILocalizationModel::class, null, null),
                first.get(IRetryHandler::class, null, null),
                first.get(InAudioStreamAdsCoordinator::class, null, null),
                first.get(InstallationIdProvider::class, null, null),
                first.get(IBrandPreferences::class, null, null),
                first.get(ISignInUserModel::class, null, null),
            )

            23 -> HdAuthGenerator(first.get(InstallationIdProvider::class, null, null))

            // Takes the Android context through AndroidContexts.androidContext, whereas id 25
            // looks up Context directly. The service name is read from the scope's
            // ServiceComponent, and ScopeLambda receives this same scope together with 3.
            24 -> MediaSessionConnectionImplMedia3(
                AndroidContexts.androidContext(first),
                first.get<ServiceComponent>(ServiceComponent::class, null, null).name,
                ScopeLambda(first, 3),
                first.get(IMessageBus::class, null, null),
                first.get(IncludePlaybackBufferUseCase::class, null, null),
            )

            // The second argument is a raw Function1 from parameter position 0, so its input and
            // output types are not checked here. The cast succeeds for any Function1 the caller
            // passes.
            25 -> CastPlaybackPreparerImpl(
                first.get(Context::class, null, null),
                second.get(0, Function1::class),
            )

            26 -> DefaultOkHttpDataSource(first.get(UserAgentProvider::class, null, null))

            // Like id 28, this takes the brand from parameter position 0 and the media session
            // connection and tracklist factory from the scope, but in a different argument order.
            // This one adds the live episode observable and localization model, while id 28 adds
            // the MyRadio parameter provider, the now-playing show use case and feature flags.
            27 -> MyRadioNotificationStrategy(
                second.get(0, BrandData::class),
                first.get(ITracklistObservableFactory::class, null, null),
                first.get(ILiveEpisodeObservable::class, null, null),
                first.get(MediaSessionConnectionMedia3::class, null, null),
                first.get(ILocalizationModel::class, null, null),
            )

            28 -> LiveNotificationStrategy(
                second.get(0, BrandData::class),
                first.get(MediaSessionConnectionMedia3::class, null, null),
                first.get(ITracklistObservableFactory::class, null, null),
                first.get(MyRadioParameterProvider::class, null, null),
                first.get(NowPlayingShowUseCase::class, null, null),
                first.get(FeatureFlagProvider::class, null, null),
            )

            else -> MetadataTrackInfoDecoder()
        }
    }
}
