/*
 * Supplies the audio-scoped object graph with interface bindings for the playback service, stream
 * handling, analytics and messaging, mostly by returning the injected concrete class unchanged.
 * The AudioService given to the constructor is returned as Service and as AudioService, and
 * reaches provideTracklistObservableProvider through the AudioService binding. StreamMultiplexer
 * backs both IStreamMultiplexer and IStreamObservable. Only the unqualified ITracklistObservable
 * is built here; it follows stream status and switches to the tracklist of the current stream,
 * while the LISTEN_AGAIN-qualified one is the model itself.
 */
package com.sylerio.guacamole.injection.modules;

import android.app.Service;

import com.global.guacamole.MessageBus;
import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.StreamProgressModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;
import com.sylerio.guacamole.playback.service.AudioService;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamQualifier;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class AudioBackgroundModule {
    /**
     * Held for the module's lifetime; both service bindings return this one object.
     */
    private final AudioService mService;

    public AudioBackgroundModule(AudioService service) {
        this.mService = service;
    }

    @Provides @AudioScope
    Service provideService() {
        return mService;
    }

    @Provides @AudioScope
    AudioService provideAudioService() {
        return mService;
    }

    @Provides @AudioScope
    IMessageBus provideMessageBus(MessageBus messageBus) {
        return messageBus;
    }

    @Provides @AudioScope
    IBackgroundAnalytics provideAnalytics(BackgroundAnalytics analytics) {
        return analytics;
    }

    @Provides @AudioScope
    IStreamMultiplexer provideStreamMultiplexer(StreamMultiplexer streamMultiplexer){
        return streamMultiplexer;
    }

    /**
     * Takes the same concrete type as provideStreamMultiplexer, but each scoped binding caches its
     * own result. The two interfaces therefore share one object only if StreamMultiplexer itself
     * resolves to a single instance.
     */
    @Provides @AudioScope
    IStreamObservable provideStreamObservable(StreamMultiplexer streamMultiplexer) {
        return streamMultiplexer;
    }

    @Provides @AudioScope
    ITracklistObservableProvider provideTracklistObservableProvider(AudioService audioService) {
        return audioService;
    }

    @Provides @AudioScope
    IStreamProgressObservable provideStreamProgressObservable(StreamProgressModel streamProgressModel) {
        return streamProgressModel;
    }

    @Provides @AudioScope
    ITracklistObservable provideTracklistObservable(
      IStreamObservable streamObservable,
      ITracklistObservableProvider tracklistObservableProvider) {
        // Each call builds a fresh chain. Status updates become stream identifiers, and NONE is
        // dropped so no tracklist is requested when nothing plays. Repeats are collapsed so steady
        // updates for one stream do not resubscribe, and switchMap drops the previous tracklist on
        // a change. Example: identifiers A, A, NONE, A, B yield tracklists for A, then B.
        return () ->
          streamObservable.getStreamStatus()
            .map(StreamStatus::getStreamIdentifier)
            .filter(f -> f != StreamIdentifier.NONE)
            .distinctUntilChanged()
            .switchMap(tracklistObservableProvider::getTracklistObservable);
    }

    /**
     * Consumers asking for ITracklistObservable with this qualifier get the model directly, not
     * the status-following chain built above.
     */
    @Provides @AudioScope @StreamQualifier(StreamType.LISTEN_AGAIN)
    ITracklistObservable provideListenAgainTracklistObservable(ListenAgainTracklistModel
      tracklistObservable) {
        return tracklistObservable;
    }

    @Provides @AudioScope
    IAnalyticsInfoProvider provideAnalyticsInfoProvider(AnalyticsInfoProvider analyticsInfoProvider) {
        return analyticsInfoProvider;
    }
}
