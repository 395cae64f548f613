package com.global.guacamole.playback.live.models;

import com.global.guacamole.schedule.models.ScheduleEpisode;

import java8.util.Optional;
import rx.Observable;

/**
 * The episode a brand has on air.
 */
public interface ILiveEpisodeObservable {

    /**
     * Emits the episode on air, or empty between episodes, whenever it changes.
     */
    Observable<Optional<ScheduleEpisode>> getOnAirEpisode();
}
