/*
 * Opens the storage named "Preferences" once and hands out typed accessors for each setting. Every
 * getter builds a new wrapper over the same storage and key, so the wrappers cache nothing and
 * each get reads from storage. Flags default to false and timestamps to 0. Global features read
 * back as null until they are stored.
 */
package com.global.guacamole.storage;

import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * The app-wide settings and state that outlive the process.
 */
public class Preferences {

    static final String STORAGE_NAME = "Preferences";

    private static final String DOWNLOAD_OVER_METERED_NETWORK_KEY = "DownloadOverMeteredNetwork";
    private static final String SIGN_IN_STATE_KEY = "SignInState";
    private static final String ONBOARDING_FINISHED_TIMESTAMP_KEY = "OnboardingFinishedTimestamp";
    private static final String LAST_BACKGROUND_TIMESTAMP_KEY = "LastBackgroundTimestamp";
    private static final String GLOBAL_FEATURES_KEY = "GlobalFeatures";

    private final IPersistentStorage mStorage;

    @Inject
    Gson mGson;

    @Inject
    Preferences(final IPersistentStorageFactory persistentStorageFactory) {
        mStorage = persistentStorageFactory.create(STORAGE_NAME);
    }

    public PersistentBoolean getDownloadOverMeteredNetwork() {
        return new PersistentBoolean(mStorage, DOWNLOAD_OVER_METERED_NETWORK_KEY, false);
    }

    /**
     * true once the user has signed in, false after signing out.
     */
    public PersistentBoolean getSignInState() {
        return new PersistentBoolean(mStorage, SIGN_IN_STATE_KEY, false);
    }

    public PersistentLong getOnboardingFinishedTimestamp() {
        // 0 is what reads back while no timestamp has been stored.
        return new PersistentLong(mStorage, ONBOARDING_FINISHED_TIMESTAMP_KEY, 0L);
    }

    public PersistentLong getLastBackgroundTimestamp() {
        return new PersistentLong(mStorage, LAST_BACKGROUND_TIMESTAMP_KEY, 0L);
    }

    /**
     * Reads mGson, which member injection sets after the constructor has run.
     */
    public PersistentObject<GlobalFeaturesDTO> getGlobalFeatures() {
        // Call only after injection: the wrapper keeps whatever mGson holds at the moment it is
        // created here.
        return new PersistentObject<>(mStorage, GLOBAL_FEATURES_KEY, mGson, GlobalFeaturesDTO.class);
    }
}
