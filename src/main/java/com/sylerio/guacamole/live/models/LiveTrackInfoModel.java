package com.sylerio.guacamole.live.models;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundScope;

import javax.inject.Inject;

import rx.Observable;

/**
 * What the live playbar shows while the station plays no identified track: the show on air.
 */
@LiveForegroundScope
public class LiveTrackInfoModel {
    @Inject EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;

    @Inject
    LiveTrackInfoModel() {
    }

    /**
     * Emits the show on air each time it changes, and an empty track between shows.
     */
    public Observable<ITrackInfo> getStationTrackInfoObservable() {
        return mLiveEpisodeObservable.getOnAirEpisode()
                .map(episode -> episode.isPresent() ? mEpisodeTrackInfoFactory.createLive(episode.get()) : TrackInfo.EMPTY_LIVE);
    }
}
