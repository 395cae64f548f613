package com.sylerio.guacamole.ads.interstitial.presenters;

import com.global.guacamole.data.services.AdvertConfigDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.ads.interstitial.views.IInterstitialAdView;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdViewListener;
import com.sylerio.guacamole.analytics.AdvertisingInfo;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.utils.data.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * One scoped instance can serve several views at once, so all per-view state is kept in maps keyed
 * by the view.
 */
@BrandScope
public class InterstitialAdPresenter implements IPresenter<IInterstitialAdView> {

    @Inject InterstitialAdPresenter() {
    }

    @Inject ILocalizationModel mLocalizationModel;
    @Inject AnalyticsInfoProvider mAnalyticsInfoProvider;

    private final Map<IInterstitialAdView, InterstitialAdViewListener> mViewListeners = new HashMap<>();
    private final Map<IInterstitialAdView, Subscription> mSubscriptions = new HashMap<>();

    @Override
    public void onAttach(final IInterstitialAdView view) {
        // Create an Observable of AdDisplayed events using RxJava Subjects
        PublishSubject<Object> adDisplayedSubject = PublishSubject.create();

        // Create a listener class that calls the onNext method on the Observable to emit an event
        InterstitialAdViewListener listener = new InterstitialAdViewListener() {
            @Override
            public void onAdShown() {
                // Every call emits once, and each emission starts its own countdown below; earlier
                // countdowns keep running until they reach zero or the view is detached.
                adDisplayedSubject.onNext(new Object());
            }
        };

        // Register that listener to its associated view and keep a reference so that it can be removed when the view
        // is detached
        view.addListener(listener);
        // The map entry is what lets onDetach find and remove this exact listener instance.
        mViewListeners.put(view, listener);

        // Once both the advertising info and the ad configuration are available, set up the view with them.
        Subscription setupSubscription = Observable.combineLatest(
                mAnalyticsInfoProvider.getAdInfoObservable(),
                mLocalizationModel.getDetailsObservable().map(LocalizationDetailsDTO::getFeatures)
                        .map(FeatureListDTO::getAdverts),
                (advertisingInfo, advertConfig) -> new Pair<>(advertisingInfo, advertConfig))
                .subscribe(configAndInfo -> {
                    // Pair order follows the combineLatest arguments: first is the advertising
                    // info, second is the advert config.
                    AdvertConfigDTO config = configAndInfo.getSecond();
                    AdvertisingInfo info = configAndInfo.getFirst();

                    // Nothing happens until both sources have emitted, and the view is set up
                    // again whenever either emits. After the timeout the arguments are key/value
                    // pairs, e.g. "dnt1" to "1" when ad tracking is limited, and "krx" to segments
                    // a and b joined as "a:b".
                    view.setupAd(config.getResume().getAdtech().getAlias(),
                            config.getResume().getAutocloseTimeout(),
                            "listenerid",
                            info.getId(),
                            "local",
                            config.getAdtech().getLocalisationSlug(),
                            "dnt1",
                            info.isLimitAdTrackingEnabled() ? "1" : "0",
                            "krx",
                            StringUtils.join(mAnalyticsInfoProvider.getKruxSegments(), ":")
                    );
                });

        // Build an Observable of countdown ticks for the skip button, started when the ad is shown
        Observable<Integer> adCountdownObservable = adDisplayedSubject

                // Get the config DTO so that we can read the skip button delay property
                .flatMap(__ -> mLocalizationModel.getDetailsObservable())
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getAdverts)
                .map(AdvertConfigDTO::getSkipButtonDelay)

                // Use the delay to create an Observable that emits the remaining delay minus the elapsed seconds
                // every second
                .flatMap(delay -> Observable.interval(0, 1, TimeUnit.SECONDS).takeWhile(seconds -> seconds <= delay),
                         (delay, seconds) -> (int)(delay - seconds))

                .observeOn(AndroidSchedulers.mainThread());

        // Grouping both subscriptions lets onDetach stop the ad setup and the countdown with one
        // unsubscribe.
        Subscription subscription = new CompositeSubscription(
                setupSubscription,

                // Pass every countdown tick to the view so it can update the skip button
                adCountdownObservable.subscribe(view::setSkipTimeoutSeconds)
        );

        mSubscriptions.put(view, subscription);
    }

    /**
     * This must only run for a view passed to onAttach and not yet detached. Otherwise remove
     * returns null and unsubscribe throws a NullPointerException.
     */
    @Override
    public void onDetach(IInterstitialAdView view) {
        // Unregister the listener, keep a reference we made in onAttach and remove it from the map
        view.removeListener(mViewListeners.remove(view));
        // Unsubscribe the subscriptions made in onAttach and remove them from the map
        mSubscriptions.remove(view).unsubscribe();
    }

}
