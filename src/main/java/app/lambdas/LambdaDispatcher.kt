/*
 * Packs many small callbacks into one Function1: the constructor fixes an opcode and two captured
 * values, and each invoke call casts its parameter and those values to the types its branch
 * expects. The branches cover MVI setup and reducers, Compose callbacks, Rx stream helpers,
 * database updates, notification metadata, deep-link handling and stream playback. Some branches
 * create further dispatchers, so a callback handed out by one branch can later run through
 * another, as the feature-flag list does with code 13. The dispatcher holds no mutable state of
 * its own, so every effect lands on the captured objects or on the parameter.
 */
package app.lambdas

import adapters.ArgFunctionAdapter
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.G_2
import app.di3.DispatchingThunk
import app.mvi.resolvers.IntentResolverRegistrar
import app.mvi.resolvers.SideEffectHandler
import app.tasks.DeferredActionCall
import callbacks.RepositoryCallback
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.location.LocationPermissionAction
import com.global.account_access.ui.location.LocationPermissionSideEffects
import com.global.account_access.ui.signin.EmailValidationError
import com.global.account_access.ui.signin.PasswordValidationError
import com.global.account_access.ui.signin.SignInAction
import com.global.account_access.ui.signin.SignInIntent
import com.global.account_access.ui.signin.SignInSideEffects
import com.global.account_access.ui.signin.SignInState
import com.global.apps_migration.AppsMigrationAnalytics
import com.global.apps_migration.ui.AppsMigrationActions
import com.global.apps_migration.ui.AppsMigrationSideEffects
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.darkmode.ui.DispatchLambda
import com.global.db.DownloadState
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState
import com.global.design_system.text_field.TextFieldState
import com.global.downloads.mydownloads.DownloadEpisodeFailed
import com.global.downloads.mydownloads.DownloadsModelImpl
import com.global.favourite_brands.platform.NetworkBrandsRepository
import com.global.favourite_brands.platform.SelectedBrandsRequest
import com.global.guacamole.blocks.TapExtraInfo
import com.global.guacamole.brand.BrandUniversalId
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.download.ShowType
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.applyRxProcessor
import com.global.guacamole.mvi.applySequentialProcessor
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.LiveRestartStreamIdentifier
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.kotlin.extractValue
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateIntentResolver
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateProcessor
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.ItemClickAction
import com.global.location.domain.SetLocationDismissedUseCase
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.myradio.streams.MyRadioPlayerModelImpl
import com.global.navigation.deeplink.DeepLinkBehavior
import com.global.navigation.deeplink.GlobalDeepLinkResult
import com.global.onboarding.ui.OnboardingAction
import com.global.onboarding.ui.OnboardingSideEffects
import com.global.playback.api.streams.PlayerTrack
import com.global.playback.models.LiveRestartPlayerModel
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRState
import com.global.settings.qrcode.QRCodeState
import com.global.ui_components.dialog.CustomAlertDialog
import com.global.webviews.ChromeTab
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeListAdapter
import consumers.SuccessConsumer
import functions.FunctionDispatcher
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java8.util.Optional
import rx.Observable

/**
 * A [Function1] whose behaviour is chosen by [opcode]; [target] and [argument]
 * are the values captured for that behaviour.
 */
