/*
 * Stream identifier for a brand's live stream, built by passing StreamType.LIVE and the brand to
 * the parent constructor.
 */
package com.sylerio.guacamole.playback.live.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamType;

public class LiveStreamIdentifier extends BrandStreamIdentifier {

    /**
     * True only for a live stream whose brand is the same reference as the given one, compared
     * with ==.
     */
    public static boolean matches(StreamIdentifier streamIdentifier, Brand brand) {
        return (streamIdentifier.getStreamType() == StreamType.LIVE && getBrand(streamIdentifier) == brand);
    }

    public LiveStreamIdentifier(Brand brand) {
        super(StreamType.LIVE, brand);
    }
}
