/*
 * Fetches the global feature settings from the remote API, writes each result to persistent
 * preferences, and hands out the stored copy or a shared default. getFeaturesObservable lazily
 * builds one shared stream, and load subscribes to that stream with retries. getFeatures reads
 * only the persisted value, so it reflects the last successful fetch and never starts one. The API
 * and retry handler are field-injected after the constructor runs, so the stream can only be built
 * after injection.
 */
package com.sylerio.guacamole.main.models;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.menu.GlobalConfigHolderDTO;
import com.global.guacamole.data.menu.GlobalFeaturesDTO;
import com.global.guacamole.storage.PersistentObject;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx2.IRetryHandler;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlobalConfigModel {

    private static final Logger LOG = Logger.FACTORY.create(GlobalConfigModel.class);

    /**
     * Shared instance handed back by getFeatures when the persisted object supplies nothing.
     */
    static final GlobalFeaturesDTO DEFAULT_GLOBAL_FEATURES_DTO = new GlobalFeaturesDTO();
    private final AtomicReference<Object> mFeaturesObservable = new AtomicReference<>();
    private final PersistentObject<GlobalFeaturesDTO> mGlobalFeaturesPersistentObject;

    @Inject
    HeraldApi mHeraldApi;
    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    GlobalConfigModel(Preferences preferences) {
        mGlobalFeaturesPersistentObject = preferences.getGlobalFeatures();
    }

    /**
     * Lazily creates one shared observable that replays the last loaded features.
     * The reference itself is stored as a marker when creation yields null.
     */
    public Observable<GlobalFeaturesDTO> getFeaturesObservable() {
        // The lock-free read lets calls after creation skip synchronization, and the second read
        // under the lock stops two threads from each creating a stream.
        Object value = mFeaturesObservable.get();
        if (value == null) {
            synchronized (mFeaturesObservable) {
                if ((value = mFeaturesObservable.get()) == null) {
                    value = createGlobalFeaturesObservable();
                    if (value == null) {
                        value = mFeaturesObservable;
                    }
                    mFeaturesObservable.set(value);
                }
            }
        }
        //noinspection unchecked
        return value == mFeaturesObservable ? null : (Observable<GlobalFeaturesDTO>) value;
    }

    public GlobalFeaturesDTO getFeatures() {
        return mGlobalFeaturesPersistentObject.getOrElseGet(() -> DEFAULT_GLOBAL_FEATURES_DTO);
    }

    public Completable load() {
        // Because of refCount, a retry after an error reconnects upstream and issues a new API
        // call, and ignoreElements reduces success to completion.
        return getFeaturesObservable()
                .retryWhen(mRetryHandler.handle())
                .ignoreElements();
    }

    private Observable<GlobalFeaturesDTO> createGlobalFeaturesObservable() {
        // The RxJava 1 call is converted to RxJava 2 and runs on the io scheduler. Each holder is
        // mapped to its features, which are persisted before emission. replay(1).refCount() shares
        // one upstream call among concurrent subscribers and replays the latest value to late
        // ones.
        return RxJavaInterop.toV2Observable(mHeraldApi.globalConfig())
                .subscribeOn(Schedulers.io())
                .map(GlobalConfigHolderDTO::getFeatures)
                .doOnNext(mGlobalFeaturesPersistentObject::set)
                .replay(1)
                .refCount();
    }
}
