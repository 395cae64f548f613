package com.global.guacamole.playback.streams;

import com.global.guacamole.models.brand.Brand;

/**
 * A stream that belongs to one brand (its live radio, its My Radio).
 */
public class BrandStreamIdentifier extends StreamIdentifier<Brand> {

    /**
     * The identifier must be a BrandStreamIdentifier; any other throws ClassCastException.
     */
    public static Brand getBrand(final StreamIdentifier streamIdentifier) {
        return ((BrandStreamIdentifier) streamIdentifier).getBrand();
    }

    public BrandStreamIdentifier(final StreamType streamType, final Brand brand) {
        super(streamType, brand);
    }

    public Brand getBrand() {
        return mId;
    }
}
