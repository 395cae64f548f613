/*
 * Works as one function object whose behaviour is fixed at construction by the integer key, so a
 * single class stands in for many separate lambdas. Keys 0 to 5 turn playbar intents into actions,
 * or hand back the current playbar state unchanged. Keys 6, 21 and 27, and every key not matched
 * by a branch, register dependency definitions on a Module. Keys 7 to 20 except 13, plus 22 and
 * 28, are option lambdas that the module blocks create and pass to applyOptions to add an
 * interface as a secondary type. The key is the only state, and it never changes.
 */
package playbar.mvi

import android.content.Context

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.common.audio.d_2

import bindings.BindingOptions
import com.global.app_variant.AppVariantProvider
import com.global.app_variant.AppVariantProviderImpl
import com.global.app_variant.`KoinKt$appVariantModule$lambda$1$$inlined$factoryOf$1`
import com.global.apps_migration.AppsMigrationAnalytics
import com.global.apps_migration.`KoinKt$brandAppsMigrationModule$lambda$3$$inlined$factoryOf$default$1`
import com.global.apps_migration.`KoinKt$brandAppsMigrationModule$lambda$3$$inlined$singleOf$1`
import com.global.apps_migration.`KoinKt$brandAppsMigrationModule$lambda$3$$inlined$viewModelOf$default$1`
import com.global.apps_migration.domain.GetAppsMigrationPayloadUseCase
import com.global.apps_migration.ui.AppsMigrationViewModel
import com.global.core.device.InstallationIdProvider
import com.global.core.view.PlaybackButton
import com.global.corecontracts.playlists.IPlaylistServicesProvider
import com.global.event_sync.domain.TopicSpec
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$factoryOf$default$1`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$factoryOf$default$2`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$1`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$10`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$11`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$12`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$13`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$2`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$3`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$4`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$5`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$6`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$7`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$8`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$9`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$1`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$2`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$3`
import com.global.playback.`DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$4`
import com.global.playback.PlaybackAnalyticsImpl
import com.global.playback.PlaybackEventLoggerImpl
import com.global.playback.TrackDetailsModelProvider
import com.global.playback.api.HeroTransitionModel
import com.global.playback.api.ILiveTracklistModel
import com.global.playback.api.IObitModeMessageModel
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.PlaybackStack
import com.global.playback.api.brand.IBrandedServicesProvider
import com.global.playback.api.domain.GetBrandNowPlayingDataUseCase
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.domain.PlayUseCaseFactory
import com.global.playback.api.domain.PlaybackEventLogger
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel
import com.global.playback.api.domain.streams.LiveStreamEventMapper
import com.global.playback.api.domain.streams.PlaybackStreamManager
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.playback.api.streams.IStreamProgressObservableProvider
import com.global.playback.api.streams.LiveEpisodeStreamProgressObservable
import com.global.playback.api.streams.LiveRestartEpisodeStreamProgressObservable
import com.global.playback.domain.GetBrandNowPlayingDataUseCaseImpl
import com.global.playback.domain.GetPlayStateUseCaseImpl
import com.global.playback.domain.IsHdEnabledUseCaseImpl
import com.global.playback.domain.PlayUseCaseFactoryImpl
import com.global.playback.live.models.HeroTransitionModelImpl
import com.global.playback.live.models.ObitModeMessageModel
import com.global.playback.models.LivePlayerModel
import com.global.playback.models.LiveRestartPlayerModel
import com.global.playback.models.PlayerModelProvider
import com.global.playback.service.BrandedServicesProviderImpl
import com.global.playback.service.PlaylistServicesProvider
import com.global.playback.service.stream.ExoPlayerStreamProgressObservable
import com.global.playback.service.stream.LiveEpisodeStreamProgressObservableImpl
import com.global.playback.service.stream.LiveRestartEpisodeStreamProgressObservableImpl
import com.global.playback.service.stream.StreamProgressObservableProvider
import com.global.playback.streams.LiveStreamEventMapperImpl
import com.global.playback.streams.PlaybackStreamManagerImpl
import com.global.playback.streams.StreamMultiplexer
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$1`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$2`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$3`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$1`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$2`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$3`
import com.global.playback_progress.`DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$4`
import com.global.playback_progress.domain.GetEpisodeProgressUseCase
import com.global.playback_progress.domain.ReportPlaybackProgressUseCase
import com.global.playback_progress.domain.sync.ConsumePlaybackProgressEventsUseCase
import com.global.playback_progress.domain.sync.PlaybackProgressPullStrategyUseCase
import com.global.playback_progress.platform.DbEpisodePositionsRepository
import com.global.playback_progress.platform.NetworkEpisodeDurationRepository
import com.global.playback_progress.platform.RudderstackProgressReporter
import com.global.playbar.data.ui.PlaybarState

