/*
 * Serves as one definition callback shared by many Koin bindings, with each instance fixed to an
 * index when it is constructed. invoke switches on that index to build or look up the object for
 * one binding. For definition branches, p1 is the DefinitionScope that dependencies are resolved
 * from through get with a null qualifier and null parameters. p2, where it is read, is the
 * DefinitionParameters holding caller-supplied values by position. Branches 27 and 28 instead take
 * a MyDownloadsEpisodeActionClicked in p1, ignore p2 and return a Boolean. Any index outside 0 to
 * 28 falls to the in-app review branch.
 */
package com.sylerio.guacamole

import helpers.WheelLerpUtils

import contexts.AndroidContexts

import android.app.ActivityManager
import android.content.Context
import android.os.PowerManager

import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.CatchUpAnalytics
import com.global.catchup.api.CatchupSubscriptionsModel
import com.global.catchup.db.migration.CatchupDBMigration
import com.global.catchup.db.migration.CatchupShowStationNameDBMigration
import com.global.core.ConnectivityManagerWrapper
import com.global.core.DependencyKeyPollingWatcher
import com.global.core.IFileUtils
import com.global.core.VersionUtils
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.core.video.ExoPlayerManager
import com.global.core.view.refresh.RefreshBehavior
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.db.migrations.custom.CustomDBMigration
import com.global.db.migrations.custom.CustomDBMigrationsManager
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.downloads.mydownloads.DownloadsModel
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.httpclient.ApiFactory
import com.global.in_app_review.impl.InAppReviewLauncherImpl
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.navigation.deeplink.NavigationLinkMapper
import com.global.navigation.domain.INavigatorBehavior
import com.global.notification.push.BrazeAccountManager
import com.global.notification.push.PushNotificationSubscriber
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback_progress.domain.GetEpisodeProgressUseCase
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.StationsModel
import com.global.subsync.sync.SyncManager
import com.global.user.models.ISignInUserModel
import com.global.userconsent.consent.UserConsentChecker
import com.global.userconsent.repository.ConsentRepository
import com.global.userconsent.vendors.AppsFlyer
import com.global.userconsent.vendors.Facebook
import com.global.webviews.ChromeTab
import com.sylerio.guacamole.batteryoptimisation.OptimizationCheckerImpl
import com.sylerio.guacamole.behaviors.navigation.FragmentTransactionHandlerImpl
import com.sylerio.guacamole.behaviors.navigation.LinkFragmentFactory
import com.sylerio.guacamole.behaviors.navigation.NavigatorBehavior
import com.sylerio.guacamole.catchup.ShowSubscriberImpl
import com.sylerio.guacamole.configuration.DefaultConfigProviderImpl
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter
import com.sylerio.guacamole.main.views.SplashActivity
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeActionClicked
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter
import com.sylerio.guacamole.mydownloads.models.MyDownloadsShow
import com.sylerio.guacamole.network.ConnectivityObservable
import com.sylerio.guacamole.notification.NotificationBlocklistProviderImpl
import com.sylerio.guacamole.settings.SettingsActivity
import com.sylerio.guacamole.utils.TelephonyIntentDispatcher

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function2

import parameters.DefinitionParameters
import scopes.DefinitionScope

