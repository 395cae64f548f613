/*
 * Displays the track or episode a stream is playing now.
 */
package com.global.guacamole.playback.tracks.views;

import com.global.guacamole.playback.tracks.data.ITrackInfo;

public interface ICurrentPlayingTrackView {
    void setCurrentTrack(ITrackInfo track);
}
