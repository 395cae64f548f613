/*
 * Builds and runs one of several small behaviours, picked by the constructor's index each time the
 * instance is invoked with a single argument. The behaviours are JSON and HTTP client setup, Koin
 * module registrations, interface bindings on bean definitions, and one-line callbacks over
 * schedule, track and view objects. Instances are cast to Koin Definition or DefinitionOptions
 * types, so Koin itself invokes them. Inside the large module branch (17), instances created with
 * other indices serve as the options for constructor-based registrations, so those secondary
 * bindings run when Koin builds each definition. No state is kept beyond the immutable index, so
 * each call depends only on the index and the argument.
 */
package com.lorrefen.mobile_core.network

import com.global.catchup.api.IScheduleObservable
import com.global.catchup.db.migration.CatchupDBMigration
import com.global.catchup.db.migration.CatchupShowStationNameDBMigration
import com.global.core.IDependencyKeyPollingWatcher
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.core.player.models.VariableUrlsProvider
import com.global.core.schedule.models.ScheduleEpisode
import com.global.core.schedule.utils.EpisodeUtils
import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.db.migrations.custom.CustomDBMigrationsManager
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.MyRadioComplianceModel
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.data.schedule.ScheduleApi
import com.global.guacamole.data.schedule.ScheduleEpisodeDTO
import com.global.guacamole.navigation.IDefaultConfigProvider
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.network.rx3.IConnectivityObservable
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable
import com.global.guacamole.playback.progress.IntervalProvider
import com.global.guacamole.playback.progress.ProgressTimer
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.in_app_review.api.InAppReviewLauncher
import com.global.layout.views.actions.TapAction
import com.global.layout.views.custom.StatefulRecyclerView
import com.global.navigation.ISettingsActivity
import com.global.navigation.ISplashActivity
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.domain.INavigatorBehavior
import com.global.notification.push.NotificationBlocklistProvider
import com.global.playbar.PlaybarIntentResolver
import com.global.playlists.data.models.PlaylistTrackInfoModel
import com.global.podcasts.PodcastModuleDefinition
import com.global.settings.ui.ISettingsMviActivity
import com.global.stations_selector.ui.TaggedLambda
import com.global.videos.domain.BrandHubSocketController
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.LiveVideoInteractor
import com.global.videos.domain.LiveVideoPlayerModelImpl
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.OnDemandVideoPlayerModelImpl
import com.global.videos.domain.SetRelatedVideosUseCase
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideosRepository
import com.global.videos.platform.Api
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.global.videos.ui.FullScreenExoPlayerPresenter
import com.global.videos.ui.OverlayViewModel
import com.global.videos.ui.video_detail.VideoDetailViewModel
import com.global.webviews.ChromeTab
import com.sylerio.guacamole.KoinDefinitionDispatcher
import com.sylerio.guacamole.behaviors.navigation.ActivityIntentFactory
import com.sylerio.guacamole.behaviors.navigation.ActivityIntentFactoryImpl
import com.sylerio.guacamole.behaviors.navigation.AuthVerificationNavigation
import com.sylerio.guacamole.behaviors.navigation.DynamicBottomNavigationCreator
import com.sylerio.guacamole.behaviors.navigation.FragmentTransactionHandler
import com.sylerio.guacamole.behaviors.navigation.LinkFragmentFactory
import com.sylerio.guacamole.behaviors.navigation.LinkFragmentFactoryImpl
import com.sylerio.guacamole.behaviors.navigation.NavigatorBehavior
import com.sylerio.guacamole.main.views.MainFragmentFactory
import com.sylerio.guacamole.main.views.MainFragmentFactoryImpl
import com.sylerio.guacamole.main.views.MainViewListener
import com.sylerio.guacamole.notification.NotificationHelpable
import com.sylerio.guacamole.notification.NotificationHelper
import com.sylerio.guacamole.notification.deeplink.INotificationDeepLinkModel
import com.sylerio.guacamole.notification.deeplink.NotificationDeepLinkModel
import com.sylerio.guacamole.schedule.ScheduleObservable
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter
import com.sylerio.guacamole.userconsent.initialisers.Initialiser
import com.sylerio.guacamole.utils.TelephonyIntentDispatcher
import com.sylerio.guacamole.utils.uri.UrlParameterizer
import input.LambdaInput
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.a_2
import io.ktor.client.plugins.logging.j_2
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import app.dependencies.dispatch.ConfigurationDispatcher
import app.dependencies.dispatch.DefinitionDispatcher
import wrapping.LambdaWrapper

/**
 * Single-argument function that runs one of several bodies, chosen by [index]:
 * client configuration, Koin module declarations, definition bindings and small callbacks.
 */
