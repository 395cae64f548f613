/*
 * Dispatches on an integer tag to one of many unrelated callbacks. These include state reducers
 * for the station, topic-selector, account and video screens, dispose hooks for Compose effects,
 * sign-in view handlers, error handlers, registration of the application's dependency definitions,
 * and HTTP client lifecycle hooks. Each instance pairs one captured value with one tag, so the
 * behaviour is fixed when the object is built. Invoke casts the captured value and the argument to
 * the types that branch expects and returns that branch's result. A tag paired with the wrong
 * captured type fails at the cast when invoked. Branch 3 creates a tag 4 instance, so those two
 * work as a pair.
 */
package com.global.stations_selector.ui

import android.content.Context

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.media3.common.audio.d_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.global.catchup.subscriptions.ShowSubscriber
import com.global.core.schedule.models.ScheduleEpisode
import com.global.corecontracts.IResourceProvider
import com.global.db.dao.catchup.CatchupEpisodeWithExtras
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.ShareLink
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.signin.UserAccountDetails
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.stations_selector.domain.data.StationMetadata
import com.global.stations_selector.domain.data.StationScreenSections
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.data.TopicSelection
import com.global.topic_selector.ui.TopicSelectorAction
import com.global.topic_selector.ui.TopicSelectorReducer
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.presenters.AdditionalDataReducers
import com.global.user.presenters.AdditionalDataState
import com.global.user.presenters.UserAccountDetailsPresenter
import com.global.user.views.signin.IEmailSignInView
import com.global.user.views.signin.ISignInView
import com.global.userconsent.consent.UserConsentChecker
import com.global.videos.domain.OverlayData
import com.global.videos.domain.OverlayUserInteraction
import com.global.videos.domain.Video
import com.global.videos.ui.FullScreenExoPlayerFragment
import com.global.videos.ui.FullScreenExoPlayerState
import com.global.videos.ui.video_detail.VideoDetailFragment
import com.global.videos.ui.video_detail.VideoDetailState
import com.global.webviews.ILinkWebView
import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView
import com.lorrefen.cmplibrary.mobile_core.`SPConsentWebView$1`
import com.lorrefen.mobile_core.network.a_2
import com.sylerio.guacamole.GuacamoleApplication
import com.sylerio.guacamole.KoinDefinitionDispatcher
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$1`
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$1`
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$2`
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$3`
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$singleOf$1`
import com.sylerio.guacamole.`KoinKt$appModule$lambda$23$lambda$22$$inlined$singleOf$2`
import com.sylerio.guacamole.analytics.AppsFlyerBehavior
import com.sylerio.guacamole.batteryoptimisation.OptimizationChecker
import com.sylerio.guacamole.behaviors.BottomNavigationBehavior
import com.sylerio.guacamole.behaviors.navigation.DynamicBottomNavBarCreatorImpl
import com.sylerio.guacamole.behaviors.navigation.usecase.IsAppBarLogoEnabledUseCase
import com.sylerio.guacamole.live.models.LiveTrackInfoModelImpl
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter
import com.sylerio.guacamole.main.presenters.MainPresenter
import com.sylerio.guacamole.main.views.MainActivity
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter
import com.sylerio.guacamole.userconsent.initialisers.ConsentAwareInitialiser

import coroutines.cancel
import definition.DefinitionBinder
import definition.DefinitionKind
import definition.DefinitionSpec
import dependencies.ExternalDependency
import di.KoinModule
import drawcache.DrawCacheScope
import drawing.DrawLambda
import dsl.onOptions
import geometry.offsetOf
import graphics.ColorValue
import graphics.GradientFill
import httpclient.ManagedHttpClient
import httpclient.installPlugin
import instances.indexFactory
import instances.indexSingle
import providers.InstanceProvider
import qualifiers.named
import registry.CoreQualifiers

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Arrays

import kotlin.reflect.KClass

import playbar.collapsed.api.LiveTrackInfoModel

/**
 * One function object shared by many small callbacks: [kind] selects the behaviour and
 * [captured] holds the value that behaviour works on.
 */
class TaggedLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * The suppression is needed for generic casts such as Array<Pair<*, *>> and
     * HttpClientPlugin<*, *>, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument0: Any?): Any? {
        // The value of the when expression is the return value. Branches that only have side
        // effects end with Unit, and the others return their last expression.
        val r = when (kind) {
            // Tag 0 reduces a StationsSelectorViewState with the captured StationMetadata. The
            // sections are copied into a new mutable list, so the incoming state's list is never
            // changed.
            0 -> run {
                val state = argument0 as StationsSelectorViewState
                val metadata = captured as StationMetadata
                state.copy(sections = state.sections.toMutableList().apply {
                    // Replace the metadata of the first station with the same brand id
                    val found = indexOfFirst { s ->
                        s is StationScreenSections.Station && s.brandUniversalId == metadata.brandUniversalId
                    }
                    // indexOfFirst gives -1 when no Station carries that brand id. In that case
                    // the copied sections come back unchanged instead of throwing.
                    if (found >= 0) {
                        // The cast holds because the predicate matched only Station entries. Copy
                        // keeps every other field of the old station, e.g. sections [Header,
                        // Station A, Station B] with metadata for B replace only the entry at
                        // index 2.
                        val old = this[found] as StationScreenSections.Station
                        set(found, old.copy(metadata = metadata))
                    }
                })
            }
            // Tag 1: after the first cast, captured is smart-cast to TopicSelection, so unselected
            // and defaultOrder are read without casting again. The Lce argument is handed straight
            // to applySelection.
            1 -> TopicSelectorReducer.applySelection(argument0 as Lce<*>, (captured as TopicSelection).selected, captured.unselected, captured.defaultOrder)
            // Tag 2: the argument cast only checks that the action is a resume action. The branch
            // logs the screen and returns the identity reducer, so the state stays as it was.
            2 -> run {
                argument0 as TopicSelectorAction.OnLifecycleResumeAction
                (captured as TopicSelectorAnalytics).logTopicSelectionScreen()
                identityComposeReducer<Any?, TopicSelectorAction>()
            }
            // Tag 3 builds a gradient fill from the captured (position, color) pairs and registers
            // a draw callback with it.
            3 -> run {
                val cacheScope = argument0 as DrawCacheScope
                // The copy always has exactly four entries. Longer arrays keep only their first
                // four pairs, and shorter arrays are padded with null.
                val colorStops = Arrays.copyOf(captured as Array<Pair<*, *>>, 4)
                val center = offsetOf(1.0f, 0.0f)
                val colors = ArrayList<ColorValue>(colorStops.size)
                // Colors and stops are filled from the same array in the same order, so index i in
                // both lists comes from the same pair. Any Number is accepted as a position, e.g.
                // an Int 1 becomes 1.0f.
                for (stop in colorStops) colors.add(stop.second as ColorValue)
                val stops = ArrayList<Float>(colorStops.size)
                for (stop in colorStops) stops.add((stop.first as Number).toFloat())
                val gradient = GradientFill(colors, stops, center, Float.POSITIVE_INFINITY, 0)
                // The callback is a TaggedLambda with tag 4 that captures the gradient built here,
                // so branch 4 uses this exact fill whenever it is invoked.
                cacheScope.onDrawBehind(DrawLambda(TaggedLambda(gradient, 4), 5))
            }
            4 -> run {
                // Tag 4 is created only by branch 3. It passes the captured gradient to
                // DrawScope.R0 with the other arguments fixed, and returns Unit.
                DrawScope.R0(argument0 as DrawScope, captured as GradientFill, 0L, 0L, 0.0f, null, 126)
                Unit
            }
            // Tag 5 ties the captured CompositeDisposable to the effect's lifetime. The branch
            // returns the result of onDispose, which a DisposableEffect block must return.
            5 -> run {
                val scope = argument0 as DisposableEffectScope
                val disposable = captured as CompositeDisposable
                scope.onDispose { disposable.dispose() }
            }
            6 -> run {
                // A throwable with a null message falls back to its string form before it is
                // posted to the bus.
                val exception = (argument0 as Throwable).let { it.message ?: it.toString() }
                (captured as IMessageBus).postMessage(ErrorMessage(exception))
                // After the error is posted, the branch returns the result of
                // AdditionalDataReducers.empty() as its value.
                AdditionalDataReducers.empty()
            }
            7 -> run {
                // The cast admits null details, and the analytics call runs whether or not details
                // are present.
                val details = argument0 as UserAccountDetails?
                (captured as UserAnalytics).logProfileFinalisationComplete()
                Unit
            }
            // Tag 8 reduces the incoming AdditionalDataState by copying it with the captured
            // UserAccountDetails as the first copy parameter.
            8 -> (argument0 as AdditionalDataState).copy(captured as UserAccountDetails)
            // Tag 9 ignores which throwable arrived and returns the same five localized strings in
            // fixed order: username error, social sign-in error, empty username, password error,
            // repeat password error.
            9 -> run {
                argument0 as Throwable
                val resources = captured as IResourceProvider
                listOf(resources.getString(ln.no.delivery.R.string.user_simple_signin_username_error), resources.getString(ln.no.delivery.R.string.social_signin_error), resources.getString(ln.no.delivery.R.string.user_simple_register_username_must_not_be_empty), resources.getString(ln.no.delivery.R.string.user_simple_register_password_error), resources.getString(ln.no.delivery.R.string.user_simple_register_repeat_password_error))
            }
            // Tag 10 forwards the sign-in links from the feature configuration to the captured
            // email sign-in view.
            10 -> run {
                val features = argument0 as GlobalFeaturesDTO
                val links = features.signIn.links
                (captured as IEmailSignInView).setWebLinks(links)
                Unit
            }
            // onLoginSuccess always runs first. Incomplete accounts are then shown the additional
            // data form, and complete accounts close the login view.
            11 -> run {
                val accountDetails = argument0 as UserAccountDetails
                (captured as ISignInView).run {
                    onLoginSuccess()
                    if (accountDetails.isIncomplete) showAdditionalDataForm() else dismissLoginView()
                }
                Unit
            }
            12 -> run {
                val presenter = captured as UserAccountDetailsPresenter
                // The details are stored before the view is touched so that updateAccount reads
                // the new value. If view is null, they are still stored, but nothing on screen is
                // updated.
                presenter.accountDetails = argument0 as UserAccountDetails
                presenter.view?.run {
                    presenter.updateAccount(this.formData, presenter.accountDetails)
                    this.isLoading = false
                    // The modification buttons are enabled only when loginProvider equals the
                    // LOCAL provider's gigyaValue. Accounts from a social provider get false.
                    this.setAccountModificationButtonsVisibilities(presenter.accountDetails.loginProvider == SocialProvider.LOCAL.gigyaValue)
                }
                Unit
            }
            13 -> run {
                // Tag 13 forwards each overlay interaction to the captured fragment.
                val interaction = argument0 as OverlayUserInteraction
                (captured as FullScreenExoPlayerFragment).onOverlayAction(interaction)
                Unit
            }
            // Tag 14 records the captured overlay data as lastOverlayData and keeps the rest of
            // the player state.
            14 -> (argument0 as FullScreenExoPlayerState).copy(lastOverlayData = captured as OverlayData)
            // Tag 15 releases the captured ExoPlayer when the effect is disposed and, like tag 5,
            // returns the onDispose result.
            15 -> run {
                val scope = argument0 as DisposableEffectScope
                val player = captured as ExoPlayer
                scope.onDispose { player.release() }
            }
            // Tag 16 navigates to the received link with the captured fragment's navigator.
            16 -> run {
                val link = argument0 as Link
                (captured as VideoDetailFragment).navigator.navigate(link)
                Unit
            }
            17 -> run {
                // The previous Lce value is only type-checked. Tag 17 always returns Content built
                // from the captured video.
                argument0 as Lce<*>
                val video = captured as Video
                // A null or blank share URL gives a null shareLink, e.g. "  " becomes null. A
                // non-blank value such as "abc" gives ShareLink(title, url, "abc").
                val formattedShareUrl = video.shareUrl?.ifBlank { null }
                val shareLink = formattedShareUrl?.let { ShareLink(video.title, video.url, it) }
                Lce.Content(VideoDetailState(video, shareLink, 0L))
            }
            // Tag 18 ignores its argument and calls load on the captured web view.
            18 -> run {
                (captured as ILinkWebView).load()
                Unit
            }
            // Tag 19 only checks that the argument is a Context. It returns the captured
            // SwipeRefreshLayout itself and builds nothing from the context.
            19 -> run {
                argument0 as Context
                captured as SwipeRefreshLayout
            }
            20 -> `SPConsentWebView$1`.a(captured as SPConsentWebView, argument0 as String)
            // Tag 21: every throwable reaches the analytics exception log. Only
            // IllegalArgumentException is also written to the application logger first.
            21 -> run {
                val throwable = argument0 as Throwable
                if (throwable is IllegalArgumentException) {
                    GuacamoleApplication.logger.e("ErrorHandler: ${throwable}")
                }
                (captured as GuacamoleApplication).analyticsLogger.value.logException(throwable)
                Unit
            }
            // Registers the application's definitions in the dependency module
            22 -> run {
                // Each block below builds a DefinitionSpec in the root scope, indexes it in the
                // module and wraps the key in a DefinitionBinder. Singleton blocks also call
                // prepareForCreationAtStart when the module has createdAtStart set.
                val module = argument0 as KoinModule
                val rootQualifier = CoreQualifiers.rootScopeQualifier
                val second = DefinitionKind.Singleton
                // Every spec gets this same empty class list.
                val third = emptyList<KClass<*>>()
                run {
                    val key0 = indexSingle(DefinitionSpec(rootQualifier, ShowSubscriber::class, null, KoinDefinitionDispatcher(17), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key0)
                    DefinitionBinder(module, key0)
                }
                run {
                    // Two UserConsentChecker singletons are registered, with the same class, scope
                    // and kind. Only the named qualifiers "Facebook" and "Apps Flyer" tell the two
                    // specs apart.
                    val key1 = indexSingle(DefinitionSpec(rootQualifier, UserConsentChecker::class, named("Facebook"), KoinDefinitionDispatcher(19), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key1)
                    DefinitionBinder(module, key1)
                }
                run {
                    val key2 = indexSingle(DefinitionSpec(rootQualifier, ConsentAwareInitialiser::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$singleOf$1`(), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key2)
                    onOptions(DefinitionBinder(module, key2), a_2(16))
                }
                run {
                    val key3 = indexSingle(DefinitionSpec(rootQualifier, UserConsentChecker::class, named("Apps Flyer"), KoinDefinitionDispatcher(20), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key3)
                    DefinitionBinder(module, key3)
                }
                run {
                    val key4 = indexSingle(DefinitionSpec(rootQualifier, AppsFlyerBehavior::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$singleOf$2`(), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key4)
                    onOptions(DefinitionBinder(module, key4), a_2(18))
                }
                run {
                    // This is the only definition built from the captured value, which must be an
                    // ExternalDependency. It is supplied through InstanceProvider rather than a
                    // dispatcher or factory helper.
                    val key5 = indexSingle(DefinitionSpec(rootQualifier, ExternalDependency::class, null, InstanceProvider(captured as ExternalDependency, 10), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key5)
                    DefinitionBinder(module, key5)
                }
                run {
                    val key6 = indexSingle(DefinitionSpec(rootQualifier, OptimizationChecker::class, null, KoinDefinitionDispatcher(21), second, third), module)
                    if (module.createdAtStart) module.prepareForCreationAtStart(key6)
                    DefinitionBinder(module, key6)
                }
                run {
                    // From here on the definitions are factories, and none of these blocks checks
                    // createdAtStart.
                    val key7 = indexFactory(DefinitionSpec(rootQualifier, MainPresenter::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$1`(), DefinitionKind.Factory, third), module)
                    DefinitionBinder(module, key7)
                }
                run {
                    val key8 = indexFactory(DefinitionSpec(rootQualifier, DynamicBottomNavBarCreatorImpl::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$1`(), DefinitionKind.Factory, third), module)
                    onOptions(DefinitionBinder(module, key8), a_2(19))
                }
                run {
                    val key9 = indexFactory(DefinitionSpec(rootQualifier, MyDownloadsPresenter::class, null, KoinDefinitionDispatcher(22), DefinitionKind.Factory, third), module)
                    DefinitionBinder(module, key9)
                }
                run {
                    val key10 = indexFactory(DefinitionSpec(rootQualifier, MyDownloadsShowPresenter::class, null, KoinDefinitionDispatcher(23), DefinitionKind.Factory, third), module)
                    DefinitionBinder(module, key10)
                }
                run {
                    val key11 = indexFactory(DefinitionSpec(rootQualifier, LocalizationPresenter::class, null, KoinDefinitionDispatcher(18), DefinitionKind.Factory, third), module)
                    DefinitionBinder(module, key11)
                }
                run {
                    val key12 = indexFactory(DefinitionSpec(rootQualifier, LiveTrackInfoModelImpl::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$2`(), DefinitionKind.Factory, third), module)
                    val binder = DefinitionBinder(module, key12)
                    // Only this block passes its binder and an extra class, LiveTrackInfoModel, to
                    // d_2.j.
                    d_2.j(binder, LiveTrackInfoModel::class)
                }
                run {
                    val key13 = indexFactory(DefinitionSpec(rootQualifier, IsAppBarLogoEnabledUseCase::class, null, `KoinKt$appModule$lambda$23$lambda$22$$inlined$factoryOf$default$3`(), DefinitionKind.Factory, third), module)
                    DefinitionBinder(module, key13)
                }
                Unit
            }
            23 -> run {
                (captured as BottomNavigationBehavior).selectItem(argument0 as Int)
                Unit
            }
            // Tag 24 returns live track info that the captured model's factory creates for the
            // given schedule episode.
            24 -> (captured as LiveTrackInfoModelImpl).episodeTrackInfoFactory.value.createLive(argument0 as ScheduleEpisode)
            25 -> run {
                (captured as MainActivity).navigator.value.navigate(argument0 as Link)
                Unit
            }
            // Tag 26 is a predicate that compares with equals against the captured entry's key. A
            // null episode matches only a null key.
            26 -> (argument0 as CatchupEpisodeWithExtras?) == (captured as Map.Entry<*, *>).key
            27 -> run {
                // Tag 27 cancels the client's job, with a null cause, only when a throwable
                // arrives. A null argument leaves the job running.
                if ((argument0 as Throwable?) != null) {
                    cancel((captured as ManagedHttpClient).clientJob, null)
                }
                Unit
            }
            // Tag 28 installs the captured plugin on the client argument and returns the result of
            // installPlugin.
            28 -> installPlugin(captured as HttpClientPlugin<*, *>, argument0 as ManagedHttpClient)
            else -> run {
                // The else branch catches every tag outside 0 to 28, including negative ones. It
                // closes the captured engine whether or not the cause is null.
                val cause = argument0 as Throwable?
                (captured as HttpClientEngine).close()
                Unit
            }
        }
        return r
    }
}
