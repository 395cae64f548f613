/*
 * Runs one of twelve behaviours, chosen by the integer kind, each time the object is called with
 * two arguments. Each branch casts both call arguments and the captured values first and second to
 * the types it expects, so the caller must pair each kind with matching values, or the first
 * failing cast throws ClassCastException. Most branches take an action and a state and return an
 * Rx stream of reducers or results. The others handle a dialog click, a coroutine context element,
 * a list drag, a playback error, or wiring search processors onto an MviCore. Every kind above 10
 * falls into the else branch.
 */
package app.mvi.resolvers

import android.content.DialogInterface
import androidx.compose.runtime.MutableState
import app.di.ModuleDispatcher
import app.dispatch.DispatchFunction
import app.rx.ArgFunctionAdapter
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.choose_audience.domain.AudienceAnalytics
import com.global.choose_audience.ui.model.ManageAudienceAction
import com.global.choose_audience.ui.model.ManageAudienceViewModelAddSideEffect
import com.global.choose_audience.ui.model.RefreshOnCompleteSource
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.debug_menu.main_screen.domain.GigyaSessionExpirationHelperImpl
import com.global.guacamole.data.location.LocationData
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.location.domain.SaveGeolocationUseCase
import com.global.navigation.links.VideoLink
import com.global.notification.push.optin.PushOptInRxFunctionAdapter
import com.global.playback.models.LiveRestartPlayerModel
import com.global.playbar.data.ui.PlaybarState
import com.global.search.domain.GetSearchFiltersUseCase
import com.global.search.domain.SearchUseCase
import com.global.search.ui.SearchProcessor
import com.global.search.ui.SearchSubjectCallback
import com.global.search.ui.SearchViewModelApplyRxProcessor1
import com.global.search.ui.SearchViewModelApplyRxProcessor2
import com.global.search.ui.SearchViewModelApplyRxProcessor3
import com.global.search.ui.SearchViewModelApplySequentialProcessor1
import com.global.settings.qrcode.NotificationQRAction
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRState
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.topic_selector.ui.IntentToActionMapper
import com.global.ui_components.compose.drag_and_drop.ItemPosition
import com.global.user.interactors.UserAccountInteractor
import com.global.user.presenters.AdditionalDataAction
import com.global.user.presenters.AdditionalDataState
import com.global.videos.domain.VideoPlayerArgs
import com.global.videos.domain.getVideoId
import com.global.videos.ui.video_detail.VideoDetailAction
import com.global.videos.ui.video_detail.VideoDetailSideEffect
import com.global.videos.ui.video_detail.VideoDetailState
import com.global.videos.ui.video_detail.emptyReducer
import com.global.weather_settings.search.ui.presenter.SearchLocationAction
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenter
import com.global.weather_settings.search.ui.presenter.SearchLocationPresenterAddSideEffect
import com.global.weather_settings.search.ui.presenter.SearchLocationReducers
import com.global.weather_settings.search.ui.presenter.SearchLocationState
import com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsAction
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsPresenter
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsReducers
import com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.L_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import playback.rx.BackToLiveConsumer
import playback.rx.DispatchingConsumer
import playback.rx.PlaybackDependencies
import playbar.mvi.ConstantStateMapper
import playbar.mvi.PlaybackEventContext

