/*
 * Supplies the bindings for one mood station's subcomponent, each kept once per component by
 * MoodBackgroundScope. The station id given to the constructor is exposed as an Integer and is
 * also passed to the MoodLocalizationModel. That model's mood details feed the TrackApi
 * observable, which in turn backs the TrackDetailsModel.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.mood.MoodFeaturesDTO;
import com.global.guacamole.data.mood.MoodRadioDTO;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class MoodBackgroundModule {

    private final int mMoodStationId;

    public MoodBackgroundModule(int moodStationId) {

        mMoodStationId = moodStationId;
    }

    /**
     * This is an unqualified Integer binding, so any Integer injected in this subcomponent
     * receives the station id.
     */
    @Provides
    @MoodBackgroundScope
    Integer provideMoodStationId() {
        return mMoodStationId;
    }

    @Provides
    @MoodBackgroundScope
    ITracklistObservable provideLiveTracklistObservable(MoodTracklistModel tracklistObservable) {
        // ITracklistObservable is met by a method reference, so each call reads the model's
        // tracklist observable at that moment.
        return tracklistObservable::getTracklistObservable;
    }

    @Provides
    @MoodBackgroundScope
    Observable<TrackApi> provideTrackApiObservable(ApiFactory apiFactory, MoodLocalizationModel moodLocalizationModel) {
        // Each emitted mood details value is followed through its features and radio to the track
        // API URL, and that URL goes to the API factory. A new details emission therefore gives a
        // new TrackApi emission.
        return moodLocalizationModel.getMoodDetailsObservable()
                .map(MoodServiceDTO::getFeatures)
                .map(MoodFeaturesDTO::getRadio)
                .map(MoodRadioDTO::getTrackApiUrl)
                .map(apiFactory::createTrackApi);
    }

    @Provides
    @MoodBackgroundScope
    TrackDetailsModel provideTrackDetailsModel(Observable<TrackApi> trackApiObservable) {
        return new TrackDetailsModel(trackApiObservable);
    }

    @Provides
    @MoodBackgroundScope
    MoodLocalizationModel provideMoodLocalizationModel(MoodsModel moodsModel) {
        // The localization model is tied to this module's station id rather than to an injected
        // value.
        return new MoodLocalizationModel(moodsModel, mMoodStationId);
    }

}
