/*
 * Accumulates stream parameters in a private Bundle through chained setters; build() returns a
 * copy, so later setter calls don't change a bundle already handed out.
 */
package com.sylerio.guacamole.analytics.data;

import android.os.Bundle;

/**
 * Parameters of a stream event: the stream's type, its brand and station, and how long it played.
 */
public class StreamTrackingBuilder {
    private final Bundle mBundle = new Bundle();

    /**
     * stream_type is taken at construction, so every built bundle carries it; the other keys
     * appear only once their setter is called.
     */
    public StreamTrackingBuilder(final String streamType) {
        mBundle.putString("stream_type", streamType);
    }

    public StreamTrackingBuilder setBrandId(final int brandId) {
        mBundle.putInt("brand_id", brandId);
        return this;
    }

    public StreamTrackingBuilder setStationId(final int stationId) {
        mBundle.putInt("station_id", stationId);
        return this;
    }

    public StreamTrackingBuilder setBrandName(final String brandName) {
        mBundle.putString("brand", brandName);
        return this;
    }

    /**
     * In seconds.
     */
    public StreamTrackingBuilder setAudioPlayedFor(final long seconds) {
        mBundle.putLong("audio_played_for", seconds);
        return this;
    }

    public Bundle build() {
        return new Bundle(mBundle);
    }
}
