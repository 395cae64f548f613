/*
 * Decides once which kind of ad to show, and records when the app goes to the background. init
 * loads the persisted last-backgrounded time. It then builds an observable that waits for the
 * foreground stream to report false and for the configured background period. It compares the time
 * elapsed since the last backgrounding with that period, then combines the result with the first
 * stream state. A separate subscription stamps the time on each later backgrounding.
 * reportAdDisplaying pushes that time to the maximum, which blocks further ads until the next
 * backgrounding overwrites it.
 */
package com.sylerio.guacamole.ads;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.storage.PersistentLong;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeProxy;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

@BrandScope
public class AdModel {
    private static final Logger LOG = Logger.FACTORY.create(AdModel.class);

    /**
     * NONE means no ad is due, STARTUP means an ad is due while the stream is not playing or
     * buffering, and RESUME means an ad is due during playback.
     */
    public enum AdType {
        NONE, STARTUP, RESUME
    }

    @Inject
    Preferences mPreferences;

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    ApplicationStateModel mApplicationStateModel;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    RetryHandler mRetryHandler;

    /**
     * A publish subject, so a subscriber only receives the displayed events that reportAdDisplayed
     * emits after it subscribed.
     */
    private final PublishSubject<Object> mAdDisplayedSubject = PublishSubject.create();
    private final Observable<Object> mAdDisplayedObservable = mAdDisplayedSubject;
    /**
     * Stays null until init runs, and getDisplayAdObservable returns whatever is here.
     */
    private Observable<AdType> mDisplayAdObservable;


    /**
     * A persisted timestamp in milliseconds that is read for the elapsed-time check and written by
     * reportBackgrounded and reportAdDisplaying.
     */
    private PersistentLong mLastBackgroundedMs;

    @Inject
    AdModel() {

    }

    public Observable<AdType> getDisplayAdObservable() {
        return mDisplayAdObservable;
    }

    public Observable<Object> getAdDisplayedObservable() {
        return mAdDisplayedObservable;
    }

    /**
     * Runs after field injection, because every line here depends on the injected models.
     */
    @Inject
    void init() {
        mLastBackgroundedMs = mPreferences.getLastBackgroundTimestamp();

        mDisplayAdObservable = Observable
                .combineLatest(

                        Observable
                                .combineLatest(
                                        mApplicationStateModel
                                                .getAppForegroundObservable()
                                                .filter(isForeground -> !isForeground)
                                                .first(),
                                        mLocalizationModel
                                                .getDetailsObservable()
                                                .map(station -> station.getFeatures())
                                                .map(features -> features.getAdverts())
                                                .map(adverts -> adverts.getBackgroundPeriodMs())
                                                .retryWhen(mRetryHandler),
                                        (ignored, interstitialBackgroundPeriodMs) -> {
                                            long lastBackgroundedMs = mLastBackgroundedMs.get();
                                            // For example, last backgrounded at 100000 and now at
                                            // 160000 gives 60000, which is more than a 30000
                                            // period, so an ad is due. After reportAdDisplaying
                                            // the difference is negative, so no ad is due.
                                            long timeBackgroundedMs = TimeProxy.currentTimeMillis() - lastBackgroundedMs;
                                            return timeBackgroundedMs > interstitialBackgroundPeriodMs;
                                        }
                                )
                                .first(),

                        mStreamObservable
                                .getStreamStatus()
                                .map(status -> status.getState())
                                .first(),

                        (isTimeToDisplayAd, state) -> {
                            if (!isTimeToDisplayAd) {
                                return AdType.NONE;
                            }
                            // Any state other than PLAYING or BUFFERING counts as not playing.
                            if (state != StreamStatus.State.PLAYING && state != StreamStatus.State.BUFFERING) {
                                return AdType.STARTUP;
                            }
                            return AdType.RESUME;
                        });

        // skip(1) drops the first emission, so the initial state is not recorded as a
        // backgrounding.
        mApplicationStateModel.getAppForegroundObservable()
                .skip(1)
                .filter(foregrounded -> !foregrounded)
                .subscribe(ignored -> reportBackgrounded());
    }


    public void reportAdDisplaying() {
        // immediately, we block advertisements
        mLastBackgroundedMs.set(Long.MAX_VALUE);
    }

    public void reportAdDisplayed() {
        mAdDisplayedSubject.onNext(new Object());
    }

    private void reportBackgrounded() {
        long currentTimeMillis = TimeProxy.currentTimeMillis();

        mLastBackgroundedMs.set(currentTimeMillis);
    }
}