// Shared body of several Koin definitions and two click filters, selected by index.
class KoinDefinitionDispatcher(
    val definitionIndex: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1 and p2 to the types it expects, so the index must match the binding
     * that registered this instance; a mismatch throws ClassCastException. For example, index 27
     * given a DefinitionScope fails at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (definitionIndex) {
            // Branches 0, 1, 4, 5, 7, 24 and 26 build a new object on every call and read neither
            // argument.
            0 -> SettingsActivity()
            1 -> SplashActivity()
            // Returns the ChromeTab object itself rather than constructing one, so every call
            // yields the same reference.
            2 -> ChromeTab
            3 -> {
                val scope = p1 as DefinitionScope
                val parameters = p2 as DefinitionParameters
                // The first definition parameter must be an AtomicReference, and the
                // LinkFragmentFactory comes from the scope; callers have to supply that parameter
                // when they resolve this binding.
                FragmentTransactionHandlerImpl(
                    parameters.elementAt(0, AtomicReference::class),
                    scope.get(LinkFragmentFactory::class, null, null)
                )
            }
            4 -> DefaultConfigProviderImpl()
            5 -> DependencyKeyPollingWatcher()
            // Unlike the other branches, ApiFactory is obtained through WheelLerpUtils.getInstance
            // with a Java class and then cast, and the binding's value is whatever
            // createScheduleApi returns.
            6 -> {
                val scope = p1 as DefinitionScope
                (WheelLerpUtils.getInstance(scope, ApiFactory::class.java) as ApiFactory).createScheduleApi()
            }
            7 -> NotificationBlocklistProviderImpl()
            // Branches 8 and 9 both ask the scope for the NavigatorBehavior binding, typed as
            // INavigator and INavigatorBehavior, so both interfaces get whatever that one binding
            // returns.
            8 -> (p1 as DefinitionScope).get<INavigator>(NavigatorBehavior::class, null, null)
            9 -> (p1 as DefinitionScope).get<INavigatorBehavior>(NavigatorBehavior::class, null, null)
            10 -> {
                val scope = p1 as DefinitionScope
                val provider: FeatureFlagProvider = scope.get(FeatureFlagProvider::class, null, null)
                NavigationLinkMapper(provider)
            }
            // Creates an AtomicReference that holds null; a new one is made on each call.
            11 -> AtomicReference<Any?>()
            // The limit 1800 is fixed here, so every validator this branch creates uses the same
            // value.
            12 -> UrlLengthValidator(1800)
            13 -> {
                val scope = p1 as DefinitionScope
                // Branches 13, 15 and 16 pass the application context taken from the scope's
                // Android context, not the context object itself.
                ConnectivityObservable(AndroidContexts.androidContext(scope).applicationContext)
            }
            // The scope itself is handed to the constructor, not values resolved from it.
            14 -> `KoinKt$networkUtilsModule$1$2$1`(p1 as DefinitionScope)
            15 -> {
                val scope = p1 as DefinitionScope
                TelephonyIntentDispatcher(AndroidContexts.androidContext(scope).applicationContext)
            }
            16 -> {
                val scope = p1 as DefinitionScope
                AccessibilityUtils(AndroidContexts.androidContext(scope).applicationContext)
            }
            17 -> {
                val scope = p1 as DefinitionScope
                val subscriber: PushNotificationSubscriber = scope.get(PushNotificationSubscriber::class, null, null)
                ShowSubscriberImpl(subscriber)
            }
            18 -> {
                val scope = p1 as DefinitionScope
                val parameters = p2 as DefinitionParameters
                // The brand detail is read first, from position 0 of the parameters, but it is
                // passed last to the constructor, after the four scope dependencies.
                val detail: BrandSettingsDetail = parameters.elementAt(0, BrandSettingsDetail::class)
                val localizationModel: ILocalizationModel = scope.get(ILocalizationModel::class, null, null)
                val errorHandler: IErrorHandler = scope.get(IErrorHandler::class, null, null)
                val foregroundAnalytics: IForegroundAnalytics = scope.get(IForegroundAnalytics::class, null, null)
                val stationsModel: StationsModel = scope.get(StationsModel::class, null, null)
                LocalizationPresenter(localizationModel, errorHandler, foregroundAnalytics, stationsModel, detail)
            }
            19 -> {
                val scope = p1 as DefinitionScope
                val repository: ConsentRepository = scope.get(ConsentRepository::class, null, null)
                // Branches 19 and 20 share the same ConsentRepository lookup and differ only in
                // the vendor object passed: Facebook here, AppsFlyer in 20.
                UserConsentChecker(repository, Facebook)
            }
            20 -> {
                val scope = p1 as DefinitionScope
                val repository: ConsentRepository = scope.get(ConsentRepository::class, null, null)
                UserConsentChecker(repository, AppsFlyer)
            }
            21 -> {
                val scope = p1 as DefinitionScope
                val versionUtils: VersionUtils = scope.get(VersionUtils::class, null, null)
                // The power and activity system services are fetched from the Android context and
                // cast; the cast throws if getSystemService returns null.
                val powerManager = AndroidContexts.androidContext(scope).getSystemService(Context.POWER_SERVICE) as PowerManager
                val activityManager = AndroidContexts.androidContext(scope).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val brazeAccountManager: BrazeAccountManager = scope.get(BrazeAccountManager::class, null, null)
                OptimizationCheckerImpl(versionUtils, powerManager, activityManager, brazeAccountManager)
            }
            22 -> {
                val scope = p1 as DefinitionScope
                val parameters = p2 as DefinitionParameters
                // The RefreshBehavior comes from position 0 of the parameters and is the second
                // constructor argument, between the subscriptions model and the sync manager.
                val refreshBehavior: RefreshBehavior = parameters.elementAt(0, RefreshBehavior::class)
                val subscriptionsModel: CatchupSubscriptionsModel = scope.get(CatchupSubscriptionsModel::class, null, null)
                val syncManager: SyncManager = scope.get(SyncManager::class, null, null)
                val foregroundAnalytics: IForegroundAnalytics = scope.get(IForegroundAnalytics::class, null, null)
                val scheduler: SchedulerProvider = scope.get(SchedulerProvider::class, null, null)
                val signInUserModel: ISignInUserModel = scope.get(ISignInUserModel::class, null, null)
                MyDownloadsPresenter(
                    subscriptionsModel,
                    refreshBehavior,
                    syncManager,
                    foregroundAnalytics,
                    scheduler,
                    signInUserModel
                )
            }
            23 -> {
                val scope = p1 as DefinitionScope
                val parameters = p2 as DefinitionParameters
                // The show comes from position 0 of the parameters and is passed last, after
                // fourteen dependencies resolved from the scope. The constructor arguments are
                // positional, so their order must follow MyDownloadsShowPresenter's parameter
                // list.
                val show: MyDownloadsShow = parameters.elementAt(0, MyDownloadsShow::class)
                val myDownloadsModel: DownloadsModel = scope.get(DownloadsModel::class, null, null)
                val subscriptionsModel: CatchupSubscriptionsModel = scope.get(CatchupSubscriptionsModel::class, null, null)
                val streamMultiplexer: IStreamMultiplexer = scope.get(IStreamMultiplexer::class, null, null)
                val foregroundAnalytics: IForegroundAnalytics = scope.get(IForegroundAnalytics::class, null, null)
                val mediaSessionConnection: MediaSessionConnectionMedia3 = scope.get(MediaSessionConnectionMedia3::class, null, null)
                val getEpisodeProgressUseCase: GetEpisodeProgressUseCase = scope.get(GetEpisodeProgressUseCase::class, null, null)
                val schedulerProvider: SchedulerProvider = scope.get(SchedulerProvider::class, null, null)
                val preferences: Preferences = scope.get(Preferences::class, null, null)
                val connectivityManagerWrapper: ConnectivityManagerWrapper = scope.get(ConnectivityManagerWrapper::class, null, null)
                val downloadProgressIndication: DownloadProgressIndication = scope.get(DownloadProgressIndication::class, null, null)
                val fileUtils: IFileUtils = scope.get(IFileUtils::class, null, null)
                val messageBus: IMessageBus = scope.get(IMessageBus::class, null, null)
                val resourceProvider: IResourceProvider = scope.get(IResourceProvider::class, null, null)
                val analytics: CatchUpAnalytics = scope.get(CatchUpAnalytics::class, null, null)
                MyDownloadsShowPresenter(
                    myDownloadsModel,
                    subscriptionsModel,
                    streamMultiplexer,
                    foregroundAnalytics,
                    mediaSessionConnection,
                    getEpisodeProgressUseCase,
                    schedulerProvider,
                    preferences,
                    connectivityManagerWrapper,
                    downloadProgressIndication,
                    fileUtils,
                    messageBus,
                    resourceProvider,
                    analytics,
                    show
                )
            }
            // Has the same body as branch 5; each call still creates a separate watcher.
            24 -> DependencyKeyPollingWatcher()
            25 -> {
                val scope = p1 as DefinitionScope
                // The migrations are handed over in list order, CatchupDBMigration first and then
                // CatchupShowStationNameDBMigration.
                CustomDBMigrationsManager.Impl(
                    listOf<CustomDBMigration>(
                        scope.get(CatchupDBMigration::class, null, null),
                        scope.get(CatchupShowStationNameDBMigration::class, null, null)
                    )
                )
            }
            26 -> ExoPlayerManager()
            // Branches 27 and 28 are exact complements, so for any action exactly one returns
            // true. For example, SHOW_DELETE_DIALOG gives true here and false in 28, and any other
            // action gives false here and true in 28.
            27 -> (p1 as MyDownloadsEpisodeActionClicked) == MyDownloadsEpisodeActionClicked.SHOW_DELETE_DIALOG
            28 -> (p1 as MyDownloadsEpisodeActionClicked) != MyDownloadsEpisodeActionClicked.SHOW_DELETE_DIALOG
            else -> {
                // Reached for every index other than 0 to 28, for example 29 or -1. The Context is
                // resolved from the scope by type, unlike the branches that call androidContext.
                val scope = p1 as DefinitionScope
                val context: Context = scope.get(Context::class, null, null)
                InAppReviewLauncherImpl(context)
            }
        }
}
