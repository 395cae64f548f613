/*
 * Works as a single two-argument callable whose behaviour is fixed by an index given at
 * construction. Branches 0, 2, 3 and 4 are fold steps over coroutine context elements: each takes
 * an accumulator and an element and returns the next accumulator. Every other branch is a Koin
 * definition body that takes the resolving Scope and the caller's ParametersHolder, pulls its
 * dependencies through scope.get and returns the built object. Among the fold branches, 2 counts
 * ThreadContextElement entries, 3 finds the first one, and 4 applies each one while recording it
 * in a shared ThreadContextState.
 */
package app.di.factories

import app.coroutines.AnalyticsParamsBuilder

import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.ui.BrandHubViewModel
import com.global.car.api.common.PlaybackSpeedManager
import com.global.car.data.CarApi
import com.global.car.util.MetadataUtils
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.database.storage.IBrandPreferences
import com.global.event_sync.domain.EventMapper
import com.global.event_sync.domain.EventSyncSpec
import com.global.event_sync.domain.EventType
import com.global.event_sync.domain.TopicSpec
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.platform.block.BannerBlockTransformer
import com.global.navigation.NotificationLinkPushStack
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback_progress.domain.sync.ConsumePlaybackProgressEventsUseCase
import com.global.playback_progress.domain.sync.PlaybackProgressPullStrategyUseCase
import com.global.playback_progress.platform.sync.PlaybackProgressEventDto
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockDeserializer
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockTransformer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockRenderer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import com.global.stations.StationsModel
import com.global.stations.domain.GetBrandDataUseCase
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.user.models.ISignInUserModel
import com.google.gson.Gson

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.ThreadContextElement

import org.koin.android.ext.koin.androidApplication
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

import vb.ThreadContextState

/**
 * Shared callback that runs either a coroutine context fold step or a Koin definition,
 * chosen by [dispatchIndex].
 */
