/*
 * Declares the expanded listen-again playbar screen as a view that a presenter drives. The
 * presenter pushes title, artwork, progress, buttons and buffering into it, and gets user actions
 * back through registered listeners.
 */
package com.sylerio.guacamole.playback.listenagain.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IListenableView;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;

public interface IListenAgainExpandedPlaybarView extends IListenableView<ListenAgainExpandedPlaybarViewListener> {


    StreamIdentifier getStreamIdentifier();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setImageUrl(IImageUrl url);

    void setBuffering(boolean buffering);

    void setPlaybackAction(StreamStatus.State state);

    /**
     * Takes the position and the total length in the same units, and shows both on the seek bar
     * and as text.
     */
    void setProgress(Integer time, Integer length);

    void setSeekForwardEnabled(boolean enable);

    void setSeekBackwardEnabled(boolean enable);

    void close();

    void setTime(String time);

    void setHeader(Brand brand);
}
