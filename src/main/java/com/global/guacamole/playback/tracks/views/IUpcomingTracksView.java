package com.global.guacamole.playback.tracks.views;

import com.global.guacamole.mvp.IView;
import com.global.guacamole.playback.tracks.data.ITrackInfo;

import java.util.List;

/**
 * A view that shows the tracks coming up next, in playing order.
 */
public interface IUpcomingTracksView extends IView {

    void setUpcomingTracks(List<ITrackInfo> tracks);
}
