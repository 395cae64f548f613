package com.global.guacamole.playback.tracks.views;

import com.global.guacamole.mvp.IView;
import com.global.guacamole.playback.tracks.data.ITrackInfo;

/**
 * A view that shows the track playing now.
 */
public interface ICurrentPlayingTrackView extends IView {

    void setCurrentTrack(ITrackInfo track);
}
