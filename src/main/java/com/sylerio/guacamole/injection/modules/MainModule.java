/*
 * Dagger module that returns five objects passed in at construction (a Context, an
 * ApplicationStateModel, a Swrve instance, a DeepLinkModel and a BackgroundWatcher) and builds two
 * more itself: a Gson and a factory for named persistent storage. Every binding is marked
 * @Singleton, so a component scoped with @Singleton keeps each result and shares it.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import com.global.guacamole.storage.IPersistentStorageFactory;
import com.google.gson.Gson;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.storage.PersistentStorage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MainModule {

    private final Context mContext;
    private final ApplicationStateModel mApplicationStateModel;
    private final Swrve mSwrve;
    private final DeepLinkModel mDeepLinkModel;
    private final BackgroundWatcher mBackgroundWatcher;

    /**
     * No argument is null-checked here; a null is caught only later, when a factory's checkNotNull
     * sees it returned from the matching provide method.
     */
    public MainModule(Context context,
                      ApplicationStateModel applicationStateModel,
                      Swrve swrve,
                      DeepLinkModel deepLinkModel,
                      BackgroundWatcher backgroundWatcher) {
        mContext = context;
        mApplicationStateModel = applicationStateModel;
        mSwrve = swrve;
        mDeepLinkModel = deepLinkModel;
        mBackgroundWatcher = backgroundWatcher;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    IPersistentStorageFactory providePersistentStorageFactory() {
        // Each call on the returned factory opens SharedPreferences under the given name in
        // private mode and wraps it in a new PersistentStorage, so two storages created with the
        // same name read and write the same preferences file.
        return name -> new PersistentStorage(mContext.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    ApplicationStateModel provideApplicationStateModel() {
        return mApplicationStateModel;
    }

    @Provides
    @Singleton
    Swrve provideSwrve() {
        return mSwrve;
    }

    @Provides
    @Singleton
    DeepLinkModel provideDeepLinkModel() {
        return mDeepLinkModel;
    }

    @Provides
    @Singleton
    BackgroundWatcher provideBackgroundWatcher() {
        return mBackgroundWatcher;
    }
}
