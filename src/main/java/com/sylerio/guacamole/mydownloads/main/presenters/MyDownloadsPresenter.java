/*
 * Feeds the downloads screen from two streams and turns its taps into navigation. onAttach
 * registers a tap listener on the view and subscribes the view to the downloaded shows and to the
 * featured episodes, keeping the listener and subscriptions in per-view maps. onDetach removes
 * that listener and disposes both subscriptions, so the two calls must pair up for each view.
 * Featured episodes are rebuilt whenever the feature config changes, each one carrying the brand
 * looked up from its station.
 */
package com.sylerio.guacamole.mydownloads.main.presenters;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodeDTO;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesHolderDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.mydownloads.main.views.IMyDownloadsView;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsViewListener;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.mydownloads.models.FeaturedEpisode;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the downloaded shows, and the featured episodes with the brand each belongs to.
 */
public class MyDownloadsPresenter implements IPresenter<IMyDownloadsView> {

    @Inject MyDownloadsDatabaseModel mMyDownloadsDatabaseModel;
    @Inject GlobalConfigModel mGlobalConfigModel;
    @Inject FeaturedEpisodesApi mTrendingApi;
    @Inject HeraldApi mHeraldApi;
    @Inject IRetryHandler mRetryHandler;

    /**
     * Keyed by view, so several views can be attached at once and each detach undoes exactly its
     * own attach.
     */
    private final Map<IMyDownloadsView, MyDownloadsViewListener> mViewListeners = new HashMap<>();
    private final Map<IMyDownloadsView, Disposable> mSubscriptions = new HashMap<>();

    MyDownloadsPresenter() {
    }

    @Override
    public void onAttach(final IMyDownloadsView view) {
        final MyDownloadsViewListener listener = new MyDownloadsViewListener() {
            @Override
            public void onDownloadedShowClicked(DownloadedShow show) {
                view.openShow(show);
            }

            @Override
            public void onFeaturedEpisodeClicked(FeaturedEpisode episode) {
                view.openEpisode(toScheduleEpisode(episode), episode.getBrand());
            }
        };
        view.addListener(listener);
        mViewListeners.put(view, listener);

        // Both results arrive on the main thread; only the featured stream goes through the retry
        // handler, so a failure there is retried while the shows stream is left as is.
        mSubscriptions.put(view, new CompositeDisposable(
                mMyDownloadsDatabaseModel.getDownloadShows()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setDownloadedShows),
                getFeaturedEpisodes()
                        .retryWhen(mRetryHandler.handle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setFeaturedEpisodes)
        ));
    }

    @Override
    public void onDetach(final IMyDownloadsView view) {
        // Expects an earlier onAttach of the same view, since both map entries come from it.
        view.removeListener(mViewListeners.remove(view));
        mSubscriptions.remove(view).dispose();
    }

    /**
     * Hidden episodes are left out; the others keep the order the server gives.
     */
    Observable<List<FeaturedEpisode>> getFeaturedEpisodes() {
        // An empty featured URL emits nothing, so no request is made, and switchMap drops an
        // in-flight request when the config changes. concatMapEager starts all brand lookups at
        // once but emits in source order: for [A hidden, B, C], B and C are looked up together and
        // the list is [B, C] even if C's brand arrives first. switchMapSingle drops an unfinished
        // list when a newer response comes in.
        return mGlobalConfigModel.getFeaturesObservable()
                .map(features -> features.getSchedule().getFeaturedUrl())
                .filter(url -> !url.isEmpty())
                .switchMap(url -> mTrendingApi.getFeaturedEpisodes(url).subscribeOn(Schedulers.io()))
                .map(FeaturedEpisodesHolderDTO::getEpisodes)
                .switchMapSingle(episodes -> Observable.fromIterable(episodes)
                        .filter(episode -> !episode.isHidden())
                        .concatMapEager(episode -> getBrand(episode)
                                .map(brand -> new FeaturedEpisode(episode, brand)))
                        .toList());
    }

    /**
     * The brand of the episode's station, by the theme of that station's localization.
     */
    private Observable<Brand> getBrand(FeaturedEpisodeDTO episode) {
        // The RxJava 1 call is converted to RxJava 2; take(1) makes each lookup complete after its
        // first value, which concatMapEager and toList need before the list can be emitted.
        return RxJavaInterop.toV2Observable(mHeraldApi.localizationDetailsFromMediaManager(episode.getDefaultStationId()))
                .subscribeOn(Schedulers.io())
                .take(1)
                .map(details -> Brand.getBrandByThemeName(details.getTheme()));
    }

    /**
     * Maps the show id, name, description, air start and end, and both image ids into the
     * ScheduleEpisode that openEpisode receives.
     */
    static ScheduleEpisode toScheduleEpisode(FeaturedEpisode episode) {
        return new ScheduleEpisode(episode.getScheduleShowId(), episode.getName(), episode.getDescription(),
                episode.getAirStartDate(), episode.getAirEndDate(),
                episode.getEpisodeImageUrl().getImageId(), episode.getEpisodeImageUrl().getWideImageId(),
                "", "");
    }
}
