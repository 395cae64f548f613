/*
 * Shows a startup video ad on an attached view and closes it when the ad ends, fails, times out or
 * is skipped. onAttach reports the ad as displaying and registers a listener that turns view
 * callbacks into subject emissions or dismissals. It then starts four Rx streams, grouped into one
 * subscription stored per view: ad setup and playback, a display timeout, a skip countdown and a
 * delayed skip dismissal. onDetach reports the ad as displayed and removes that view's
 * subscription and listener, so a view must be attached before it is detached.
 */
package com.sylerio.guacamole.ads.startup.presenters;

import com.global.guacamole.data.services.AdTechStartupConfigDTO;
import com.global.guacamole.data.services.AdvertConfigDTO;
import com.global.guacamole.data.services.AdvertStartupConfigDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.ads.startup.views.AdVideoViewListener;
import com.sylerio.guacamole.ads.startup.views.IAdVideoView;
import com.sylerio.guacamole.analytics.AdvertisingInfo;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.utils.FileUtils;
import com.sylerio.guacamole.utils.data.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class AdVideoPresenter implements IPresenter<IAdVideoView> {

    private static final String KRUX_KEY = "krx";
    private static final String KRUX_SEGMENTS_SEPARATOR = ":";
    /**
     * Asset name that mFileUtils caches to a file; the file's URI is the video source handed to
     * the view.
     */
    private static final String LINEARAD_VIDEO = "linearad_video.mp4";

    private static final Logger LOG = Logger.FACTORY.create(AdVideoPresenter.class);

    @Inject
    AdModel mAdModel;

    @Inject
    FileUtils mFileUtils;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    AnalyticsInfoProvider mAnalyticsInfoProvider;

    @Inject
    Brand mBrand;

    /**
     * Per-view state written in onAttach and removed in onDetach, so detaching undoes exactly what
     * attaching set up for that view.
     */
    private final Map<IAdVideoView, AdVideoViewListener> mViewListeners = new HashMap<>();
    private final Map<IAdVideoView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    AdVideoPresenter() {
    }

    @Override
    public void onAttach(final IAdVideoView view) {
        mAdModel.reportAdDisplaying();

        // These subjects carry listener callbacks into the streams below: adDisplayedSubject stops
        // the timeout and starts the skip countdown, and skipSubject triggers the dismissal.
        final PublishSubject<Object> adDisplayedSubject = PublishSubject.create();
        final PublishSubject<Object> skipSubject = PublishSubject.create();
        final AdVideoViewListener listener = new AdVideoViewListener() {
            @Override
            public void onAdDisplayed() {
                // Only the first emission matters, because both streams that read this subject
                // take first() or stop on the first item.
                adDisplayedSubject.onNext(new Object());
            }

            @Override
            public void onAdFinished() {
                // Finishing and failing both close the view immediately, unlike a skip, which
                // waits one second.
                view.dismiss();
            }

            @Override
            public void onAdError() {
                view.dismiss();
            }

            @Override
            public void onSkipClicked() {
                // Only the first click is used; later clicks are ignored because the skip stream
                // takes first().
                skipSubject.onNext(new Object());
            }
        };

        // The same listener instance is kept in the map so onDetach can remove exactly what was
        // added.
        view.addListener(listener);
        mViewListeners.put(view, listener);

        // zip emits only when the advert config (limited to one item by first()), the cached video
        // file and the advertising info have each produced a value; on error retryWhen
        // resubscribes through the retry handler. The timeout stream dismisses the view after the
        // configured number of seconds unless the ad is displayed first, for example after 10 s
        // for a timeout of 10. The countdown emits delay minus tick while tick <= delay, so a
        // delay of 5 sends 5, 4, 3, 2, 1, 0 once a second.
        mViewSubscriptions.put(view, new CompositeSubscription(

                Observable.zip(
                        mLocalizationModel.getDetailsObservable()
                                .map(LocalizationDetailsDTO::getFeatures)
                                .map(FeatureListDTO::getAdverts)
                                .first(),
                        mFileUtils.cacheAssetFile(LINEARAD_VIDEO)
                                .doOnError(error -> LOG.e("Error caching asset " + error)),
                        mAnalyticsInfoProvider.getAdInfoObservable(),
                        (advertConfigDTO, videoFile, advertisingInfo) -> new AdvertData(advertConfigDTO, videoFile, advertisingInfo)
                )
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(config -> {
                            // After the alias, file URI and max redirects come key/value pairs;
                            // Krux segments are joined with ":", so segments a and b become "a:b",
                            // and enabled ad-tracking limits map to "1", otherwise "0".
                            view.setupVideoAd(config.advertConfigDTO.getStartup().getAdtech().getAlias(),
                                    config.videoFile.toURI().toString(),
                                    config.advertConfigDTO.getStartup().getAdtech().getMaxRedirects(),
                                    KRUX_KEY,
                                    StringUtils.join(mAnalyticsInfoProvider.getKruxSegments(), KRUX_SEGMENTS_SEPARATOR),
                                    "listenerid",
                                    config.advertisingInfo.getId(),
                                    "local",
                                    config.advertConfigDTO.getAdtech().getLocalisationSlug(),
                                    "dnt1",
                                    config.advertisingInfo.isLimitAdTrackingEnabled() ? "1" : "0",
                                    "Brand", mBrand.name
                            );
                            // Playback starts only after setup has been given the config, file and
                            // advertising values.
                            view.play();
                        }),

                mLocalizationModel.getDetailsObservable()
                        .map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getAdverts)
                        .map(AdvertConfigDTO::getStartup)
                        .map(AdvertStartupConfigDTO::getAdtech)
                        .map(AdTechStartupConfigDTO::getTimeout)
                        .retryWhen(mRetryHandler)
                        .first()
                        .flatMap(timeoutSeconds -> Observable.timer(timeoutSeconds, TimeUnit.SECONDS))
                        .takeUntil(adDisplayedSubject)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> view.dismiss()),

                adDisplayedSubject
                        .first()
                        .flatMap(o -> mLocalizationModel.getDetailsObservable()
                                .map(LocalizationDetailsDTO::getFeatures)
                                .map(FeatureListDTO::getAdverts)
                                .map(AdvertConfigDTO::getSkipButtonDelay)
                                .first()
                        )
                        .flatMap(skipButtonDelay -> Observable.interval(0, 1, TimeUnit.SECONDS)
                                        .takeWhile(interval -> interval <= skipButtonDelay),
                                (skipButtonDelay, interval) -> (int) (skipButtonDelay - interval))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setSkipTimeoutSeconds),

                skipSubject
                        .first()
                        .flatMap(o -> Observable.timer(1, TimeUnit.SECONDS))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(id -> view.dismiss())

        ));
    }

    @Override
    public void onDetach(final IAdVideoView view) {
        // Pairs with reportAdDisplaying in onAttach.
        mAdModel.reportAdDisplayed();
        // Unsubscribing the composite stops all four streams, including pending timers, so none of
        // them touches the view after detach.
        mViewSubscriptions.remove(view).unsubscribe();
        view.removeListener(mViewListeners.remove(view));
    }

    /**
     * Holds one zip result, one field per source, for the setup callback.
     */
    class AdvertData {
        final AdvertConfigDTO advertConfigDTO;
        final File videoFile;
        final AdvertisingInfo advertisingInfo;

        public AdvertData(AdvertConfigDTO advertConfigDTO, File videoFile, AdvertisingInfo advertisingInfo) {
            this.advertConfigDTO = advertConfigDTO;
            this.videoFile = videoFile;
            this.advertisingInfo = advertisingInfo;
        }

    }

}
