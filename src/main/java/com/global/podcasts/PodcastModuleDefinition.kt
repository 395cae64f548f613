/*
 * Acts as one dispatch function for Koin definitions and MVI reducer lambdas, and the integer
 * predicate fixed at construction picks the branch. Koin-style branches take the resolving Scope
 * and the ParametersHolder as their two arguments, fetch each dependency from the scope with get,
 * and return a new object or a property of one. Reducer branches take an action and the current
 * state and return an Observable that emits a reducer, sometimes with addSideEffect chained on.
 * The other branches are plain lambdas over episodes, download states or a Boolean. Both arguments
 * are cast unchecked, so a caller must pass the types its predicate expects or a
 * ClassCastException is thrown.
 */
package com.global.podcasts

import com.global.analytics.api.AnalyticsLogger
import com.global.core.behavioral.behaviors.MyLibraryTabsAnalytics
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.database.storage.IBrandPreferences
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadsModel
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.addSideEffect
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.addSideEffect
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.Preferences
import com.global.notification.push.PushNotificationSubscriber
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.podcasts.api.models.Episode
import com.global.podcasts.domain.PlayPodcastEpisodeUseCase
import com.global.podcasts.playback.player.PodcastUrlBuilder
import com.global.settings.SettingsAnalytics
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.platform.Api
import com.global.settings.platform.BrandSettingsDetailRepositoryImpl
import com.global.settings.platform.LinkingAnalyticsImpl
import com.global.settings.platform.LinkingRepositoryImpl
import com.global.settings.platform.SettingsRepositoryImpl
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.QRBitmapFactory
import com.global.settings.ui.linking.LinkingAction
import com.global.settings.ui.linking.LinkingReducers
import com.global.settings.ui.linking.LinkingState
import com.global.settings.ui.linking.LinkingViewModel
import com.global.stations.platform.StationsApiFactory
import com.global.topic_selector.ui.IntentToActionMapper
import com.global.user.models.ISignInUserModel
import com.global.user.presenters.CreateAccountTabAction
import com.global.user.presenters.CreateAccountTabState
import com.global.userconsent.iab.IabConsentStringRepo
import com.global.userconsent.repository.CachedConsentRepository
import com.global.videos.ui.video_detail.VideoDetailAction
import com.global.videos.ui.video_detail.seekPlayerReducer
import com.global.weather_settings.search.ui.presenter.SearchLocationAction
import com.global.weather_settings.search.ui.presenter.SearchLocationReducers
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsAction
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsReducers
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
import com.global.webviews.analytics.WebAnalyticsImpl
import com.sylerio.guacamole.settings.SettingsActivity

import io.reactivex.rxjava3.core.Observable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions and MVI reducers, selected by [predicate].
 */
