/*
 * Builds dependency objects on demand for a Koin-style container. Each MappedFunction holds an
 * index, and invoke uses it to pick one of 29 numbered construction branches or a default,
 * returning the result as Any?. Constructor arguments come from the Scope through get with no
 * qualifier and no parameters, or, where a branch needs caller data, from the ParametersHolder by
 * type or by position. Several branches resolve one concrete class from the scope and cast it to
 * an interface, so those interfaces share whatever instance the scope returns for that class. The
 * private takeOrGet helper draws an argument from a list before falling back to the scope.
 */
package app.dependencies.dispatch

import V8.h
import com.global.analytics.api.AnalyticsLogger
import com.global.core.IBackgroundWatcher
import com.global.core.video.ExoPlayerManager
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.nowplaying.ISocketLifecycleRepository
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.MyRadioComplianceModel
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.videos.VideosApi
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.Preferences
import com.global.httpclient.HttpClientProvider
import com.global.layout.api.DeserializeBlockUseCase
import com.global.location.domain.AddRemoveLocationActionsToLocationBehaviour
import com.global.location.domain.GetGeolocationCoordinatesUseCase
import com.global.location.domain.LocationActions
import com.global.location.domain.LocationActionsImpl
import com.global.location.domain.SaveGeolocationUseCase
import com.global.location.platform.GetLastKnownLocationInteractor
import com.global.location.platform.LocationModel
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.myradio.MyRadioAnalytics
import com.global.myradio.injection.MyRadioParameterProvider
import com.global.myradio.models.IMyRadioResponseValidator
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.MyRadioAuthenticationModel
import com.global.myradio.models.MyRadioDeepLinkFactory
import com.global.myradio.models.MyRadioLiveEpisodeInfoModel
import com.global.myradio.presenters.MyRadioCompliancePresenter
import com.global.myradio.presenters.MyRadioPresenter
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import com.global.videos.domain.BrandHubSocketController
import com.global.videos.domain.GetRelatedVideosUseCase
import com.global.videos.domain.LiveVideoInteractor
import com.global.videos.domain.OnDemandVideoAnalytics
import com.global.videos.domain.SetRelatedVideosUseCase
import com.global.videos.domain.VideoAnalytics
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.VideosRepository
import com.global.videos.platform.Api
import com.global.videos.platform.OnDemandVideoAnalyticsImpl
import com.global.videos.platform.ScarletBrandHubSocketController
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.global.videos.platform.SocketLifecycleRepository
import com.global.videos.platform.VideoAnalyticsImpl
import com.global.videos.platform.VideosRepositoryImpl
import com.global.videos.ui.FullScreenExoPlayerPresenter
import com.global.videos.ui.OverlayViewModel
import com.global.videos.ui.video_detail.VideoDetailViewModel
import com.global.weather_block.domain.WeatherAnalytics
import com.global.weather_block.domain.use_case.GetWeatherBlockLocationName
import com.global.weather_block.platform.WeatherBlockDeserializer
import com.global.weather_block.platform.WeatherBlockTransformer
import com.global.weather_block.platform.actions.WeatherBlockActionHandler
import com.global.weather_block.ui.WeatherBlockRenderer
import com.global.weather_block.ui.view.mapper.WeatherLayoutMapper
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

// Takes the first element of type T out of the list, or resolves T from the scope when the list has none
private inline fun <reified T : Any> MutableList<Any?>.takeOrGet(scope: Scope): T {
    // Finds the first element that is a T. With several candidates of the same type, repeated
    // calls consume them front to back, so a list [x:Int, y:Int] yields x and then y.
    val found = firstOrNull { it is T }
    // Re-testing found lets the compiler smart-cast it to T. A null from firstOrNull fails the
    // test and drops through to the scope lookup.
    if (found is T) {
        // Removing the taken element stops it from being handed out again for a later parameter of
        // the same type.
        remove(found)
        return found
    }
    // No qualifier and no parameters are passed, so this returns the scope's default definition
    // for T, and it fails the way the scope does when none exists.
    return scope.get(T::class, null, null)
}

/**
 * The index is fixed at construction and selects the branch on every invoke, so one instance can
 * be invoked many times. Each call constructs a new object, except in the branches that return the
 * scope's own object after a cast.
 */
