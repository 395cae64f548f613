/*
 * Displays the list of tracks queued after the current one.
 */
package com.global.guacamole.playback.tracks.views;

import com.global.guacamole.playback.tracks.data.ITrackInfo;

import java.util.List;

public interface IUpcomingTracksView {
    void setUpcomingTracks(List<ITrackInfo> tracks);
}
