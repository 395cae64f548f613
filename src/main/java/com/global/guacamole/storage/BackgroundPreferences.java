package com.global.guacamole.storage;

import javax.inject.Inject;

/**
 * What the playback service keeps to restart the last stream: the ordinals of its stream type and
 * brand, and its mood station id.
 */
public class BackgroundPreferences {

    static final String STORAGE_NAME = "BackgroundPreferences";

    private static final String LAST_BRAND_ID_KEY = "LastBrandId";
    private static final String LAST_STREAM_TYPE_ID_KEY = "LastStreamTypeId";
    private static final String LAST_MOOD_ID_KEY = "LastMoodId";

    private final IPersistentStorage mStorage;

    @Inject
    BackgroundPreferences(final IPersistentStorageFactory persistentStorageFactory) {
        mStorage = persistentStorageFactory.create(STORAGE_NAME);
    }

    public PersistentInteger getLastBrandId() {
        return new PersistentInteger(mStorage, LAST_BRAND_ID_KEY, 0);
    }

    public PersistentInteger getLastStreamTypeId() {
        return new PersistentInteger(mStorage, LAST_STREAM_TYPE_ID_KEY, 0);
    }

    public PersistentInteger getLastMoodId() {
        return new PersistentInteger(mStorage, LAST_MOOD_ID_KEY, 0);
    }
}
