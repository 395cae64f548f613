package com.global.guacamole.playback.myradio.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.tracks.views.ICurrentPlayingTrackView;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;

/**
 * The My Radio screen: its tracklist, a play button, and the playbar container it is shown in.
 */
public interface IMyRadioView extends IListenableView<MyRadioViewListener>, ICurrentPlayingTrackView, IUpcomingTracksView {
    IPlaybarContainer getPlaybarContainer();
    void hidePlaybackButton();
    void setLabelBrand(Brand brand);
}