class LambdaDispatcher(
    private val opcode: Int,
    private val target: Any?,
    private val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1, target and argument without checks, so a dispatcher built with the
     * wrong types for its opcode fails with ClassCastException only when it is invoked, not when
     * it is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (opcode) {
        // The Throwable is only type-checked here; the value reported to the sink comes from the
        // captured entry, not from the error itself.
        0 -> { p1 as Throwable
            val value = (argument as ErrorSink.Entry).value
            (target as ErrorSink).onError(value)
            Unit }
        // Wires the QR notification MVI core in a fixed sequence: intent resolvers first, then a
        // sequential processor, then an Rx processor built from the captured interactor and
        // scheduler provider.
        1 -> { val mviCore = p1 as MviCore<NotificationQRState>
            mviCore.registerIntentResolvers(IntentResolverRegistrar(mviCore, 0))
            mviCore.applySequentialProcessor(FunctionDispatcher(22))
            mviCore.applyRxProcessor(SideEffectHandler(0, target as NotificationQRInteractor, argument as SchedulerProvider))
            Unit }
        // A reducer that returns a new state carrying the SUCCESS message, the captured string and
        // the captured bitmap, leaving the incoming state unchanged.
        2 -> (p1 as NotificationQRState).copy(QRCodeState.SUCCESS.message, target as String, argument as Bitmap)
        // Ignores the Unit click and pushes the captured episode item into the adapter's
        // incomplete-download click stream.
        3 -> { p1 as Unit; (target as MyDownloadsEpisodeListAdapter).incompleteDownloadClicks.onNext(argument as MyDownloadsEpisodeItem); Unit }
        // Maps each brand id to its string value, in list order, before building the request; an
        // empty list still sends a request with no selections.
        4 -> { val gigyaAuthHeader = p1 as String
            val networkBrandsRepository = target as NetworkBrandsRepository
            val radioSelectionApi = networkBrandsRepository.radioSelectionApi
            val iterable = argument as List<BrandUniversalId>
            val capacity = iterable.size
            val arrayList = ArrayList<String>(capacity)
            for (universalId in iterable) {
                arrayList.add(universalId.value)
            }
            val saveBrandsSelections = radioSelectionApi.saveBrandsSelections(SelectedBrandsRequest(arrayList), gigyaAuthHeader)
            val repositoryCallback = RepositoryCallback(networkBrandsRepository, 1)
            // Returns the chained save call: a success side effect and then a mapping step, both
            // built from callbacks on the same repository, so callers receive the mapped result
            // rather than the raw response.
            saveBrandsSelections.doOnSuccess(SuccessConsumer(repositoryCallback, 9)).map(ArgFunctionAdapter(RepositoryCallback(networkBrandsRepository, 2), 9)) }
        // Posts the completion side effect before recording that location was dismissed, then
        // leaves the state untouched through the identity reducer.
        5 -> { p1 as LocationPermissionAction.OnContinueWithoutLocationClickAction
            (target as com.global.guacamole.mvi3.MviCore).postSideEffect(LocationPermissionSideEffects.OnComplete)
            (argument as SetLocationDismissedUseCase)(true)
            identityComposeReducer() }
        // Sets both validation errors from the captured values and clears the loading flag in one
        // copy, so a failed validation never leaves the form loading.
        6 -> { p1 as SignInState; p1.copy(isLoading = false, emailError = target as EmailValidationError, passwordError = argument as PasswordValidationError) }
        // Logs the sign-up start with the action's origin, then asks the UI to navigate to
        // registration; the state itself is left unchanged.
        7 -> { p1 as SignInAction.OnRegisterClickAction
            val origin = p1.origin
            val accountAccessAnalytics = target as AccountAccessAnalytics

            accountAccessAnalytics.logSignUpStarted(origin)
            (argument as com.global.guacamole.mvi3.MviCore).postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.REGISTRATION))
            identityComposeReducer() }
        // The Int parameter is ignored; every call sends the same register intent built from the
        // captured origin.
        8 -> { p1 as Int
            argument as SignInGateOrigin
            (target as (Any?) -> Unit)(SignInIntent.OnRegisterClickIntent(argument))
            Unit }
        // Logs the analytics event, then posts the side effect that opens or downloads the app;
        // the state is left unchanged.
        9 -> { p1 as AppsMigrationActions.OpenOrDownloadGlobalPlayerAction
            (target as AppsMigrationAnalytics).logDownloadGlobalPlayerDeeplinkClickedEvent()
            (argument as com.global.guacamole.mvi3.MviCore).postSideEffect(AppsMigrationSideEffects.OpenOrDownloadGlobalPlayer)
            identityComposeReducer() }
        // Calls target first and argument second, then places the content at x 0 and y equal to
        // their sum; for example 40 and 16 give IntOffset(0, 56).
        10 -> { p1 as Density
            val intValue = (target as () -> Int).invoke()
            IntOffset(0, (argument as () -> Int).invoke() + intValue) }
        // Clears the captured flag before forwarding the value, so the callback already sees the
        // flag set to false.
        11 -> { val value = p1 as Boolean
            (argument as MutableState<Boolean>).value = false
            (target as (Any?) -> Unit)(value)
            Unit }
        // Makes the dialog dismissable, sends accept clicks to a deferred call holding the source
        // and the fragment, and sends cancel clicks to a thunk holding the fragment.
        12 -> { p1 as CustomAlertDialog
            p1.setCancelable(true)
            val fragment = argument as G_2
            val source = target as ConfirmationDialogSource
            p1.acceptBtnClickListener(DeferredActionCall(8, source, fragment))
            p1.cancelBtnClickListener(DispatchingThunk(fragment, 19))
            Unit }
        // The toggle's new Boolean is ignored; the intent only names the item, so the receiver
        // decides the new flag state.
        13 -> { p1 as Boolean
            argument as FeatureFlagMenuItem
            (target as (Any?) -> Unit)(FeatureFlagsMenuIntent.ToggleFeatureIntent(argument))
            Unit }
        // Lists the loaded feature flags with stable keys, and gives each row a code-13 dispatcher
        // that captures the row's item and the intent callback.
        14 -> { p1 as LazyListScope
            val displayList = ((target as Lce.Content<*>).data as FeatureFlagsMenuState).displayList
            val lambda = argument as Function1<Any?, Any?>
            p1.items(displayList, key = DispatchLambda(8) as (FeatureFlagMenuItem) -> Any) { item ->
                FeatureFlagItem(item, LambdaDispatcher(13, lambda, item))
            }
            Unit }
        // The callback runs only when the text differs, so cursor or selection changes stay
        // silent, and it runs before the state is updated, so it still sees the old value there; a
        // null callback is skipped.
        15 -> { p1 as TextFieldValue
            val textFieldState = target as TextFieldState
            if (textFieldState.textFieldValue.text != p1.text) {
                (argument as Function1<Any?, Any?>?)?.invoke(p1.text)
            }
            textFieldState.textFieldValue = p1
            Unit }
        // Looks for URL annotations covering exactly the tapped offset and opens the first match
        // in a Chrome tab; a tap outside any link does nothing.
        16 -> { val offset = p1 as Int
            val range = (target as AnnotatedString).getStringAnnotations("URL", offset, offset).firstOrNull()
            if (range != null) {
                ChromeTab.open(argument as Context, range.item)
            }
            Unit }
        // Requires a non-null download id; the episode's row is reset to the NONE download state,
        // stamped with the current date.
        17 -> { val l = p1 as Long?
            val downloadEpisodeFailed = argument as DownloadEpisodeFailed
            val episodeId = downloadEpisodeFailed.episodeId
            val showType = downloadEpisodeFailed.showType
            val downloadId = l!!
            val downloadsModelImpl = target as DownloadsModelImpl
            // Radio episodes and podcast episodes live in separate tables, so the show type picks
            // the table; every non-radio type goes to the podcast table.
            if (showType == ShowType.RADIO) {
                downloadsModelImpl.radioEpisodesDao.updateDownloadId(episodeId, downloadId, DownloadState.NONE.dbCode, Date())
            } else {
                downloadsModelImpl.podcastEpisodesDao.updateDownloadId(episodeId, downloadId, DownloadState.NONE.dbCode, Date())
            }
            Unit }
        // Swaps in the captured RxJava 1 observable when the predicate accepts the item; otherwise
        // re-emits the item unchanged as a single-item observable.
        18 -> { if ((target as (Any?) -> Boolean).invoke(p1)) {
                argument as Observable<*>
            } else {
                Observable.just(p1)
            } }
        // Whatever pair arrives, both captured subjects are reset to false.
        19 -> { p1 as Pair<*, *>
            (target as BehaviorSubject<Boolean>).onNext(false)
            (argument as BehaviorSubject<Boolean>).onNext(false)
            Unit }
        // Same choice as code 18, but for RxJava 2 observables.
        20 -> { if ((target as (Any?) -> Boolean).invoke(p1)) {
                argument as io.reactivex.Observable<*>
            } else {
                io.reactivex.Observable.just(p1)
            } }
        // Replaces blocks in the incoming list using the captured map, which must be non-null; the
        // helper's result is returned as is.
        21 -> { p1 as List<*>
            val refreshBlocksUseCase = (target as RefreshBlocksUseCase)
            val replaceBlocksHelper = refreshBlocksUseCase.replaceBlocksHelper

            val map = argument as Map<*, *>?
            replaceBlocksHelper.invoke(p1, map!!) }
        // Builds a click action carrying the carousel id, the item's own index and the full item
        // list, then sends it as a user click intent.
        22 -> { p1 as BlockItem
            val carousel = target as Carousel
            val action = ItemClickAction(p1, carousel.identifier, p1.itemIndex, items = carousel.items)
            (argument as Function1<Any?, Any?>).invoke(PageIntent.UserClickIntent(TapAction.ClickAction(action)))
            Unit }
        23 -> { p1 as com.global.guacamole.mvi3.MviCore.IntentsBuilder
            val mviCore = target as com.global.guacamole.mvi3.MviCore
            mviCore.registerIntentResolvers(CurrentDateIntentResolver(mviCore, 0))
            mviCore.applyRxProcessor(CurrentDateProcessor(argument as GetCurrentDateUseCase, 0))
            Unit }
        // Indices are made one-based for the tap info: block index 0 and brand index 2 become
        // index 1 and item index 3.
        24 -> { p1 as FavouriteBrand
            val block = target as LiveRadioBlock
            val identifier = block.identifier
            val index = block.index + 1
            val index2 = p1.index + 1
            val preferredBrandsSize = block.preferredBrandsSize
            val ordinal = p1.source.ordinal
            // Maps the brand source's ordinal to a tab label; any ordinal other than 0, 1 or 2
            // throws.
            val tab = when (ordinal) {
                0 -> { "Recommendation" }
                1 -> { "UserSelection" }
                2 -> { "Default" }
                else -> { throw NoWhenBranchMatchedException() }
            }
            val action = PageIntent.UserClickIntent(TapAction.PlayAction(p1, TapExtraInfo(identifier, index, itemIndex = index2, recommendationListSize = preferredBrandsSize, tab = tab)))
            (argument as Function1<Any?, Any?>).invoke(action)
            Unit }
        // A null track still yields metadata: the subtitle becomes a bare separator, and the
        // thumbnail falls back to the empty image URL.
        25 -> { val info = p1 as ITrackInfo?
            val stringBuilder = StringBuilder()
            val trackTitle = info?.title
            val builder = stringBuilder.append(trackTitle ?: "").append(" • ")
            val artist = info?.artist
            // For example, title "Song" and artist "Band" give the subtitle "Song • Band".
            val subtitle = builder.append(artist ?: "").toString()
            val liveNotificationStrategy = target as LiveNotificationStrategy
            val title = "Live • ${liveNotificationStrategy.station.title}"
            val show = (argument as Optional<Show>).extractValue() as Show?
            val duration = if (show != null) show.finish.time - show.start.time else 0L
            val id = liveNotificationStrategy.station.id
            val imageThumbnailUrl = info?.imageThumbnailUrl ?: IImageUrl.EMPTY
            val metadata = StreamMetadata(id, subtitle, title, imageThumbnailUrl, StreamType.LIVE, duration = duration)
            metadata }
        // Looks up the stream Uri for this track in the captured map and stores it together with
        // the track's AAC URL; a track missing from the map stores a null Uri.
        26 -> { val dto = p1 as MyRadioTrackDTO
            val variableUrlsProvider = (target as MyRadioPlayerModelImpl).variableUrlsProvider
            val uri = (argument as Map<*, *>)[dto] as Uri?
            variableUrlsProvider.set(uri, dto.aacUrl)
            Unit }
        27 -> { val globalDeepLinkResult = p1 as GlobalDeepLinkResult<*>
            val logger = DeepLinkBehavior.logger
            if (globalDeepLinkResult is GlobalDeepLinkResult.Found<*>) {
                logger.d("Deep link found: $globalDeepLinkResult")
                val isDeferred = globalDeepLinkResult.isDeferred
                // A found result with no deferred flag is only logged, and a null link is treated
                // as an empty string.
                if (isDeferred != null) {
                    logger.d("The DeepLink data is: ${globalDeepLinkResult.link}")
                    val linkString = globalDeepLinkResult.link ?: ""
                    // Deferred links are only logged; only direct links are handed to the behavior
                    // with the captured activity.
                    if (isDeferred) {
                        logger.d("Deferred deep link: $linkString")
                    } else {
                        logger.d("Direct deep link: $linkString")
                        (target as DeepLinkBehavior).handleDeepLink(linkString, argument as IBehaviorActivity)
                    }
                }
            } else if (globalDeepLinkResult is GlobalDeepLinkResult.NotFound) {
                logger.d("Deep link not found")
            } else if (globalDeepLinkResult is GlobalDeepLinkResult.Error<*>) {
                logger.d("There was an error getting Deep Link data: ${globalDeepLinkResult.error}")
            } else {
                // Any other result subtype throws, so every result type has to be handled above.
                throw NoWhenBranchMatchedException()
            }
            Unit }
        // Marks onboarding as done in preferences before posting the navigation side effect, then
        // keeps the state unchanged.
        28 -> { p1 as OnboardingAction.OnLastNextClicked
            (target as Preferences).onboardingPagesDone.put(true)
            (argument as com.global.guacamole.mvi3.MviCore).postSideEffect(OnboardingSideEffects.Navigate)
            identityComposeReducer() }
        else -> { val streamUrl = p1 as String
            val model = target as LiveRestartPlayerModel
            val streamPlayer = model.streamPlayer
            // Playback starts only when a stream player exists; otherwise the call does nothing.
            if (streamPlayer != null) {
                val identifier = argument as LiveRestartStreamIdentifier
                val name = identifier.restartedShow.name
                // Plays the URL with the restarted show's name, or an empty name when it is
                // missing, starting from the current position the model reports.
                streamPlayer.play(PlayerTrack(streamUrl, name ?: ""), identifier, model.positionProvider.currentPositionMs)
            }
            Unit }
    }
}
