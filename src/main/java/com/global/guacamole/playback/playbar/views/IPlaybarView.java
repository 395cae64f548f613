package com.global.guacamole.playback.playbar.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;

/**
 * The playbar: what plays, its artwork, and the play/pause/stop and skip controls.
 */
public interface IPlaybarView extends IListenableView<PlaybarViewListener> {
    IPlaybarContainer getContainer();
    StreamIdentifier getStreamIdentifier();
    String getDefaultStationName();
    void setTitle(String title, String subtitle);
    void setSubtitle(String subtitle);
    void setImageUrl(IImageUrl imageUrl);
    void setBuffering(boolean buffering);
    /**
     * The action the playback button offers, e.g. PLAYING shows "play".
     */
    void setPlaybackAction(StreamStatus.State action);
    void setSkipVisibility(boolean visible);
    void setSkipEnabled(boolean enabled);
    void openListenAgainExpandedPlaybar(Brand brand);
}
