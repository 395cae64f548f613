/*
 * Drives the view for one schedule episode: on attach it turns the view's button callbacks into
 * per-view subjects and builds reactive chains that resolve a listen-again episode, preferring a
 * downloaded copy over the remote one. Those chains push enabled state, play-button visibility,
 * expiry, duration, file size, download status and subscription state to the view on the main
 * thread. Clicks become playback, download, cancel, delete and show subscription calls on the
 * injected models. Each view's listener and combined subscription are held in two maps keyed by
 * the view, so onAttach and onDetach must be paired for the same view instance.
 */
package com.sylerio.guacamole.schedule.presenters;

import android.content.Context;

import com.global.guacamole.Constants;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.global.guacamole.utils.rx2.RxMappersKt;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.schedule.views.EpisodeViewListener;
import com.sylerio.guacamole.schedule.views.IEpisodeView;
import com.sylerio.guacamole.utils.FileUtils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import java8.util.Optional;

import javax.inject.Inject;

import kotlin.Pair;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Brand-scoped, so one instance can serve several episode views at once; that is why all per-view
 * state lives in the two maps rather than in plain fields.
 */
@BrandScope
public class EpisodePresenter implements IPresenter<IEpisodeView> {

    /**
     * Used only to log each resolved listen-again episode at debug level.
     */
    private static final Logger LOG = Logger.FACTORY.create(EpisodePresenter.class);
    /**
     * Filled by field injection after the empty constructor runs, so these are null until
     * injection completes and onAttach must not run before then.
     */
    @Inject
    Context mContext;
    @Inject
    Brand mBrand;
    @Inject
    ListenAgainModel mListenAgainModel;
    @Inject
    IStreamObservable mStreamObservable;
    @Inject
    IRetryHandler mRetryHandler;
    @Inject
    IStreamMultiplexer mStreamMultiplexer;
    @Inject
    MyDownloadsModel mMyDownloadsModel;
    @Inject
    ShowSubscriptionsModel mShowSubscriptionsModel;
    @Inject
    IForegroundAnalytics mAnalytics;

    /**
     * Keeps the exact listener instance added to each view so onDetach can remove that same
     * instance.
     */
    private final Map<IEpisodeView, EpisodeViewListener> mViewListeners = new HashMap<>();
    /**
     * One CompositeDisposable per view, holding every chain built in onAttach so a single dispose
     * tears them all down.
     */
    private final Map<IEpisodeView, Disposable> mViewSubscriptions = new HashMap<>();

    /**
     * Request code passed with the storage permission request; download and subscribe both use
     * this same code.
     */
    private static final int STORE_FILE_REQUEST = 512;

    /**
     * Empty because all dependencies arrive through the injected fields.
     */
    @Inject
    EpisodePresenter() {

    }

