/*
 * Packs many unrelated zero-argument actions into one function object. The receiver is cast to the
 * type each id expects, and one call runs that action and returns its result. Ids 0 to 28 are
 * matched explicitly and any other id goes to the error-view lookup. A wrong id or receiver type
 * therefore fails with a ClassCastException at call time, except for id 19, which ignores a
 * receiver of another type. Results range from Unit, booleans and strings to Rx streams, a
 * Retrofit instance, a data store and a wrapped player, so callers must cast the returned Any?
 * themselves.
 */
package app.di3

import android.media.AudioFocusRequest
import android.media.AudioManager
import androidx.core.app.NotificationManagerCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.braze.enums.CardKey
import com.braze.push.BrazePushReceiver
import com.braze.requests.m_2
import com.braze.requests.n_2
import com.braze.storage.e0_2
import com.braze.storage.p_2
import com.braze.storage.t_2
import com.global.autoplay_settings.ui.AutoplaySettingsActivity
import com.global.car.data.children.GetPersonalisedBlocksUseCaseImpl
import com.global.car.data.common.BrowserRepositoryImpl
import com.global.choose_audience.domain.AudienceData
import com.global.choose_audience.domain.ObfuscatedAudienceData
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.configuration.global.GlobalConfigRepository
import com.global.configuration.global.RemoteGlobalConfigSource
import com.global.configuration.remote.BffCarApiFactoryImpl
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.darkmode.ui.DarkModeActivity
import com.global.error.ui.AbstractErrorView
import com.global.error.ui.ErrorScreenFragment
import com.global.feature_toggle.api.Feature
import com.global.guacamole.data.bff.BFF_CAR_HEADERS
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.ObjectDataStore
import com.global.httpclient.okhttp.HttpClientInterceptor
import com.global.layout.views.page.search.SearchController
import com.global.media_service.impl.notification.strategies.LiveNotificationStrategy
import com.global.media_service.impl.notification.strategies.MyRadioNotificationStrategy
import com.global.media_service.impl.playback.AudioPlayerConnectionImplMedia3
import com.global.media_service.impl.player.ExoPlaybackPreparer
import com.global.media_service.impl.player.ExoPlaybackPreparerFocusListener
import com.global.media_service.impl.player.ExoPlaybackPreparerTimelineListener
import com.global.media_service.impl.player.ExoPlayerWrapper
import com.global.media_service.impl.player.PlayerFocusChangeListener
import com.global.on_air_block.domain.OnAirBlock
import com.global.playback.streams.StreamMultiplexer
import com.global.playback.streams.StreamMultiplexerCache
import com.global.podcasts.R
import com.global.podcasts.views.showdetail.ErrorViewHolder
import com.global.user.presenters.ISocialSignInListener
import app.coroutines.AnalyticsParamsBuilder
import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// Runs one of several small tasks on the receiver, chosen by id.
class DispatchingThunk(
    val receiver: Any,
    val id: Int
) : () -> Any? {
    /**
     * Nothing is cached between calls: each invoke re-runs its branch, so the building ids create
     * a fresh object every time.
     */
    override fun invoke(): Any? {
        return when (id) {
            // Ids 0 to 9 pass the receiver to static or companion helpers; id 8 also passes true
            // as the first argument.
            0 -> BrazePushReceiver.Companion.d(receiver as NotificationManagerCompat)
            1 -> com.braze.requests.h.a(receiver as n_2)
            2 -> com.braze.requests.framework.b.a((receiver as com.braze.requests.framework.h))
            3 -> com.braze.requests.framework.e_2.a((receiver as com.braze.requests.framework.g_2))
            4 -> com.braze.requests.framework.f_2.b(receiver as com.braze.models.response.a_2)
            5 -> com.braze.requests.framework.queue.d_2.a(receiver as m_2)
            6 -> com.braze.requests.util.b.a((receiver as com.braze.requests.util.b))
            7 -> e0_2.a(receiver as e0_2)
            8 -> p_2.a(true, receiver as CardKey)
            9 -> t_2.a(receiver as Map.Entry<*, *>)
            // Ids 10 to 12 just call one method on the receiver; the finish calls return Unit.
            10 -> (receiver as ISocialSignInListener).onCancel()
            11 -> (receiver as AutoplaySettingsActivity).finish()
            12 -> (receiver as androidx.compose.foundation.pager.e_2).k()
            13 -> (receiver as GetPersonalisedBlocksUseCaseImpl).featureToggle.isEnabled(Feature.CAR_PERSONALISED_BLOCKS)
            // Unlike id 13, this returns the toggle state as the string "true" or "false" rather
            // than a Boolean.
            14 -> (receiver as BrowserRepositoryImpl).featureToggle.isEnabled(Feature.CAR_MY_LIBRARY).toString()
            15 -> {
                val persistentAudienceData = AudienceData(emptyMap())
                val rawAudienceDataStore = ObjectDataStore<AudienceData>(receiver as DataStore, "audience_enable_values", persistentAudienceData)

                val persistentObfuscatedAudienceData = ObfuscatedAudienceData(emptyMap())
                val obfuscatedAudienceDataStore = ObjectDataStore<ObfuscatedAudienceData>(receiver as DataStore, "audience_enable_values", persistentObfuscatedAudienceData)

                val decodedAudienceData = rawAudienceDataStore.get()
                val decodedObfuscatedAudienceData: ObfuscatedAudienceData = obfuscatedAudienceDataStore.get()

                // Copies the obfuscated entries into the plain store when only they are usable.
                if (!decodedAudienceData.isValidForObfuscationMigration() && decodedObfuscatedAudienceData.isValidForObfuscationMigration()) {
                    val migratedSet = decodedObfuscatedAudienceData.items.mapValues { (_, value) ->
                        AudienceItem(value.id, value.audienceName, value.isEnabled)
                    }
                    rawAudienceDataStore.put(AudienceData(migratedSet))
                }

                // Returns the plain store itself, not the decoded data, so callers read through it
                // after any migration has been written.
                rawAudienceDataStore
            }
            // The features value is read when this branch runs, not on subscription, and the
            // Observable emits that single value.
            16 -> Observable.just((receiver as GlobalConfigRepository).features)
            // Only the subscription is moved to the background scheduler; nothing is requested
            // until the caller subscribes.
            17 -> (receiver as RemoteGlobalConfigSource).globalConfigApi.globalConfig().subscribeOn((receiver as RemoteGlobalConfigSource).schedulerProvider.background)
            18 -> {
                // Every call builds a new Retrofit and OkHttp client. Retrofit rejects a base URL
                // that does not end in a slash, so bffCarUrl must end with one.
                Retrofit.Builder().baseUrl((receiver as LocalUrlConfigSource).bffCarUrl)
                    .addConverterFactory(GsonConverterFactory.create(BffCarApiFactoryImpl.createCustomGson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(HttpClientInterceptor(BFF_CAR_HEADERS)).build()
                    )
                    .build()
            }
            // A safe cast is used here, so a receiver of another type is silently skipped and Unit
            // is still returned.
            19 -> {
                (receiver as? EditableViewToolbarBehavior.EditableView)?.onCancelClicked()
                Unit
            }
            20 -> (receiver as DarkModeActivity).finish()
            // If the fragment is detached, activity is null and nothing is called.
            21 -> {
                (receiver as ErrorScreenFragment).activity?.onBackPressedDispatcher?.c()
                Unit
            }
            // isEditing is cleared before the callback runs, so the callback sees it false; if no
            // callback is set, the query is dropped.
            22 -> {
                val searchController = receiver as SearchController
                searchController.isEditing = false
                val callback = searchController.onSearch
                callback?.invoke(searchController.query)
                Unit
            }
            // Returns the BACK_TO_START toggle as a Boolean.
            23 -> (receiver as LiveNotificationStrategy).featureToggle.isEnabled(Feature.BACK_TO_START)
            24 -> {
                val myRadioNotificationStrategy = receiver as MyRadioNotificationStrategy
                myRadioNotificationStrategy.myRadioRepository.getMyRadioTracklistObservable(myRadioNotificationStrategy.myRadioId)
            }
            // replay(1).refCount() shares one upstream subscription, gives late subscribers the
            // last emitted value, and drops the upstream when the last subscriber leaves.
            25 -> (receiver as AudioPlayerConnectionImplMedia3).mediaConnection.onConnectedChanged.replay(1).refCount()
            26 -> {
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(2)
                    .setUsage(1)
                    .build()
                // The buffer durations are min 5000 ms, max 16000 ms, 1000 ms before playback
                // starts and 2000 ms after a rebuffer. The builder rejects them unless 1000 and
                // 2000 stay at or below 5000, and 5000 stays at or below 16000. The allocator uses
                // 65536-byte segments and trims on reset.
                val loadControl = DefaultLoadControl.Builder()
                    .setBufferDurationsMs(5000, 16000, 1000, 2000)
                    .setAllocator(DefaultAllocator(true, 65536))
                    .build()
                val preparer = receiver as ExoPlaybackPreparer
                val exoPlaybackPreparerTimelineListener = ExoPlaybackPreparerTimelineListener(preparer)
                val context = preparer.context
                val builder = ExoPlayer.Builder(context)
                    .setTrackSelector(DefaultTrackSelector(context))
                    .setLoadControl(loadControl)
                builder.b()
                builder.c()
                val player = builder.build()

                // handleAudioFocus is read from the ExoPlaybackPreparer class, not from this
                // preparer instance, so it applies to every player built here.
                val handleAudioFocus = ExoPlaybackPreparer.handleAudioFocus
                // Without the player's own focus handling, focus is requested through a listener.
                if (!handleAudioFocus) {
                    val audioManager = context.getSystemService("audio") as AudioManager
                    // AudioFocusRequest needs API 26 or later.
                    val focusRequest = AudioFocusRequest.Builder(1)
                        .setAudioAttributes(audioAttributes.audioAttributesV21.audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setWillPauseWhenDucked(true)
                        .setOnAudioFocusChangeListener(PlayerFocusChangeListener(player, 0))
                        .build()
                    player.addListener(ExoPlaybackPreparerFocusListener(audioManager, focusRequest))
                }
                // The same flag tells the player whether to manage focus itself, so exactly one of
                // the two paths handles focus.
                player.setAudioAttributes(audioAttributes, handleAudioFocus)
                player.setWakeMode(2)
                player.addListener(exoPlaybackPreparerTimelineListener)

                // Callers get the wrapper, which pairs the player with the preparer's buffer use
                // case and car connection state, not the raw player.
                ExoPlayerWrapper(player, preparer.includePlaybackBufferUseCase, preparer.carConnectionState)
            }
            // The on-air block is turned into analytics parameters by the builder's static helper.
            27 -> AnalyticsParamsBuilder.fromOnAirBlock(receiver as OnAirBlock)
            // Each call creates a cache with its own empty map around the given multiplexer, so
            // caches are never shared between calls.
            28 -> StreamMultiplexerCache(hashMapOf(), receiver as StreamMultiplexer)
            else -> (receiver as ErrorViewHolder).itemView.findViewById<AbstractErrorView>(R.id.errorView)
        }
    }
}