@Suppress("UNCHECKED_CAST")
class DefinitionDispatcher(
    private val dispatchIndex: Int
) : (Any?, Any?) -> Any? {

    /**
     * Every branch casts p1 and p2 to the types it expects, so a wrong argument type fails with
     * ClassCastException. All branches return Any?, which lets one class stand for definitions of
     * unrelated types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (dispatchIndex) {
        // A plain counting fold: the element is cast but its content is never read, so from 0 the
        // result after three elements is 3.
        0 -> {
            val index = p1 as Int
            val element = p2 as CoroutineContext.Element
            index + 1
        }

        // Builds a sync topic description for user content progress that handles one event type
        // only.
        1 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            val type = EventType("content_progress_event")
            val consumeUseCase = scope.get<ConsumePlaybackProgressEventsUseCase>(ConsumePlaybackProgressEventsUseCase::class, null, null)
            val gson = scope.get<Gson>(Gson::class, null, null)
            // The mapper is bound to PlaybackProgressEventDto, so payloads of this event type are
            // read with the shared Gson into that DTO.
            val mapper = EventMapper(gson, PlaybackProgressEventDto::class)
            val spec = EventSyncSpec(consumeUseCase, mapper)
            // The map holds a single entry; any other event type name has no spec in this topic.
            val specs = mapOf(type to spec)
            val pullStrategy = scope.get<PlaybackProgressPullStrategyUseCase>(PlaybackProgressPullStrategyUseCase::class, null, null)
            // The flag and the pull strategy are passed positionally, so their order must match
            // the TopicSpec constructor.
            TopicSpec("User.ContentProgress", true, specs, pullStrategy)
        }

        // Non-thread-context elements leave the accumulator unchanged. The first
        // ThreadContextElement seen on an accumulator of 0 returns the element itself. Any later
        // one turns a non-Int accumulator into 1 and then adds one. Example: starting at 0,
        // elements A and B give A and then 2.
        2 -> {
            val indices = p1
            val element = p2 as CoroutineContext.Element
            if (element !is ThreadContextElement<*>) {
                indices
            } else {
                (indices as? Int ?: 1).let { if (it == 0) element else it + 1 }
            }
        }

        // Keeps the first ThreadContextElement found: once the accumulator is non-null, it is
        // returned unchanged for all later elements.
        3 -> {
            val accumulator = p1 as ThreadContextElement<Any?>?
            val element = p2 as CoroutineContext.Element
            accumulator ?: (element as? ThreadContextElement<Any?>)
        }

        // Branch 4 mutates and returns the same state object, so the fold threads one instance
        // through every element.
        4 -> {
            val state = p1 as ThreadContextState
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST") val ctxElement = element as ThreadContextElement<Any?>
                // updateThreadContext installs the element's value on the current thread and
                // returns the value it replaced, which is kept so it can be put back later.
                val oldValue = ctxElement.updateThreadContext(state.context)
                val index = state.index
                // The previous value and the element are stored at the same slot. Both arrays
                // therefore need room for every ThreadContextElement in the context, or the write
                // fails with an index error.
                state.values[index] = oldValue
                // Advancing the index before the element is stored still places both in the same
                // slot, because the local copy of the old index is used for both writes.
                state.index = index + 1
                state.elements[index] = ctxElement
            }
            state
        }

        5 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Neither the scope nor the parameters are read here, so each call of this definition
            // simply creates a new PlaybarDataFactory.
            PlaybarDataFactory()
        }

        6 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // The BrandData must be the first definition parameter. If it is absent or of another
            // type, elementAt fails instead of returning null.
            PlaybarStreamIdentifierProvider(
                it.elementAt<BrandData>(0, BrandData::class),
                scope.get<IBrandPreferences>(IBrandPreferences::class, null, null)
            )
        }

        7 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // The first parameter supplies the stream, and its type also decides which qualified
            // PlaybarStreamIdentifierProvider is fetched below.
            val streamIdentifier = it.elementAt<StreamIdentifier>(0, StreamIdentifier::class)
            // Constructor arguments are positional. Adding or reordering a dependency means
            // changing this list to match the presenter's constructor.
            ExpandedPlaybarPresenter(
                streamIdentifier,
                scope.get<MediaStreamInteractor>(MediaStreamInteractor::class, null, null),
                scope.get<PlaybarDataFactory>(PlaybarDataFactory::class, null, null),
                scope.get<PlaybarAnalytics>(PlaybarAnalytics::class, null, null),
                scope.get<IMessageBus>(IMessageBus::class, null, null),
                scope.get<IResourceProvider>(IResourceProvider::class, null, null),
                scope.get<SchedulerProvider>(SchedulerProvider::class, null, null),
                scope.get<PlaybackAnalytics>(PlaybackAnalytics::class, null, null),
                scope.get<FeatureFlagProvider>(FeatureFlagProvider::class, null, null),
                scope.get<PlaybarStreamIdentifierProvider>(
                    qualifier = AnalyticsParamsBuilder.qualifierOf((streamIdentifier as? BrandStreamIdentifier)?.brand),
                    clazz = PlaybarStreamIdentifierProvider::class,
                    parameters = null),
                scope.get<GetCurrentPlaybackSpeedUseCase>(GetCurrentPlaybackSpeedUseCase::class, null, null),
                scope.get<ChangePlaybackSpeedUseCase>(ChangePlaybackSpeedUseCase::class, null, null),
                scope.get<TimeUtils>(TimeUtils::class, null, null),
                scope.get<CastSessionInteractorMedia3>(CastSessionInteractorMedia3::class, null, null),
                scope.get<PlaybackSpeedManager>(PlaybackSpeedManager::class, null, null),
                scope.get<ISignInUserModel>(ISignInUserModel::class, null, null)
            )
        }

        // Builds a use case that wraps the MediaStreamInteractor from the scope. It is separate
        // from branch 9, which wraps the same interactor.
        8 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            GetCurrentPlaybackSpeedUseCase(
                scope.get<MediaStreamInteractor>(MediaStreamInteractor::class, null, null)
            )
        }

        // Builds the use case that changes playback speed through the MediaStreamInteractor, the
        // same interactor branch 8 reads from.
        9 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            ChangePlaybackSpeedUseCase(
                scope.get<MediaStreamInteractor>(MediaStreamInteractor::class, null, null)
            )
        }

        10 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Returns the application object itself, cast to NotificationLinkPushStack. If the
            // application class does not implement it, this fails with ClassCastException.
            scope.androidApplication() as NotificationLinkPushStack
        }

        11 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // The Link comes from the first definition parameter and is passed as the view model's
            // last constructor argument.
            val link = it.elementAt<Link>(0, Link::class)
            BrandHubViewModel(
                scope.get<BrandHubInteractor>(BrandHubInteractor::class, null, null),
                scope.get<StationsModel>(StationsModel::class, null, null),
                scope.get<IRetryHandler>(IRetryHandler::class, null, null),
                scope.get<ISignInUserModel>(ISignInUserModel::class, null, null),
                scope.get<FeatureFlagProvider>(FeatureFlagProvider::class, null, null),
                scope.get<IStreamMultiplexer>(IStreamMultiplexer::class, null, null),
                scope.get<ShowStationsSelectorUseCase>(ShowStationsSelectorUseCase::class, null, null),
                scope.get<HideStationsSelectorUseCase>(HideStationsSelectorUseCase::class, null, null),
                scope.get<GetSelectedStationsUniversalIdsUseCase>(GetSelectedStationsUniversalIdsUseCase::class, null, null),
                scope.get<VisibleBrandHubStationInteractor>(VisibleBrandHubStationInteractor::class, null, null),
                scope.get<GetMyStationsInSortedOrder>(GetMyStationsInSortedOrder::class, null, null),
                scope.get<SchedulerProvider>(SchedulerProvider::class, null, null),
                scope.get<INavigator>(INavigator::class, null, null),
                link
            )
        }

        12 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Exposes the browserApi property of whatever CarApi the scope resolves, so this
            // definition follows that CarApi's lifetime.
            scope.get<CarApi>(CarApi::class, null, null).browserApi
        }

        13 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Like branch 12, but returns the personalisedBlocksApi property of the resolved
            // CarApi.
            scope.get<CarApi>(CarApi::class, null, null).personalisedBlocksApi
        }

        14 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Passes the application context rather than any shorter-lived context, so
            // MetadataUtils holds only the application-wide one.
            MetadataUtils(scope.androidApplication().applicationContext)
        }

        15 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Each dependency is taken from this list if present there, otherwise from the scope
            val candidates = arrayListOf<Any?>()
            // The list is created empty just above, so as written this lookup finds nothing and
            // the dependency comes from the scope.
            var deserializeBlockUseCase = candidates.firstOrNull { value -> value is DeserializeBlockUseCase }
            if (deserializeBlockUseCase is DeserializeBlockUseCase) {
                // A matched candidate is removed so that the same object cannot satisfy a later
                // lookup.
                candidates.remove(deserializeBlockUseCase)
            } else {
                deserializeBlockUseCase = scope.get<DeserializeBlockUseCase>(DeserializeBlockUseCase::class, null, null)
            }
            var featureFlagProvider = candidates.firstOrNull { value -> value is FeatureFlagProvider }
            if (featureFlagProvider is FeatureFlagProvider) {
                candidates.remove(featureFlagProvider)
            } else {
                featureFlagProvider = scope.get<FeatureFlagProvider>(FeatureFlagProvider::class, null, null)
            }
            // The casts hold because each variable was assigned either a matched instance or a
            // scope result of the required type.
            SchedulesAndCatchUpBlockDeserializer(
                deserializeBlockUseCase as DeserializeBlockUseCase,
                featureFlagProvider as FeatureFlagProvider
            )
        }

        16 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // The feature flag is checked each time this definition runs. With the redesign
            // enabled a new SchedulesAndCatchUpBlockTransformer is returned; otherwise it falls
            // back to the BannerBlockTransformer object.
            if (scope.get<FeatureFlagProvider>(FeatureFlagProvider::class, null, null).isEnabled(Feature.SCHEDULE_AND_CATCHUP_BLOCK_REDESIGN)) {
                SchedulesAndCatchUpBlockTransformer()
            } else {
                BannerBlockTransformer
            }
        }

        17 -> {
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // Each call returns a new renderer, and no dependencies are taken from the scope.
            SchedulesAndCatchUpBlockRenderer()
        }

        else -> {
            // Any index other than 0 through 17 lands here, so an out-of-range index builds this
            // view model rather than failing.
            val scope = p1 as Scope
            val it = p2 as ParametersHolder
            // The block is looked up by type among the parameters, not by position. If it is
            // missing, a DefinitionParameterException naming the full class is thrown before any
            // scope lookup runs.
            val block = it.getOrNull<SchedulesAndCatchUpBlock>(SchedulesAndCatchUpBlock::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + SchedulesAndCatchUpBlock::class.getFullName() + "'"
                )
            SchedulesAndCatchUpBlockViewModel(
                block,
                scope.get<GetBrandDataUseCase>(GetBrandDataUseCase::class, null, null),
                scope.get<GetBrandLiveShowMetadataUseCase>(GetBrandLiveShowMetadataUseCase::class, null, null),
                scope.get<GetBrandStationConfigUseCase>(GetBrandStationConfigUseCase::class, null, null),
                scope.get<ArtworkRepository>(ArtworkRepository::class, null, null),
                scope.get<BlocksActionsHandler>(BlocksActionsHandler::class, null, null)
            )
        }
    }
}
