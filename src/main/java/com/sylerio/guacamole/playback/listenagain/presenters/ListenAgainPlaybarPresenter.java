/*
 * Drives a playbar view for a listen-again stream. onAttach registers a listener that sends play
 * and pause clicks to the stream multiplexer and opens the expanded playbar on a playbar click. It
 * then subscribes the view to stream status, the first tracklist entry and stream progress, and
 * pushes buffering state, the offered playback action, title, subtitle with progress and thumbnail
 * to it on the main thread. Per-view subscriptions and listeners sit in two maps so onDetach can
 * undo both, which means each view is attached once and then detached once, in that order.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundScope;
import com.sylerio.guacamole.playback.IStreamProgressObservable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

/**
 * One instance can serve several views at a time, because all per-view state is kept in the two
 * maps below, keyed by view.
 */
@ListenAgainForegroundScope
public class ListenAgainPlaybarPresenter implements IPresenter<IPlaybarView> {

    /**
     * Passed to the expanded playbar when the playbar itself is clicked.
     */
    @Inject Brand mBrand;

    @Inject ITracklistObservableProvider mTracklistObservableProvider;
    @Inject IStreamProgressObservable mStreamProgressObservable;

    @Inject IStreamObservable mStreamObservable;
    @Inject IStreamMultiplexer mStreamMultiplexer;

    @Inject IRetryHandler mRetryHandler;

    /**
     * Holds one composite per attached view, so onDetach can cancel all five view subscriptions
     * with a single call.
     */
    private final Map<IPlaybarView, Subscription> mSubscriptions = new HashMap<>();

    /**
     * Keeps the exact listener instance that was added, so removeListener receives the same object
     * on detach.
     */
    private final Map<IPlaybarView, PlaybarViewListener> mViewListeners = new HashMap<>();

    /**
     * All injected fields are still null after this constructor and are filled by the members
     * injector afterwards, so onAttach must only run on an injected instance.
     */
    @Inject
    ListenAgainPlaybarPresenter() {}

