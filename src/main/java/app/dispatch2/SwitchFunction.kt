/*
 * Acts as a single Function1 that holds three captured values and an integer selector. On each
 * call it casts the captured values and the argument to whatever types the chosen branch needs,
 * then runs that branch. The branches share nothing but this shape: they update download progress
 * rows, react to download-manager broadcasts, wire MVI cores, build Rx timers, log analytics,
 * configure Koin, set Braze user fields and answer HTTP header lookups. Every captured value is
 * typed Any?, so a wrong id or a mismatched argument only shows up at run time, as a
 * ClassCastException inside invoke.
 */
package app.dispatch2

import android.app.Application
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import appmodule.AppModuleDependencies
import com.braze.BrazeUser
import com.braze.enums.Month
import com.global.account_access.accountAccessModule
import com.global.account_access.ui.account_gate.ActionDispatcher
import com.global.account_access.ui.account_gate.GlobalConfigFunctions
import com.global.account_access.ui.signin.SignInViewModel
import com.global.ads.adsModule
import com.global.analytics.analyticsModule
import com.global.app_variant.appVariantModule
import com.global.apps_migration.brandAppsMigrationModule
import com.global.autoplay_settings.autoplaySettingsModule
import com.global.brandhub.brandHubsModule
import com.global.car.carModule
import com.global.cast.castImplModule
import com.global.catchup.catchUpModule
import com.global.catchup.db.migration.workers.CapturedValueMappers
import com.global.catchup.db.migration.workers.FunctionWrapper
import com.global.choose_audience.manageAudienceModule
import com.global.configuration.configurationDependenciesModule
import com.global.continue_listening.continueListeningModule
import com.global.core.SignInGateOrigin
import com.global.core.download.DownloadView
import com.global.core.download.ProgressUpdate
import com.global.core.download.getProgressFormat
import com.global.coreDependencies
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.darkmode.darkModeModule
import com.global.database.dbModule
import com.global.db.ShowDownload
import com.global.db.dao.catchup.CatchupEpisodeEntity
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.debug_menu.debugMenusModule
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent
import com.global.downloads.downloadsModule
import com.global.error.errorModule
import com.global.error_block.errorBlockModule
import com.global.event_sync.eventSyncModule
import com.global.favourite_brands.favouriteBrandsModule
import com.global.feature_toggle.featureModuleModule
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.podcasts.Podcast
import com.global.guacamole.mvi3.MviCore
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.guacamole.playback.EpisodePositionProgress
import com.global.guacamole.playback.streams.StreamStatus
import com.global.guacamole.playback.streams.identifiers.LiveStreamIdentifier
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx.CapturedValueFunctions
import com.global.guacamole.utils.rx.Func1Adapter
import com.global.guacamole.utils.rx3.toRx2Observable
import com.global.guacamole.utilsModule
import com.global.httpclient.httpClientModule
import com.global.in_app_review.impl.inAppReviewModule
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.layoutModule
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Block
import com.global.layout.views.page.block.PlaceholderBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.location.locationDependencies
import com.global.media_service.impl.mediaServiceModule
import com.global.monetization.impl.monetizationModule
import com.global.myradio.myRadioModule
import com.global.navigation.LambdaDispatcher
import com.global.navigation.ModuleDefinitions
import com.global.navigation.navigationModule
import com.global.notification.notificationsModule
import com.global.notification.push.NotificationsAnalytics
import com.global.notification.push.optin.PushOptInBrandSelectorApplyRxProcessor1
import com.global.notification.push.optin.PushOptInBrandSelectorApplyRxProcessor2
import com.global.notification.push.optin.PushOptInBrandSelectorApplyRxProcessor3
import com.global.notification.push.optin.PushOptInBrandSelectorFetchFunction
import com.global.notification.push.optin.PushOptinInteractor
import com.global.on_air_block.onAirBlockModule
import com.global.onboarding.OnboardingAnalytics
import com.global.onboarding.onboardingModule
import com.global.onboarding.ui.OnboardingAction
import com.global.onboarding.ui.OnboardingSideEffects
import com.global.play_data.playDataModule
import com.global.playback.playbackModule
import com.global.playback.service.stream.LiveEpisodeProgressFunction
import com.global.playback.service.stream.LiveEpisodeShowFunction
import com.global.playback.service.stream.LiveEpisodeStreamProgressObservableImpl
import com.global.playback.service.stream.LiveEpisodeStreamProgressObservableImplProgressObservable1
import com.global.playback.service.stream.PlaybarLambdaMapper
import com.global.playback.service.stream.StreamFunctionAdapter
import com.global.playback.service.stream.StreamPredicate
import com.global.playback_progress.playbackProgressModule
import com.global.playbar.playbarModule
import com.global.playlists.playlistsModule
import com.global.podcasts.databinding.ViewEpisodeItemBinding
import com.global.podcasts.podcastsModule
import com.global.podcasts.views.showdetail.EpisodeItem
import com.global.podcasts.views.showdetail.EpisodeViewHolder
import com.global.podcasts.views.showdetail.ShowDetailPresenter
import com.global.podcasts.views.showdetail.ShowDetailView
import com.global.podcasts.views.showdetail.createAdapterItems
import com.global.schedules_and_catch_up_block.schedulesAndCatchUpBlockModule
import com.global.search.searchModule
import com.global.settings.settingsModule
import com.global.settings.text_size.di.textSizeModule
import com.global.sharecontent.shareContentModule
import com.global.social_block.socialBlockModule
import com.global.stack_block.stackBlockModule
import com.global.stations.StationsIntentHandler
import com.global.stations.stationsModule
import com.global.stations_selector.stationsSelectorModule
import com.global.stations_selector.ui.StationsSelectorActions
import com.global.stations_selector.ui.StationsSelectorReducer
import com.global.stations_selector.utils.MyStationsAnalytics
import com.global.subsync.subsyncModule
import com.global.topic_selector.topicSelectorModule
import com.global.topic_selector.ui.TopicSelectorItems1
import com.global.topic_selector.ui.TopicSelectorItems2
import com.global.topic_selector.ui.TopicSelectorItems3
import com.global.topic_selector.ui.TopicSelectorItems4
import com.global.ui_components.compose.drag_and_drop.ReorderableLazyListState
import com.global.ui_components.compose.drag_and_drop.ReorderableState
import com.global.user.UserAnalytics
import com.global.user.gigya.SocialProvider
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.presenters.CreateAccountTabAction
import com.global.user.presenters.CreateAccountTabIntent
import com.global.user.presenters.CreateAccountTabState
import com.global.user.presenters.ISocialSignInListener
import com.global.user.presenters.TooltipsIntent
import com.global.user.presenters.TooltipsPresenterApplyRxProcessor1
import com.global.user.presenters.TooltipsPresenterResolver1
import com.global.user.presenters.UserAnalyticsFunctions
import com.global.user.social.GigyaSocialLoginHandler
import com.global.user.social.GigyaSocialLoginHandlerAccountCallback
import com.global.user.userModule
import com.global.userconsent.userConsentModule
import com.global.videos.videosModule
import com.global.weather_block.domain.WeatherBlock
import com.global.weather_block.domain.ui.WeatherClickAction
import com.global.weather_block.platform.actions.WeatherBlockActions
import com.global.weather_block.ui.WeatherBlockRenderer
import com.global.weather_block.weatherBlockModule
import com.global.weather_settings.weatherSettingsModule
import com.global.webviews.webModule
import com.rudderstack.android.sdk.core.RudderClient
import com.sylerio.guacamole.appModule
import com.sylerio.guacamole.behaviors.navigation.ActivityIntentFactoryImpl
import com.sylerio.guacamole.databinding.MydownloadsEpisodeItemBinding
import com.sylerio.guacamole.main.views.MainActivity
import com.sylerio.guacamole.mainUtilsModule
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem
import com.sylerio.guacamole.networkUtilsModule
import com.sylerio.guacamole.sharedModule
import com.sylerio.guacamole.storage.DownloadStatusReceiver
import com.sylerio.guacamole.streamPlaybackModule
import ui.compose.lambda.ComposableContent
import consumers.SuccessConsumer
import downloadreceiver.ContextCallbacks
import downloadreceiver.DownloadIdCallbacks
import downloadstatus.DownloadStatusFunctions
import functions.ArgFunctionAdapter
import imagestate.EmptyState
import imagestate.ImagePainter
import io.ktor.http.content.OutgoingContent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.schedulers.Schedulers
import java8.util.Optional
import java.util.concurrent.TimeUnit
import koinmodule.KoinModuleHolder
import kotlin.jvm.internal.Ref
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import predicates.PredicateAdapter
import receivercallbacks.ReceiverCallbacks
import app.mvi.resolvers.IntentResolverRegistrar
import rx.Observable
import rx.Scheduler
import socialcallbacks.AccountErrorCallbacks
import socialcallbacks.AccountSuccessCallbacks

