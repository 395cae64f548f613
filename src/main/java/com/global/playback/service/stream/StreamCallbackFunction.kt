/*
 * Routes each call to one of many unrelated callbacks, chosen by kind, and runs it with the call's
 * argument p0. The primary and secondary constructor values are cast to the types that branch
 * expects. A kind that does not match the values it was given fails with ClassCastException on the
 * first cast. Most branches return Unit, while a few return a computed value that the caller
 * consumes, such as progress data, a view state, a view, a link or a Boolean.
 */
package com.global.playback.service.stream

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.z_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.IntSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.global.analytics.api.AnalyticsLogger
import com.global.core.analytics.data.Subplatform
import com.global.core.download.DownloadView
import com.global.core.download.ProgressUpdate
import com.global.core.download.getProgressFormat
import com.global.db.DownloadState
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.podcasts.PodcastItem
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.PlaybackTrigger
import com.global.guacamole.playback.streams.PodcastStreamModel
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.storage.Preferences
import com.global.layout.views.itemlist.ItemListView
import com.global.layout.views.page.block.social.item.SocialItem
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.notification.push.optin.PushOptInLazyProvider
import com.global.playback.api.streams.IStreamProgressObservable
import com.global.podcasts.api.models.Episode
import com.global.podcasts.views.episodedetail.PodcastEpisodeFragment
import com.global.podcasts.views.itemlists.ItemListSearchPresenter
import com.global.podcasts.views.itemlists.mapToListItem
import com.global.podcasts.views.showdetail.EpisodeDownload
import com.global.podcasts.views.showdetail.ShowDetailFragment
import com.global.podcasts.views.showdetail.ShowDetailPresenter
import com.global.search.ui.SearchLinkMapper
import com.global.settings.text_size.ui.TextSizeAction
import com.global.settings.text_size.ui.TextSizeViewState
import com.global.social_block.data.SocialButtonItem
import com.global.social_block.ui.view_model.Reducers
import com.global.social_block.ui.view_model.SocialBlockActions
import com.global.social_block.ui.view_model.SocialBlockViewModel
import com.global.ui_components.dialog.CustomAlertDialog
import com.global.user.presenters.CreateAccountPresenter
import com.global.user.views.signin.ICreateAccountView
import com.global.webviews.LinkWebViewClient
import com.sylerio.guacamole.behaviors.navigation.NavigatorBehavior
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import app.tasks.DeferredActionCall

@Suppress("UNCHECKED_CAST")
class StreamCallbackFunction(private val kind: Int, private val primary: Any?, private val secondary: Any?) : Function1<Any?, Any?> {