import definition.BeanDefinition
import definition.Kind
import definition.KoinDefinition
import app.koin.definitions.DefinitionLambda

import io.reactivex.rxjava3.subjects.BehaviorSubject

import koinsupport.DefinitionFactories

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

import module.Module
import options.OptionsSupport
import qualifiers.Qualifiers
import registry.CoreQualifiers
import semantics.SemanticsSetup
import topics.TopicSpecDefinition

/**
 * Shared lambda body selected by [key]: playbar intent mappers and reducer, Koin module
 * blocks with their definition options, and Compose semantics/view factories.
 */
class KoinModuleLambda(@JvmField val key: Int) : (Any?) -> Any? {

    /**
     * The argument is cast to the type that the chosen branch expects. If an instance is wired to
     * the wrong caller, for example key 6 given a PlaybarState, the cast throws ClassCastException
     * and no definitions are registered. Branches that only have side effects return Unit. The
     * others return the action, state, stream model or view they build.
     */
    override fun invoke(o: Any?): Any? {
        // The branches are checked in key order, and the else branch catches every key outside 0
        // to 28, negative keys included. A new key added for a new lambda must get its own branch,
        // or it will silently register the playback progress definitions.
        return when (key) {
            // Closing, skipping and opening carry no data, so each of these intents maps to a
            // shared action object rather than to a new instance per click.
            0 -> {
                o as CloseClickedIntent
                CloseAction
            }
            1 -> {
                o as SkipClickedIntent
                SkipAction
            }
            // This is the only intent mapping that carries data. For an intent holding a given
            // state, the action is built with that same state object.
            2 -> {
                val intent = o as PlaybackIntent.OnPlaybackClickedIntent
                PlaybackAction.OnPlaybackClickedAction(intent.state)
            }
            3 -> {
                o as OpenClickedIntent
                OpenAction
            }
            4 -> {
                o as PlaybackClickedEvent
                PlaybackClickedEventAction
            }
            // Returns the incoming state as it is, so a reducer built on this key leaves the
            // playbar state unchanged for whatever event reached it.
            5 -> {
                val previousState = o as PlaybarState
                previousState
            }
            // Registers the playback definitions. There are 27 entries in all: 21 singletons and 6
            // factories. Every singleton is offered to prepareForCreationAtStart when the module
            // is flagged for eager creation, and factories never are. Where an options lambda is
            // given, it runs on the definition only after that definition has been registered.
            6 -> {
                val module = o as Module
                // Options are built from this same class. Key 12 later adds PlayUseCaseFactory as
                // a secondary type, so a request for either the implementation or the interface
                // resolves to the one singleton.
                val playUseCaseFactoryOptions = KoinModuleLambda(12)
                val playUseCaseFactoryDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$1`()
                // Every definition in this block and in the other module blocks is scoped to the
                // root qualifier. Only the topic spec near the end of the file also gets a name
                // qualifier.
                val rootQualifier = CoreQualifiers.root
                val singleton = Kind.Singleton
                // All definitions start with no secondary types. Interfaces are added afterwards,
                // either by the option lambdas or through the separate call made on the binding.
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                val playUseCaseFactory = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlayUseCaseFactoryImpl::class, null, playUseCaseFactoryDefinition, singleton, noSecondaryTypes),
                    module
                )
                // The eager-creation flag is read once and reused for every singleton below, so
                // all singletons in this module share the same eager or lazy setting.
                val createdAtStart = module._createdAtStart
                // Factories create a new instance on each request and cannot be built ahead of
                // time, which is why this check only follows single registrations.
                if (createdAtStart) {
                    module.prepareForCreationAtStart(playUseCaseFactory)
                }
                // Wrapping the registered definition in a KoinDefinition gives applyOptions the
                // binding it needs. The options lambda then receives the BeanDefinition and
                // changes its secondaryTypes list in place.
                OptionsSupport.applyOptions(KoinDefinition(module, playUseCaseFactory), playUseCaseFactoryOptions)

                val playStateOptions = KoinModuleLambda(9)
                val playStateDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$2`()
                val playState = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, GetPlayStateUseCaseImpl::class, null, playStateDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(playState)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, playState), playStateOptions)

                val hdEnabledOptions = KoinModuleLambda(11)
                val hdEnabledDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$3`()
                val hdEnabled = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, IsHdEnabledUseCaseImpl::class, null, hdEnabledDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(hdEnabled)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, hdEnabled), hdEnabledOptions)

                // PlaybackStack is registered under its own class with no option lambda, so it can
                // only be resolved by that exact type.
                val playbackStackDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$1`()
                val playbackStack = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaybackStack::class, null, playbackStackDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(playbackStack)
                }
                // The binding here has no options applied and no interface attached, so the
                // definition stays registered only under PlaybackStack.
                KoinDefinition(module, playbackStack)

