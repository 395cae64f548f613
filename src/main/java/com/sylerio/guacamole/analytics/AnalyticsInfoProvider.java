package com.sylerio.guacamole.analytics;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The advertising id is read off the main thread, as Play services require. Where Play services
 * are absent there is no advertising id: the info has none, and ad tracking is not limited.
 */
@Singleton
public class AnalyticsInfoProvider implements IAnalyticsInfoProvider {

    @Inject
    Krux mKrux;

    private final Context mContext;

    @Inject
    public AnalyticsInfoProvider(final Context context) {
        mContext = context;
    }

    @Override
    public Observable<AdvertisingInfo> getAdInfoObservable() {
        return Observable.fromCallable(() -> {
            try {
                return new AdvertisingInfo(AdvertisingIdClient.getAdvertisingIdInfo(mContext));
            } catch (GooglePlayServicesNotAvailableException e) {
                return new AdvertisingInfo(new AdvertisingIdClient.Info(null, false));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String[] getKruxSegments() {
        return mKrux.getSegments();
    }
}