    /**
     * The view argument is not stored; this constructor only fixes kind 7 with the lazy mapper and
     * navigator, which branch 7 resolves on each call.
     */
    constructor(view: ComposeView, linkMapper: Lazy<SearchLinkMapper>, navigator: Lazy<INavigator>) : this(7, linkMapper, navigator)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val observable = primary as ExoPlayerStreamProgressObservable
                // The position is read from the player each time the function runs, not captured,
                // so every invocation reports the live position; it is converted to Int for
                // StreamProgressData.
                val positionMs = observable.player.currentPositionMs
                // The duration is looked up afresh for the captured stream's identifier, so a
                // provider that returns a changed value is picked up on the next call.
                val duration = observable.durationProvider.invoke((secondary as StreamStatus).streamIdentifier)
                return IStreamProgressObservable.StreamProgressData(duration, progress = positionMs.toInt())
            }
            1 -> {
                val progressVideo = p0 as ProgressUpdate
                (primary as DownloadView).setProgress(progressVideo)
                val fragment = secondary as PodcastEpisodeFragment
                // The text update runs only while the fragment's binding and both nested views
                // exist, so a call after the view is gone updates only the DownloadView.
                fragment.binding?.episodeContent?.downloadProgressText?.let { textView ->
                    val format = fragment.resources.getString(getProgressFormat(progressVideo.state))
                    textView.text = String.format(format, progressVideo.progress)
                }
                return Unit
            }
            2 -> {
                val customAlertDialog = p0 as CustomAlertDialog
                customAlertDialog.setCancelable(true)
                // The accept action is wrapped in a DeferredActionCall holding the fragment and
                // the episode, so nothing runs until the button is clicked; branches 4 and 5
                // follow the same pattern with other payloads and kind numbers.
                customAlertDialog.acceptBtnClickListener(
                    DeferredActionCall(16, primary as PodcastEpisodeFragment, secondary as Episode)
                )
                customAlertDialog.cancelBtnClickListener(PushOptInLazyProvider(7))
                return Unit
            }
            3 -> {
                val (podcasts, title) = p0 as Pair<Iterable<PodcastItem>, String?>
                // Each podcast's position in the incoming order is passed to mapToListItem.
                val items = podcasts.mapIndexed { index, podcast -> podcast.mapToListItem(index) }
                val view = primary as ItemListView
                // With no podcasts, the empty state shows the title; otherwise the items replace
                // the list and the empty state is hidden.
                if (items.isEmpty()) {
                    view.setEmptyData(title)
                } else {
                    view.setItems(items)
                    view.hideEmpty()
                }
                val presenter = secondary as ItemListSearchPresenter
                // The presenter's title is overwritten even with null, but the view title changes
                // only for a non-null title, so the old view title stays in place when null
                // arrives.
                presenter.title = title
                if (title != null) {
                    view.setTitle(title)
                }
                view.hideError()
                // The count goes to analytics as text; for example, 3 podcasts are sent as "3" and
                // an empty result as "0".
                presenter.analytics.searchPodcastDisplayed(title, items.size.toString())
                return Unit
            }
            4 -> {
                val customAlertDialog = p0 as CustomAlertDialog
                customAlertDialog.setCancelable(true)
                customAlertDialog.acceptBtnClickListener(
                    DeferredActionCall(19, primary as ShowDetailFragment, secondary as EpisodeDownload)
                )
                customAlertDialog.cancelBtnClickListener(PushOptInLazyProvider(11))
                return Unit
            }
            5 -> {
                val customAlertDialog = p0 as CustomAlertDialog
                customAlertDialog.setCancelable(true)
                customAlertDialog.acceptBtnClickListener(
                    DeferredActionCall(18, primary as ShowDetailFragment, secondary as String)
                )
                customAlertDialog.cancelBtnClickListener(PushOptInLazyProvider(10))
                return Unit
            }
            6 -> {
                p0 as PodcastStreamModel
                val presenter = primary as ShowDetailPresenter
                // Reads ObjectRef.element at call time, so whatever string was last assigned to
                // the shared ref is used, not the value it held when this function was built.
                presenter.streamMultiplexer.playPodcast(
                    p0,
                    Subplatform.APP,
                    (secondary as Ref.ObjectRef<String?>).element,
                    presenter.playbackContext,
                    PlaybackTrigger.USER_CLICK
                )
                return Unit
            }
            7 -> {
                val linkActionFunction = p0 as Link
                // Any exception while resolving the lazy mapper or mapping the link is swallowed
                // by runCatching, and a null mapping result also skips navigation.
                runCatching { (primary as Lazy<SearchLinkMapper>).value.map(linkActionFunction) }
                    .getOrNull()
                    ?.let { (secondary as Lazy<INavigator>).value.navigate(it) }
                return Unit
            }
            8 -> {
                p0 as ContentDrawScope
                // The content is drawn first, so the gradient rectangle is painted over it.
                p0.drawContent()
                val edgeColor = Color.h
                val colors = listOf(edgeColor, Color.d.copy(alpha = 0.3f), edgeColor)
                val animatedOffset = primary as State<Float>
                val size = secondary as MutableState<IntSize>
                // The gradient runs from the animated x offset at the top edge to that offset plus
                // the width at the bottom edge; for example, an offset of 100 with a 300x50 size
                // gives a start of (100, 0) and an end of (400, 50), so changing the offset slides
                // the band sideways.
                val start = Offset(animatedOffset.value, 0f)
                val end = Offset(animatedOffset.value + size.value.width, size.value.height.toFloat())
                p0.drawRect(Brush.linearGradient(colors, start, end))
                return Unit
            }
            9 -> {
                val viewState = p0 as TextSizeViewState
                val action = primary as TextSizeAction.OnSizeChangedAction
                // The preference is written and the index updated only when the requested index
                // differs from the current one and exists in textSizes. For example, with a
                // current index of 1 and 3 sizes, index 2 saves textSizes[2] and returns a copy
                // with index 2, while index 1 or index 5 returns viewState unchanged.
                return action.index
                    .takeIf { it != viewState.currentTextSizeIndex }
                    ?.let { viewState.textSizes.getOrNull(it) }
                    ?.let { textSize ->
                        (secondary as Preferences).setArticleTextSize(textSize)
                        viewState.copy(currentTextSizeIndex = action.index)
                    }
                    ?: viewState
            }
            10 -> {
                p0 as SocialBlockActions.Initial
                val socialItems = primary as List<SocialItem>
                // Items with a blank imageUrl are dropped before mapping.
                val validItems = socialItems.filter { it.imageUrl.isNotBlank() }
                // When every item is dropped, the exception is only logged, not thrown, and an
                // empty list is still handed to Reducers.data.
                if (validItems.isEmpty()) {
                    val exception = NoSuchElementException(
                        "${SocialBlockViewModel::class.java} -> social items doesn't have required data: $socialItems"
                    )
                    (secondary as AnalyticsLogger).logException(exception)
                }
                return Reducers.data(validItems.map { SocialButtonItem(it.socialType, it.imageUrl) })
            }
            11 -> {
                p0 as LayoutCoordinates
                (primary as MutableFloatState).floatValue = p0.size.width.toFloat()
                (secondary as MutableFloatState).floatValue = a0.e_2.e(z_2.d(p0))
                return Unit
            }
            12 -> {
                val offset = p0 as Int
                // The lookup uses the tapped offset as both bounds with the tag "URL", and only
                // its first result is used; a tap with no match does nothing.
                val annotation = (primary as androidx.compose.ui.text.b)
                    .h(offset, offset, "URL")
                    .firstOrNull() as androidx.compose.ui.text.b.c_2?
                if (annotation != null) {
                    (secondary as UriHandler).openUri(annotation.a as String)
                }
                return Unit
            }
            13 -> {
                val throwable = p0 as Throwable
                // An exception without a message logs an empty string here, while the Crashlytics
                // line appends "null" through string concatenation.
                CreateAccountPresenter.logger.e(throwable.message ?: "", throwable)
                CrashlyticsLogger.log("Account registration failed - " + throwable.message)
                val presenter = primary as CreateAccountPresenter
                presenter.messagePoster.postMessage(ErrorMessage(presenter.context.getString(2131952640)))
                (secondary as ICreateAccountView).hideLoader()
                return Unit
            }
            14 -> {
                // A new PlayerView is built on every call with its controls disabled, full-size
                // layout params and the shared ExoPlayer attached.
                val playerView = PlayerView(primary as Context)
                playerView.hideController()
                playerView.useController = false
                playerView.resizeMode = 4
                playerView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                playerView.player = secondary as ExoPlayer
                // Volume is set on the player object itself, so the mute also applies to every
                // other view that shares that ExoPlayer.
                playerView.player?.volume = 0f
                return playerView
            }
            15 -> {
                val javaScriptResult = p0 as String?
                val client = primary as LinkWebViewClient
                val webView = secondary as WebView
                val title = webView.title ?: client.defaultTitle
                // A JavaScript result that is null or the literal text "null" is ignored in favour
                // of the page URL.
                val shareableLink = if (javaScriptResult != null && javaScriptResult != "null") {
                    kotlin.text.v_2.M(javaScriptResult)
                } else {
                    // When neither a script result nor a page URL exists, the branch returns early
                    // and no shareable link is set.
                    webView.url ?: return Unit
                }
                client.linkWebView.setShareableLink(title, shareableLink)
                return Unit
            }
            16 -> {
                val token = p0 as String
                val link = primary as Link
                link.href = Uri.parse(link.href).buildUpon()
                    .appendQueryParameter("auth_verification_token", token)
                    .toString()
                return link
            }
            17 -> {
                // A null link throws NullPointerException at the !! before any navigation happens.
                val link = p0 as Link?
                (primary as NavigatorBehavior).openLink(link!!, secondary as String)
                return Unit
            }
            18 -> {
                val item = p0 as MyDownloadsEpisodeItem
                // The state is read from the provider on each call, so this filter reflects the
                // latest download status of the episode.
                val state = (secondary as MyDownloadsShowPresenter).downloadStateProvider
                    .getStateForEpisode(item.episodeId)
                // Returns true only when the episode's current state is one of the captured
                // accepted states.
                return (primary as List<DownloadState>).contains(state)
            }
            19 -> {
                p0 as BrazeUser
                // Branches 19, 20 and 23 and the final else forward the two captured values
                // together with p0 to a static helper and return its result unchanged.
                return UserJavascriptInterfaceBase.F(
                    primary as String,
                    secondary as Int?,
                    p0
                )
            }
            20 -> {
                p0 as BrazeUser
                return UserJavascriptInterfaceBase.v(
                    primary as String,
                    secondary as Array<String>,
                    p0
                )
            }
            21 -> {
                p0 as Throwable?
                if (p0 != null) {
                    (primary as h9.c_2).j.a(t9.b.e, secondary as HttpResponse)
                }
                return Unit
            }
            22 -> {
                p0 as v9.n_2
                p0.f(primary as Headers)
                p0.f((secondary as io.ktor.http.content.f_2).headers)
                return Unit
            }
            23 -> {
                p0 as BrazeUser
                return SetCustomUserAttributeStep.a(
                    primary as StepData,
                    secondary,
                    p0
                )
            }
            24 -> {
                (primary as qb.b).b.removeCallbacks(secondary as Runnable)
                return Unit
            }
            else -> {
                p0 as IInAppMessage
                return BrazeInAppMessageManager.m(
                    primary as BrazeInAppMessageManager,
                    secondary as String,
                    p0
                )
            }
        }
    }
}