    /**
     * Captures the view's episode once, so every lookup below uses its show id, start and end
     * times as they were at attach time.
     */
    @Override
    public void onAttach(final IEpisodeView view) {

        // Created fresh on each attach, so clicks from one view only reach that view's chains.
        PublishSubject<Object> playListenAgainSubject = PublishSubject.create();
        PublishSubject<Object> downloadButtonClickSubject = PublishSubject.create();
        PublishSubject<Object> cancelButtonClickSubject = PublishSubject.create();
        PublishSubject<Object> deleteButtonClickSubject = PublishSubject.create();
        PublishSubject<Object> retryButtonClickSubject = PublishSubject.create();
        PublishSubject<Object> episodeSubscribeSbject = PublishSubject.create();
        PublishSubject<Object> episodeUnsubscribeSbject = PublishSubject.create();

        final ScheduleEpisode episode = view.getEpisode();

        EpisodeViewListener viewListener = new EpisodeViewListener() {
            @Override
            public void onPlayClicked() {
                playListenAgainSubject.onNext(Constants.NEXT);
            }

            @Override
            public void onDownloadClicked() {

                // The analytics event and the download only happen inside the granted-permission
                // callback, so a denied request logs nothing and starts nothing.
                view.requestPermission(WRITE_EXTERNAL_STORAGE, STORE_FILE_REQUEST, () -> {

                    mAnalytics.logFileDownload(mBrand, episode.getShowId(), episode.getTitle());
                    downloadButtonClickSubject.onNext(Constants.NEXT);
                });

            }

            @Override
            public void onCancelButtonClicked() {

                mAnalytics.logFileDownloadCancelledOrRemoved(mBrand, episode.getShowId(), episode.getTitle());
                cancelButtonClickSubject.onNext(Constants.NEXT);
            }

            @Override
            public void onRetryButtonClicked() {

                // A retry is logged with the same event as a first download.
                mAnalytics.logFileDownload(mBrand, episode.getShowId(), episode.getTitle());
                retryButtonClickSubject.onNext(Constants.NEXT);

            }

            @Override
            public void onDeleteButtonClicked() {

                mAnalytics.logFileDownloadCancelledOrRemoved(mBrand, episode.getShowId(), episode.getTitle());
                deleteButtonClickSubject.onNext(Constants.NEXT);

            }

            @Override
            public void onSubscribeButtonClicked() {
                // Subscribing is gated behind the same storage permission as downloading but logs
                // no analytics event.
                view.requestPermission(WRITE_EXTERNAL_STORAGE, STORE_FILE_REQUEST, () -> episodeSubscribeSbject.onNext(Constants.NEXT));
            }

            @Override
            public void onUnsubscribeButtonClicked() {
                episodeUnsubscribeSbject.onNext(Constants.NEXT);
            }
        };

        // Stored before registration so onDetach can always find the listener it has to remove.
        mViewListeners.put(view, viewListener);
        view.addListener(viewListener);

        // Remote lookup by the episode's time window and image URL, retried through the retry
        // handler. replay(1).refCount() shares one upstream among all chains and replays the
        // latest value to late subscribers such as the click handlers; the upstream is cancelled
        // once the last subscriber disposes.
        Observable<Optional<ListenAgainEpisode>> remoteListenAgainEpisodeObservable = mListenAgainModel
                .getEpisode(episode.getFrom(), episode.getTo(), episode.getEpisodeImageUrl())
                .retryWhen(mRetryHandler.handle())
                .replay(1)
                .refCount();

        // Local lookup of a downloaded copy keyed by show id and start time, shared the same way
        // as the remote stream.
        Observable<Optional<ListenAgainEpisode>> downloadedListenAgainEpisodeObservable = mMyDownloadsModel
                .getListenAgainEpisodeObservable(episode.getShowId(), episode.getFrom())
                .replay(1)
                .refCount();


        // A present downloaded episode is emitted as is; an empty one switches to the remote
        // stream. For example, if a download is deleted and the local stream emits empty,
        // switchMap drops the old inner source and the remote episode is shown from then on.
        Observable<Optional<ListenAgainEpisode>> listenAgainEpisodeOptionalObservable = downloadedListenAgainEpisodeObservable
                .switchMap(listenAgain -> listenAgain.map(Optional::of)
                        .map(Observable::just)
                        .orElse(remoteListenAgainEpisodeObservable))
                .doOnNext(listenAgain -> listenAgain.map(Object::toString)
                        .ifPresent(LOG::d))
                .replay(1)
                .refCount();

        // Drops the empty case so chains that need an actual episode only fire once one is known.
        Observable<ListenAgainEpisode> listenAgainEpisodeObservable = listenAgainEpisodeOptionalObservable
                .filter(Optional::isPresent)
                .map(Optional::get);


        // Derives an expiry date from the episode's start time; an empty episode stays empty.
        Observable<Optional<Date>> expiryObservable = listenAgainEpisodeOptionalObservable
                .map(RxMappersKt.mapOptional(ListenAgainEpisode::getFrom))
                .map(RxMappersKt.mapOptional(EpisodeUtils::getExpiry));

        // Counts as expired unless an expiry exists and is after now, so a missing episode is also
        // treated as expired. "Now" is read only when a value arrives, so this does not flip by
        // itself while attached.
        Observable<Boolean> hasExpiredObservable = expiryObservable
                .map(expiry -> !expiry
                        .filter(date -> date.after(new Date()))
                        .isPresent());

        // Enabled only when an episode is present and not expired; combineLatest emits nothing
        // until both inputs have emitted, and both come from the same shared source.
        Observable<Boolean> isListenAgainEnabledObservable = Observable
                .combineLatest(listenAgainEpisodeOptionalObservable, hasExpiredObservable,
                        (listenAgain, isExpired) -> (!isExpired) && listenAgain.isPresent());

        // The play button shows only when listen again is enabled and the current stream is not
        // this episode. A play click asks whether the download is complete, takes the first
        // downloaded or remote episode accordingly and plays it. Subscribe and unsubscribe pair
        // the station id with the episode through zip.
        mViewSubscriptions.put(view, new CompositeDisposable(

                isListenAgainEnabledObservable
                        .observeOn(mainThread())
                        .subscribe(view::setListenAgainEnabled),

                // Downloads are always disabled, whatever the listen again state
                isListenAgainEnabledObservable
                        .map(listenAgainEnabled -> listenAgainEnabled && false)
                        .observeOn(mainThread())
                        .subscribe(view::setDownloadsEnabled),

                Observable.combineLatest(
                        RxJavaInterop.toV2Observable(mStreamObservable.getStreamStatus().map(StreamStatus::getStreamIdentifier)),
                        listenAgainEpisodeObservable,
                        isListenAgainEnabledObservable,
                        (sid, listenAgainEpisode, listenAgainEnabled) -> listenAgainEnabled && !ListenAgainStreamIdentifier.matches(sid, listenAgainEpisode))
                        .observeOn(mainThread())
                        .subscribe(view::setPlayButtonVisibility),


                Observable.combineLatest(
                        listenAgainEpisodeOptionalObservable,
                        RxJavaInterop.toV2Observable(mStreamObservable.getStreamStatus()),
                        (listenAgain, streamStatus) -> listenAgain.isPresent() && !ListenAgainStreamIdentifier.matches(streamStatus.getStreamIdentifier(), listenAgain.get()))
                        .observeOn(mainThread())
                        .subscribe(view::setDownloadCanBeDeleted),

                playListenAgainSubject
                        .switchMapSingle(o -> mMyDownloadsModel.isComplete(episode.getShowId(), episode.getFrom())
                                .flatMap(isComplete -> !isComplete
                                        ? remoteListenAgainEpisodeObservable
                                        : downloadedListenAgainEpisodeObservable)
                                .map(Optional::get)
                                .firstOrError())
                        .subscribe(listenAgainEpisode -> mStreamMultiplexer.playListenAgain(listenAgainEpisode)),

                expiryObservable
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .filter(expiry -> expiry.after(new Date()))
                        .map(expiry -> TimeUtils.toHumanReadableDateDifference(new Date(), expiry))
                        .observeOn(mainThread())
                        .subscribe(view::setExpiryDate),

                listenAgainEpisodeObservable
                        .map(ListenAgainEpisode::getDuration)
                        .map(TimeUtils::parseTimestampToTime)
                        .observeOn(mainThread())
                        .subscribe(view::setDuration),

                listenAgainEpisodeObservable
                        .map(ListenAgainEpisode::getLengthInBytes)
                        .map(FileUtils::getFileSize)
                        .observeOn(mainThread())
                        .subscribe(view::setFileSize),


                mMyDownloadsModel.getDownloadStatus(episode.getShowId(), episode.getFrom())
                        .observeOn(mainThread())
                        .subscribe(
                                downloadStatusOptional -> downloadStatusOptional.ifPresentOrElse(
                                        view::setDownloadStatus,
                                        view::resetDownload
                                )
                                , throwable -> {
                                    // An error ends this status chain, so after the error state is
                                    // shown no further download status updates reach the view.
                                    view.setDownloadError();
                                }),

                cancelButtonClickSubject
                        .flatMapSingle(o -> downloadedListenAgainEpisodeObservable
                                .map(Optional::get)
                                .firstOrError())
                        .observeOn(mainThread())
                        .subscribe(mMyDownloadsModel::cancel),

                deleteButtonClickSubject
                        .flatMapSingle(o -> downloadedListenAgainEpisodeObservable
                                .map(Optional::get)
                                .firstOrError())
                        .observeOn(mainThread())
                        .subscribe(mMyDownloadsModel::delete),


                Observable.merge(retryButtonClickSubject, downloadButtonClickSubject)
                        .flatMapSingle(o -> remoteListenAgainEpisodeObservable.map(Optional::get)
                                .firstOrError())
                        .subscribe(mMyDownloadsModel::download,
                                throwable -> {
                                    // An error here, for example Optional::get throwing on an
                                    // absent remote episode or firstOrError on an empty stream,
                                    // shows the error and terminates this merged click chain.
                                    view.showDownloadManagerError();
                                }
                        ),

                episodeSubscribeSbject
                        .flatMap(o -> Observable.zip(mListenAgainModel.getStationIdObservable(), listenAgainEpisodeObservable,
                                Pair::new))
                        .subscribe(objects -> mShowSubscriptionsModel.subscribeTo(objects.getFirst(), objects.getSecond())),

                episodeUnsubscribeSbject
                        .flatMap(o -> Observable.zip(mListenAgainModel.getStationIdObservable(), listenAgainEpisodeObservable,
                                Pair::new))
                        .subscribe(objects -> mShowSubscriptionsModel.unsubscribeFrom(objects.getFirst(), objects.getSecond())),

                listenAgainEpisodeObservable.flatMap(listenAgainEpisode -> mShowSubscriptionsModel.getSubscription(listenAgainEpisode))
                        .map(Optional::isPresent)
                        .observeOn(mainThread())
                        .subscribe(view::setSubscription)
        ));
    }

    /**
     * Must only be called for a view that is currently attached; otherwise remove returns null and
     * the dispose call throws.
     */
    @Override
    public void onDetach(final IEpisodeView view) {
        // Removes the map entry and unregisters the listener in one step, so a later attach for
        // the same view starts clean.
        view.removeListener(mViewListeners.remove(view));
        // Disposing the composite also drops the refCount subscriptions, which cancels the shared
        // remote and downloaded lookups for this view.
        mViewSubscriptions.remove(view).dispose();
    }
}
