/*
 * Selects one of several callbacks by an integer index: installers that fill a module with
 * definitions for the my-radio, notifications, on-air block, playbar, core and play-data features,
 * binders that add an extra type to a definition already registered, a scope installer, listener
 * forwarders, type filters and a response-handler setup. Each installer builds a definition from
 * the root qualifier, a class, an optional qualifier, a creating lambda, a Singleton or Factory
 * kind and an empty list. It passes that definition through nd.c_2.d for singletons or nd.c_2.c
 * for factories, then hands the result to Fc.d_2 with the module. Singleton results also go to
 * prepareForCreationAtStart when the module's a flag is true. Where an interface must also be
 * bound, the Fc.d_2 result goes to h4.a_2.e0 with a new dispatcher whose index selects a
 * bindSecondaryType branch, so installers and binders meet inside this one class.
 */
package app.koin.definitions

import app.koin.factories.IndexedDefinitionFactory

import app.playbar.CollapsedPlaybar

import app.playbar.state.CatchUpPlaybarController
import app.playbar.state.PlaybarDependencies
import app.playbar.state.PlaybarStateDependencies
import app.playbar.state.PlaybarTextDependencies
import app.playbar.state.PlaybarViewDependencies
import app.playbar.state.PlaylistPlaybarDependencies

