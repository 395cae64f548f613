/*
 * Bundles many unrelated small actions into one zero-argument function object: a caller builds it
 * with a numeric kind and two captured values, and invoke later casts those values to the types
 * that kind expects and runs the matching action. The object holds only read-only fields, and the
 * branches share nothing with each other. Any kind outside 0 to 28 falls through to the last
 * branch. A wrong pairing of kind and value types fails only when invoke runs, with a
 * ClassCastException, so the kind number and the order of receiver and payload must match the
 * branch exactly.
 */
package app.tasks

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.G_2
import androidx.navigation.J_2
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.ui.signin.SignInSideEffects
import com.global.brandhub.nowplaying.NowStreamingInteractor
import com.global.brandhub.nowplaying.NowStreamingInteractorFactory
import com.global.brandhub.ui.BrandHubFragment
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.guacamole.brand.BrandData
import com.global.guacamole.brand.BrandDescription
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.layout.domain.PlayableItem
import com.global.layout.views.actions.TapAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageViewModelParams
import com.global.layout.views.page.block.Banner
import com.global.layout.views.page.block.ButtonLink
import com.global.layout.views.page.block.PromoBanner
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.compose.model.BlockContainerParams
import com.global.layout.views.page.block.compose.views.liveradio.playBrand
import com.global.layout.views.page.item.ItemClickAction
import com.global.navigation.links.SectionLink
import com.global.playback.api.streams.IStreamPlayer
import com.global.playback.api.streams.IStreamPlayerModel
import com.global.playback.streams.StreamMultiplexer
import com.global.podcasts.api.models.Episode
import com.global.podcasts.views.episodedetail.PodcastEpisodeFragment
import com.global.podcasts.views.episodedetail.PodcastEpisodePresenter
import com.global.podcasts.views.showdetail.EpisodeDownload
import com.global.podcasts.views.showdetail.ShowDetailFragment
import com.global.podcasts.views.showdetail.ShowDetailPresenter
import com.global.search.data.SearchItem
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.stations_selector.ui.StationsSelectorIntents
import com.global.user.presenters.SocialLoginPresenter
import com.global.videos.platform.SocketFactory
import com.global.videos.platform.SocketLifecycle
import com.global.videos.ui.block_view_player.BlockVideoPlayer
import com.global.videos.ui.video_detail.VideoDetailIntent
import com.lorrefen.cmplibrary.SpConsentLibMobileCore
import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView
import io.reactivex.rxjava3.core.CompletableEmitter
import java.io.File
import java.net.URL
import java8.util.Optional
import app.coroutines.AnalyticsParamsBuilder

/**
 * Deferred call whose behaviour is selected by [kind]; [receiver] and [payload] are the captured values.
 */
public class DeferredActionCall(public val kind: Int, public val receiver: Any?, public val payload: Any?) : () -> Any? {