                val brandNowPlayingDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$factoryOf$default$1`()
                // Factory kind means GetBrandNowPlayingDataUseCaseImpl is built fresh on every
                // request instead of being cached like the singletons above.
                val factory = Kind.Factory
                val brandNowPlaying = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, GetBrandNowPlayingDataUseCaseImpl::class, null, brandNowPlayingDefinition, factory, noSecondaryTypes),
                    module
                )
                // Unlike the option-lambda entries, this binding is kept so it can be paired with
                // its interface class in the next call.
                val brandNowPlayingBinding = KoinDefinition(module, brandNowPlaying)
                d_2.j(brandNowPlayingBinding, GetBrandNowPlayingDataUseCase::class)

                // The restart stream URL model is a factory keyed directly by its interface type,
                // so there is no separate implementation class to bind.
                val restartStreamUrlDefinition = DefinitionLambda(22)
                val restartStreamUrl = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, ILiveRestartStreamUrlModel::class, null, restartStreamUrlDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, restartStreamUrl)

                // StreamMultiplexer and IStreamMultiplexer are registered as two separate
                // singleton definitions, each with its own definition lambda, rather than as one
                // definition with a secondary type. Whether they end up sharing an instance
                // depends on what those two lambdas build.
                val multiplexerDefinition = DefinitionLambda(23)
                val multiplexer = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, StreamMultiplexer::class, null, multiplexerDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(multiplexer)
                }
                KoinDefinition(module, multiplexer)

                val multiplexerInterfaceDefinition = DefinitionLambda(24)
                val multiplexerInterface = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, IStreamMultiplexer::class, null, multiplexerInterfaceDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(multiplexerInterface)
                }
                KoinDefinition(module, multiplexerInterface)

                // The actions handler is a singleton keyed by its own type, with no secondary
                // types, so every request for PlaybackActionsHandler gets the same instance.
                val actionsHandlerDefinition = DefinitionLambda(25)
                val actionsHandler = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaybackActionsHandler::class, null, actionsHandlerDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(actionsHandler)
                }
                KoinDefinition(module, actionsHandler)

                // The event logger, stream manager and event mapper below follow the same shape.
                // Each is a singleton registered under its implementation class, and its binding
                // is then paired with the matching interface class.
                val eventLoggerDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$2`()
                val eventLogger = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaybackEventLoggerImpl::class, null, eventLoggerDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(eventLogger)
                }
                val eventLoggerBinding = KoinDefinition(module, eventLogger)
                d_2.j(eventLoggerBinding, PlaybackEventLogger::class)

                val streamManagerDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$3`()
                val streamManager = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaybackStreamManagerImpl::class, null, streamManagerDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(streamManager)
                }
                val streamManagerBinding = KoinDefinition(module, streamManager)
                d_2.j(streamManagerBinding, PlaybackStreamManager::class)

                val eventMapperDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$default$4`()
                val eventMapper = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, LiveStreamEventMapperImpl::class, null, eventMapperDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(eventMapper)
                }
                val eventMapperBinding = KoinDefinition(module, eventMapper)
                d_2.j(eventMapperBinding, LiveStreamEventMapper::class)

                // The live player, live restart player and live tracklist models are factories, so
                // each request builds a new model rather than sharing one across screens.
                val livePlayerDefinition = DefinitionLambda(26)
                val livePlayer = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, LivePlayerModel::class, null, livePlayerDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, livePlayer)

                val liveRestartPlayerDefinition = DefinitionLambda(27)
                val liveRestartPlayer = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, LiveRestartPlayerModel::class, null, liveRestartPlayerDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, liveRestartPlayer)

                val tracklistDefinition = DefinitionLambda(28)
                val tracklist = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, ILiveTracklistModel::class, null, tracklistDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, tracklist)

                // BehaviorSubject is registered under its raw class, and generic parameters are
                // erased at runtime. Any lookup by BehaviorSubject therefore reaches this one
                // singleton, whatever element type the caller has in mind.
                val subjectDefinition = DefinitionLambda(29)
                val subject = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, BehaviorSubject::class, null, subjectDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(subject)
                }
                KoinDefinition(module, subject)

                // Keys 14 to 20 each pair one implementation below with one interface: the
                // obit-mode message model, live episode progress, live restart episode progress,
                // hero transition, stream progress, the progress provider, and analytics.
                val obitModeOptions = KoinModuleLambda(14)
                val obitModeDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$4`()
                val obitMode = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, ObitModeMessageModel::class, null, obitModeDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(obitMode)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, obitMode), obitModeOptions)

                val episodeProgressOptions = KoinModuleLambda(15)
                val episodeProgressDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$5`()
                val episodeProgress = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, LiveEpisodeStreamProgressObservableImpl::class, null, episodeProgressDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(episodeProgress)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, episodeProgress), episodeProgressOptions)

                val restartEpisodeProgressOptions = KoinModuleLambda(16)
                val restartEpisodeProgressDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$6`()
                val restartEpisodeProgress = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, LiveRestartEpisodeStreamProgressObservableImpl::class, null, restartEpisodeProgressDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(restartEpisodeProgress)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, restartEpisodeProgress), restartEpisodeProgressOptions)

                val heroTransitionOptions = KoinModuleLambda(17)
                val heroTransitionDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$7`()
                val heroTransition = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, HeroTransitionModelImpl::class, null, heroTransitionDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(heroTransition)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, heroTransition), heroTransitionOptions)

                // The installation id provider is a factory with no options, so it resolves only
                // as InstallationIdProvider and is rebuilt on each request.
                val installationIdDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$factoryOf$default$2`()
                val installationId = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, InstallationIdProvider::class, null, installationIdDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, installationId)

                // Key 18 adds IStreamProgressObservable to this definition, so code that asks for
                // the general stream progress interface receives this singleton.
                val exoProgressOptions = KoinModuleLambda(18)
                val exoProgressDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$8`()
                val exoProgress = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, ExoPlayerStreamProgressObservable::class, null, exoProgressDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(exoProgress)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, exoProgress), exoProgressOptions)

                val progressProviderOptions = KoinModuleLambda(19)
                val progressProviderDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$9`()
                val progressProvider = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, StreamProgressObservableProvider::class, null, progressProviderDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(progressProvider)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, progressProvider), progressProviderOptions)

                val analyticsOptions = KoinModuleLambda(20)
                val analyticsDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$10`()
                val analytics = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaybackAnalyticsImpl::class, null, analyticsDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(analytics)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, analytics), analyticsOptions)

                // Options keys 7 and 8 fall outside the numeric run used above but work the same
                // way. Each adds one service-provider interface to the singleton it follows.
                val brandedServicesOptions = KoinModuleLambda(7)
                val brandedServicesDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$11`()
                val brandedServices = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, BrandedServicesProviderImpl::class, null, brandedServicesDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(brandedServices)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, brandedServices), brandedServicesOptions)

                val playlistServicesOptions = KoinModuleLambda(8)
                val playlistServicesDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$12`()
                val playlistServices = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, PlaylistServicesProvider::class, null, playlistServicesDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(playlistServices)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, playlistServices), playlistServicesOptions)

                // Key 10 binds ITrackDetailsModelProvider, so consumers of that interface get the
                // TrackDetailsModelProvider singleton.
                val trackDetailsOptions = KoinModuleLambda(10)
                val trackDetailsDefinition = `DependenciesKt$playbackModule$lambda$44$$inlined$singleOf$13`()
                val trackDetails = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, TrackDetailsModelProvider::class, null, trackDetailsDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (createdAtStart) {
                    module.prepareForCreationAtStart(trackDetails)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, trackDetails), trackDetailsOptions)
                // The module block returns Unit because its only effect is registration on the
                // module it was given.
                Unit
            }
            // Each option branch adds exactly one interface class to the definition's
            // secondaryTypes, and then the definition can also be resolved by that interface.
            // Reflection.factory turns the Java class into the Kotlin class form that the
            // secondary type list holds.
            7 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IBrandedServicesProvider::class.java, definition.secondaryTypes, definition)
                Unit
            }
            8 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IPlaylistServicesProvider::class.java, definition.secondaryTypes, definition)
                Unit
            }
            9 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, GetPlayStateUseCase::class.java, definition.secondaryTypes, definition)
                Unit
            }
            10 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, ITrackDetailsModelProvider::class.java, definition.secondaryTypes, definition)
                Unit
            }
            11 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IsHdEnabledUseCase::class.java, definition.secondaryTypes, definition)
                Unit
            }
            12 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, PlayUseCaseFactory::class.java, definition.secondaryTypes, definition)
                Unit
            }
            // Looks up the player model for a stream identifier. The non-null assertion means an
            // identifier with no model throws NullPointerException here instead of returning null
            // to the caller.
            13 -> {
                val identifier = o as StreamIdentifier
                val streamModel: IStreamPlayerModel? = PlayerModelProvider.getStreamModel(identifier)
                streamModel!!
            }
            14 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IObitModeMessageModel::class.java, definition.secondaryTypes, definition)
                Unit
            }
            15 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, LiveEpisodeStreamProgressObservable::class.java, definition.secondaryTypes, definition)
                Unit
            }
            16 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, LiveRestartEpisodeStreamProgressObservable::class.java, definition.secondaryTypes, definition)
                Unit
            }
            17 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, HeroTransitionModel::class.java, definition.secondaryTypes, definition)
                Unit
            }
            18 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IStreamProgressObservable::class.java, definition.secondaryTypes, definition)
                Unit
            }
            19 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, IStreamProgressObservableProvider::class.java, definition.secondaryTypes, definition)
                Unit
            }
            20 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, PlaybackAnalytics::class.java, definition.secondaryTypes, definition)
                Unit
            }
            // Registers the app variant provider. It is a factory, so there is no eager-creation
            // check. Key 22 then adds AppVariantProvider as a secondary type, so the interface
            // also resolves to AppVariantProviderImpl.
            21 -> {
                val module = o as Module
                val appVariantOptions = KoinModuleLambda(22)
                val appVariantDefinition = `KoinKt$appVariantModule$lambda$1$$inlined$factoryOf$1`()
                val rootQualifier = CoreQualifiers.root
                val factory = Kind.Factory
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                val appVariant = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, AppVariantProviderImpl::class, null, appVariantDefinition, factory, noSecondaryTypes),
                    module
                )
                // The option lambda only runs once the factory definition exists in the module, so
                // the secondary type is added to a definition that is already registered.
                OptionsSupport.applyOptions(KoinDefinition(module, appVariant), appVariantOptions)
                Unit
            }
            22 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, AppVariantProvider::class.java, definition.secondaryTypes, definition)
                Unit
            }
            // Keys 23, 25 and 26 share one body and apply the same semantics configuration to
            // whatever receiver they are given.
            23 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                Unit
            }
            // Builds a new PlaybackButton view from the given Context on every call, so no view
            // instance is reused between calls.
            24 -> {
                val context = o as Context
                PlaybackButton(context)
            }
            25 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                Unit
            }
            26 -> {
                val receiver = o as SemanticsPropertyReceiver
                SemanticsSetup.configure(receiver)
                Unit
            }
            // Registers the apps migration definitions. The view model and payload use case are
            // factories, and the analytics object is a singleton. Only the singleton is checked
            // against the eager-creation flag, which is read directly from the module here rather
            // than cached.
            27 -> {
                val module = o as Module
                val viewModelDefinition = `KoinKt$brandAppsMigrationModule$lambda$3$$inlined$viewModelOf$default$1`()
                val rootQualifier = CoreQualifiers.root
                val factory = Kind.Factory
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                val viewModel = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, AppsMigrationViewModel::class, null, viewModelDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, viewModel)

                val payloadDefinition = `KoinKt$brandAppsMigrationModule$lambda$3$$inlined$factoryOf$default$1`()
                val payload = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, GetAppsMigrationPayloadUseCase::class, null, payloadDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, payload)

                // Key 28 adds AppsMigrationAnalytics, so callers asking for the interface receive
                // the nested Impl singleton.
                val analyticsOptions = KoinModuleLambda(28)
                val analyticsDefinition = `KoinKt$brandAppsMigrationModule$lambda$3$$inlined$singleOf$1`()
                val singleton = Kind.Singleton
                val analytics = DefinitionFactories.single(
                    BeanDefinition(rootQualifier, AppsMigrationAnalytics.Impl::class, null, analyticsDefinition, singleton, noSecondaryTypes),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(analytics)
                }
                OptionsSupport.applyOptions(KoinDefinition(module, analytics), analyticsOptions)
                Unit
            }
            // Adds the apps migration analytics interface to the definition the module block hands
            // over.
            28 -> {
                val definition = o as BeanDefinition<*>
                DefinitionFactories.addSecondaryType(Reflection.factory, AppsMigrationAnalytics::class.java, definition.secondaryTypes, definition)
                Unit
            }
            else -> {
                // Any unmatched key registers the playback progress definitions. All seven are
                // factories, so none are built ahead of time or shared between requests.
                val module = o as Module
                val reportProgressDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$1`()
                val rootQualifier = CoreQualifiers.root
                val factory = Kind.Factory
                val noSecondaryTypes: List<KClass<*>> = emptyList()
                val reportProgress = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, ReportPlaybackProgressUseCase::class, null, reportProgressDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, reportProgress)

                // These three repository and reporter entries take their options from
                // BindingOptions with their own keys, rather than from this class's option
                // branches.
                val progressReporterOptions = BindingOptions(0)
                val progressReporterDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$1`()
                val progressReporter = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, RudderstackProgressReporter::class, null, progressReporterDefinition, factory, noSecondaryTypes),
                    module
                )
                OptionsSupport.applyOptions(KoinDefinition(module, progressReporter), progressReporterOptions)

                val positionsOptions = BindingOptions(1)
                val positionsDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$2`()
                val positions = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, DbEpisodePositionsRepository::class, null, positionsDefinition, factory, noSecondaryTypes),
                    module
                )
                OptionsSupport.applyOptions(KoinDefinition(module, positions), positionsOptions)

                val durationsOptions = BindingOptions(2)
                val durationsDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$3`()
                val durations = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, NetworkEpisodeDurationRepository::class, null, durationsDefinition, factory, noSecondaryTypes),
                    module
                )
                OptionsSupport.applyOptions(KoinDefinition(module, durations), durationsOptions)

                // The episode progress, event consumption and pull strategy use cases are
                // registered only under their own classes, with no options or interface pairing.
                val episodeProgressDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$2`()
                val episodeProgress = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, GetEpisodeProgressUseCase::class, null, episodeProgressDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, episodeProgress)

                val consumeEventsDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$3`()
                val consumeEvents = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, ConsumePlaybackProgressEventsUseCase::class, null, consumeEventsDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, consumeEvents)

                val pullStrategyDefinition = `DependenciesKt$playbackProgressModule$lambda$10$$inlined$factoryOf$default$4`()
                val pullStrategy = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, PlaybackProgressPullStrategyUseCase::class, null, pullStrategyDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, pullStrategy)

                // Topic spec registered under a named qualifier
                val topicQualifier = Qualifiers.named("User.ContentProgress")
                // The name qualifier lets this TopicSpec be told apart from other TopicSpec
                // definitions that share the same type and root scope.
                val topicDefinition = TopicSpecDefinition(1)
                val topic = DefinitionFactories.factory(
                    BeanDefinition(rootQualifier, TopicSpec::class, topicQualifier, topicDefinition, factory, noSecondaryTypes),
                    module
                )
                KoinDefinition(module, topic)
                // Like the other module blocks, the fallback returns Unit once every definition
                // has been added.
                Unit
            }
        }
    }
}