@Suppress("UNCHECKED_CAST")
class SourcepointNetworkRequest(val index: Int) : (Any?) -> Any? {
    /**
     * The argument is cast to the type each branch expects, and a value of the wrong class makes
     * the cast throw. For generic targets such as BeanDefinition<T> or Definition<T>, only the raw
     * class is checked at runtime. Indices 0 to 28 have their own branches, and any other value,
     * negative ones included, reaches the final video-module branch.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        // Branches 0 to 4 hand the builder or plugin object to a configuration routine and return
        // whatever that routine returns.
        0 -> configureJson(p1 as JsonBuilder)
        1 -> configureJsonSerializer(p1 as JsonBuilder)
        2 -> SourcepointClient.configureContentNegotiation(p1 as a_2)
        3 -> SourcepointClient.configureLogging(p1 as j_2)
        4 -> wrapClientTimeoutError(p1 as ClientPluginBuilder<Unit>)
        5 -> {
            val module = p1 as Module
            // Koin's single keeps one lazily created instance per container, and the lambda it
            // receives is whatever KoinDefinitionDispatcher(13) does when invoked.
            module.single<IConnectivityObservable>(
                definition = KoinDefinitionDispatcher(13) as Definition<IConnectivityObservable>
            )
            module.single<BuildConfiguration>(
                definition = KoinDefinitionDispatcher(14) as Definition<BuildConfiguration>
            )
            // Module registration calls return their definition object, so this explicit Unit
            // keeps the branch's result the same whatever the last registration was. The other
            // module branches end the same way.
            Unit
        }

        // Reached when a SourcepointNetworkRequest(6) instance is passed as DefinitionOptions.
        // Koin then calls it with the new BeanDefinition, and bind adds ActivityIntentFactory as a
        // secondary type. For example, get<ActivityIntentFactory>() then resolves the singleton
        // ActivityIntentFactoryImpl registered in branch 17.
        6 -> (p1 as BeanDefinition<ActivityIntentFactory>).bind<ActivityIntentFactory>()
        7 -> (p1 as BeanDefinition<ILiveEpisodeObservable>).bind<ILiveEpisodeObservable>()
        8 -> (p1 as BeanDefinition<IScheduleObservable>).bind<IScheduleObservable>()
        9 -> {
            val module = p1 as Module
            // singleOf takes a constructor reference, and Koin fills each constructor parameter by
            // resolving it from the container at first use.
            module.singleOf(::IntervalProvider)
            module.singleOf(::ProgressTimer)
            Unit
        }

        10 -> (p1 as BeanDefinition<NotificationHelpable>).bind<NotificationHelpable>()
        11 -> (p1 as BeanDefinition<INotificationDeepLinkModel>).bind<INotificationDeepLinkModel>()
        12 -> (p1 as BeanDefinition<MainFragmentFactory>).bind<MainFragmentFactory>()
        13 -> (p1 as BeanDefinition<LinkFragmentFactory>).bind<LinkFragmentFactory>()
        // The argument is cast to LambdaInput and wrapped with the tag 22, and the wrapper's
        // result is returned as is.
        14 -> LambdaWrapper.wrap(TaggedLambda(p1 as LambdaInput, 22))

        15 -> (p1 as BeanDefinition<CatchupDBMigration>).bind<CatchupDBMigration>()
        16 -> (p1 as BeanDefinition<Initialiser>).bind<Initialiser>()
        17 -> {
            val module = p1 as Module
            // Both watchers have the same type, so the qualifiers "hasKeys" and "screenVisible"
            // are what keep them apart. Callers must pass the matching named qualifier to get
            // either one, and without distinct qualifiers the two would share a single key.
            module.single<IDependencyKeyPollingWatcher>(
                named("hasKeys"),
                definition = KoinDefinitionDispatcher(24) as Definition<IDependencyKeyPollingWatcher>
            )
            module.single<IDependencyKeyPollingWatcher>(
                named("screenVisible"),
                definition = KoinDefinitionDispatcher(5) as Definition<IDependencyKeyPollingWatcher>
            )

            // factoryOf builds a new MainFragmentFactoryImpl on every request, and the options
            // instance runs branch 12 to bind MainFragmentFactory to it.
            module.factoryOf(
                ::MainFragmentFactoryImpl,
                SourcepointNetworkRequest(12) as DefinitionOptions<MainFragmentFactoryImpl>
            )
            module.factoryOf(
                ::LinkFragmentFactoryImpl,
                SourcepointNetworkRequest(13) as DefinitionOptions<LinkFragmentFactoryImpl>
            )
            // Registration order inside the module does not decide resolution. Dependencies are
            // looked up when an instance is first requested, so NavigatorBehavior may rely on
            // definitions declared further down.
            module.singleOf(::NavigatorBehavior)
            module.single<INavigator>(definition = KoinDefinitionDispatcher(8) as Definition<INavigator>)
            module.single<INavigatorBehavior>(
                definition = KoinDefinitionDispatcher(9) as Definition<INavigatorBehavior>
            )
            module.single<NavigationLinkMapper>(
                definition = KoinDefinitionDispatcher(10) as Definition<NavigationLinkMapper>
            )
            module.factoryOf(::AuthVerificationNavigation)
            // As a factory, every request returns a newly built AtomicReference, so holders of
            // separate references do not share a value through it.
            module.factory<AtomicReference<*>>(
                definition = KoinDefinitionDispatcher(11) as Definition<AtomicReference<*>>
            )
            module.singleOf(::MyRadioComplianceModel)
            module.single<UrlLengthValidator>(
                definition = KoinDefinitionDispatcher(12) as Definition<UrlLengthValidator>
            )

            // Option 15 binds CatchupDBMigration, and option 21 below binds
            // CatchupShowStationNameDBMigration, so each Impl can be fetched by its interface
            // type.
            module.singleOf(
                CatchupDBMigration::Impl,
                SourcepointNetworkRequest(15) as DefinitionOptions<CatchupDBMigration.Impl>
            )
            module.singleOf(
                CatchupShowStationNameDBMigration::Impl,
                SourcepointNetworkRequest(21) as DefinitionOptions<CatchupShowStationNameDBMigration.Impl>
            )
            module.single<CustomDBMigrationsManager>(
                definition = KoinDefinitionDispatcher(25) as Definition<CustomDBMigrationsManager>
            )
            module.single<ExoPlayerManager>(
                definition = KoinDefinitionDispatcher(26) as Definition<ExoPlayerManager>
            )

            // The definition here comes from PodcastModuleDefinition with index 29, not from
            // KoinDefinitionDispatcher, so the number selects a behaviour of that other class.
            module.factory<ISettingsMviActivity>(
                definition = PodcastModuleDefinition(29) as Definition<ISettingsMviActivity>
            )
            module.factory<ISettingsActivity>(
                definition = KoinDefinitionDispatcher(0) as Definition<ISettingsActivity>
            )
            module.factory<ISplashActivity>(
                definition = KoinDefinitionDispatcher(1) as Definition<ISplashActivity>
            )
            module.single<ChromeTab>(definition = KoinDefinitionDispatcher(2) as Definition<ChromeTab>)

            module.singleOf(
                ::ActivityIntentFactoryImpl,
                SourcepointNetworkRequest(6) as DefinitionOptions<ActivityIntentFactoryImpl>
            )

            module.single<FragmentTransactionHandler>(
                definition = KoinDefinitionDispatcher(3) as Definition<FragmentTransactionHandler>
            )
            module.single<IDefaultConfigProvider>(
                definition = KoinDefinitionDispatcher(4) as Definition<IDefaultConfigProvider>
            )

            // LiveEpisodeModel is a factory bound to ILiveEpisodeObservable through option 7, so
            // each lookup of the interface builds a fresh model.
            module.factoryOf(
                ::LiveEpisodeModel,
                SourcepointNetworkRequest(7) as DefinitionOptions<LiveEpisodeModel>
            )
            // ScheduleObservable is a singleton bound to IScheduleObservable through option 8, so
            // every request for that interface returns the same instance.
            module.singleOf(
                ::ScheduleObservable,
                SourcepointNetworkRequest(8) as DefinitionOptions<ScheduleObservable>
            )
            module.singleOf(::VariableUrlsProvider)
            module.singleOf(::PlaylistTrackInfoModel)
            module.single<ScheduleApi>(definition = KoinDefinitionDispatcher(6) as Definition<ScheduleApi>)

            // Options 10 and 11 bind NotificationHelpable and INotificationDeepLinkModel to these
            // factory-built classes.
            module.factoryOf(
                ::NotificationHelper,
                SourcepointNetworkRequest(10) as DefinitionOptions<NotificationHelper>
            )

            module.singleOf(::PlaybarIntentResolver)

            module.factoryOf(
                ::NotificationDeepLinkModel,
                SourcepointNetworkRequest(11) as DefinitionOptions<NotificationDeepLinkModel>
            )

            module.singleOf(::ScheduleApiAdapter)
            module.singleOf(::UrlParameterizer)
            module.single<NotificationBlocklistProvider>(
                definition = KoinDefinitionDispatcher(7) as Definition<NotificationBlocklistProvider>
            )
            Unit
        }

        // Branches 16, 18 and 19 add an interface binding, just as the branches reached from
        // branch 17 do, but nothing in this module branch refers to them. Their use depends on
        // callers passing these indices as options.
        18 -> (p1 as BeanDefinition<AbstractActivityBehavior>).bind<AbstractActivityBehavior>()
        19 -> (p1 as BeanDefinition<DynamicBottomNavigationCreator>).bind<DynamicBottomNavigationCreator>()
        // The two singletons here are built by KoinDefinitionDispatcher with indices 15 and 16.
        20 -> {
            val module = p1 as Module
            module.single<TelephonyIntentDispatcher>(
                definition = KoinDefinitionDispatcher(15) as Definition<TelephonyIntentDispatcher>
            )
            module.single<AccessibilityUtils>(
                definition = KoinDefinitionDispatcher(16) as Definition<AccessibilityUtils>
            )
            Unit
        }

        21 -> (p1 as BeanDefinition<CatchupShowStationNameDBMigration>).bind<CatchupShowStationNameDBMigration>()
        // Returns an Observable that emits the given track info once and then completes.
        22 -> Observable.just(p1 as ITrackInfo)
        // The listener is notified, and the branch yields Unit rather than any result of that
        // call.
        23 -> {
            (p1 as MainViewListener).onUserInteraction()
            Unit
        }
        // Returns the Boolean from EpisodeUtils for the given episode.
        24 -> EpisodeUtils.isShowOnAirNow(p1 as ScheduleEpisode)
        // Converts a schedule DTO into a ScheduleEpisode by calling its constructor.
        25 -> ScheduleEpisode(p1 as ScheduleEpisodeDTO)
        // The factory scope means each request builds a new launcher through
        // KoinDefinitionDispatcher(29).
        26 -> {
            val module = p1 as Module
            module.factory<InAppReviewLauncher>(
                definition = KoinDefinitionDispatcher(29) as Definition<InAppReviewLauncher>
            )
            Unit
        }

        // The view's saved state is requested, and the branch returns Unit.
        27 -> {
            (p1 as StatefulRecyclerView).onSaveInstanceState()
            Unit
        }
        28 -> {
            // Only the cast is performed, so the branch returns Unit for a TapAction and throws
            // for any other argument, null included.
            p1 as TapAction
            Unit
        }
        else -> {
            val module = p1 as Module
            // These video-module definitions come from DefinitionDispatcher, a separate class.
            // DefinitionDispatcher(12) and KoinDefinitionDispatcher(12) are therefore separate
            // behaviours despite the shared number.
            module.single<Api>(definition = DefinitionDispatcher(7) as Definition<Api>)
            module.single<VideosRepository>(definition = DefinitionDispatcher(12) as Definition<VideosRepository>)
            module.factory<FullScreenExoPlayerPresenter>(
                definition = DefinitionDispatcher(13) as Definition<FullScreenExoPlayerPresenter>
            )
            module.single<VideoAnalytics>(definition = DefinitionDispatcher(0) as Definition<VideoAnalytics>)
            module.single<ISocketLifecycleRepository>(
                definition = DefinitionDispatcher(1) as Definition<ISocketLifecycleRepository>
            )
            // SocketLifecycle, LiveVideoInteractor and SocketFactory are factories and yield a new
            // object per request, while the socket lifecycle repository and the socket controller
            // are single shared instances.
            module.factory<SocketLifecycle>(definition = DefinitionDispatcher(2) as Definition<SocketLifecycle>)
            module.factory<LiveVideoInteractor>(
                definition = DefinitionDispatcher(3) as Definition<LiveVideoInteractor>
            )
            module.factory<SocketFactory>(definition = DefinitionDispatcher(4) as Definition<SocketFactory>)
            module.single<BrandHubSocketController>(
                definition = DefinitionDispatcher(5) as Definition<BrandHubSocketController>
            )
            module.single<OnDemandVideoAnalytics>(
                definition = DefinitionDispatcher(6) as Definition<OnDemandVideoAnalytics>
            )
            module.factory<SetRelatedVideosUseCase>(
                definition = DefinitionDispatcher(8) as Definition<SetRelatedVideosUseCase>
            )
            module.factory<GetRelatedVideosUseCase>(
                definition = DefinitionDispatcher(9) as Definition<GetRelatedVideosUseCase>
            )
            module.factory<OverlayViewModel>(definition = DefinitionDispatcher(10) as Definition<OverlayViewModel>)

            // ConfigurationDispatcher instances 0 and 1 act as the DefinitionOptions for the two
            // player models, in the same way as this class's own option indices in branch 17.
            module.singleOf(
                ::LiveVideoPlayerModelImpl,
                ConfigurationDispatcher(0) as DefinitionOptions<LiveVideoPlayerModelImpl>
            )

            module.singleOf(
                ::OnDemandVideoPlayerModelImpl,
                ConfigurationDispatcher(1) as DefinitionOptions<OnDemandVideoPlayerModelImpl>
            )

            module.factory<VideoDetailViewModel>(
                definition = DefinitionDispatcher(11) as Definition<VideoDetailViewModel>
            )
            // The video branch also ends with Unit, so any index outside 0 to 28 registers this
            // whole set of definitions on the given module.
            Unit
        }
    }
}