// Shared two-argument handler; [kind] selects which captured pair of values is used.
class SideEffectHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The core parameter is dropped; only kind, first and second are kept, in the primary
     * constructor's order.
     */
    constructor(first: Any?, core: MviCore<*>, second: Any?, kind: Int) : this(kind, first, second)

    /**
     * The result type depends on the branch: kinds 1 and 4 give Unit (kind 5 Unit too), kind 6
     * gives Boolean, and the rest give the stream or value their calls build.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any = when (kind) {
        0 -> {
            val action = arg1 as NotificationQRAction.GenerateQRCodeAction
            val state = arg2 as NotificationQRState
            val dimension = action.dimension
            val interactor = first as NotificationQRInteractor
            // The QR stream is mapped through the interactor, and any error is turned into a
            // normal item by onErrorReturn, so subscribers get a value instead of an error. Work
            // is subscribed on the background scheduler and delivered on the main one.
            val obs = interactor.createQRCode(dimension)
            val mapped = obs.map(ArgFunctionAdapter(DispatchFunction(interactor, 4), 2))
            val provider = second as SchedulerProvider
            mapped.onErrorReturn(ArgFunctionAdapter(ModuleDispatcher(26), 1))
                .subscribeOn(provider.background.toRx2Scheduler())
                .observeOn(provider.main.toRx2Scheduler())
        }

        1 -> {
            val arg1 = arg1 as Unit
            val arg2 = arg2 as CoroutineContext.Element
            (second as Ref.IntRef).element++.let { (first as Array<CoroutineContext>)[it] = arg2 }
        }

        2 -> {
            val action = arg1 as ManageAudienceAction.CloseAction
            val state = arg2 as Lce<*>
            val analytics = first as AudienceAnalytics
            val context = second as L_2
            // andThen chains run one after another: the identity reducer is emitted only after
            // onScreenClosed and the refresh source have both completed. An error in either one
            // skips the reducer.
            analytics.onScreenClosed()
                .andThen(RefreshOnCompleteSource(context))
                .andThen(Observable.just(identityReducer()).publish(ManageAudienceViewModelAddSideEffect()))
        }

        3 -> {
            val arg1 = arg1 as DialogInterface
            val arg2 = arg2 as Int
            // Hands the clicked dialog and the button value to the static helper, together with
            // the captured helper instance and Lazy.
            GigyaSessionExpirationHelperImpl.onDialogClick(
                first as GigyaSessionExpirationHelperImpl,
                second as Lazy<*>,
                arg1,
                arg2
            )
        }

        4 -> {
            val arg1 = arg1 as String
            val arg2 = arg2 as Throwable
            // Logs the message and throwable, then prepares live playback again for the brand of
            // the captured stream identifier.
            LiveRestartPlayerModel.logger.e("Developer message: $arg1, throwable: $arg2")
            (first as LiveRestartPlayerModel).player.prepareLive((second as BrandStreamIdentifier).brand)
            Unit
        }

        5 -> {
            // Here the arguments are the MviCore and a CoroutineScope rather than an action and a
            // state.
            val core = arg1 as MviCore<*>
            val cm = arg2 as CoroutineScope
            // One BehaviorSubject is shared by the SearchProcessor and both SearchSubjectCallbacks
            // (modes 0 and 1), so they all read and write the same latest value.
            val viewStateSubject = BehaviorSubject.create<Any?>()
            // Intent resolvers are registered first, then four processors are appended to
            // processorStreamList in a fixed order. Calling this branch twice on the same core
            // appends them again.
            core.registerIntentResolvers(IntentResolversRegistrar(core, 19))
            val gsfuc = first as GetSearchFiltersUseCase
            val suc = second as SearchUseCase
            val searchProcessor = SearchProcessor(core, gsfuc, viewStateSubject, suc)
            core.processorStreamList.add(
                SearchViewModelApplyRxProcessor1(
                    core, searchProcessor
                )
            )
            val apply = SearchSubjectCallback(viewStateSubject, 0)
            core.processorStreamList.add(
                SearchViewModelApplyRxProcessor2(
                    core,
                    apply
                )
            )
            val apply2 = SearchSubjectCallback(viewStateSubject, 1)
            core.processorStreamList.add(
                SearchViewModelApplyRxProcessor3(
                    core, apply2
                )
            )
            val transform = IntentResolversRegistrar(core, 20)
            core.processorStreamList.add(
                SearchViewModelApplySequentialProcessor1(
                    transform
                )
            )
            Unit
        }

        6 -> {
            val dragged = arg1 as ItemPosition
            val target = arg2 as ItemPosition
            (first as MutableState<Boolean>).value = true
            // getOrNull gives null for an index out of range. The is-check then fails and the
            // branch returns false; for example, index 5 on a three-item list gives false.
            val isOfflineOnly =
                (second as MutableState<List<*>>).value.getOrNull(dragged.index) as StationScreenSections?
            isOfflineOnly is StationScreenSections.Station && isOfflineOnly.isInMyStations
        }

        7 -> {
            val action = arg1 as AdditionalDataAction.LoadAccountAction
            val state = arg2 as AdditionalDataState
            val userAccountInteractor = first as UserAccountInteractor
            val schedulerProvider = second as SchedulerProvider
            // The account stream is subscribed on the background scheduler, and its results are
            // delivered on main before being mapped.
            userAccountInteractor.account
                .subscribeOn(schedulerProvider.background.toRx2Scheduler())
                .observeOn(schedulerProvider.main.toRx2Scheduler())
                .map(PushOptInRxFunctionAdapter(IntentToActionMapper(11), 23))
        }

        8 -> {
            val action = arg1 as VideoDetailAction.OpenFullscreenAction
            val lce = arg2 as Lce<*>
            // A navigation side effect is posted only when the state is Content. Other Lce states
            // post nothing, but every path still returns a single emptyReducer emission.
            if (lce is Lce.Content) {
                val args = second as VideoPlayerArgs
                // The link copies its fields from the player args, takes its title from the loaded
                // video, and takes its position from the action.
                val videoId = args.getVideoId()
                val data = lce.data as VideoDetailState
                (first as MviCore<VideoDetailState>).postSideEffect(
                    VideoDetailSideEffect.Navigate(
                        VideoLink(
                            videoId = videoId,
                            title = data.video.title,
                            brandId = args.brandId,
                            videoType = args.videoType,
                            urlType = args.urlType,
                            origin = args.origin,
                            position = action.position,
                            universalLink = args.universalLink,
                            referrerParameters = args.referrerParameters
                        )
                    )
                )
            }
            Observable.just(emptyReducer())
        }

        9 -> {
            val action = arg1 as SearchLocationAction.ApplyNewLocation
            val state = arg2 as SearchLocationState
            val logger = SearchLocationPresenter.logger
            // Reads the ref's current element at call time, so it sees whatever list was last
            // assigned to it.
            val searchLocation = (first as Ref.ObjectRef<*>).element as Iterable<LocationData>
            // Matches on exact name equality. If nothing matches or the list is empty,
            // matchingLocation is null, and null is what the use case receives.
            val matchingLocation = searchLocation.firstOrNull {
                it.locationName == action.location
            }
            // The save use case runs inside also, so it executes right away when the observable is
            // built, not when it is subscribed.
            val observable =
                Observable.just(SearchLocationReducers.identity())
                    .also { (second as SaveGeolocationUseCase).invoke(matchingLocation) }
                    .publish(SearchLocationPresenterAddSideEffect())
            observable
        }

        10 -> {
            val action = arg1 as WeatherSettingsAction.ShowSettingsItems
            val state = arg2 as WeatherSettingsState
            // The settings data is computed eagerly during this call and then wrapped in a
            // single-item Observable.
            Observable.just(
                WeatherSettingsReducers.data(
                    WeatherSettingsPresenter.createSettingsData(
                        first as GetTemperatureUnitUseCase,
                        second as Preferences
                    )
                )
            )
        }

        else -> {
            val context = arg1 as PlaybackEventContext
            val state = arg2 as PlaybarState
            // The ref's element may be null. In that case a null stream identifier is passed on to
            // BackToLiveConsumer.
            val streamIdentifier = (second as Ref.ObjectRef<*>).element as StreamStatus?
            val viewModelState = first as PlaybackDependencies

            // Both subscription and delivery use the main scheduler from the dependencies. Errors
            // are first passed to the analytics consumer, then replaced by the fallback from
            // ConstantStateMapper, so the stream does not end in an error.
            Observable
                .just(Unit)
                .subscribeOn(viewModelState.schedulers.main)
                .observeOn(viewModelState.schedulers.main)
                .doOnNext(BackToLiveConsumer(streamIdentifier?.streamIdentifier, viewModelState))
                .doOnError(DispatchingConsumer(viewModelState.analyticsLogger, 0))
                .map(ConstantStateMapper.mapper)
                .onErrorResumeNext(ConstantStateMapper.errorHandler)
        }
    }
}
