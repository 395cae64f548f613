/*
 * Binds each attached live playbar view to the brand's stream state, track info and show info
 * through Rx. The stream status, limited to this brand's live stream, drives the buffering flag
 * and the offered action. Whether the home screen is shown, combined with whether the current
 * track has a title, picks the title source, and the home-screen flag alone picks the subtitle.
 * Each view gets its own click listener and composite subscription, both stored under the view,
 * and onDetach releases both.
 */
package com.sylerio.guacamole.playback.live.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.playbar.presenters.ContextualPlaybarPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxMappersKt;
import com.sylerio.guacamole.live.injection.LiveForegroundScope;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.utils.ResourceProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The playbar of a brand's live stream. It shows the track playing, or the show on air while the
 * live screen itself is shown or the station plays no identified track. Live radio can be played
 * and stopped, not paused or skipped.
 */
@LiveForegroundScope
public class LivePlaybarPresenter extends ContextualPlaybarPresenter implements IPresenter<IPlaybarView> {

    @Inject EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;
    @Inject IStreamObservable mStreamObservable;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject ITracklistObservable mTracklistProvider;
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject Brand mBrand;
    @Inject ResourceProvider mResourceProvider;
    @Inject LiveTrackInfoModel mTrackInfoModel;
    @Inject IRetryHandler mRetryHandler;

    /**
     * Keyed by view, so several views can be attached at once and each detach finds its own
     * listener and subscription.
     */
    private final Map<IPlaybarView, PlaybarViewListener> mViewListeners = new HashMap<>();
    private final Map<IPlaybarView, Subscription> mSubscriptions = new HashMap<>();

    /**
     * Does nothing; injected fields are set after construction, so none of them are ready inside
     * the constructor.
     */
    @Inject
    LivePlaybarPresenter() {
    }

    /**
     * All five subscriptions observe on the main thread because each one calls a view setter. Only
     * the title, subtitle and thumbnail streams go through the retry handler; the two state
     * streams do not.
     */
    @Override
    public void onAttach(final IPlaybarView view) {
        super.onAttach(view);

        final PlaybarViewListener viewListener = new PlaybarViewListener() {
            @Override public void onPlayClicked() {
                // Play asks the multiplexer to play this brand's live stream; the presenter does
                // not touch the player itself.
                mStreamMultiplexer.playLive(mBrand);
            }

            // Live radio has no pause or skip, so reaching either handler throws.
            @Override public void onPauseClicked() {
                throw new RuntimeException("LIVE STREAM CANNOT PAUSE");
            }

            @Override public void onStopClicked() {
                mStreamMultiplexer.stop();
            }

            @Override public void onSkipClicked() {
                throw new RuntimeException("LIVE STREAM CANNOT SKIP");
            }

            @Override public void onPlaybarClicked() {
            }
        };
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // Only this brand's live stream counts.
        final Observable<State> streamState = mStreamObservable.getStreamStatus()
                .filter(status -> LiveStreamIdentifier.matches(status.getStreamIdentifier(), mBrand))
                .map(StreamStatus::getState);

        // combineLatest emits only after both this and the tracklist have emitted. On the home
        // screen with a titled track, true || false = true, so the station's show info is shown.
        // Away from it with an empty title, false || true also gives show info. Only away from the
        // home screen with a titled track does the tracklist's current track show.
        // distinctUntilChanged keeps switchMap from resubscribing while that choice holds.
        final Observable<Boolean> isDisplayingHomeScreen = getIsDisplayingHomeScreenObservable(view.getContainer());

        // The show replaces the track on the live screen, and whenever the track has no title.
        final Observable<ITrackInfo> trackInfoObservable = Observable.combineLatest(
                isDisplayingHomeScreen,
                mTracklistProvider.getTracklist()
                        .map(Tracklist::getCurrentTrack)
                        .map(track -> track.getTitle().isEmpty()),
                (forceDisplayShowInfo, isCurrentTrackEmpty) -> forceDisplayShowInfo || isCurrentTrackEmpty)
                .distinctUntilChanged()
                .switchMap(displayShowInfo -> displayShowInfo
                        ? mTrackInfoModel.getStationTrackInfoObservable()
                        : mTracklistProvider.getTracklist().map(Tracklist::getCurrentTrack));

        // On the live screen the subtitle gives the show's hours, elsewhere the station's name.
        final Observable<String> subtitleObservable = isDisplayingHomeScreen
                .distinctUntilChanged()
                .switchMap(isOnHomeScreen -> isOnHomeScreen
                        ? mLiveEpisodeObservable.getOnAirEpisode()
                                .map(RxMappersKt.mapOptional(EpisodeUtils::formatEpisodeFromTo))
                                .map(RxMappersKt.orElse(""))
                        : Observable.just(view.getDefaultStationName()));

        // Hidden before any subscription starts, because the listener throws on skip. For the
        // action, STOPPED offers PLAYING, and every other state, BUFFERING included, offers
        // STOPPED. Title and thumbnail each subscribe to trackInfoObservable, so its chain runs
        // once for each of them.
        view.setSkipVisibility(false);

        // The action offered is the opposite of the state: play when stopped, stop otherwise.
        mSubscriptions.put(view, new CompositeSubscription(
                streamState.map(State.BUFFERING::equals)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setBuffering),

                streamState.map(State.STOPPED::equals)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isStopped -> view.setPlaybackAction(isStopped ? State.PLAYING : State.STOPPED)),

                trackInfoObservable.retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trackInfo -> view.setTitle(trackInfo.getTitle(), trackInfo.getSubtitle())),

                subtitleObservable.retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setSubtitle),

                trackInfoObservable.map(ITrackInfo::getImageThumbnailUrl)
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setImageUrl)));
    }

    @Override
    public void onDetach(final IPlaybarView view) {
        // The view must have been attached: for an unknown view, remove returns null and
        // unsubscribe throws NullPointerException before the listener is removed.
        mSubscriptions.remove(view).unsubscribe();
        // Removes exactly the listener instance that onAttach added for this view.
        view.removeListener(mViewListeners.remove(view));
        // The base presenter is detached last, after this view's streams have stopped, which
        // reverses onAttach, where it is attached first.
        super.onDetach(view);
    }
}
