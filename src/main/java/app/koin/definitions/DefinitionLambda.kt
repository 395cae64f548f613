/*
 * Implements many Koin definition bodies and two coroutine-context fold steps behind one
 * two-argument function, choosing the body by the selector integer given at construction. For
 * definition bodies, p1 is the Koin Scope that resolves dependencies with no qualifier, and p2 is
 * the ParametersHolder passed at injection. For the fold steps, p1 is the accumulated value and p2
 * the next context element. Branches link through the scope: several resolve StreamMultiplexer,
 * the type branch 23 constructs, and the player models forward their BrandData parameter to models
 * they resolve. Any selector outside 0 to 28 falls through to a BehaviorSubject seeded with an
 * unset TapExtraInfo.
 */
package app.koin.definitions

import lazyinit.Lazies
import scopelambdas.ScopeArityLambda

import appcontext.AndroidContexts

import selectors.SelectorLambda

import android.content.Context

import com.braze.Braze
import com.global.analytics.api.AnalyticsLogger
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.PlaybackSpeedManager
import com.global.cast.api.CastSessionInteractorMedia3
import com.global.core.FileUtils
import com.global.core.player.models.VariableUrlsProvider
import com.global.core.storage.getDefaultSharedPreferencesKeysToMigrate
import com.global.corecontracts.ads.InAudioStreamAdsCoordinator
import com.global.corecontracts.configuration.EndpointConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.playback.tracks.models.ITrackDetailsModelProvider
import com.global.guacamole.storage.AvocadoDataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.LastPlayedPreferences
import com.global.guacamole.storage.Preferences
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.media_service.api.MediaSessionConnectionMedia3
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.myradio.models.IObitModeModel
import com.global.myradio.models.UpcomingTracksTracker
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.NotificationsApiFactory
import com.global.notification.push.NotificationsFactory
import com.global.notification.push.optin.PushOptInMainPresenter
import com.global.notification.push.optin.PushOptinInteractor
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.domain.PlayLiveRadioUseCase
import com.global.on_air_block.platform.OnAirBlockDeserializer
import com.global.on_air_block.platform.OnAirBlockTransformer
import com.global.on_air_block.ui.OnAirBlockRenderer
import com.global.on_air_block.ui.OnAirBlockViewModel
import com.global.play_data.data.Api
import com.global.play_data.data.ApiImpl
import com.global.playback.api.ILiveStreamUrlModel
import com.global.playback.api.PlaybackActionsHandler
import com.global.playback.api.PlaybackAnalytics
import com.global.playback.api.PlaybackStack
import com.global.playback.api.domain.IsHdEnabledUseCase
import com.global.playback.api.domain.models.ILiveRestartStreamUrlModel
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.playback.live.models.LiveTrackListModel
import com.global.playback.models.LivePlayerModel
import com.global.playback.models.LiveRestartPlayerModel
import com.global.playback.models.LiveRestartStreamUrlModel
import com.global.playback.streams.StreamMultiplexer
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.stations.StationsModel
import com.global.stations.domain.GetBrandDataUseCase
import com.global.user.models.SignInUserModel

import io.reactivex.rxjava3.subjects.BehaviorSubject

import kotlin.collections.arrayListOf
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.Dispatchers

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

