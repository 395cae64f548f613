/*
 * Presents one day's schedule to each attached view. It combines the full schedule, filtered to
 * the view's day, with whether listen again is enabled and which past episodes can be replayed.
 * onAttach registers a click listener and starts three subscriptions per view: schedule items with
 * their listen-again state, the on-air episode, and whether this brand's live stream is playing.
 * Listener and subscriptions sit in two maps keyed by view, so onDetach must run once for each
 * attached view to remove the listener and dispose everything started for it.
 */
package com.sylerio.guacamole.schedule.presenters;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.ListenAgainFeatureDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.DateUtils;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.error.rx2.ErrorHandler;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.views.IScheduleDayView;
import com.sylerio.guacamole.schedule.views.ListenAgainState;
import com.sylerio.guacamole.schedule.views.ScheduleDayViewListener;
import com.sylerio.guacamole.schedule.views.ScheduleEpisodeItem;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * One instance can serve several views at once, because each view's listener and subscriptions are
 * tracked separately.
 */
@BrandScope
public class ScheduleDayPresenter implements IPresenter<IScheduleDayView> {
    private static final Logger LOG = Logger.FACTORY.create(ScheduleDayPresenter.class);

    @Inject
    Brand mBrand;

    @Inject
    ScheduleModel mScheduleModel;

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    ListenAgainModel mListenAgainModel;

    @Inject
    ILiveEpisodeObservable mLiveEpisodeObservable;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    ErrorHandler mErrorHandler;

    @Inject
    IRetryHandler mRetryHandler;

    /**
     * Both maps hold one entry per attached view, added in onAttach and removed in onDetach, so
     * the exact listener and disposable created for a view can be found again.
     */
    private final Map<IScheduleDayView, ScheduleDayViewListener> mViewListeners = new HashMap<>();
    private final Map<IScheduleDayView, Disposable> mSubscriptions = new HashMap<>();

    @Inject
    ScheduleDayPresenter() {}