    @Override
    public void onAttach(final IPlaybarView view) {
        PlaybarViewListener viewListener = new PlaybarViewListener() {
            @Override
            public void onPlayClicked() {
                mStreamMultiplexer.resume();
            }

            @Override
            public void onPauseClicked() {
                mStreamMultiplexer.pause();
            }

            @Override
            public void onStopClicked() {
                // Stop and skip are not supported for this stream: a click on either throws on
                // whatever thread delivers the click.
                throw new RuntimeException("LISTEN AGAIN STREAM CANNOT STOP");
            }

            @Override
            public void onSkipClicked() {
                throw new RuntimeException("LISTEN AGAIN STREAM CANNOT SKIP");
            }

            @Override
            public void onPlaybarClicked() {
                view.openListenAgainExpandedPlaybar(mBrand);
            }
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // Shared by two chains below, each of which subscribes to it on its own. Only statuses
        // whose identifier equals the view's pass, and the view's identifier is read again for
        // every status.
        Observable<StreamStatus.State> streamStateObservable = mStreamObservable
                .getStreamStatus()
                .filter(new Func1<StreamStatus, Boolean>() {
                    @Override
                    public Boolean call(StreamStatus status) {
                        return status.getStreamIdentifier().equals(view.getStreamIdentifier());
                    }
                })
                .map(new Func1<StreamStatus, StreamStatus.State>() {
                    @Override
                    public StreamStatus.State call(StreamStatus streamStatus) {
                        return streamStatus.getState();
                    }
                });

        // first() takes only the first tracklist emitted, so title, subtitle text and image
        // reflect the track current at attach time and do not follow later track changes. If the
        // source completes without emitting, first() signals NoSuchElementException, which reaches
        // retryWhen.
        Observable<ITrackInfo> currentTrackObservable = mTracklistObservableProvider
                .getTracklistObservable(view.getStreamIdentifier())
                .first()
                .map(new Func1<Tracklist, ITrackInfo>() {
                    @Override
                    public ITrackInfo call(Tracklist tracklist) {
                        return tracklist.getCurrentTrack();
                    }
                });

        // Every chain ends with observeOn(mainThread), so view setters always run on the Android
        // main thread. The three track chains each resubscribe to the tracklist independently
        // through retryWhen with the shared retry handler.
        mSubscriptions.put(
                view,
                new CompositeSubscription(
                        streamStateObservable
                                .map(new Func1<StreamStatus.State, Boolean>() {

                                    // Comparing from the constant's side yields false for a null
                                    // state instead of throwing; every state other than BUFFERING
                                    // emits false and clears the indicator.
                                    final StreamStatus.State buffering = StreamStatus.State.BUFFERING;
                                    @Override
                                    public Boolean call(StreamStatus.State state) {
                                        return buffering.equals(state);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean buffering) {
                                        view.setBuffering(buffering);
                                    }
                                }),
                        streamStateObservable
                                .map(new Func1<StreamStatus.State, Boolean>() {

                                    final StreamStatus.State paused = StreamStatus.State.PAUSED;
                                    @Override
                                    public Boolean call(StreamStatus.State state) {
                                        // Only PAUSED offers PLAYING; every other state, BUFFERING
                                        // included, offers PAUSED.
                                        return paused.equals(state);
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean isPaused) {
                                        // The action offered is the opposite of the current state
                                        view.setPlaybackAction(isPaused
                                                                           ? StreamStatus.State.PLAYING
                                                                           : StreamStatus.State.PAUSED);
                                    }
                                }),
                        currentTrackObservable
                                .retryWhen(mRetryHandler)
                                .map(new Func1<ITrackInfo, String>() {
                                    @Override
                                    public String call(ITrackInfo trackInfo) {
                                        return trackInfo.getTitle();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String title) {
                                        // The second argument is always passed as an empty string
                                        // here.
                                        view.setTitle(title, "");
                                    }
                                }),
                        Observable.combineLatest(
                                currentTrackObservable
                                        .retryWhen(mRetryHandler)
                                        .map(new Func1<ITrackInfo, String>() {
                                            @Override
                                            public String call(ITrackInfo track) {
                                                return track.getSubtitle();
                                            }
                                        }),
                                mStreamProgressObservable.getStreamProgressObservable(),
                                new Func2<String, Pair<Integer, Integer>, String>() {
                                    @Override
                                    public String call(String trackSubtitle,
                                            Pair<Integer, Integer> source) {
                                        // combineLatest emits only once a subtitle and at least
                                        // one progress pair have both arrived, then again on every
                                        // progress update. With a subtitle S, each emission is "S
                                        // - " followed by TimeUtils' formatting of the latest
                                        // pair, so only the progress part changes.
                                        return trackSubtitle + " - " + TimeUtils.formatStreamProgress(source);
                                    }
                                }
                        ).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String subtitle) {
                                        view.setSubtitle(subtitle);
                                    }
                                }),
                        currentTrackObservable
                                .retryWhen(mRetryHandler)
                                .map(new Func1<ITrackInfo, IImageUrl>() {
                                    @Override
                                    public IImageUrl call(ITrackInfo trackInfo) {
                                        return trackInfo.getImageThumbnailUrl();
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<IImageUrl>() {
                                    @Override
                                    public void call(IImageUrl imageUrl) {
                                        view.setImageUrl(imageUrl);
                                    }
                                })
                )
        );
    }

    @Override
    public void onDetach(IPlaybarView view) {
        // Requires an earlier onAttach for this view: for an unknown or already detached view,
        // remove returns null and this line throws NullPointerException before the listener is
        // removed. Unsubscribing first stops view updates before the listener goes.
        mSubscriptions.remove(view).unsubscribe();
        view.removeListener(mViewListeners.remove(view));
    }
}
