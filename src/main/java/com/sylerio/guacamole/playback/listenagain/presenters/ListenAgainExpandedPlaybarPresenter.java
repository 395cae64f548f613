/*
 * Presenter for the listen-again expanded playbar: it feeds a view from stream status, tracklist,
 * progress and seek-model streams, and turns the view's button and seek-bar events into
 * multiplexer and seek-model calls. onAttach builds one CompositeSubscription and one listener per
 * view and stores both in two maps keyed by that view. onDetach removes both entries, so it
 * expects onAttach to have run for the same view first, because it unsubscribes whatever the map
 * returns.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundScope;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.views.IListenAgainExpandedPlaybarView;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarViewListener;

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

@ListenAgainForegroundScope
public class ListenAgainExpandedPlaybarPresenter implements IPresenter<IListenAgainExpandedPlaybarView> {

    private static final Logger LOG = Logger.FACTORY.create(ListenAgainExpandedPlaybarPresenter.class);

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    IStreamProgressObservable mStreamProgressObservable;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    ITracklistObservableProvider mTracklistObservableProvider;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    IListenAgainSeekModel mListenAgainSeekModel;

    @Inject
    IForegroundAnalytics mAnalytics;

    @Inject
    Brand mBrand;


    /**
     * Keyed by the view through its equals and hashCode; a second onAttach for the same view
     * overwrites the stored entry.
     */
    private final Map<IListenAgainExpandedPlaybarView, Subscription> mSubscriptions = new HashMap<>();

    private final Map<IListenAgainExpandedPlaybarView, ListenAgainExpandedPlaybarViewListener> mViewListeners = new HashMap<>();

    @Inject
    ListenAgainExpandedPlaybarPresenter() {
    }

    @Override
    public void onAttach(final IListenAgainExpandedPlaybarView view) {

        // Created per attach, so each view has its own seek pipeline; it carries (position, max)
        // pairs from finished seek-bar drags into the merged debounce chain at the end of
        // onAttach.
        final PublishSubject<Pair<Integer,Integer>> seekBarSubject = PublishSubject.create();

        final ListenAgainExpandedPlaybarViewListener viewListener = new ListenAgainExpandedPlaybarViewListener() {
            @Override
            public void onPlayClicked() {
                // The play/pause button is not flipped here; it changes only when the stream
                // status subscription reports the new state.
                mStreamMultiplexer.resume();
            }

            @Override
            public void onPauseClicked() {
                mStreamMultiplexer.pause();
            }

            @Override
            public void onSeekForward() {
                // Analytics are recorded before the seek model call, in the same order as
                // onSeekBackward.
                mAnalytics.seekListenAgainForward(mBrand);

                mListenAgainSeekModel.seekForward();
            }

            @Override
            public void onSeekBackward() {
                mAnalytics.seekListenAgainBackward(mBrand);

                mListenAgainSeekModel.seekBack();
            }

            @Override
            public void onSeekingComplete(final int current, final int max) {

                // No seek is issued directly; the pair is handed to seekBarSubject, whose pipeline
                // decides when to call seekTo.
                seekBarSubject.onNext(new Pair<>(current, max));

                mAnalytics.seekListenAgain(mBrand);
            }

            @Override
            public void onSeekingInProgress(final int current, final int max) {
                // While dragging, only the time label changes, so playback position is untouched
                // until onSeekingComplete.
                view.setTime(TimeUtils.formatStreamProgressWithSeconds(current, max));

            }
        };

        view.setHeader(mBrand);

        // Only statuses whose identifier equals the view's pass, so the buffering and paused
        // subscriptions ignore other streams.
        final Observable<StreamStatus.State> streamStateObservable =
                mStreamObservable.getStreamStatus()
                        .filter(streamStatus -> streamStatus.getStreamIdentifier().equals(view.getStreamIdentifier()))
                        .map(streamStatus -> streamStatus.getState());

        // first() takes just the first tracklist, so title, subtitle and image are set once per
        // attach; each of the three subscribers below subscribes separately and is resubscribed
        // through retryWhen on error.
        final Observable<ITrackInfo> currentTrackObservable = mTracklistObservableProvider.getTracklistObservable(view.getStreamIdentifier())
                .first()
                .map(tracklist -> tracklist.getCurrentTrack());

        // The paused subscription inverts the state for the button: when paused, the view is
        // offered PLAYING as its action. The seek-backward flag is false only at position 0, and
        // the seek-forward flag is false only when the position equals the duration. The
        // seek-model updater is subscribed only so that it runs until detach.
        mSubscriptions.put(view, new CompositeSubscription(

                // Observes the state of the current stream
                streamStateObservable
                        .map(streamState -> StreamStatus.State.BUFFERING.equals(streamState))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isBuffering -> {
                            // The view gets true only for BUFFERING; every other state, including
                            // PAUSED, clears it.
                            view.setBuffering(isBuffering);
                        }),

                // Closes if a non-listen-again stream becomes active
                mStreamObservable.getStreamStatus()
                        .filter(streamStatus -> !StreamType.LISTEN_AGAIN.equals(streamStatus.getStreamIdentifier().getStreamType()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(streamStatus -> view.close()),

                streamStateObservable
                        .map(streamState -> StreamStatus.State.PAUSED.equals(streamState))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isPaused -> view.setPlaybackAction(isPaused ? StreamStatus.State.PLAYING : StreamStatus.State.PAUSED)),

                currentTrackObservable
                        .retryWhen(mRetryHandler)
                        .map(trackInfo -> trackInfo.getTitle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(title -> {
                            view.setTitle(title);
                        }),

                currentTrackObservable
                        .retryWhen(mRetryHandler)
                        .map(trackInfo -> trackInfo.getSubtitle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subtitle -> {
                            view.setSubtitle(subtitle);
                        }),

                currentTrackObservable
                        .retryWhen(mRetryHandler)
                        .map(trackInfo -> trackInfo.getImageThumbnailUrl())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(imageUrl -> {
                            view.setImageUrl(imageUrl);
                        }),

                mStreamProgressObservable.getStreamProgressObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            // The first value of the pair is the current position and the second
                            // is the total, the same order used by the seek enable checks.
                            view.setProgress(pair.getFirst(), pair.getSecond());
                        }),

                mStreamProgressObservable.getStreamProgressObservable()
                        .map(pair -> !pair.getFirst().equals(0))
                        .subscribe(seekBackwardEnabled -> view.setSeekBackwardEnabled(seekBackwardEnabled)),

                mStreamProgressObservable.getStreamProgressObservable()
                        .map(pair -> !pair.getFirst().equals(pair.getSecond()))
                        .subscribe(seekForwardEnabled -> view.setSeekForwardEnabled(seekForwardEnabled)),

                mListenAgainSeekModel.getUpdater()
                    .subscribe(),

                Observable.merge(

                        // OPTION 1: Seek immediately to the position where the seeking first finished
                        seekBarSubject.first(),

                        // OPTION 2: ..but only if the same position for another 300 ms after
                        seekBarSubject
                                .debounce(300, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
                                .first()

                )
                        .distinctUntilChanged() // Drops the settled position when it matches the one already sought
                        .repeat() // ...and also repeat this whole scenario in the future
                        .map(pair -> Math.min(Math.max(pair.getFirst(), 0), pair.getSecond())) // Ensure nothing below 0 or above duration
                        .subscribe(seekPosition -> mStreamMultiplexer.seekTo(seekPosition))

        ));

        // The listener goes in only after every subscription is stored, so a seek event always
        // reaches an active seekBarSubject pipeline.
        view.addListener(viewListener);

        // The same instance is kept so onDetach removes exactly the listener that was added.
        mViewListeners.put(view, viewListener);
    }

    @Override
    public void onDetach(IListenAgainExpandedPlaybarView view) {
        // One unsubscribe on the composite stops every stream started in onAttach, including the
        // repeating seek pipeline. This pipeline works as follows: a first release at (120, 600)
        // seeks to 120 at once. If no further release comes within 300 ms, the debounced (120,
        // 600) is dropped as a duplicate. A later release at 150 then seeks again once things are
        // quiet. The clamp maps -5 to 0 and 700 to 600.
        mSubscriptions.remove(view).unsubscribe();

        // Removing the map entry and the view listener together means a later onAttach starts with
        // no leftover state for this view.
        view.removeListener(mViewListeners.remove(view));
    }
}