class MappedFunction(val index: Int) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        // Indices 0 through 28 each map to one type. Any other value, negative or above 28, lands
        // in the else branch.
        return when (index) {
            0 -> {
                // Each p1.get passes a null qualifier and null parameters and so takes the scope's
                // default binding for the requested class. Most branches below follow this form.
                val pp = VideoAnalyticsImpl(p1.get<AnalyticsLogger>(AnalyticsLogger::class, null, null))
                pp
            }
            1 -> {
                val pp = SocketLifecycleRepository()
                pp
            }
            2 -> {
                // The second constructor argument is the result of h(), evaluated afresh on each
                // invoke of this branch.
                val pp = SocketLifecycle(p1.get<ISocketLifecycleRepository>(ISocketLifecycleRepository::class, null, null), h())
                pp
            }
            3 -> {
                // The list starts empty and nothing is added to it, so each takeOrGet here falls
                // through to p1.get. Branch 4 and branches 14 to 18 follow the same pattern.
                val list = arrayListOf<Any?>()
                // Arguments are evaluated left to right, so a missing BrandHubSocketController
                // fails before SchedulerProvider is looked up.
                val pp = LiveVideoInteractor(list.takeOrGet<BrandHubSocketController>(p1), list.takeOrGet<SchedulerProvider>(p1), list.takeOrGet<ILocalizationModel>(p1))
                pp
            }
            4 -> {
                val list = arrayListOf<Any?>()
                val pp = SocketFactory(list.takeOrGet<HttpClientProvider>(p1), list.takeOrGet<Api>(p1), list.takeOrGet<IRetryHandler>(p1))
                pp
            }
            5 -> {
                // Needs SocketFactory and SocketLifecycle from the scope. Branches 4 and 2 are the
                // ones here that construct those types.
                val pp = ScarletBrandHubSocketController(p1.get<SocketFactory>(SocketFactory::class, null, null), p1.get<SocketLifecycle>(SocketLifecycle::class, null, null))
                pp
            }
            6 -> {
                val pp = OnDemandVideoAnalyticsImpl(p1.get<AnalyticsLogger>(AnalyticsLogger::class, null, null))
                pp
            }
            7 -> {
                // Api.Impl is the Api type whose getVideos result branch 12 consumes.
                val pp = Api.Impl(p1.get<BffApiFactory>(BffApiFactory::class, null, null))
                pp
            }
            8 -> {
                val pp = SetRelatedVideosUseCase(p1.get<VideosRepository>(VideosRepository::class, null, null))
                pp
            }
            9 -> {
                val pp = GetRelatedVideosUseCase(p1.get<VideosRepository>(VideosRepository::class, null, null))
                pp
            }
            10 -> {
                val pp = OverlayViewModel(p1.get<Preferences>(Preferences::class, null, null))
                pp
            }
            11 -> {
                // VideoPlayerArgs is looked up by type rather than by position, so it may sit
                // anywhere among the parameters. If it is absent, the branch throws
                // DefinitionParameterException with the class's full name.
                val args = p2.getOrNull<VideoPlayerArgs>(VideoPlayerArgs::class)
                    ?: throw DefinitionParameterException("No value found for type '${VideoPlayerArgs::class.getFullName()}'")
                // The caller-supplied args come first, ahead of three scope lookups.
                val pp = VideoDetailViewModel(args, p1.get<SchedulerProvider>(SchedulerProvider::class, null, null), p1.get<VideosRepository>(VideosRepository::class, null, null), p1.get<IRetryHandler>(IRetryHandler::class, null, null))
                pp
            }
            12 -> {
                // The repository is built from the VideosApi that Api returns, not from Api
                // itself, so getVideos runs every time this branch runs.
                val videos: VideosApi = p1.get<Api>(Api::class, null, null).getVideos()
                val pp = VideosRepositoryImpl(videos)
                pp
            }
            13 -> {
                // Position matters here: the Int must be parameter 0, unlike branch 11, which
                // looks its argument up by type.
                val initialPosition = p2.elementAt<Int>(0, Int::class)
                val pp = FullScreenExoPlayerPresenter(initialPosition, p1.get<IStreamMultiplexer>(IStreamMultiplexer::class, null, null), p1.get<MediaSessionConnectionMedia3>(MediaSessionConnectionMedia3::class, null, null), p1.get<OnDemandVideoAnalytics>(OnDemandVideoAnalytics::class, null, null), p1.get<SchedulerProvider>(SchedulerProvider::class, null, null), p1.get<VideosRepository>(VideosRepository::class, null, null), p1.get<StationsModel>(StationsModel::class, null, null), p1.get<ExoPlayerManager>(ExoPlayerManager::class, null, null), p1.get<FeatureFlagProvider>(FeatureFlagProvider::class, null, null), p1.get<VideoAnalytics>(VideoAnalytics::class, null, null))
                pp
            }
            14 -> {
                val list = arrayListOf<Any?>()
                val pp = GetWeatherBlockLocationName(list.takeOrGet<Preferences>(p1))
                pp
            }
            15 -> {
                val list = arrayListOf<Any?>()
                val pp = WeatherAnalytics.Impl(list.takeOrGet<AnalyticsLogger>(p1))
                pp
            }
            16 -> {
                val list = arrayListOf<Any?>()
                val pp = WeatherBlockDeserializer(list.takeOrGet<DeserializeBlockUseCase>(p1))
                pp
            }
            17 -> {
                val list = arrayListOf<Any?>()
                // GetWeatherBlockLocationName comes from the scope, and branch 14 is the branch
                // here that builds it from Preferences.
                val pp = WeatherBlockTransformer(list.takeOrGet<FeatureFlagProvider>(p1), list.takeOrGet<GetWeatherBlockLocationName>(p1))
                pp
            }
            18 -> {
                val list = arrayListOf<Any?>()
                // WeatherAnalytics is resolved as the interface, and branch 15 constructs its
                // Impl.
                val pp = WeatherBlockActionHandler(list.takeOrGet<WeatherAnalytics>(p1))
                pp
            }
            19 -> {
                val pp = WeatherBlockRenderer(p1.get<WeatherLayoutMapper>(WeatherLayoutMapper::class, null, null))
                pp
            }
            20 -> {
                // LocationActions is requested by interface here, while branch 23 reaches it
                // through the concrete class.
                val pp = GetGeolocationCoordinatesUseCase(p1.get<Preferences>(Preferences::class, null, null), p1.get<LocationActions>(LocationActions::class, null, null), p1.get<SchedulerProvider>(SchedulerProvider::class, null, null))
                pp
            }
            21 -> {
                val pp = SaveGeolocationUseCase(p1.get<Preferences>(Preferences::class, null, null))
                pp
            }
            22 -> {
                val pp = LocationActionsImpl()
                pp
            }
            23 -> {
                // Resolves the concrete LocationActionsImpl rather than LocationActions and then
                // casts it. A scope object that is not a LocationActions makes the cast throw
                // ClassCastException.
                val pp = p1.get<Any>(LocationActionsImpl::class, null, null) as LocationActions
                pp
            }
            24 -> {
                // Same lookup as branch 23 with a different cast, so both interfaces are served by
                // the object the scope returns for LocationActionsImpl.
                val pp = p1.get<Any>(LocationActionsImpl::class, null, null) as AddRemoveLocationActionsToLocationBehaviour
                pp
            }
            25 -> {
                val pp = GetLastKnownLocationInteractor(p1.get<LocationModel>(LocationModel::class, null, null), p1.get<Preferences>(Preferences::class, null, null), p1.get<IBackgroundWatcher>(IBackgroundWatcher::class, null, null))
                pp
            }
            26 -> {
                // BrandData must be parameter 0. The presenter receives it last, after four scope
                // lookups.
                val brandData = p2.elementAt<BrandData>(0, BrandData::class)
                val pp = MyRadioCompliancePresenter(p1.get<ILocalizationModel>(ILocalizationModel::class, null, null), p1.get<IStreamMultiplexer>(IStreamMultiplexer::class, null, null), p1.get<MyRadioComplianceModel>(MyRadioComplianceModel::class, null, null), p1.get<StationsModel>(StationsModel::class, null, null), brandData)
                pp
            }
            27 -> {
                // MyRadioAuthenticationModel is resolved and cast to its validator interface. The
                // else branch casts the same lookup to IObitModeModel.
                val pp = p1.get<Any>(MyRadioAuthenticationModel::class, null, null) as IMyRadioResponseValidator
                pp
            }
            28 -> {
                val brandData = p2.elementAt<BrandData>(0, BrandData::class)
                // Parameters are read by position, so callers must pass BrandData first and the
                // Int second. Swapping them fails the type check on index 0.
                val playerScreen = p2.elementAt<Int>(1, Int::class)
                // brandData and playerScreen are the last two constructor arguments, after eleven
                // scope lookups in a fixed order.
                val pp = MyRadioPresenter(p1.get<MyRadioParameterProvider>(MyRadioParameterProvider::class, null, null), p1.get<ITracklistObservableFactory>(ITracklistObservableFactory::class, null, null), p1.get<IStreamMultiplexer>(IStreamMultiplexer::class, null, null), p1.get<MediaSessionConnectionMedia3>(MediaSessionConnectionMedia3::class, null, null), p1.get<IRetryHandler>(IRetryHandler::class, null, null), p1.get<MyRadioComplianceModel>(MyRadioComplianceModel::class, null, null), p1.get<MyRadioDeepLinkFactory>(MyRadioDeepLinkFactory::class, null, null), p1.get<MyRadioLiveEpisodeInfoModel>(MyRadioLiveEpisodeInfoModel::class, null, null), p1.get<MyRadioAnalytics>(MyRadioAnalytics::class, null, null), p1.get<INavigator>(INavigator::class, null, null), p1.get<SchedulerProvider>(SchedulerProvider::class, null, null), brandData, playerScreen)
                pp
            }
            else -> {
                // Reached for any index not listed above, so an out-of-range index yields an
                // IObitModeModel rather than an error.
                val pp = p1.get<Any>(MyRadioAuthenticationModel::class, null, null) as IObitModeModel
                pp
            }
        }
    }
}
