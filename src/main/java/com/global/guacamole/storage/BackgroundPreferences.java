package com.global.guacamole.storage;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.StreamType;

import javax.inject.Inject;

/**
 * What the audio service remembers of the last stream it played, so that a media button can start
 * it again after the media session was recreated. Values are enum ordinals and a mood station id.
 */
public class BackgroundPreferences {

    private static final String STORAGE_NAME = "Background";
    private static final String LAST_BRAND_ID_PREF_KEY = "LastBrandId";
    private static final String LAST_STREAM_TYPE_ID_PREF_KEY = "LastStreamTypeId";
    private static final String LAST_MOOD_ID_PREF_KEY = "LastMoodId";

    private final IPersistentStorage mStorage;

    @Inject
    BackgroundPreferences(final IPersistentStorageFactory persistentStorageFactory) {
        mStorage = persistentStorageFactory.create(STORAGE_NAME);
    }

    public PersistentInteger getLastBrandId() {
        return new PersistentInteger(mStorage, LAST_BRAND_ID_PREF_KEY, Brand.GLOBAL.ordinal());
    }

    public PersistentInteger getLastStreamTypeId() {
        return new PersistentInteger(mStorage, LAST_STREAM_TYPE_ID_PREF_KEY, StreamType.LIVE.ordinal());
    }

    public PersistentInteger getLastMoodId() {
        return new PersistentInteger(mStorage, LAST_MOOD_ID_PREF_KEY, 0);
    }
}