// Koin definition lambdas and coroutine context folds, picked by [selector].
class DefinitionLambda(val selector: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Returns the built object, a Boolean, or a CoroutineContext, depending on the selector. Every
     * cast on p1 or p2 throws ClassCastException when the caller passes the wrong kind of argument
     * for that selector. Each unqualified scope get fails if no matching definition is registered.
     * The default branch returns a BehaviorSubject created with a TapExtraInfo whose isSet is
     * false, so each new subscriber receives that value at once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.selector) {
            0 -> UpcomingTracksTracker()
            // Resolves BffApiFactory with no qualifier and no parameters, so only the default
            // binding of that type is used.
            1 -> NotificationsApiFactory(
                (p1 as Scope).get<BffApiFactory>(
                    null as Qualifier?, null as Function0<ParametersHolder>?))
            // Braze.getInstance needs an Android Context, here the one registered in the scope
            // rather than one taken from the parameters.
            2 -> Braze.getInstance(
                (p1 as Scope).get(null as Qualifier?, null as Function0<ParametersHolder>?) as Context)
            3 -> NotificationsFactory()
            4 -> {
                // The AppBrand is read by position, not by type, so it must be the first injection
                // parameter; the other six dependencies come from the scope.
                val brand = (p2 as ParametersHolder).elementAt<AppBrand>(0, AppBrand::class)
                PushOptInMainPresenter((p1 as Scope).get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as PushOptinInteractor,
                    brand,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as EndpointConfigInteractor,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as SchedulerProvider,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as NotificationsAnalytics,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as Preferences,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as StationsModel)
            }
            // Fold step that reports whether a context holds any copyable element: starting from
            // false, the accumulator stays true once a CopyableThreadContextElement is seen. For
            // example, folding [Job, copyable] yields false, then true.
            5 -> (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
            // Fold step that rebuilds a context for a child: copyable elements are added as their
            // copyForChild copy, so parent and child do not share that element, and all others are
            // added unchanged. Plus replaces any element with the same key already in the
            // accumulator.
            6 -> if (p2 is CopyableThreadContextElement<*>) (p1 as CoroutineContext).plus(p2.copyForChild())
                else (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            7 -> {
                // No instances are provided up front, so each dependency comes from the scope
                val provided = arrayListOf<Any>()
                // A match found in provided is removed so one object cannot fill two constructor
                // slots; with the list empty, the scope lookup always supplies the use case.
                OnAirBlockDeserializer(
                    (provided.find { it is DeserializeBlockUseCase }?.also { provided.remove(it) }
                        ?: (p1 as Scope).get<DeserializeBlockUseCase>(null as Qualifier?,
                            null as Function0<ParametersHolder>?)) as DeserializeBlockUseCase)
            }
            8 -> OnAirBlockTransformer()
            9 -> OnAirBlockRenderer()
            10 -> {
                // No instances are provided up front, so each dependency comes from the scope
                val provided = arrayListOf<Any>()
                // Three dependencies are filled in constructor order, each falling back to a scope
                // lookup of its own type when provided holds none.
                PlayLiveRadioUseCase(
                    (provided.find { it is IStreamMultiplexer }?.also { provided.remove(it) }
                        ?: (p1 as Scope).get<IStreamMultiplexer>(null as Qualifier?,
                            null as Function0<ParametersHolder>?)) as IStreamMultiplexer,
                    (provided.find { it is StationsModel }?.also { provided.remove(it) }
                        ?: (p1 as Scope).get<StationsModel>(null as Qualifier?,
                            null as Function0<ParametersHolder>?)) as StationsModel,
                    (provided.find { it is SchedulerProvider }?.also { provided.remove(it) }
                        ?: (p1 as Scope).get<SchedulerProvider>(null as Qualifier?,
                            null as Function0<ParametersHolder>?)) as SchedulerProvider)
            }
            // Unlike the positional elementAt used elsewhere, getOrNull finds the OnAirBlock by
            // type anywhere in the parameters; a missing one raises DefinitionParameterException
            // naming the class's full name.
            11 -> OnAirBlockViewModel((p2 as ParametersHolder).getOrNull<OnAirBlock>(OnAirBlock::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type \'${OnAirBlock::class.getFullName()}\'"),
                (p1 as Scope).get(null as Qualifier?, null as Function0<ParametersHolder>?) as GetBrandDataUseCase,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as GetBrandLiveMetadataUseCase,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as IsLiveStreamPlayingUseCase,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as ArtworkRepository,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as BlocksActionsHandler)
            // The store is named exactly after the app package name, e.g. com.example.radio, and
            // wrapped in AvocadoDataStore; branch 13 uses a different name, so the two stores stay
            // apart.
            12 -> AvocadoDataStore(
                (((p1 as Scope).get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as DataStoreFactory).create(AndroidContexts.contextOf(
                    p1).packageName)))
            // Appends _preferences to the package name, so com.example.radio becomes
            // com.example.radio_preferences, and passes the key list from
            // getDefaultSharedPreferencesKeysToMigrate to the factory with it.
            13 -> ((p1 as Scope).get(null as Qualifier?,
                null as Function0<ParametersHolder>?) as DataStoreFactory)
                .create("${AndroidContexts.contextOf(
                    p1).packageName}_preferences", getDefaultSharedPreferencesKeysToMigrate())
            // Hands this scope and the value 4 to ScopeArityLambda and returns what Lazies.create
            // gives for it, so the result is bound to the resolving scope.
            14 -> Lazies.create(ScopeArityLambda(
                p1 as Scope,
                4))
            // Uses the application's applicationContext rather than whatever Context the scope
            // holds.
            15 -> FileUtils(AndroidContexts.applicationOf(p1 as Scope).applicationContext)
            // Branches 16, 17 and 18 return the shared kotlinx dispatcher objects themselves,
            // mapping each selector to one fixed dispatcher: IO, Default, Main.
            16 -> Dispatchers.IO
            17 -> Dispatchers.Default
            18 -> Dispatchers.Main
            // ApiImpl is built over the scope's BffApiFactory; branch 20 then reads from whatever
            // Api binding the scope holds.
            19 -> ApiImpl(
                (p1 as Scope).get(null as Qualifier?, null as Function0<ParametersHolder>?) as BffApiFactory)
            // Returns the play data API obtained from the scope's Api, not the Api itself, so that
            // API gets a definition of its own.
            20 -> ((p1 as Scope).get(null as Qualifier?,
                null as Function0<ParametersHolder>?) as Api).getPlayDataApi()
            // Plain equality test on two arguments, returning a Boolean; two nulls compare equal.
            21 -> p1 == p2
            // BrandData is read from index 0 of the parameters, so callers must pass it first, as
            // parametersOf(data) does in branches 26 and 27.
            22 -> LiveRestartStreamUrlModel((p2 as ParametersHolder)
                .elementAt<BrandData>(0, BrandData::class),
                (p1 as Scope).get(null as Qualifier?, null as Function0<ParametersHolder>?) as IsHdEnabledUseCase,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as InAudioStreamAdsCoordinator)
            // Nine constructor arguments: eight resolved from the scope and one SelectorLambda
            // with selector 13 passed as a function value.
            23 -> StreamMultiplexer(
                (p1 as Scope).get(null as Qualifier?, null as Function0<ParametersHolder>?) as LastPlayedPreferences,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as AudioPlayerConnectionMedia3,
                SelectorLambda(13),
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as PlaybackStack,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as CarConnectionState,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as GetStreamDurationUseCase,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as AnalyticsLogger,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as PlaybackSpeedManager)
            // Resolves the concrete StreamMultiplexer type, which branch 23 constructs, so another
            // binding can expose the object the scope returns under a different type.
            24 -> (p1 as Scope).get<StreamMultiplexer>(null as Qualifier?,
                null as Function0<ParametersHolder>?)
            // The cast fails at runtime unless the resolved StreamMultiplexer also implements
            // PlaybackActionsHandler.
            25 -> (p1 as Scope).get<StreamMultiplexer>(null as Qualifier?,
                null as Function0<ParametersHolder>?) as PlaybackActionsHandler
            26 -> {
                // BrandData is read once and reused, both as the first constructor argument and as
                // the parameter forwarded to two dependencies.
                val data = (p2 as ParametersHolder).elementAt<BrandData>(0, BrandData::class)
                // The parametersOf lambdas run only when those two dependencies are resolved,
                // giving ILiveStreamUrlModel and PlaybarStreamIdentifierProvider the same brand at
                // index 0; the other thirteen dependencies are resolved without parameters.
                LivePlayerModel(data,
                    (p1 as Scope).get<ILiveStreamUrlModel>(null as Qualifier?,
                        { parametersOf(data) }),
                    p1.get<PlaybarStreamIdentifierProvider>(null as Qualifier?,
                        { parametersOf(data) }),
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as VariableUrlsProvider,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as UpcomingTracksTracker,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as MetadataModel,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as IStreamMultiplexer,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as AnalyticsLogger,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as ILocalizationModel,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as PlaybackAnalytics, p1.get(
                        null as Qualifier?, null as Function0<ParametersHolder>?) as INowPlayingInteractor,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as NowPlayingShowUseCase,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as CastSessionInteractorMedia3,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as SchedulerProvider,
                    p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as SignInUserModel,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as CarConnectionState)
            }
            27 -> {
                // Unlike branch 26, BrandData is not a constructor argument here; it reaches only
                // the restart stream URL model, through parameters.
                val data = (p2 as ParametersHolder).elementAt<BrandData>(0, BrandData::class)
                LiveRestartPlayerModel((p1 as Scope).get<ILiveRestartStreamUrlModel>(
                    null as Qualifier?,
                    {
                        // Evaluated when ILiveRestartStreamUrlModel is resolved, placing the
                        // BrandData captured from this call at index 0, where a positional reader
                        // such as branch 22 expects it.
                        parametersOf(data)
                    }

                ),
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as IStreamMultiplexer,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as AudioPlayerConnectionMedia3,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as MediaSessionConnectionMedia3,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as SchedulerProvider,
                    p1.get(null as Qualifier?,
                        null as Function0<ParametersHolder>?) as CarConnectionState,
                    p1
                        .get(null as Qualifier?,
                            null as Function0<ParametersHolder>?) as PlaybackAnalytics)
            }
            // BrandData comes first and is read by position; the six other dependencies are
            // resolved without parameters, so none of them receives the brand.
            28 -> LiveTrackListModel((p2 as ParametersHolder)
                .elementAt<BrandData>(0, BrandData::class),
                (p1 as Scope).get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as ITrackDetailsModelProvider,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as MetadataModel,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as ILocalizationModel,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as IRetryHandler,
                p1.get(null as Qualifier?, null as Function0<ParametersHolder>?) as IObitModeModel,
                p1.get(null as Qualifier?,
                    null as Function0<ParametersHolder>?) as VerificationApi)
            else -> BehaviorSubject.createDefault<TapExtraInfo>(TapExtraInfo().apply { isSet = false })
        }
    }
}
