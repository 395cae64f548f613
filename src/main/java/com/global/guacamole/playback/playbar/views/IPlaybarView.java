package com.global.guacamole.playback.playbar.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IView;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;

/**
 * The playbar of one stream: its track, its playback control and its skip control.
 */
public interface IPlaybarView extends IView {

    StreamIdentifier getStreamIdentifier();

    /**
     * The screen the playbar is shown in, or null when that screen holds no playbar of its own.
     */
    IPlaybarContainer getContainer();

    void addListener(PlaybarViewListener listener);

    void removeListener(PlaybarViewListener listener);

    void setTitle(String title, String contentDescription);

    void setSubtitle(String subtitle);

    void setImageUrl(IImageUrl imageUrl);

    void setBuffering(boolean isBuffering);

    /**
     * The action the playback control offers: PLAYING, PAUSED or STOPPED.
     */
    void setPlaybackAction(StreamStatus.State action);

    void setSkipVisibility(boolean isVisible);

    void openListenAgainExpandedPlaybar(Brand brand);
}
