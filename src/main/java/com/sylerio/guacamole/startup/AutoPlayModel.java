package com.sylerio.guacamole.startup;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.injection.scope.BrandScope;

import javax.inject.Inject;

import rx.Observable;

/**
 * Starts the brand's live stream by itself: once when the app first comes to the foreground, and
 * again after each ad has been displayed.
 */
@BrandScope
public class AutoPlayModel {

    @Inject AdModel mAdModel;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject ApplicationStateModel mApplicationStateModel;
    @Inject Brand mBrand;

    private Observable<Object> mFirstForegroundAutoPlay;

    @Inject
    AutoPlayModel() {
    }

    /**
     * Nothing plays until this is subscribed; unsubscribing stops further autoplay. The first
     * foreground plays once per model, however often the brand's home subscribes.
     */
    public Observable<Object> getAutoPlayObservable() {
        if (mFirstForegroundAutoPlay == null) {
            mFirstForegroundAutoPlay = mApplicationStateModel.getAppForegroundObservable()
                    .filter(isForeground -> isForeground)
                    .first()
                    .doOnNext(ignored -> mStreamMultiplexer.playLive(mBrand))
                    .cast(Object.class)
                    .cache();
        }
        return Observable.merge(
                mFirstForegroundAutoPlay,
                mAdModel.getAdDisplayedObservable()
                        .doOnNext(ignored -> mStreamMultiplexer.playLive(mBrand)));
    }
}