/**
 * Runs one of several unrelated function bodies, selected by [id], over the captured [arg0], [arg1] and [arg2].
 */
class SwitchFunction(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val id: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes the selector at 27, the header-lookup branch, so callers pass typed arguments: the
     * outgoing content, a fallback for a single header and a fallback for all values of a header.
     */
    constructor(arg0: OutgoingContent, arg1: Function1<String, String?>, arg2: Function1<String, List<String>?>) : this(arg0, arg1, arg2, 27)
    /**
     * Dispatches on id. Any id outside 0 to 27 reaches the image-state branch at the end, and
     * branches without their own return yield Unit.
     */
    override fun invoke(param: Any?): Any? {
        val p1 = param
        val arg0 = arg0
        val arg1 = arg1
        val arg2 = arg2
        when (id) {
            0 -> {
                // Progress events arrive for any download. Only the event whose episodeId matches
                // this row's item updates the row, so events for other episodes are ignored.
                val progress = p1 as ProgressUpdate
                val itemHolder = (arg0 as MyDownloadsEpisodeItem)
                val holder = arg1 as DownloadView
                if (progress.episodeId == itemHolder.episodeId) {
                    holder.setProgress(progress)
                    val binding = arg2 as MydownloadsEpisodeItemBinding
                    // The download state selects a format resource, and the numeric progress fills
                    // it. For example, a format with one number placeholder and a progress of 42
                    // puts 42 into the row's progress text.
                    binding.progressTxt.text =
                        String.format(
                            binding.root.resources.getString(progress.state.getProgressFormat()),
                            progress.progress,
                        )
                }
            }

            1 -> {
                // A null action, or any action other than the two handled below, falls through and
                // does nothing.
                val action = p1 as String?
                if (action != null) {
                    when (action) {
                        "android.intent.action.DOWNLOAD_COMPLETE" -> {
                            val downloadStatusReceiver = arg0 as DownloadStatusReceiver
                            val context = arg1 as Context
                            val intent = arg2 as Intent
                            // A broadcast without the extra yields 0L as the download id, and that
                            // id still goes through the whole status pipeline below.
                            val downloadId = intent.getLongExtra("extra_download_id", 0L)
                            // Status work runs on the io scheduler. A failure in the first two
                            // mappings is turned into an empty Optional, so the following filter
                            // can drop it instead of the chain erroring. Only the last success
                            // step, the one that needs the context, runs on the main thread. The
                            // Disposable returned by subscribe is not kept, so nothing cancels
                            // this chain.
                            downloadStatusReceiver.downloadManagerHelper.buildDownloadingStatus(downloadId)
                                .map(ArgFunctionAdapter(DownloadStatusFunctions(14), 5))
                                .map(ArgFunctionAdapter(DownloadStatusFunctions(15), 6))
                                .onErrorResumeNext(Single.just(Optional.empty()))
                                .filter(PredicateAdapter(DownloadStatusFunctions(16), 7))
                                .map(ArgFunctionAdapter(DownloadStatusFunctions(12), 3))
                                .doOnSuccess(SuccessConsumer(DownloadIdCallbacks(downloadStatusReceiver, downloadId, 0), 5))
                                .filter(PredicateAdapter(DownloadStatusFunctions(13), 6))
                                .flatMap(ArgFunctionAdapter(DownloadIdCallbacks(downloadStatusReceiver, downloadId, 1), 4))
                                .doOnSuccess(SuccessConsumer(ReceiverCallbacks(downloadStatusReceiver, 9), 7))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(SuccessConsumer(ContextCallbacks(downloadStatusReceiver, context, 1), 8))
                                .subscribe()
                        }

                        "android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED" -> {
                            val downloadStatusReceiver = arg0 as DownloadStatusReceiver
                            val context = (arg1 as Context)
                            val intent = arg2 as Intent
                            // The platform download manager can report several clicked ids in one
                            // broadcast.
                            val extraDownloadIdArray = intent.getLongArrayExtra("extra_click_download_ids")
                            // Only exactly one id opens that specific download. A missing array,
                            // an empty array or two or more ids all lead to the library screen
                            // instead.
                            if (extraDownloadIdArray != null && extraDownloadIdArray.size == 1) {
                                // The lookup is delivered on the main thread to the context
                                // callback, which receives the receiver and the broadcast's
                                // context.
                                downloadStatusReceiver.findDownload(extraDownloadIdArray[0])
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(SuccessConsumer(ContextCallbacks(downloadStatusReceiver, context, 0), 6))
                            } else {
                                // Builds a back stack so that leaving the library screen returns
                                // to the main activity rather than leaving the app.
                                val builder = TaskStackBuilder.create(context)
                                builder.addNextIntent(Intent(context, MainActivity::class.java))
                                builder.addNextIntent(
                                    ActivityIntentFactoryImpl.createMyLibraryIntent(
                                        context,
                                        0,
                                        null,
                                    ),
                                )
                                // Launches both intents together, with the library intent on top
                                // of the main activity.
                                builder.startActivities()
                            }
                        }
                    }
                }
            }

            2 -> {
                // The registration token serves as the account lookup key and is also handed to
                // the success callback.
                val regToken = p1 as String
                val handler = arg0 as GigyaSocialLoginHandler
                val listener = arg2 as ISocialSignInListener
                // On success the callback gets the handler, the token, the listener and the social
                // provider; on failure it reports through the same listener.
                val accountCallback =
                    GigyaSocialLoginHandlerAccountCallback(
                        AccountSuccessCallbacks(
                            handler,
                            regToken,
                            listener,
                            arg1 as SocialProvider,
                            0,
                        ),
                        AccountErrorCallbacks(listener, handler, 2),
                    )
                // The lookup is keyed only by regToken. Its result comes back asynchronously
                // through the callback, so this branch itself returns Unit.
                handler.gigyaRepository.getAccount(
                    mapOf("regToken" to regToken),
                    accountCallback,
                )
            }

            3 -> {
                // The error is shown before the emitter completes, so a subscriber waiting on the
                // Completable resumes only after the message is posted. It completes normally, not
                // with an error.
                SignInViewModel.showGigyaError(arg1 as GigyaToastMessageConverter, arg2 as MviCore, p1 as GigyaCustomError)
                (arg0 as CompletableEmitter).onComplete()
            }

            4 -> {
                // Every element must be a ShowDownload, and each one becomes exactly one catch-up
                // episode row.
                val migrationDownloads = p1 as List<*>
                // The DAO comes from a Lazy, so it is created on first use rather than when this
                // function is built.
                val episodesDao = (arg2 as Lazy<*>).value as CatchupEpisodesDao
                // The map in arg1 translates a schedule show id, as a string, into the catch-up
                // show id. An id with no entry throws on the String cast. The result pairs the
                // DAO's return value with the input list, so the next step still has the original
                // downloads.
                return episodesDao.saveEpisodes(
                    migrationDownloads.flatMap {
                        val download = it as ShowDownload
                        listOf(
                            CatchupEpisodeEntity(
                                episodeId = download.episode.episodeId,
                                showId = (arg1 as Map<*, *>)[download.show.scheduleShowId.toString()] as String,
                                airtime = download.episode.airtime,
                                remoteUrl = download.episode.remoteUrl,
                                filePath = download.episode.filePath,
                                downloadManagerId = download.episode.downloadManagerId,
                                downloadState = download.episode.downloadState,
                                downloadTime = download.episode.downloadTime,
                            ),
                        )
                    },
                ) to migrationDownloads
            }

            5 -> {
                val screenName = p1 as String
                // The ref holds the last screen name seen, and a repeated name is ignored, so the
                // change-source intent goes out once per change. For example, the names A, A, B
                // send two intents.
                if ((arg0 as Ref.ObjectRef<*>).element != screenName) {
                    (arg1 as Function1<Any?, Any?>).invoke(FeatureFlagsMenuIntent.ChangeSourceIntent(arg2 as FeatureFlagMenuItem))
                    (arg0 as Ref.ObjectRef<Any?>).element = screenName
                }
            }

            6 -> {
                // arg0 turns the incoming value into a delay measured in arg1's units. Any Number
                // is accepted and truncated by toLong, so 2.9 becomes 2.
                val time = ((arg0 as Function1<Any?, Any?>).invoke(p1) as Number).toLong()
                // Builds an RxJava 1 timer on the given scheduler. Its single tick is mapped
                // through an adapter built over the incoming value.
                return Observable.timer(time, arg1 as TimeUnit, arg2 as Scheduler)
                    .map(Func1Adapter(CapturedValueFunctions(p1, 2), 5))
            }

            7 -> {
                val time = ((arg0 as Function1<Any?, Any?>).invoke(p1) as Number).toLong()
                // Works like branch 6 but with RxJava 2 types, so the scheduler and time unit must
                // come from the RxJava 2 world.
                return io.reactivex.Observable.timer(time, arg1 as TimeUnit, arg2 as io.reactivex.Scheduler)
                    .map(FunctionWrapper(CapturedValueMappers(p1, 4), 22))
            }

            8 -> {
                val groupOfBlocks = p1 as List<*>
                // Requested blocks are those in the group whose identifier appears in the arg2
                // list.
                val requestedBlocks = groupOfBlocks.filter { (it as Block).identifier in (arg2 as List<*>) }
                // Requested blocks that are not placeholders count as already fetched.
                val fetchedBlocks = requestedBlocks.filter { (it as Block) !is PlaceholderBlock }
                // This mutates the shared block objects themselves, setting their fetch flag to
                // ALREADY_FETCHED.
                fetchedBlocks.forEach { (it as Block).setFetchBeforePresentation(ShouldFetch.ALREADY_FETCHED) }
                // The fetcher receives the whole group minus the requested placeholders, along
                // with the arg1 map. For example, take the group [A, Bp, C] where A and Bp are
                // requested and Bp is a placeholder: A is marked fetched and the fetcher gets [A,
                // C].
                return (arg0 as GetNextGroupOfBlocksUseCase).blockFetcher.invoke(
                    groupOfBlocks.filterNot { (it as Block) in requestedBlocks && it !in fetchedBlocks },
                    (arg1 as Map<*, *>),
                )
            }

            9 -> {
                // The core is configured as three pairs of intent-resolver registration and
                // processor, in this order. Each registrar is registered before the processor it
                // pairs with.
                val pushOptInBrandSelectorCore = p1 as com.global.guacamole.mvi.MviCore
                pushOptInBrandSelectorCore.registerIntentResolvers(IntentResolverRegistrar(pushOptInBrandSelectorCore, 2))
                val interactor = arg0 as PushOptinInteractor
                val schedulerProvider = arg1 as SchedulerProvider
                // The first processor wraps a fetch function built from the interactor and the
                // scheduler provider.
                pushOptInBrandSelectorCore.processorStreamList.add(PushOptInBrandSelectorApplyRxProcessor1(pushOptInBrandSelectorCore, PushOptInBrandSelectorFetchFunction(interactor, schedulerProvider)))
                pushOptInBrandSelectorCore.registerIntentResolvers(IntentResolverRegistrar(pushOptInBrandSelectorCore, 3))
                // The second processor uses a dispatcher that holds the scheduler provider, the
                // interactor and the notification analytics.
                pushOptInBrandSelectorCore.processorStreamList.add(
                    PushOptInBrandSelectorApplyRxProcessor2(
                        pushOptInBrandSelectorCore,
                        ActionDispatcher(
                            schedulerProvider,
                            interactor,
                            arg2 as NotificationsAnalytics,
                            4,
                        ),
                    ),
                )
                pushOptInBrandSelectorCore.registerIntentResolvers(IntentResolverRegistrar(pushOptInBrandSelectorCore, 4))
                // The third processor takes a navigation definition that captures none of this
                // branch's values.
                pushOptInBrandSelectorCore.processorStreamList.add(PushOptInBrandSelectorApplyRxProcessor3(pushOptInBrandSelectorCore, ModuleDefinitions(9)))
            }

            10 -> {
                // The cast only checks the action type, since a skip click carries no fields that
                // are needed here.
                p1 as OnboardingAction.OnSkipClicked
                (arg0 as Preferences).onboardingPagesDone.put(true)
                (arg1 as OnboardingAnalytics).logCarouselSkipped()
                (arg2 as MviCore).postSideEffect(OnboardingSideEffects.Navigate)
                // The skip changes preferences, analytics and navigation but not state, so the
                // identity reducer is returned.
                return identityComposeReducer()
            }

            11 -> {
                // Routing uses the enum ordinal, so reordering the constants of the stream state
                // enum would change which chain runs.
                val event = (p1 as StreamStatus).state.ordinal
                return (arg0 as LiveEpisodeStreamProgressObservableImpl).run {
                    when (event) {
                        // Ordinals 0 and 1 share one chain over the brand's stream: filter, map,
                        // filter by show, then switchMap to a progress stream. Each new upstream
                        // value drops the previous progress stream.
                        0, 1 -> {
                            toRx2Observable(brandStreamProvider.invoke((arg1 as LiveStreamIdentifier).brand))
                                .filter(StreamPredicate(PlaybarLambdaMapper(0), 4))
                                .map(StreamFunctionAdapter(LambdaDispatcher(28), 2))
                                .filter(StreamPredicate(LiveEpisodeShowFunction(this, 0), 1))
                                .switchMap(StreamFunctionAdapter(LiveEpisodeProgressFunction(this, (arg2 as LiveEpisodeStreamProgressObservableImplProgressObservable1), 0), 3))
                        }

                        // Ordinal 3 uses the same shape with different filter, map and progress
                        // functions. Ordinal 2 and any other value give an empty observable that
                        // completes at once.
                        3 -> {
                            toRx2Observable(brandStreamProvider.invoke((arg1 as LiveStreamIdentifier).brand))
                                .filter(StreamPredicate(LambdaDispatcher(29), 2))
                                .map(StreamFunctionAdapter(PlaybarLambdaMapper(1), 7))
                                .filter(StreamPredicate(LiveEpisodeShowFunction(this, 1), 3))
                                .switchMap(StreamFunctionAdapter(LiveEpisodeProgressFunction(this, (arg2 as LiveEpisodeStreamProgressObservableImplProgressObservable1), 1), 8))
                        }

                        else -> io.reactivex.Observable.empty()
                    }
                }
            }

            12 -> {
                // Follows the same matching rule as branch 0 but for a show-detail row, and writes
                // the formatted progress into the title text.
                val progress = p1 as ProgressUpdate
                val itemHolder = (arg0 as EpisodeItem)
                val holder = arg1 as DownloadView
                if (progress.episodeId == itemHolder.id) {
                    holder.setProgress(progress)
                    val binding = arg2 as ViewEpisodeItemBinding
                    binding.titleText.text =
                        String.format(
                            binding.root.resources.getString(progress.state.getProgressFormat()),
                            progress.progress,
                        )
                }
            }

            13 -> {
                // Handles playback position rather than download progress. Only the row for the
                // matching episode changes.
                val progress = p1 as EpisodePositionProgress
                val item = (arg0 as EpisodeItem)
                if (progress.episodeId == item.id) {
                    val binding = (arg1 as ViewEpisodeItemBinding)
                    val holder = (arg2 as EpisodeViewHolder)
                    binding.progressBar.progress = progress.progress
                    // With one second or less remaining, the row shows the full duration again;
                    // otherwise it shows the remaining playtime. Both use the same two-argument
                    // string with the file size. For example, 1000 ms left shows the full duration
                    // and 1001 ms shows the remaining time.
                    binding.durationText.text =
                        if (progress.remainingTimeMs <= 1000L) {
                            holder.itemView.context.getString(
                                2131951971,
                                holder.timeFormatter.parseTimestampToTime(item.durationMs),
                                item.fileSize,
                            )
                        } else {
                            holder.itemView.context.getString(
                                2131951971,
                                holder.timeFormatter.parseTimestampToRemainingPlaytime(progress.remainingTimeMs),
                                item.fileSize,
                            )
                        }
                }
            }

            14 -> {
                // The screen identifier is stored in the shared ref first, so anything reading the
                // ref sees it before analytics and rendering run.
                val show = p1 as Podcast
                (arg0 as Ref.ObjectRef<String?>).element = show.screenIdentifier
                (arg1 as ShowDetailPresenter).run {
                    screenAnalytics.screenViewEventTrack(show.screenIdentifier, analyticsOrigin)
                    (arg2 as ShowDetailView).run {
                        // Items are rebuilt from the whole show each time, using the presenter's
                        // transition name and adapter config.
                        setItems(createAdapterItems(show, imageTransitionName, adapterConfig))
                        setTitle(show.title)
                        // The title and the initial title both receive the show title.
                        setInitialTitle(show.title)
                    }
                }
            }

            15 -> {
                p1 as StationsSelectorActions.OnResetToDefaultConfirmedAction
                (arg0 as Ref.ObjectRef<Any?>).element =
                    ((arg1 as Ref.ObjectRef<*>).element as Collection<*>).toMutableList()
                (arg2 as MyStationsAnalytics).logRestMyStationsEvent()
                // The working list is replaced with a new mutable copy of the defaults, so later
                // edits to it leave the defaults in arg1 untouched. The event is then logged and
                // the reset reducer is returned.
                return StationsSelectorReducer.resetToDefaultStationsReducer()
            }

            16 -> {
                val scope = p1 as LazyListScope
                // Topics are read from the state each time the scope is built, so the items
                // reflect its current value.
                val topics = (arg0 as MutableState<*>).value as List<*>
                // The key and content type are looked up per index in the same topics list. Item
                // content gets the topics, the arg1 callback and the reorder state.
                scope.items(
                    count = topics.size,
                    key = TopicSelectorItems2(StationsIntentHandler(21), topics),
                    contentType = TopicSelectorItems3(TopicSelectorItems1, topics),
                    itemContent = ComposableContent(
                        -632812321,
                        true,
                        TopicSelectorItems4(topics, arg1 as Function1<*, *>, arg2 as ReorderableLazyListState),
                    ),
                )
            }

            17 -> {
                arg0 as Ref.LongRef
                // Zero means no start time yet. The first value is stored and nothing scrolls;
                // later values scroll by the time elapsed since that start. For example, a start
                // of 1000 followed by 1016 passes 16 to scrollAmount with the current velocity. A
                // first value of 0 leaves the start unset.
                if (arg0.element == 0L) {
                    arg0.element = p1 as Long
                } else {
                    arg1 as Ref.FloatRef
                    val helper = arg2 as ReorderableState
                    arg1.element = helper.scrollAmount((p1 as Long) - arg0.element, helper.scrollVelocity)
                }
            }

            18 -> {
                val intent = p1 as CreateAccountTabIntent.SignUpIntent
                // arg2 is called only to check for null. The logged origin always comes from arg1,
                // and the intent's screen is added only when arg2 returns non-null.
                val origin = (arg2 as Function0<*>).invoke()
                (arg0 as UserAnalytics).run {
                    if (origin != null) {
                        logCreateAccount((arg1 as Function0<*>).invoke() as SignInGateOrigin, intent.screen)
                    } else {
                        logCreateAccount((arg1 as Function0<*>).invoke() as SignInGateOrigin)
                    }
                }
                // Whichever log call runs, the result is always the sign-up action.
                return CreateAccountTabAction.SignUpAction
            }

            19 -> {
                // Copies the state with the three captured values, leaving all other fields as
                // they were.
                return (p1 as CreateAccountTabState).copy(
                    termsHtml = arg0 as String,
                    linkHasChromeCustomTab = arg1 as String,
                    amendLink = arg2 as Link,
                )
            }

            20 -> {
                (p1 as com.global.guacamole.mvi.MviCore).run {
                    // The order of steps is: resolvers from the registrar, then a processor over
                    // the global config, then a resolver built from branch 21 of this same class
                    // with the core passed as its arg0.
                    registerIntentResolvers(IntentResolverRegistrar(this, 14))
                    processorStreamList.add(TooltipsPresenterApplyRxProcessor1(this, GlobalConfigFunctions(arg0 as GlobalConfigInteractor, 2)))
                    registerIntentResolvers(SwitchFunction(this, arg1 as UserAnalytics, arg2 as Function0<*>, 21))
                }
            }

            21 -> {
                p1 as com.global.guacamole.mvi.MviCore.IntentsBuilder
                // Puts a resolver for the why-to-register intent class into the core's map. The
                // resolver logs through user analytics using the origin supplier.
                val resolver = TooltipsPresenterResolver1(UserAnalyticsFunctions(arg1 as UserAnalytics, arg2 as Function0<*>, 1))
                (arg0 as com.global.guacamole.mvi.MviCore).intentResolverMap.put(
                    TooltipsIntent.WhyToRegisterIntent::class,
                    resolver,
                )
            }

            22 -> {
                p1 as Context
                // Inflation uses the captured context arg0 rather than the argument, with no
                // parent, so the view is returned unattached.
                val view = LayoutInflater.from(arg0 as Context).inflate(2131558535, null, false) as PlayerView
                view.player = arg1 as ExoPlayer
                val onFullscreenClick = arg2 as Function0<*>
                // Each fullscreen click calls the captured callback and discards its result.
                view.setFullscreenButtonClickListener { onFullscreenClick.invoke() }
                return view
            }

            23 -> {
                val clickAction = p1 as WeatherClickAction
                (arg0 as WeatherBlockRenderer).run {
                    // An hourly swipe sends ForecastSwiped with 1 and a daily swipe sends it with
                    // 2, both carrying the block's identifier, title, total items and index. Any
                    // other click action throws NoWhenBranchMatchedException.
                    if (clickAction == WeatherClickAction.HourlyForecastSwiped) {
                        (arg2 as Function1<Any?, Any?>).invoke(
                            PageIntent.UserClickIntent(
                                WeatherBlockActions.ForecastSwiped(
                                    (arg1 as WeatherBlock).identifier,
                                    (arg1 as WeatherBlock).title,
                                    1,
                                    (arg1 as WeatherBlock).totalItems,
                                    (arg1 as WeatherBlock).index,
                                ),
                            ),
                        )
                    } else if (clickAction == WeatherClickAction.DailyForecastSwiped) {
                        (arg2 as Function1<Any?, Any?>).invoke(
                            PageIntent.UserClickIntent(
                                WeatherBlockActions.ForecastSwiped(
                                    (arg1 as WeatherBlock).identifier,
                                    (arg1 as WeatherBlock).title,
                                    2,
                                    (arg1 as WeatherBlock).totalItems,
                                    (arg1 as WeatherBlock).index,
                                ),
                            ),
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            24 -> {
                val koinApplication = p1 as KoinApplication
                // The Android context is set before the modules are loaded, so definitions that
                // need it can resolve it.
                koinApplication.androidContext(arg0 as Application)
                // Most entries are ready-made modules. The analytics and app modules are built
                // here from the captured client and dependencies.
                koinApplication.modules(listOf(accountAccessModule, adsModule, analyticsModule.invoke(arg1 as RudderClient), appModule.invoke(arg2 as AppModuleDependencies), appVariantModule, autoplaySettingsModule, brandAppsMigrationModule, brandHubsModule, carModule, castImplModule, catchUpModule, KoinModuleHolder.module, configurationDependenciesModule, continueListeningModule, coreDependencies, darkModeModule, dbModule, debugMenusModule, downloadsModule, errorBlockModule, errorModule, eventSyncModule, favouriteBrandsModule, featureModuleModule, httpClientModule, inAppReviewModule, layoutModule, locationDependencies, mainUtilsModule, manageAudienceModule, mediaServiceModule, myRadioModule, monetizationModule, navigationModule, networkUtilsModule, notificationsModule, onAirBlockModule, onboardingModule, playbackModule, playbackProgressModule, playDataModule, playbarModule, playlistsModule, podcastsModule, schedulesAndCatchUpBlockModule, searchModule, settingsModule, shareContentModule, sharedModule, socialBlockModule, stackBlockModule, stationsModule, stationsSelectorModule, streamPlaybackModule, subsyncModule, textSizeModule, topicSelectorModule, userConsentModule, userModule, utilsModule, videosModule, weatherBlockModule, weatherSettingsModule, webModule))
            }

            25 -> {
                val month = (arg1 as Month)
                // Sets the date of birth from year arg0, month arg1 and day arg2, and returns the
                // result of the Braze call.
                return (p1 as BrazeUser).run { setDateOfBirth(arg0 as Int, month, (arg2 as Int)) }
            }

            26 -> {
                val latitude = (arg1 as Double)
                val longitude = (arg2 as Double)
                // Stores a location custom attribute under the key in arg0, using the captured
                // latitude and longitude.
                return (p1 as BrazeUser).run {
                    setLocationCustomAttribute(arg0 as String, latitude, longitude)
                }
            }

            27 -> {
                // Answers one header name with one string, and never with null.
                val headerName = p1 as String
                // The names are checked in order. Length and type come from the content itself,
                // and a null becomes an empty string. Any other name joins every value from the
                // content's headers, or else from arg2, with semicolons: values a and b give a;b,
                // and none gives an empty string.
                return when {
                    headerName ==
                        "Content-Length" -> (arg0 as OutgoingContent).contentLength?.toString() ?: ""
                    headerName == "Content-Type" -> (arg0 as OutgoingContent).contentType?.toString() ?: ""
                    // User-Agent prefers the content's own header, then arg1's lookup, then the
                    // literal default.
                    headerName == "User-Agent" -> (arg0 as OutgoingContent).headers["User-Agent"] ?: (arg1 as Function1<Any?, Any?>).invoke("User-Agent") as String? ?: "Ktor client"
                    else -> ((arg0 as OutgoingContent).headers.getAll(headerName) ?: (arg2 as Function1<Any?, Any?>).invoke(headerName) as List<*>? ?: emptyList<Any?>()).joinToString(";")
                }
            }
            else -> {
                // Each state goes to its own optional callback. A null callback or an empty state
                // does nothing, and any callback result is dropped.
                when (val event = p1 as ImagePainter.State) {
                    is ImagePainter.State.Loading -> (arg0 as Function1<Any?, Any?>?)?.invoke(event)
                    is ImagePainter.State.Success -> (arg1 as Function1<Any?, Any?>?)?.invoke(event)
                    is ImagePainter.State.Error -> (arg2 as Function1<Any?, Any?>?)?.invoke(event)
                    is EmptyState -> Unit
                }
            }
        }
        // Every branch without its own return ends here and yields Unit.
        return Unit
    }
}
