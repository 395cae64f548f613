package com.global.guacamole.playback.tracks.data;

/**
 * An image that can be fetched at the width it is shown at.
 */
public interface IImageUrl {
    String getImageUrl(int width);
}
