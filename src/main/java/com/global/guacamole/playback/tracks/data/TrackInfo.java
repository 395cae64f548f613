/*
 * Immutable ITrackInfo built either from plain strings or from a track API response. Each image
 * string is wrapped in a FixedImageUrl that ignores the width asked for. The three EMPTY constants
 * are blank, unskippable tracks with no source, a live source or a My Radio source. Lombok
 * generates equals, hashCode and toString over every field, including the wrapped images.
 */
package com.global.guacamole.playback.tracks.data;

import com.global.guacamole.data.tracks.TrackDetailsDTO;
import com.global.guacamole.playback.streams.StreamType;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Track info over fixed image addresses. Two are equal when all their parts are.
 */
@EqualsAndHashCode
@ToString
public class TrackInfo implements ITrackInfo, Serializable {

    public static final TrackInfo EMPTY = new TrackInfo(null, "", "", "", "", false);
    public static final TrackInfo EMPTY_LIVE = new TrackInfo(StreamType.LIVE, "", "", "", "", false);
    public static final TrackInfo EMPTY_MYRADIO = new TrackInfo(StreamType.MYRADIO, "", "", "", "", false);

    private final StreamType mSource;
    private final String mTitle;
    private final String mSubtitle;
    private final FixedImageUrl mImageUrl;
    private final FixedImageUrl mImageThumbnailUrl;
    private final boolean mSkippable;

    public TrackInfo(final StreamType source, final String title, final String subtitle,
                     final String imageUrl, final String imageThumbnailUrl, final boolean skippable) {
        mSource = source;
        mTitle = title;
        mSubtitle = subtitle;
        // Wrapping happens once here, so getImageUrl returns the same object on every call, and
        // equality ends up comparing the URL strings.
        mImageUrl = new FixedImageUrl(imageUrl);
        mImageThumbnailUrl = new FixedImageUrl(imageThumbnailUrl);
        mSkippable = skippable;
    }

    public TrackInfo(final StreamType source, final TrackDetailsDTO details, final boolean skippable) {
        // The API's artist becomes the subtitle; details must not be null, and any null field in
        // it passes through unchanged.
        this(source, details.getTitle(), details.getArtist(), details.getImageUrl(), details.getImageThumbnailUrl(), skippable);
    }

    @Override
    public StreamType getSource() {
        return mSource;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSubtitle() {
        return mSubtitle;
    }

    @Override
    public IImageUrl getImageUrl() {
        return mImageUrl;
    }

    @Override
    public IImageUrl getImageThumbnailUrl() {
        return mImageThumbnailUrl;
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    /**
     * An image served at one size, whatever width it is shown at.
     */
    @EqualsAndHashCode
    @ToString
    static final class FixedImageUrl implements IImageUrl, Serializable {
        private final String mUrl;

        FixedImageUrl(final String url) {
            mUrl = url;
        }

        @Override
        public String getImageUrl(final int width) {
            // The width is ignored: asking for 100 or 1000 pixels gives back the same address.
            return mUrl;
        }
    }
}
