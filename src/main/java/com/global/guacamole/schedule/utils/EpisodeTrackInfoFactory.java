/*
 * Turns schedule and listen again episodes into TrackInfo so they can be shown in track views.
 * Live and My Radio episodes share create and differ only in their source.
 */
package com.global.guacamole.schedule.utils;

import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.schedule.models.ScheduleEpisode;

import javax.inject.Inject;

/**
 * Shows an episode where a track is shown: its title, its synopsis and its show's image. Episodes
 * cannot be skipped.
 */
public class EpisodeTrackInfoFactory {

    @Inject
    public EpisodeTrackInfoFactory() {
    }

    public TrackInfo createLive(ScheduleEpisode episode) {
        return create(StreamType.LIVE, episode);
    }

    public TrackInfo createMyRadio(ScheduleEpisode episode) {
        return create(StreamType.MYRADIO, episode);
    }

    public TrackInfo createListenAgain(ListenAgainEpisode episode) {
        // The subtitle is left empty for listen again episodes; the wide image becomes the main
        // image and the plain one the thumbnail.
        return new TrackInfo(StreamType.LISTEN_AGAIN, episode.getTitle(), "",
                episode.getEpisodeImageUrl().getWideImageId(), episode.getEpisodeImageUrl().getImageId(), false);
    }

    private static TrackInfo create(StreamType source, ScheduleEpisode episode) {
        // Same slot order as createListenAgain, except that the synopsis fills the subtitle.
        return new TrackInfo(source, episode.getTitle(), episode.getSynopsis(),
                episode.getWideImageUrl(), episode.getImageUrl(), false);
    }
}
