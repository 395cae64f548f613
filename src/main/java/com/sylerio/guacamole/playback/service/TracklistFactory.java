/*
 * Turns a StreamIdentifier into an Observable of Tracklist by switching on its stream type and
 * casting it to the matching identifier class. Live and MyRadio tracklists come from a
 * BrandTracklists built for the brand, mood tracklists from a MoodTracklists built for the station
 * id, and listen-again tracklists from the model injected into this factory. Each helper object is
 * built on every call and injects itself in its constructor, so the models it reads are whatever
 * that brand's or station's injector supplies at that time.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.injection.scope.AudioScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundInjectorProvider;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;
import com.sylerio.guacamole.playback.streams.StreamQualifier;

import javax.inject.Inject;

import rx.Observable;

@AudioScope
public class TracklistFactory {

    @Inject
    ListenAgainTracklistModel mListenAgainTracklistModel;

    @Inject
    TracklistFactory() {
    }

    /**
     * A null identifier, or a null stream type, throws a NullPointerException here, since
     * switching on a null enum fails.
     */
    Observable<Tracklist> create(StreamIdentifier streamIdentifier) {
        Observable<Tracklist> tracklistModel;
        switch (streamIdentifier.getStreamType()) {
            // Each case casts to the identifier class it expects; an identifier whose type does
            // not match its stream type throws a ClassCastException.
            case LIVE:
                tracklistModel = createLiveTracklistModel(((LiveStreamIdentifier) streamIdentifier).getBrand());
                break;
            case LISTEN_AGAIN:
                tracklistModel = createListenAgainTracklistModel(((ListenAgainStreamIdentifier) streamIdentifier).getId());
                break;
            case MYRADIO:
                tracklistModel = createMyRadioTracklistModel(((MyRadioStreamIdentifier) streamIdentifier).getBrand());
                break;
            case MOOD:
                tracklistModel = createMoodTracklistModel(((MoodStreamIdentifier) streamIdentifier).getMoodStationId());
                break;
            // Any other stream type gets an Observable that completes without emitting a
            // tracklist.
            default:
                tracklistModel = Observable.empty();
        }

        return tracklistModel;
    }

    private Observable<Tracklist> createLiveTracklistModel(Brand brand) {
        // Both the live and the MyRadio fields are injected, though only the live one is read on
        // this path.
        BrandTracklists brandTracklists = new BrandTracklists(brand);
        return brandTracklists.mLiveTracklistModel.getTracklist();
    }

    /**
     * Returns the tracklist of the injected model; the id argument is not read.
     */
    private Observable<Tracklist> createListenAgainTracklistModel(ListenAgainIdentifier id) {
        return mListenAgainTracklistModel.getTracklist();
    }

    private Observable<Tracklist> createMyRadioTracklistModel(Brand brand) {
        BrandTracklists brandTracklists = new BrandTracklists(brand);
        return brandTracklists.mMyRadioTracklistModel.getTracklist();
    }

    private Observable<Tracklist> createMoodTracklistModel(int moodStationId) {
        MoodTracklists moodTracklists = new MoodTracklists(moodStationId);
        return moodTracklists.mMoodTracklistModel.getTracklistObservable();
    }

    /**
     * Holder whose constructor injects its one field from the injector for the given mood station
     * id.
     */
    public static class MoodTracklists {

        @Inject
        MoodTracklistModel mMoodTracklistModel;

        MoodTracklists(int moodStationId) {
            MoodBackgroundInjectorProvider.getInjector(moodStationId).inject(this);
        }
    }

    public static class BrandTracklists {

        @Inject
        @StreamQualifier(StreamType.LIVE)
        ITracklistObservable mLiveTracklistModel;

        @Inject
        @StreamQualifier(StreamType.MYRADIO)
        ITracklistObservable mMyRadioTracklistModel;

        /**
         * Injects both qualified tracklist fields from the background injector for this brand
         * before the constructor returns.
         */
        BrandTracklists(Brand brand) {
            InjectorProvider.getBackgroundBrandInjector(brand).inject(this);
        }
    }
}