    @Override
    public void onAttach(final IScheduleDayView view) {
        // Episode clicks show that episode's details on the same view, while listen-live plays the
        // injected brand's live stream.
        final ScheduleDayViewListener viewListener = new ScheduleDayViewListener() {
            @Override
            public void onEpisodeClicked(final ScheduleEpisode clickedEpisode) {
                view.displayInfo(clickedEpisode);
            }

            @Override
            public void onListenLiveClicked() {
                mStreamMultiplexer.playLive(mBrand);
            }
        };
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // Keeps only episodes whose start falls on the view's day. replay(1).refCount() shares one
        // upstream subscription among subscribers and hands the latest list to each new
        // subscriber.
        final Observable<List<ScheduleEpisode>> episodeListObservable = RxJavaInterop.toV2Observable(mScheduleModel.getFullSchedule())
                .map(scheduleItemDTOs -> StreamSupport.stream(scheduleItemDTOs)
                        .filter(scheduleItemDTO -> DateUtils.isSameDay(scheduleItemDTO.getFrom(), view.getDay()))
                        .collect(Collectors.toList()))
                .replay(1)
                .refCount();

        // All three streams go into one CompositeDisposable so onDetach can stop them together.
        // The first pairs each day list with the listen-again flag. startWith(false) lets the
        // schedule render as NOT_ENABLED before localization details arrive. switchMap drops the
        // work for an older list or flag when a new one comes. The third stream reports on-air-now
        // as true while the stream is not stopped and its identifier matches this brand's live
        // stream.
        mSubscriptions.put(view, new CompositeDisposable(
                episodeListObservable
                        .compose(mErrorHandler.handleErrors(__ -> view.onNetworkError(), __ -> view.onDataError()))
                        .switchMap(scheduleItemDTOs -> RxJavaInterop
                                .toV2Observable(mLocalizationModel.getDetailsObservable())
                                .map(LocalizationDetailsDTO::getFeatures)
                                .map(FeatureListDTO::getListenAgain)
                                .map(ListenAgainFeatureDTO::isEnabled)
                                .startWith(false)
                                .retryWhen(mRetryHandler.handle())
                                .map(listenAgainEnabled -> new Pair<>(scheduleItemDTOs, listenAgainEnabled))
                        )
                        .switchMap(pair -> {
                            final List<ScheduleEpisode> scheduleItemDTOs = pair.getFirst();
                            final boolean listenAgainEnabled = pair.getSecond();

                            // The listen again range never extends past the current time
                            Date startDate = CollectionsKt.minOrNull(CollectionsKt.map(scheduleItemDTOs, ScheduleEpisode::getFrom));
                            // The earliest start is clamped to now. For a future day the whole
                            // range collapses to roughly the current time.
                            if (startDate != null && startDate.after(new Date())) {
                                startDate = new Date();
                            }

                            // The latest end is clamped to now, so for an episode ending at 23:00
                            // viewed at 18:00 the range stops at 18:00.
                            Date endDate = CollectionsKt.maxOrNull(CollectionsKt.map(scheduleItemDTOs, ScheduleEpisode::getTo));
                            if (endDate != null && endDate.after(new Date())) {
                                endDate = new Date();
                            }

                            // Nothing is queried when listen again is off, the day's list is empty
                            // (min and max give null), or the range has zero length. Every item is
                            // then marked NOT_ENABLED.
                            if (!listenAgainEnabled || startDate == null || endDate == null || startDate.equals(endDate)) {
                                return Observable.just(CollectionsKt.map(scheduleItemDTOs, scheduleItemDTO -> new ScheduleEpisodeItem(scheduleItemDTO, ListenAgainState.NOT_ENABLED)));
                            }

                            // The map passed in links each episode start time to its image URL.
                            // associateBy keeps the last item when two items share a start time.
                            return mListenAgainModel
                                    .getAllEpisodes(startDate, endDate, CollectionsKt.associateBy(scheduleItemDTOs, ScheduleEpisode::getFrom, ScheduleEpisode::getEpisodeImageUrl))
                                    // Emit an empty list before the error so the schedule still shows while retrying
                                    .onErrorResumeNext((Throwable throwable) -> Observable.concat(Observable.just(Collections.<ListenAgainEpisode>emptyList()), Observable.error(throwable)))
                                    .retryWhen(mRetryHandler.handle())
                                    .map(listenAgainEpisodes -> CollectionsKt.map(scheduleItemDTOs, scheduleItemDTO -> {
                                        // An item is AVAILABLE only if the expiry derived from its
                                        // start time is still ahead and some listen-again episode
                                        // has the same show id and exactly the same start time.
                                        // During the empty list emitted before a retry, every item
                                        // is NOT_AVAILABLE.
                                        final boolean available = EpisodeUtils.getExpiry(scheduleItemDTO.getFrom()).after(new Date())
                                                && !CollectionsKt.filter(listenAgainEpisodes, listenAgainEpisode -> scheduleItemDTO.getShowId() == listenAgainEpisode.getScheduleShowId() && scheduleItemDTO.getFrom().equals(listenAgainEpisode.getFrom())).isEmpty();
                                        return new ScheduleEpisodeItem(scheduleItemDTO, available ? ListenAgainState.AVAILABLE : ListenAgainState.NOT_AVAILABLE);
                                    }));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setData),
                RxJavaInterop.toV2Observable(mLiveEpisodeObservable.getOnAirEpisode())
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .retryWhen(mRetryHandler.handle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setCurrentEpisode),
                RxJavaInterop.toV2Observable(mStreamObservable.getStreamStatus())
                        .map(status -> (status.getState() != StreamStatus.State.STOPPED) && LiveStreamIdentifier.matches(status.getStreamIdentifier(), mBrand))
                        .subscribe(view::setOnAirNowState)
        ));
    }

    @Override
    public void onDetach(final IScheduleDayView view) {
        // remove returns the listener stored for this view. For a view never attached this is null
        // and is passed to removeListener as is.
        view.removeListener(mViewListeners.remove(view));
        // For a view that was never attached, remove returns null and calling dispose on it throws
        // a NullPointerException.
        mSubscriptions.remove(view).dispose();
    }
}
