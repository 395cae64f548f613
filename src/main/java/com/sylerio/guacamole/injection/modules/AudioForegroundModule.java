/*
 * Binds five playback-facing interfaces to a single AudioGateway for the foreground scope. Each
 * provider method takes the AudioGateway that Dagger supplies and returns it unchanged. Consumers
 * of the stream, multiplexer, tracklist, progress or seek interface therefore all talk to that one
 * object, so any change to AudioGateway's supertypes affects every binding here.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.Provides;

@dagger.Module
public class AudioForegroundModule {

    /**
     * Scoped with ForegroundScope, so Dagger calls each of these methods at most once per
     * component of that scope and reuses the result for later injections.
     */
    @ForegroundScope
    @Provides
    IStreamObservable provideStreamObservable(AudioGateway audioGateway) {
        return audioGateway;
    }

    @ForegroundScope
    @Provides
    IStreamMultiplexer provideStreamMultiplexer(AudioGateway audioGateway) {
        return audioGateway;
    }

    @ForegroundScope
    @Provides
    ITracklistObservableProvider provideTracklistObservableProvider(AudioGateway audioGateway) {
        return audioGateway;
    }

    @ForegroundScope
    @Provides
    IStreamProgressObservable provideStreamProgressObservable(AudioGateway audioGateway) {
        return audioGateway;
    }

    @Provides
    @ForegroundScope
    IListenAgainSeekModel provideListenAgainSeekModel(AudioGateway audioGateway) {
        return audioGateway;
    }
}