class PodcastModuleDefinition(val predicate: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each call casts p1 and p2 to the types of the chosen branch and keeps nothing between calls,
     * so a constructing branch builds a new object on every invocation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Taken once so that the two linking reducer branches, 18 and 19, both read from the same
        // LinkingReducers object.
        val reducers = LinkingReducers

        // Values 0 to 28 select a branch, and any other value, negatives included, falls through
        // to else.
        when (predicate) {
            0 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return MyLibraryTabsAnalytics()
            }
            1 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The URL builder gets only the in-audio stream ads coordinator, which is looked
                // up from the scope on each call.
                return PodcastUrlBuilder.Impl(
                    scope.get<InAudioStreamAdsCoordinator>()
                )
            }
            2 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Each argument is taken from the passed values first, otherwise resolved from the scope
                val params = arrayListOf<Any>()
                val downloadsModel = params.firstOrNull { it is DownloadsModel }
                    ?.also { params.remove(it) } ?: scope.get<DownloadsModel>()
                val streamMultiplexer = params.firstOrNull { it is IStreamMultiplexer }
                    ?.also { params.remove(it) } ?: scope.get<IStreamMultiplexer>()
                val schedulerProvider = params.firstOrNull { it is SchedulerProvider }
                    ?.also { params.remove(it) } ?: scope.get<SchedulerProvider>()
                // The casts are needed because each elvis chain mixes an element of an
                // ArrayList<Any> with a scope lookup, so its static type is Any rather than the
                // dependency type.
                return PlayPodcastEpisodeUseCase(
                    downloadsModel as DownloadsModel,
                    streamMultiplexer as IStreamMultiplexer,
                    schedulerProvider as SchedulerProvider
                )
            }
            3 -> {
                // from DependenciesKt
                val episode = p1 as Episode
                val state = p2 as DownloadState
                // Filters episode/download-state pairs: the result is true only when the state
                // equals DONE, any other DownloadState gives false, and the episode is never
                // examined.
                return state == DownloadState.DONE
            }
            4 -> {
                // from DependenciesKt
                val episode = p1 as Episode
                val state = p2 as DownloadState
                // Maps an episode/state pair back to the episode alone and drops the state.
                return episode
            }
            5 -> {
                // from DependenciesKt
                val episode = p1 as Episode
                val state = p2 as DownloadState
                // Same as branch 4: the state is ignored and the episode is returned as is.
                return episode
            }
            6 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Needs an Api in the scope, and only its settingsApi property reaches the
                // repository.
                return BrandSettingsDetailRepositoryImpl(
                    scope.get<Api>().settingsApi
                )
            }
            7 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Reads the linkingApi property of the same Api type that branch 6 reads
                // settingsApi from.
                return LinkingRepositoryImpl(
                    scope.get<Api>().linkingApi
                )
            }
            8 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The interactor's QRBitmapFactory comes from the scope, and branch 10 constructs
                // that type with no dependencies.
                return NotificationQRInteractor(
                    scope.get<QRBitmapFactory>()
                )
            }
            9 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The caller must supply a List as injection parameter 0. Because it is typed
                // List<*>, its element type is not checked here before it goes to the view model.
                val options: List<*> = parameters.elementAt(0, List::class)
                // The arguments are positional, so their order must match LinkingViewModel's
                // constructor. Every argument except options is resolved from the scope.
                return LinkingViewModel(
                    scope.get<GetAlexaExternalLinkUseCase>(),
                    options,
                    scope.get<IMessageBus>(),
                    scope.get<IResourceProvider>(),
                    scope.get<LinkingRepository>(),
                    scope.get<LinkingAnalytics>(),
                    scope.get<FeatureFlagProvider>()
                )
            }
            10 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return QRBitmapFactory()
            }
            11 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Wraps the BffApiFactory. Branches 6, 7 and 16 resolve an Api from the scope and
                // read settingsApi or linkingApi from it.
                return Api.Impl(
                    scope.get<BffApiFactory>()
                )
            }
            12 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Branches 12, 13 and 28 each wrap an AnalyticsLogger resolved from the scope in a
                // different analytics implementation.
                return SettingsAnalytics.Impl(
                    scope.get<AnalyticsLogger>()
                )
            }
            13 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return LinkingAnalyticsImpl(
                    scope.get<AnalyticsLogger>()
                )
            }
            14 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The caller must pass the brand settings detail as parameter 0, and all ten
                // presenter arguments after it are resolved from the scope in constructor order.
                val brandSettingsDetail: BrandSettingsDetail = parameters.elementAt(0, BrandSettingsDetail::class)
                return BrandSettingsPresenter(
                    scope.get<SettingsAnalytics>(),
                    brandSettingsDetail,
                    scope.get<ILocalizationModel>(),
                    scope.get<Preferences>(),
                    scope.get<ISignInUserModel>(),
                    scope.get<IBrandPreferences>(),
                    scope.get<IRetryHandler>(),
                    scope.get<IErrorHandler>(),
                    scope.get<PushNotificationSubscriber>(),
                    scope.get<SchedulerProvider>()
                )
            }
            15 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return GetAlexaExternalLinkUseCase.AlexaAppUtil()
            }
            16 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Unlike branch 6, this repository pairs settingsApi with the signed-in user
                // model.
                return SettingsRepositoryImpl(
                    scope.get<Api>().settingsApi,
                    scope.get<ISignInUserModel>()
                )
            }
            17 -> {
                val value = p1 as Boolean
                // Identity over a Boolean: true returns true and false returns false.
                return value
            }
            18 -> {
                // UI State Reducer
                val action = p1 as LinkingAction.InitialAction
                val state = p2 as LinkingState
                // Ignores both the action's contents and the current state, and emits exactly one
                // item, the result of loadingReducer.
                return Observable.just(reducers.loadingReducer())
            }
            19 -> {
                // Side Effect
                val action = p1 as LinkingAction.CloseActivityAction
                val state = p2 as LinkingState
                // Emits a single empty reducer and chains addSideEffect onto it, so the close
                // action yields that one reducer plus whatever the helper attaches.
                return Observable.just(reducers.emptyReducer())
                    .addSideEffect { }
            }
            20 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Returns only the stationsApi property, and the StationsApiFactory built to
                // obtain it is not kept.
                return StationsApiFactory(
                    scope.get<BffApiFactory>()
                ).stationsApi
            }
            21 -> {
                // UI State Reducer
                val action = p1 as CreateAccountTabAction.OpenLinkAction
                val state = p2 as CreateAccountTabState
                // Uses the io.reactivex Observable and the mvi addSideEffect instead of the
                // rxjava3 and mvi3 versions the other reducers use. The action itself is emitted,
                // then mapped through an IntentToActionMapper created with predicate 21.
                return io.reactivex.Observable.just(action)
                    .addSideEffect { }
                    .map(IntentToActionMapper(21))
            }
            22 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The IabConsentStringRepo is constructed here, not resolved from the scope, so it
                // is a separate object from any instance that branch 23 returns.
                return CachedConsentRepository(
                    scope.get<DataStoreFactory>(),
                    IabConsentStringRepo()
                )
            }
            23 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return IabConsentStringRepo()
            }
            24 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Looks up CachedConsentRepository by class with no qualifier and no parameters,
                // then casts the result. This definition therefore hands out whatever the
                // CachedConsentRepository definition produces instead of building another.
                return scope.get<Any?>(CachedConsentRepository::class, null, null) as CachedConsentRepository
            }
            25 -> {
                // UI State Reducer inside VideoDetailViewModelKt
                val action = p1 as VideoDetailAction.SeekPlayerAction
                val lce = p2 as Lce
                // The Lce state is ignored. Only the action's position feeds seekPlayerReducer,
                // and one reducer is emitted.
                return Observable.just(seekPlayerReducer(action.position))
            }
            26 -> {
                // from SearchLocationPresenter
                val action = p1 as SearchLocationAction.CloseFragment
                val state = p2 as SearchLocationState
                // Closing the search screen emits the identity reducer, which leaves the state as
                // it was, with addSideEffect chained on.
                return Observable.just(SearchLocationReducers.identity())
                    .addSideEffect { }
            }
            27 -> {
                // from WeatherSettingsPresenter (Side Effect)
                val action = p1 as WeatherSettingsAction.OpenSearchLocationScreen
                val state = p2 as WeatherSettingsState
                // Same pattern as branch 26: the weather settings state passes through the
                // identity reducer unchanged while addSideEffect is chained onto the emission.
                return Observable.just(WeatherSettingsReducers.identity())
                    .addSideEffect { }
            }
            28 -> {
                // from DependenciesKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                return WebAnalyticsImpl(
                    scope.get<AnalyticsLogger>()
                )
            }
            else -> {
                // from com.sylerio.guacamole.KoinKt
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // SettingsActivity is created with its no-argument constructor and takes nothing
                // from the scope.
                return SettingsActivity()
            }
        }
    }
}