import com.braze.Braze
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$factoryOf$1`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$1`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$2`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$3`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$4`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$5`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$1`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$2`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$3`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$4`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$5`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$6`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$7`
import com.global.`DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$8`
import com.global.core.BackgroundWatcher
import com.global.core.ConnectivityManagerWrapper
import com.global.core.Default
import com.global.core.IBackgroundWatcher
import com.global.core.IFileUtils
import com.global.core.IO
import com.global.core.Main
import com.global.core.MessageBus
import com.global.core.ResourceProvider
import com.global.core.VersionUtils
import com.global.core.device.battery.BatteryInfoProvider
import com.global.core.device.wifi.WifiInfoProvider
import com.global.core.injection.Rx3SchedulerProvider
import com.global.core.player.models.VariableUrlsProvider
import com.global.core.schedule.utils.EpisodeTrackInfoFactory
import com.global.core.storage.DataStoreFactoryImpl
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.brand.DefaultBrandProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.storage.AvocadoDataStore
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$1`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$default$1`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$default$2`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$1`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$2`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$1`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$10`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$11`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$12`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$2`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$3`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$4`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$5`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$6`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$7`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$8`
import com.global.myradio.`DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$9`
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.myradio.models.IMyRadioErrorMessageModel
import com.global.myradio.models.IMyRadioResponseValidator
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.MyRadioAuthenticationModel
import com.global.myradio.models.MyRadioDeepLinkFactory
import com.global.myradio.models.MyRadioEventModel
import com.global.myradio.models.MyRadioExpiryService
import com.global.myradio.models.MyRadioHashModel
import com.global.myradio.models.MyRadioKeepAliveService
import com.global.myradio.models.MyRadioKeepPlaylistReplenishedService
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel
import com.global.myradio.models.MyRadioMessageModel
import com.global.myradio.models.MyRadioPlaylistModel
import com.global.myradio.models.MyRadioSessionModel
import com.global.myradio.models.MyRadioStationModel
import com.global.myradio.models.UpcomingTracksTracker
import com.global.myradio.presenters.MyRadioCompliancePresenter
import com.global.myradio.presenters.MyRadioPresenter
import com.global.myradio.streams.MyRadioPlayerModel
import com.global.myradio.streams.MyRadioPlayerModelImpl
import com.global.myradio.views.MyRadioComplianceViewListener
import com.global.myradio.views.MyRadioErrorMessageModel
import com.global.myradio.views.MyRadioViewListener
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$1`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$2`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$3`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$1`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$1`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$2`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$3`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$4`
import com.global.notification.`KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$5`
import com.global.notification.push.ApiFactory
import com.global.notification.push.BrazeAccountManager
import com.global.notification.push.BrazeHtmlHandler
import com.global.notification.push.BrazeInAppMessageManagerListener
import com.global.notification.push.BrazeNotificationsProcessor
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.NotificationsFactory
import com.global.notification.push.PushNotificationSubscriber
import com.global.notification.push.SubscriptionsFacade
import com.global.notification.push.optin.PushOptInBrandSelectorPresenter
import com.global.notification.push.optin.PushOptInMainPresenter
import com.global.notification.push.optin.PushOptinInteractor
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$1`
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$2`
import com.global.on_air_block.`DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$3`
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.on_air_block.domain.Station
import com.global.on_air_block.platform.BlockTypeOnAir
import com.global.on_air_block.ui.OnAirBlockViewModel
import com.global.play_data.`DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$1`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$2`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$3`
import com.global.play_data.`DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$default$1`
import com.global.play_data.api.PlayDataRepository
import com.global.play_data.data.Api
import com.global.play_data.data.PlayDataApi
import com.global.play_data.data.PlayDataRepositoryImpl
import com.global.play_data.domain.GetPlayDataUseCase
import com.global.play_data.domain.PlayMediaIdUseCase
import com.global.play_data.domain.PlayMediaIdUseCaseImpl
import com.global.play_data.domain.PlayOfflineUseCase
import com.global.play_data.domain.PlayOfflineUseCaseImpl
import com.global.playback.api.domain.PlayUseCase
import com.global.playbar.PlaybarIntentResolver

import kotlin.coroutines.CoroutineContext

import playback.rx.PlaybackController
import playback.rx.PlaybackDependencies

import playbar.collapsed.api.CollapsedPlaybarView
import playbar.collapsed.impl.domain.HandleSkipClickUseCase

import playbar.definitions.CatchUpPlaybarControllerDefinition
import playbar.definitions.IntentResolverDefinition
import playbar.definitions.MessageResolverDefinition
import playbar.definitions.PlaybackControllerDefinition
import playbar.definitions.PlaybackDependenciesDefinition
import playbar.definitions.PlaybarDependenciesDefinition
import playbar.definitions.PlaybarResourcesDefinition
import playbar.definitions.PlaybarStateDependenciesDefinition
import playbar.definitions.PlaybarTextDependenciesDefinition
import playbar.definitions.PlaybarViewDefinition
import playbar.definitions.PlaybarViewDependenciesDefinition
import playbar.definitions.PlaybarViewModelDefinition
import playbar.definitions.PlaylistPlaybarDependenciesDefinition
import playbar.definitions.SkipClickDefinition

import playbar.mvi.MessageResolver
import playbar.mvi.PlaybarResources
import playbar.mvi.PlaybarViewModel

// Koin module, scope and binding lambdas, selected by [index].
class ModuleDefinitionDispatcher(val index: Int) : Function1<Any?, Any?> {
    /**
     * The index fixed at construction picks the branch, and the argument is cast to the type that
     * branch expects, so a value of the wrong type throws ClassCastException instead of returning.
     * Installer and binder branches return Unit because their functions do. Indices 14 and 15
     * return the argument itself or null. Index 29, and every index not listed (negatives
     * included), falls into else and binds PlayDataRepository.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        // Index 0 expects the module object and fills it with the my-radio definitions; invoke
        // then yields Unit.
        0  -> installMyRadioModule(value as Jc.a_2)
        // Indices 1–3 are the binders that installMyRadioModule hands out for
        // MyRadioAnalytics.Impl, MyRadioErrorMessageModel and MyRadioPlayerModelImpl. They add
        // MyRadioAnalytics, IMyRadioErrorMessageModel and MyRadioPlayerModel as extra types.
        1  -> bindSecondaryType(value as Fc.a_2<*>, MyRadioAnalytics::class.java)
        2  -> bindSecondaryType(value as Fc.a_2<*>, IMyRadioErrorMessageModel::class.java)
        3  -> bindSecondaryType(value as Fc.a_2<*>, MyRadioPlayerModel::class.java)
        // Indices 4–10 forward one view event each, then yield Unit explicitly, so every branch of
        // the when gives a value whatever the listener call returns.
        4  -> {
            (value as MyRadioComplianceViewListener).complianceAccepted()
            Unit
        }
        5  -> {
            (value as MyRadioComplianceViewListener).complianceRejected()
            Unit
        }
        6  -> {
            (value as MyRadioComplianceViewListener).termsClicked()
            Unit
        }
        // Indices 7–10 expect a MyRadioViewListener rather than the compliance listener, so a
        // caller must pass the object that matches the index it chose.
        7  -> {
            (value as MyRadioViewListener).onHeroTrackSwiped()
            Unit
        }
        8  -> {
            (value as MyRadioViewListener).onVoteDownAnimationEnd()
            Unit
        }
        9  -> {
            (value as MyRadioViewListener).onVoteUp()
            Unit
        }
        10 -> {
            (value as MyRadioViewListener).onVoteDown()
            Unit
        }
        // Index 11 fills the module with notification definitions; its only binder, index 12, is
        // created inside installNotificationsModule.
        11 -> installNotificationsModule(value as Jc.a_2)
        12 -> bindSecondaryType(value as Fc.a_2<*>, NotificationsAnalytics::class.java)
        // Index 13 rewires a handler on a builder; installResponseHandler holds the casts this
        // relies on.
        13 -> installResponseHandler(value as m9.a_2<*>)
        // Indices 14 and 15 act as type filters. The value must be a CoroutineContext.Element, and
        // the branch returns it when it is also a pb.p_2 (or an app.coroutines.O_2 for 15),
        // otherwise null. pb.p_2 is also the type installCoreModule registers three times under
        // the IO, Default and Main qualifiers.
        14 -> (value as CoroutineContext.Element) as? pb.p_2
        15 -> (value as CoroutineContext.Element) as? app.coroutines.O_2
        // Index 16 registers the on-air block definitions and passes a dispatcher with index 17 to
        // module.c, together with the PageKoinScope name.
        16 -> installOnAirBlockModule(value as Jc.a_2)
        // Index 17 expects a Pc.a_2 and registers the on-air view model with scope.a instead of
        // the root qualifier.
        17 -> installOnAirBlockScope(value as Pc.a_2)
        // Index 18 registers the playbar definitions; none of them is paired with a binder index
        // of this dispatcher.
        18 -> installPlaybarModule(value as Jc.a_2)
        // Indices 19–21 and 23–25 are the binders created by installCoreModule. For example, 19
        // adds IMessageBus to the MessageBus singleton, and 20 adds BrandProvider to the
        // DefaultBrandProvider factory.
        19 -> bindSecondaryType(value as Fc.a_2<*>, IMessageBus::class.java)
        20 -> bindSecondaryType(value as Fc.a_2<*>, BrandProvider::class.java)
        21 -> bindSecondaryType(value as Fc.a_2<*>, IBackgroundWatcher::class.java)
        // Index 22 registers the core definitions, the largest set here, including the three
        // pb.p_2 singletons that are told apart only by qualifier.
        22 -> installCoreModule(value as Jc.a_2)
        23 -> bindSecondaryType(value as Fc.a_2<*>, IResourceProvider::class.java)
        24 -> bindSecondaryType(value as Fc.a_2<*>, SchedulerProvider::class.java)
        25 -> bindSecondaryType(value as Fc.a_2<*>, DataStoreFactory::class.java)
        // Index 26 registers the play-data definitions. Indices 27 and 28 and the else branch are
        // its binders, adding the use-case and repository interfaces to their Impl classes.
        26 -> installPlayDataModule(value as Jc.a_2)
        27 -> bindSecondaryType(value as Fc.a_2<*>, PlayMediaIdUseCase::class.java)
        28 -> bindSecondaryType(value as Fc.a_2<*>, PlayOfflineUseCase::class.java)
        else -> bindSecondaryType(value as Fc.a_2<*>, PlayDataRepository::class.java)
    }

    // Binds [type] as an additional type of [definition].
    private fun bindSecondaryType(definition: Fc.a_2<*>, type: Class<*>) {
        // Arguments reach nd.c_2.l in a fixed order: Q_2.a, the extra type, the value of
        // definition.a(), then the definition itself. Nothing is returned, so invoke yields Unit
        // for every binder index. A value that is not an Fc.a_2 fails at the cast in invoke before
        // it gets here.
        nd.c_2.l(kotlin.jvm.internal.Q_2.a, type, definition.a(), definition)
    }

    /**
     * Registers the my-radio definitions at the root qualifier, each with no qualifier and an
     * empty list. Only the Singleton entries consult createdAtStart; the Factory entries
     * (deep-link factory, compliance presenter, live episode model, presenter, player model) skip
     * it. Three results get binders, with indices 1, 2 and 3. Creating lambdas come from named
     * factory classes, from IndexedDefinitionFactory with indices 26 to 29, and from
     * ModuleDefinitionFactory(0).
     */
    private fun installMyRadioModule(module: Jc.a_2) {
        // Every definition in this installer takes this qualifier in the first slot. Across the
        // file, only installOnAirBlockScope fills that slot with anything else.
        val rootScopeQualifier = Nc.c_2.d
        val singletonKind = Fc.c_2.Singleton
        // Read once and reused for every singleton below, so a change to module.a after this point
        // does not affect this installer.
        val createdAtStart = module.a

        // Registered under the class MyRadioAnalytics.Impl; MyRadioAnalytics itself is added only
        // through the index-1 binder below.
        val analytics = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioAnalytics.Impl::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$1`(), singletonKind, emptyList()), module)
        // Only singletons take this step, and only when createdAtStart is true; Factory entries
        // never call prepareForCreationAtStart.
        if (createdAtStart) {
            module.prepareForCreationAtStart(analytics)
        }
        // The Fc.d_2 result is passed on together with a new dispatcher whose index-1 branch binds
        // MyRadioAnalytics. The plain Fc.d_2 calls that follow have no such pairing.
        h4.a_2.e0(Fc.d_2(module, analytics), ModuleDefinitionDispatcher(1))

        // MyRadioParameterProvider is a singleton registered under its own class only, with no
        // binder.
        val parameterProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioParameterProvider::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$1`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(parameterProvider)
        }
        Fc.d_2(module, parameterProvider)

        // Factory-kind entries start from here and are mixed with singletons; only the singletons
        // are checked against createdAtStart.
        val factoryKind = Fc.c_2.Factory
        val deepLinkFactory = nd.c_2.c(Fc.a_2(rootScopeQualifier, MyRadioDeepLinkFactory::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$default$1`(), factoryKind, emptyList()), module)
        Fc.d_2(module, deepLinkFactory)

        // The lambda for the compliance presenter comes from IndexedDefinitionFactory(26) rather
        // than from a named factory class.
        val compliancePresenter = nd.c_2.c(Fc.a_2(rootScopeQualifier, MyRadioCompliancePresenter::class, null, IndexedDefinitionFactory(26), factoryKind, emptyList()), module)
        Fc.d_2(module, compliancePresenter)

        // EpisodeTrackInfoFactory comes from the core schedule package but is registered by this
        // my-radio installer as a singleton.
        val episodeTrackInfoFactory = nd.c_2.d(Fc.a_2(rootScopeQualifier, EpisodeTrackInfoFactory::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$2`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(episodeTrackInfoFactory)
        }
        Fc.d_2(module, episodeTrackInfoFactory)

        val liveEpisodeInfoModel = nd.c_2.c(Fc.a_2(rootScopeQualifier, MyRadioLiveEpisodeInfoModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$default$2`(), factoryKind, emptyList()), module)
        Fc.d_2(module, liveEpisodeInfoModel)

        // MyRadioErrorMessageModel here is the class from the views package; its interface is
        // added through index 2 below.
        val errorMessageModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioErrorMessageModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$2`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(errorMessageModel)
        }
        // Index 2 adds IMyRadioErrorMessageModel to this singleton.
        h4.a_2.e0(Fc.d_2(module, errorMessageModel), ModuleDefinitionDispatcher(2))

        val messageModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioMessageModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$3`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(messageModel)
        }
        Fc.d_2(module, messageModel)

        val eventModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioEventModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$4`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(eventModel)
        }
        Fc.d_2(module, eventModel)

        val hashModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioHashModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$5`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(hashModel)
        }
        Fc.d_2(module, hashModel)

        val authenticationModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioAuthenticationModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$6`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(authenticationModel)
        }
        Fc.d_2(module, authenticationModel)

        // Registered directly under the interface IMyRadioResponseValidator with an
        // IndexedDefinitionFactory lambda, and no binder follows it.
        val responseValidator = nd.c_2.d(Fc.a_2(rootScopeQualifier, IMyRadioResponseValidator::class, null, IndexedDefinitionFactory(27), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(responseValidator)
        }
        Fc.d_2(module, responseValidator)

        val keepAliveService = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioKeepAliveService::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$7`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(keepAliveService)
        }
        Fc.d_2(module, keepAliveService)

        val sessionModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioSessionModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$8`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(sessionModel)
        }
        Fc.d_2(module, sessionModel)

        val stationModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioStationModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$9`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(stationModel)
        }
        Fc.d_2(module, stationModel)

        val playlistReplenishedService = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioKeepPlaylistReplenishedService::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$10`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(playlistReplenishedService)
        }
        Fc.d_2(module, playlistReplenishedService)

        val expiryService = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioExpiryService::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$11`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(expiryService)
        }
        Fc.d_2(module, expiryService)

        val playlistModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, MyRadioPlaylistModel::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$singleOf$default$12`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(playlistModel)
        }
        Fc.d_2(module, playlistModel)

        // The presenter uses the Factory kind, so it skips the createdAtStart check that the
        // surrounding singletons go through.
        val presenter = nd.c_2.c(Fc.a_2(rootScopeQualifier, MyRadioPresenter::class, null, IndexedDefinitionFactory(28), factoryKind, emptyList()), module)
        Fc.d_2(module, presenter)

        // Like the response validator, IObitModeModel is registered under its interface with an
        // IndexedDefinitionFactory lambda (index 29) and gets no binder.
        val obitModeModel = nd.c_2.d(Fc.a_2(rootScopeQualifier, IObitModeModel::class, null, IndexedDefinitionFactory(29), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(obitModeModel)
        }
        Fc.d_2(module, obitModeModel)

        // MyRadioPlayerModelImpl uses the Factory kind yet still gets a binder, index 3, which
        // shows that binders are not limited to singletons.
        val playerModel = nd.c_2.c(Fc.a_2(rootScopeQualifier, MyRadioPlayerModelImpl::class, null, `DependenciesKt$myRadioModule$lambda$24$$inlined$factoryOf$1`(), factoryKind, emptyList()), module)
        h4.a_2.e0(Fc.d_2(module, playerModel), ModuleDefinitionDispatcher(3))

        // The last entry takes ModuleDefinitionFactory(0), a different factory class from the
        // IndexedDefinitionFactory lambdas above.
        val upcomingTracksTracker = nd.c_2.d(Fc.a_2(rootScopeQualifier, UpcomingTracksTracker::class, null, ModuleDefinitionFactory(0), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(upcomingTracksTracker)
        }
        Fc.d_2(module, upcomingTracksTracker)
    }

    /**
     * Registers the notification definitions at the root qualifier. The opt-in interactor, both
     * opt-in presenters and the HTML handler use the Factory kind; every other entry is a
     * singleton checked against createdAtStart. NotificationsAnalytics.Impl is the only entry
     * given a binder (index 12). Lambdas come from named factory classes or from
     * ModuleDefinitionFactory with indices 1 to 4.
     */
    private fun installNotificationsModule(module: Jc.a_2) {
        val rootScopeQualifier = Nc.c_2.d
        val singletonKind = Fc.c_2.Singleton
        // Captured once, so every singleton below sees the same value.
        val createdAtStart = module.a

        val apiFactory = nd.c_2.d(Fc.a_2(rootScopeQualifier, ApiFactory::class, null, ModuleDefinitionFactory(1), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(apiFactory)
        }
        Fc.d_2(module, apiFactory)

        // The Braze singleton is built by ModuleDefinitionFactory(2) and, like the other
        // singletons, goes to prepareForCreationAtStart when createdAtStart is true.
        val braze = nd.c_2.d(Fc.a_2(rootScopeQualifier, Braze::class, null, ModuleDefinitionFactory(2), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(braze)
        }
        Fc.d_2(module, braze)

        val notificationsProcessor = nd.c_2.d(Fc.a_2(rootScopeQualifier, BrazeNotificationsProcessor::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$1`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(notificationsProcessor)
        }
        Fc.d_2(module, notificationsProcessor)

        // NotificationsFactory uses ModuleDefinitionFactory(3), while the processor above and the
        // account manager below use named factory classes.
        val notificationsFactory = nd.c_2.d(Fc.a_2(rootScopeQualifier, NotificationsFactory::class, null, ModuleDefinitionFactory(3), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(notificationsFactory)
        }
        Fc.d_2(module, notificationsFactory)

        val accountManager = nd.c_2.d(Fc.a_2(rootScopeQualifier, BrazeAccountManager::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$2`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(accountManager)
        }
        Fc.d_2(module, accountManager)

        // factoryKind is first declared here, so the Factory entries of this installer can only
        // appear after this line.
        val factoryKind = Fc.c_2.Factory
        val optinInteractor = nd.c_2.c(Fc.a_2(rootScopeQualifier, PushOptinInteractor::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$1`(), factoryKind, emptyList()), module)
        Fc.d_2(module, optinInteractor)

        val notificationsAnalytics = nd.c_2.d(Fc.a_2(rootScopeQualifier, NotificationsAnalytics.Impl::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$1`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(notificationsAnalytics)
        }
        // Index 12 adds NotificationsAnalytics to this Impl singleton.
        h4.a_2.e0(Fc.d_2(module, notificationsAnalytics), ModuleDefinitionDispatcher(12))

        // The main opt-in presenter uses ModuleDefinitionFactory(4), whereas the brand selector
        // presenter below uses a named factory class.
        val optInMainPresenter = nd.c_2.c(Fc.a_2(rootScopeQualifier, PushOptInMainPresenter::class, null, ModuleDefinitionFactory(4), factoryKind, emptyList()), module)
        Fc.d_2(module, optInMainPresenter)

        val brandSelectorPresenter = nd.c_2.c(Fc.a_2(rootScopeQualifier, PushOptInBrandSelectorPresenter::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$2`(), factoryKind, emptyList()), module)
        Fc.d_2(module, brandSelectorPresenter)

        // The in-app message listener is a singleton, so it is checked against createdAtStart,
        // unlike the HTML handler that follows.
        val inAppMessageListener = nd.c_2.d(Fc.a_2(rootScopeQualifier, BrazeInAppMessageManagerListener::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$3`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(inAppMessageListener)
        }
        Fc.d_2(module, inAppMessageListener)

        val htmlHandler = nd.c_2.c(Fc.a_2(rootScopeQualifier, BrazeHtmlHandler::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$factoryOf$default$3`(), factoryKind, emptyList()), module)
        Fc.d_2(module, htmlHandler)

        val notificationSubscriber = nd.c_2.d(Fc.a_2(rootScopeQualifier, PushNotificationSubscriber::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$4`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(notificationSubscriber)
        }
        Fc.d_2(module, notificationSubscriber)

        val subscriptionsFacade = nd.c_2.d(Fc.a_2(rootScopeQualifier, SubscriptionsFacade::class, null, `KoinKt$notificationsModule$lambda$13$$inlined$singleOf$default$5`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(subscriptionsFacade)
        }
        Fc.d_2(module, subscriptionsFacade)
    }

    // Installs the configured response handler on the client plugin.
    private fun installResponseHandler(builder: m9.a_2<*>) {
        // builder.b must hold a p9.g_2, otherwise this throws ClassCastException; the a field of
        // that object is the handler that gets wrapped.
        val handler = (builder.b as p9.g_2).a
        // The cast checks only that the handler is a Function2, because its argument and result
        // types are erased. A handler of other parameter types therefore fails only when it is
        // called, and a null handler throws here because the target type is non-null. The handler
        // is then wrapped in p9.j_2 with the builder and passed to builder.b under the key p9.b.a.
        @Suppress("UNCHECKED_CAST")
        builder.b(p9.b.a, p9.j_2(builder, handler as Function2<Any?, Any?, Any?>, null))
    }

    /**
     * Registers the on-air block deserializer, transformer and renderer, plus three use cases and
     * a qualified PlayUseCase, all as Factory entries at the root qualifier. It also passes index
     * 17 to module.c under the PageKoinScope name, so the view model is registered in that scope.
     * No entry here is a singleton, so module.a is never read.
     */
    private fun installOnAirBlockModule(module: Jc.a_2) {
        val onAir = BlockTypeOnAir.ON_AIR
        // Built again below with the same call and the same input for the transformer, so the
        // deserializer and the transformer share the name while differing in class.
        val deserializerQualifier = N3.p_2.x(onAir.type)
        val rootScopeQualifier = Nc.c_2.d
        val factoryKind = Fc.c_2.Factory

        val deserializer = nd.c_2.c(Fc.a_2(rootScopeQualifier, BlockDeserializer::class, deserializerQualifier, ModuleDefinitionFactory(7), factoryKind, emptyList()), module)
        Fc.d_2(module, deserializer)

        val transformerQualifier = N3.p_2.x(onAir.type)
        val transformer = nd.c_2.c(Fc.a_2(rootScopeQualifier, BlockTransformer::class, transformerQualifier, ModuleDefinitionFactory(8), factoryKind, emptyList()), module)
        Fc.d_2(module, transformer)

        // The renderer's qualifier is the decimal string of the OnAirBlock class's hash code, made
        // with N3.p_2.w rather than x. A hash code of 12345 would give the name "12345", so any
        // lookup must derive the name from OnAirBlock::class in the same way rather than from a
        // fixed string.
        val rendererQualifier = N3.p_2.w(OnAirBlock::class.hashCode().toString())
        val renderer = nd.c_2.c(Fc.a_2(rootScopeQualifier, NoFrameBlockRenderer::class, rendererQualifier, ModuleDefinitionFactory(9), factoryKind, emptyList()), module)
        Fc.d_2(module, renderer)

        // Passes index 17 with the PageKoinScope name. That branch casts its argument to Pc.a_2
        // and registers OnAirBlockViewModel under scope.a instead of the root qualifier.
        module.c(N3.p_2.w("PageKoinScope"), ModuleDefinitionDispatcher(17))

        // PlayUseCase is keyed by a qualifier made from Station::class, which keeps it apart from
        // any PlayUseCase registered without that qualifier.
        val stationQualifier = Mc.b(Station::class)
        val playUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayUseCase::class, stationQualifier, ModuleDefinitionFactory(10), factoryKind, emptyList()), module)
        Fc.d_2(module, playUseCase)

        // The last three entries are unqualified Factory entries built by named factory classes.
        val liveMetadataUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, GetBrandLiveMetadataUseCase::class, null, `DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$1`(), factoryKind, emptyList()), module)
        Fc.d_2(module, liveMetadataUseCase)

        val liveStreamPlayingUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, IsLiveStreamPlayingUseCase::class, null, `DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$2`(), factoryKind, emptyList()), module)
        Fc.d_2(module, liveStreamPlayingUseCase)

        val playLiveRadioUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayLiveRadioUseCase::class, null, `DependenciesKt$onAirBlockModule$lambda$10$$inlined$factoryOf$default$3`(), factoryKind, emptyList()), module)
        Fc.d_2(module, playLiveRadioUseCase)
    }

    private fun installOnAirBlockScope(scope: Pc.a_2) {
        // scope.b supplies the value the other installers pass as the module, and scope.a fills
        // the slot they fill with Nc.c_2.d, so the view model belongs to that scope. Only one
        // Factory entry is added here, so module.a is never read.
        val module = scope.b
        val viewModel = nd.c_2.c(Fc.a_2(scope.a, OnAirBlockViewModel::class, null, ModuleDefinitionFactory(11), Fc.c_2.Factory, emptyList()), module)
        Fc.d_2(module, viewModel)
    }

    /**
     * Registers thirteen playbar Factory entries, each with a named definition class and no
     * qualifier, then one CollapsedPlaybar singleton.
     */
    private fun installPlaybarModule(module: Jc.a_2) {
        val rootScopeQualifier = Nc.c_2.d
        val factoryKind = Fc.c_2.Factory

        // The thirteen Factory entries follow one identical pattern and none is checked against
        // module.a, so their order carries no dependency on that flag.
        val playbackController = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybackController::class, null, PlaybackControllerDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, playbackController)

        val skipClickUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, HandleSkipClickUseCase::class, null, SkipClickDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, skipClickUseCase)

        val playbackDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybackDependencies::class, null, PlaybackDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, playbackDependencies)

        val messageResolver = nd.c_2.c(Fc.a_2(rootScopeQualifier, MessageResolver::class, null, MessageResolverDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, messageResolver)

        val playbarResources = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarResources::class, null, PlaybarResourcesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, playbarResources)

        val catchUpController = nd.c_2.c(Fc.a_2(rootScopeQualifier, CatchUpPlaybarController::class, null, CatchUpPlaybarControllerDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, catchUpController)

        val playbarDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarDependencies::class, null, PlaybarDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, playbarDependencies)

        val textDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarTextDependencies::class, null, PlaybarTextDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, textDependencies)

        val viewDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarViewDependencies::class, null, PlaybarViewDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, viewDependencies)

        val playlistDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaylistPlaybarDependencies::class, null, PlaylistPlaybarDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, playlistDependencies)

        val stateDependencies = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarStateDependencies::class, null, PlaybarStateDependenciesDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, stateDependencies)

        val intentResolver = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarIntentResolver::class, null, IntentResolverDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, intentResolver)

        val viewModel = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlaybarViewModel::class, null, PlaybarViewModelDefinition(), factoryKind, emptyList()), module)
        Fc.d_2(module, viewModel)

        // CollapsedPlaybar is the only singleton in this installer, so module.a is read inline
        // here instead of being captured at the top.
        val collapsedPlaybar = nd.c_2.d(Fc.a_2(rootScopeQualifier, CollapsedPlaybar::class, null, PlaybarViewDefinition(), Fc.c_2.Singleton, emptyList()), module)
        if (module.a) {
            module.prepareForCreationAtStart(collapsedPlaybar)
        }
        val collapsedPlaybarDefinition = Fc.d_2(module, collapsedPlaybar)
        // The Fc.d_2 result is passed with CollapsedPlaybarView::class to d_2.j. This is the only
        // place the file pairs a definition with an extra class without going through a binder
        // index of this dispatcher.
        androidx.media3.common.audio.d_2.j(collapsedPlaybarDefinition, CollapsedPlaybarView::class)
    }

    /**
     * Registers the core singletons, the only Factory entry (DefaultBrandProvider), and three
     * pb.p_2 entries keyed by the IO, Default and Main qualifiers. Six results get binders: 23,
     * 24, 25, 19, 20 and 21, which add IResourceProvider, SchedulerProvider, DataStoreFactory,
     * IMessageBus, BrandProvider and IBackgroundWatcher. Every singleton consults the
     * createdAtStart value captured once at the top.
     */
    private fun installCoreModule(module: Jc.a_2) {
        val rootScopeQualifier = Nc.c_2.d
        val singletonKind = Fc.c_2.Singleton
        val createdAtStart = module.a

        val variableUrlsProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, VariableUrlsProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$1`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(variableUrlsProvider)
        }
        Fc.d_2(module, variableUrlsProvider)

        val resourceProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, ResourceProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$1`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(resourceProvider)
        }
        // Index 23 adds IResourceProvider to the ResourceProvider singleton.
        h4.a_2.e0(Fc.d_2(module, resourceProvider), ModuleDefinitionDispatcher(23))

        val schedulerProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, Rx3SchedulerProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$2`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(schedulerProvider)
        }
        // Index 24 adds SchedulerProvider to the Rx3SchedulerProvider singleton.
        h4.a_2.e0(Fc.d_2(module, schedulerProvider), ModuleDefinitionDispatcher(24))

        val connectivityManager = nd.c_2.d(Fc.a_2(rootScopeQualifier, ConnectivityManagerWrapper::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$2`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(connectivityManager)
        }
        Fc.d_2(module, connectivityManager)

        val preferences = nd.c_2.d(Fc.a_2(rootScopeQualifier, Preferences::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$3`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(preferences)
        }
        Fc.d_2(module, preferences)

        val dataStoreFactory = nd.c_2.d(Fc.a_2(rootScopeQualifier, DataStoreFactoryImpl::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$3`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(dataStoreFactory)
        }
        // Index 25 adds DataStoreFactory to the DataStoreFactoryImpl singleton.
        h4.a_2.e0(Fc.d_2(module, dataStoreFactory), ModuleDefinitionDispatcher(25))

        val messageBus = nd.c_2.d(Fc.a_2(rootScopeQualifier, MessageBus::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$4`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(messageBus)
        }
        // Index 19 adds IMessageBus to the MessageBus singleton.
        h4.a_2.e0(Fc.d_2(module, messageBus), ModuleDefinitionDispatcher(19))

        val lastPlayedPreferences = nd.c_2.d(Fc.a_2(rootScopeQualifier, LastPlayedPreferences::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$4`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(lastPlayedPreferences)
        }
        Fc.d_2(module, lastPlayedPreferences)

        val userPreferences = nd.c_2.d(Fc.a_2(rootScopeQualifier, UserPreferences::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$5`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(userPreferences)
        }
        Fc.d_2(module, userPreferences)

        val versionUtils = nd.c_2.d(Fc.a_2(rootScopeQualifier, VersionUtils::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$6`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(versionUtils)
        }
        Fc.d_2(module, versionUtils)

        // factoryKind appears only here in this installer, for its single Factory entry.
        val factoryKind = Fc.c_2.Factory
        val brandProvider = nd.c_2.c(Fc.a_2(rootScopeQualifier, DefaultBrandProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$factoryOf$1`(), factoryKind, emptyList()), module)
        // The brand provider uses the Factory kind yet still gets a binder, index 20, which adds
        // BrandProvider.
        h4.a_2.e0(Fc.d_2(module, brandProvider), ModuleDefinitionDispatcher(20))

        // AvocadoDataStore and DataStore use ModuleDefinitionFactory(12) and (13) rather than
        // named factory classes; both are singletons.
        val avocadoDataStore = nd.c_2.d(Fc.a_2(rootScopeQualifier, AvocadoDataStore::class, null, ModuleDefinitionFactory(12), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(avocadoDataStore)
        }
        Fc.d_2(module, avocadoDataStore)

        val dataStore = nd.c_2.d(Fc.a_2(rootScopeQualifier, DataStore::class, null, ModuleDefinitionFactory(13), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(dataStore)
        }
        Fc.d_2(module, dataStore)

        // The type key is the Lazy interface itself with no qualifier, so a second unqualified
        // Lazy entry in this scope would share the same key. The entry is built by
        // ModuleDefinitionFactory(14).
        val lazyValue = nd.c_2.d(Fc.a_2(rootScopeQualifier, Lazy::class, null, ModuleDefinitionFactory(14), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(lazyValue)
        }
        Fc.d_2(module, lazyValue)

        val backgroundWatcher = nd.c_2.d(Fc.a_2(rootScopeQualifier, BackgroundWatcher::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$5`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(backgroundWatcher)
        }
        // Index 21 adds IBackgroundWatcher to the BackgroundWatcher singleton.
        h4.a_2.e0(Fc.d_2(module, backgroundWatcher), ModuleDefinitionDispatcher(21))

        val batteryInfoProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, BatteryInfoProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$7`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(batteryInfoProvider)
        }
        Fc.d_2(module, batteryInfoProvider)

        val wifiInfoProvider = nd.c_2.d(Fc.a_2(rootScopeQualifier, WifiInfoProvider::class, null, `DependenciesKt$coreDependencies$lambda$27$$inlined$singleOf$default$8`(), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(wifiInfoProvider)
        }
        Fc.d_2(module, wifiInfoProvider)

        // IFileUtils is registered directly under its interface with ModuleDefinitionFactory(15),
        // so it needs no binder.
        val fileUtils = nd.c_2.d(Fc.a_2(rootScopeQualifier, IFileUtils::class, null, ModuleDefinitionFactory(15), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(fileUtils)
        }
        Fc.d_2(module, fileUtils)

        // pb.p_2 is registered three times, and the IO, Default and Main qualifiers made by Mc.b
        // are the only thing telling these entries apart. A request must name one of them, and
        // each has its own factory: 16, 17 or 18.
        val ioQualifier = Mc.b(IO::class)
        val ioDispatcher = nd.c_2.d(Fc.a_2(rootScopeQualifier, pb.p_2::class, ioQualifier, ModuleDefinitionFactory(16), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(ioDispatcher)
        }
        Fc.d_2(module, ioDispatcher)

        val defaultQualifier = Mc.b(Default::class)
        val defaultDispatcher = nd.c_2.d(Fc.a_2(rootScopeQualifier, pb.p_2::class, defaultQualifier, ModuleDefinitionFactory(17), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(defaultDispatcher)
        }
        Fc.d_2(module, defaultDispatcher)

        val mainQualifier = Mc.b(Main::class)
        val mainDispatcher = nd.c_2.d(Fc.a_2(rootScopeQualifier, pb.p_2::class, mainQualifier, ModuleDefinitionFactory(18), singletonKind, emptyList()), module)
        if (createdAtStart) {
            module.prepareForCreationAtStart(mainDispatcher)
        }
        Fc.d_2(module, mainDispatcher)
    }

    /**
     * Registers the Api singleton, then Factory entries for PlayDataApi, GetPlayDataUseCase and
     * three Impl classes. Binders 27, 28 and 29 add PlayMediaIdUseCase, PlayOfflineUseCase and
     * PlayDataRepository to those Impl classes.
     */
    private fun installPlayDataModule(module: Jc.a_2) {
        val rootScopeQualifier = Nc.c_2.d

        // Api is the only singleton here, so module.a is read inline rather than captured.
        val api = nd.c_2.d(Fc.a_2(rootScopeQualifier, Api::class, null, ModuleDefinitionFactory(19), Fc.c_2.Singleton, emptyList()), module)
        if (module.a) {
            module.prepareForCreationAtStart(api)
        }
        Fc.d_2(module, api)

        val factoryKind = Fc.c_2.Factory
        // PlayDataApi is built by ModuleDefinitionFactory(20), the highest ModuleDefinitionFactory
        // index passed in this file.
        val playDataApi = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayDataApi::class, null, ModuleDefinitionFactory(20), factoryKind, emptyList()), module)
        Fc.d_2(module, playDataApi)

        val getPlayDataUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, GetPlayDataUseCase::class, null, `DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$default$1`(), factoryKind, emptyList()), module)
        Fc.d_2(module, getPlayDataUseCase)

        val playMediaIdUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayMediaIdUseCaseImpl::class, null, `DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$1`(), factoryKind, emptyList()), module)
        // Index 27 adds PlayMediaIdUseCase to PlayMediaIdUseCaseImpl.
        h4.a_2.e0(Fc.d_2(module, playMediaIdUseCase), ModuleDefinitionDispatcher(27))

        val playOfflineUseCase = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayOfflineUseCaseImpl::class, null, `DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$2`(), factoryKind, emptyList()), module)
        // Index 28 adds PlayOfflineUseCase to PlayOfflineUseCaseImpl.
        h4.a_2.e0(Fc.d_2(module, playOfflineUseCase), ModuleDefinitionDispatcher(28))

        val playDataRepository = nd.c_2.c(Fc.a_2(rootScopeQualifier, PlayDataRepositoryImpl::class, null, `DependenciesKt$playDataModule$lambda$8$$inlined$factoryOf$3`(), factoryKind, emptyList()), module)
        // Index 29 has no branch of its own in invoke and reaches the PlayDataRepository binding
        // through else. Any new index above 28 would land there too unless it is given its own
        // branch.
        h4.a_2.e0(Fc.d_2(module, playDataRepository), ModuleDefinitionDispatcher(29))
    }
}
