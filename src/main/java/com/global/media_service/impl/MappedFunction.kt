/*
 * Packs many small one-argument callbacks into one class, and the selector fixed at construction
 * picks which one runs on each invoke. Selectors 0–17 add a bound type to a Koin bean definition.
 * Selectors 18–24 send player commands to a MediaBrowser. Selector 25 hex-formats a byte, 26–27
 * wrap stream metadata in an Observable, and 28 tests whether a track is a song. Any other
 * selector value casts its argument to MyRadioTrackDTO and returns it unchanged.
 */
package com.global.media_service.impl

import androidx.media3.session.MediaBrowser

import com.global.corecontracts.ITracklistObservableFactory
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO
import com.global.guacamole.data.tracks.TrackType
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.media_service.api.GetAccessTokenChanges
import com.global.media_service.api.GetChildrenUseCase
import com.global.media_service.api.RequestChildrenUseCase
import com.global.media_service.api.ServiceComponent
import com.global.media_service.api.media_builder.GetMediaItemWithUriUseCase
import com.global.media_service.api.media_builder.InitialPlaybackArtworkUseCase
import com.global.media_service.api.media_builder.SetArtworkUseCase
import com.global.media_service.api.metadata.MetadataModel
import com.global.media_service.api.notification.MessageNotificationHandler
import com.global.media_service.api.notification.SleepNotificationBuilder
import com.global.media_service.api.notification.StreamMetadata
import com.global.media_service.api.notification.StreamMetadataUtils
import com.global.media_service.api.playback.AudioPlayerConnectionMedia3
import com.global.media_service.api.playback.IncludePlaybackBufferUseCase
import com.global.media_service.api.stream.GetStreamDurationUseCase
import com.global.media_service.api.voice_assistant.GetUniversalIdFromVoiceCommandUseCase
import com.global.media_service.impl.actions.CustomActionsManager
import com.global.playback.api.streams.IStreamPlayer

import io.reactivex.rxjava3.core.Observable

import org.koin.core.definition.BeanDefinition

/**
 * An instance always runs the same case, because the selector never changes after construction.
 * The argument passed to invoke must have the type that case casts to, or a ClassCastException is
 * thrown.
 */
class MappedFunction(val selector: Int) : Function1<Any?, Any?>  {
        override fun invoke(p1: Any?): Any? {
            // Cases 0–24 exist for their side effect and return Unit. Only cases 25–28 and the
            // fallback return a computed value. The fallback covers every other selector,
            // negatives included.
            when (selector) {
                // Cases 0..17 register an extra bound type on a Koin definition (singleOf / factoryOf options)
                0 -> {val definition = p1 as BeanDefinition<*>
                    // The new list holds the types already bound on the definition plus this one,
                    // so the definition also resolves as this type. Cases 0–17 all follow this
                    // pattern.
                    definition.secondaryTypes = definition.secondaryTypes + IncludePlaybackBufferUseCase::class
                    return Unit}
                1 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + SleepNotificationBuilder::class
                    return Unit}
                2 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + AudioPlayerConnectionMedia3::class
                    return Unit}
                3 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + RequestChildrenUseCase::class
                    return Unit}
                4 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + GetChildrenUseCase::class
                    return Unit}
                5 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + GetAccessTokenChanges::class
                    return Unit}
                6 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + SetArtworkUseCase::class
                    return Unit}
                7 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + InitialPlaybackArtworkUseCase::class
                    return Unit}
                8 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + ServiceComponent::class
                    return Unit}
                9 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + GetStreamDurationUseCase::class
                    return Unit}
                10 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + GetMediaItemWithUriUseCase::class
                    return Unit}
                11 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + StreamMetadataUtils::class
                    return Unit}
                12 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + CustomActionsManager::class
                    return Unit}
                13 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + IStreamPlayer::class
                    return Unit}
                14 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + GetUniversalIdFromVoiceCommandUseCase::class
                    return Unit}
                15 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + MessageNotificationHandler::class
                    return Unit}
                16 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + MetadataModel::class
                    return Unit}
                17 -> {val definition = p1 as BeanDefinition<*>
                    definition.secondaryTypes = definition.secondaryTypes + ITracklistObservableFactory::class
                    return Unit}
                // Each of cases 18–24 acts only on the MediaBrowser passed in and returns Unit.
                18 -> {val mediaBrowser = p1 as MediaBrowser
                    mediaBrowser.pause()
                    return Unit}
                19 -> {val mediaBrowser = p1 as MediaBrowser
                    mediaBrowser.play()
                    return Unit}
                20 -> {val mediaBrowser = p1 as MediaBrowser
                    mediaBrowser.seekBack()
                    return Unit}
                21 -> {val mediaBrowser = p1 as MediaBrowser
                    // Sets device volume to 30% of its current level, truncating toward zero: 10
                    // becomes 3, and 3 becomes 0 because 0.9 truncates to 0. The second argument,
                    // 0, passes no volume flags.
                    mediaBrowser.setDeviceVolume((mediaBrowser.deviceVolume * 0.3f).toInt(), 0)
                    return Unit}
                22 -> {val mediaBrowser = p1 as MediaBrowser
                    mediaBrowser.stop()
                    return Unit}
                // Only checks that the argument is a MediaBrowser; no command is sent.
                23 -> {p1 as MediaBrowser
                    return Unit}
                24 -> {val mediaBrowser = p1 as MediaBrowser
                    mediaBrowser.seekForward()
                    return Unit}
                // Produces two lowercase hex digits per byte: 10 gives "0a". Negative bytes are
                // formatted as unsigned, so -1 gives "ff".
                25 -> return "%02x".format(p1 as Byte)
                // Cases 26 and 27 behave the same: each returns an Observable that emits this one
                // metadata value and then completes.
                26 -> return Observable.just(p1 as StreamMetadata)
                27 -> return Observable.just(p1 as StreamMetadata)
                // Returns a Boolean that is true only when the track type is SONG; every other
                // track type gives false.
                28 -> return (p1 as ITrackInfo).trackType == TrackType.SONG
                else -> return p1 as MyRadioTrackDTO
            }
        }
    }
