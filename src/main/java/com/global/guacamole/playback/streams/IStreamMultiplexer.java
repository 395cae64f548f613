/*
 * Each play method takes the id its stream kind needs (a brand, a mood station id or an episode);
 * the other methods act on the current stream.
 */
package com.global.guacamole.playback.streams;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;

/**
 * Plays one stream at a time and controls it.
 */
public interface IStreamMultiplexer {
    void playLive(Brand brand);

    void playMood(int moodStationId);

    void playListenAgain(ListenAgainEpisode episode);

    void playMyRadio(Brand brand);

    void resume();

    void pause();

    void stop();

    void skip();

    void seekTo(int positionMs);
}