    /**
     * Returns the branch's value, but several branches end in a call returning Unit or in an if
     * without else, so those kinds yield Unit rather than a useful result.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 3 pass receiver first and payload second straight to a static helper; the
        // casts fix this order, so swapping the captured values throws.
        0 -> BrazeImageUtils.t(
            receiver as URL,
            payload as BitmapFactory.Options,
        )
        1 -> BrazeImageUtils.j(
            receiver as String,
            payload as Exception,
        )
        2 -> IntentUtils.b(
            receiver as ComponentName,
            payload as Intent,
        )
        3 -> WebContentUtils.j(
            receiver as File,
            payload as String,
        )
        // Runs the captured callback only when the receiver's check returns false; otherwise
        // nothing happens and Unit is returned.
        4 -> {
            if (!(receiver as J_2).p()) {
                (payload as () -> Unit)()
            }
        }
        // The side effect is posted before onComplete, so it is issued before the Completable
        // signals completion to its observer.
        5 -> {
            val mviCore: MviCore<SignInSideEffects, *, *, *> = receiver as MviCore<SignInSideEffects, *, *, *>
            val emitter = payload as CompletableEmitter
            mviCore.postSideEffect(SignInSideEffects.Navigate(AccountAccessRoute.ADDITIONAL_DATA))
            emitter.onComplete()
        }
        // Builds a fresh interactor on each call from the factory's connection, metadata model and
        // scheduler provider, plus a track-details model obtained for the given brand.
        6 -> {
            val nowStreamingInteractorFactory: NowStreamingInteractorFactory = receiver as NowStreamingInteractorFactory
            val brandData: BrandData = payload as BrandData
            NowStreamingInteractor(
                nowStreamingInteractorFactory.mediaSessionConnection,
                nowStreamingInteractorFactory.metadataModel,
                nowStreamingInteractorFactory.schedulerProvider,
                nowStreamingInteractorFactory.trackDetailsProvider.getRadioTrackDetailsModel(brandData),
            )
        }
        // The params combine the fragment's pageFlag, its lazily held option and section link, the
        // given description, and a fixed empty string and false; the single params object is
        // wrapped in an array for paramsOf.
        7 -> {
            val brandHubFragment: BrandHubFragment = receiver as BrandHubFragment
            val brandDescription: BrandDescription = payload as BrandDescription
            val pageFlag: Boolean = brandHubFragment.pageFlag
            val boolean: Boolean = brandHubFragment.pageOptionLazy.value as Boolean
            AnalyticsParamsBuilder.paramsOf(arrayOf(PageViewModelParams(
                brandHubFragment.sectionLinkLazy.value as SectionLink,
                pageFlag,
                brandDescription,
                "",
                false,
                boolean,
            )))
        }
        // The positive-button handler is called only when a source is given and the fragment
        // implements EditableView; a null source, a null fragment or any other fragment type is
        // ignored without error.
        8 -> {
            val confirmationDialogSource: ConfirmationDialogSource? = receiver as ConfirmationDialogSource?
            val fragment: G_2? = payload as G_2?
            if (confirmationDialogSource != null) {
                val toolbarBehavior: EditableViewToolbarBehavior.EditableView? =
                    fragment as? EditableViewToolbarBehavior.EditableView
                if (toolbarBehavior != null) {
                    toolbarBehavior.onConfirmationDialogPositiveButtonClicked(confirmationDialogSource)
                }
            }
        }
        // Wraps the button's link in a link tap action for the captured handler.
        9 -> {
            val uit: (TapAction) -> Unit = receiver as (TapAction) -> Unit
            uit.invoke(TapAction.LinkAction((payload as ButtonLink).link))
        }
        // Here payload is the handler and receiver the item, the reverse of kind 9; the click
        // intent carries the banner itself plus its identifier and index, and kind 11 does the
        // same for PromoBanner.
        10 -> {
            val uit: (PageIntent) -> Unit = payload as (PageIntent) -> Unit
            uit.invoke(PageIntent.UserClickIntent(
                TapAction.ClickAction(ItemClickAction(
                    (receiver as Banner),
                    (receiver as Banner).identifier,
                    (receiver as Banner).index)),
            ))
        }
        11 -> {
            val uit: (PageIntent) -> Unit = payload as (PageIntent) -> Unit
            uit.invoke(PageIntent.UserClickIntent(
                TapAction.ClickAction(ItemClickAction(
                    (receiver as PromoBanner),
                    (receiver as PromoBanner).identifier,
                    (receiver as PromoBanner).index)),
            ))
        }
        // The tap handler is taken from the container params rather than captured directly.
        12 -> {
            val uit: (TapAction) -> Unit = (receiver as BlockContainerParams).onTapAction
            uit.invoke(TapAction.LinkAction((payload as SettingsLink).link))
        }
        // Delegates to the playBrand extension, handing it the captured callback.
        13 -> (receiver as PlayableItem).playBrand(payload as (PlayableItem) -> Unit)
        // Gives the milliseconds left until the track's crossfade point: a crossfade timestamp of
        // 180000 and a position of 175000 give 5000, and a position past the timestamp gives a
        // negative value.
        14 -> (receiver as MyRadioTrackDTO).crossfadeTimestamp() - (payload as IStreamPlayer).getCurrentPositionMs()
        // Asks the multiplexer's model factory for a model for this stream identifier and casts
        // the result to IStreamPlayerModel.
        15 -> (receiver as StreamMultiplexer).streamModelFactory.invoke(payload as StreamIdentifier) as IStreamPlayerModel
        // Kinds 16 to 20 push the payload into a subject held by the fragment or presenter, so the
        // subject's subscribers handle the click.
        16 -> (receiver as PodcastEpisodeFragment).deleteDialogClicks.onNext(payload as Episode)
        // Optional.of wraps the pair as a present value and throws if the pair is null.
        17 -> (receiver as PodcastEpisodePresenter).optionalPairSubject.onNext(Optional.of(payload as Pair<String, EpisodeDownload>))
        18 -> (receiver as ShowDetailFragment).deleteDialogClicks.onNext(payload as String)
        19 -> (receiver as ShowDetailFragment).downloadDialogClicks.onNext(payload as EpisodeDownload)
        20 -> (receiver as ShowDetailPresenter).optionalPairSubject.onNext(Optional.of(payload as Pair<String, EpisodeDownload>))
        // Subscribes using the presenter's stored RSS URL together with the given string, leaving
        // any already-subscribed check to the interactor.
        21 -> {
            val showDetailPresenter: ShowDetailPresenter = receiver as ShowDetailPresenter
            showDetailPresenter.subscriptionInteractor.subscribeIfNotSubscribed(showDetailPresenter.rssUrl, payload as String)
        }
        22 -> {
            val uit: (SearchItem) -> Unit = receiver as (SearchItem) -> Unit
            uit.invoke(payload as SearchItem)
        }
        // The intent is chosen from the station's current membership: a station already in My
        // Stations yields a remove intent and any other yields an add intent, so one tap toggles
        // it.
        23 -> {
            val uit: (StationsSelectorIntents) -> Unit = receiver as (StationsSelectorIntents) -> Unit
            val station: StationScreenSections.Station = payload as StationScreenSections.Station
            uit.invoke(if (station.isInMyStations()) StationsSelectorIntents.RemoveFromMyStationsIntent(station) else StationsSelectorIntents.AddToMyStationsIntent(station))
        }
        24 -> (receiver as INavigator).navigate(payload as Link)
        // The presenter's hard-gate screen is read when invoke runs, not when this object is
        // built.
        25 -> {
            val uit: (HardGateScreenDTO) -> Unit = receiver as (HardGateScreenDTO) -> Unit
            uit.invoke((payload as SocialLoginPresenter).hardGateScreen)
        }
        // Combines the given lifecycle with the application's foreground lifecycle, converts the
        // socket stream to RxJava 2 and shares it, so concurrent subscribers use one upstream
        // subscription.
        26 -> (receiver as SocketFactory).getBrandHubSocket(
            (payload as SocketLifecycle).combineWithApplicationForegroundLifecycle())
                .toRx2Observable().share()
        // The playback position is read at tap time, so the fullscreen intent carries where
        // playback currently stands.
        27 -> {
            val uit: (VideoDetailIntent) -> Unit = receiver as (VideoDetailIntent) -> Unit
            uit.invoke(VideoDetailIntent.FullscreenButtonClickIntent((payload as BlockVideoPlayer).currentPosition()))
        }
        // Kind 28 and every unmatched kind hand the receiver and the view to static helpers on the
        // consent classes.
        28 -> SpConsentLibMobileCore.d(receiver as SpConsentLibMobileCore, payload as View)
        else -> SPConsentWebView.a(receiver as SPConsentWebView, payload as View)
    }
}
