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

    @Inject
    AutoPlayModel() {
    }

    /**
     * Nothing plays until this is subscribed; unsubscribing stops further autoplay.
     */
    public Observable<Object> getAutoPlayObservable() {
        return Observable.merge(
                mApplicationStateModel.getAppForegroundObservable()
                        .filter(isForeground -> isForeground)
                        .first(),
                mAdModel.getAdDisplayedObservable())
                .doOnNext(ignored -> mStreamMultiplexer.playLive(mBrand));
    }
}
