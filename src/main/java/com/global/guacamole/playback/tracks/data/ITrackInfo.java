package com.global.guacamole.playback.tracks.data;

import com.global.guacamole.playback.streams.StreamType;

import java.io.Serializable;

/**
 * What is shown for one track or episode: titles, images and whether it may be skipped.
 */
public interface ITrackInfo extends Serializable {
    /**
     * @return the type of stream the track plays in; null when it belongs to none
     */
    StreamType getSource();

    String getTitle();

    String getSubtitle();

    IImageUrl getImageUrl();

    IImageUrl getImageThumbnailUrl();

    boolean isSkippable();
}
