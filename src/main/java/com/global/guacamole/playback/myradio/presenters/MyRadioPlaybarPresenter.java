/*
 * Drives the My Radio playbar. On attach it wires a view's play, pause and skip clicks to the
 * stream multiplexer. It also binds the view's buffering state, play/pause action, skip enabling,
 * title, subtitle and image to reactive streams of stream status, tracklist, on-air episode and
 * localization details. Each attached view gets its own listener and subscription, held in two
 * maps keyed by that view, and onDetach releases both. Every view update is observed on the
 * Android main thread.
 */
package com.global.guacamole.playback.myradio.presenters;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.myradio.types.MyRadioTrackType;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MyRadioFeatureDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.injection.MyRadioForegroundScope;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.myradio.models.MyRadioTrackInfo;
import com.global.guacamole.playback.playbar.presenters.ContextualPlaybarPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxMappersKt;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@MyRadioForegroundScope
public class MyRadioPlaybarPresenter extends ContextualPlaybarPresenter implements IPresenter<IPlaybarView> {
    private static final Logger LOG = Logger.FACTORY.create(MyRadioPlaybarPresenter.class);

    @Inject EpisodeTrackInfoFactory mEpisodeTrackInfoFactory;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject ITracklistObservable mTracklistObservable;
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;
    @Inject IStreamObservable mStreamObservable;
    @Inject public Brand mBrand;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject IRetryHandler mRetryHandler;

    /**
     * Listener registered on each attached view; onDetach removes it so a detached view no longer
     * drives the multiplexer.
     */
    private final Map<IPlaybarView, PlaybarViewListener> mViewListeners = new HashMap<>();
    /**
     * One CompositeSubscription per attached view, grouping all six bindings made in onAttach so a
     * single unsubscribe ends them together.
     */
    private final Map<IPlaybarView, Subscription> mSubscriptions = new HashMap<>();

    @Inject
    MyRadioPlaybarPresenter() { }

    @Override
    public void onAttach(final IPlaybarView view) {
        super.onAttach(view);

        final PlaybarViewListener viewListener = new PlaybarViewListener() {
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
                throw new RuntimeException("MY RADIO STREAM CANNOT STOP");
            }

            @Override
            public void onSkipClicked() {
                mStreamMultiplexer.skip();
            }

            @Override
            public void onPlaybarClicked() {
                // NOOP
            }
        };
        view.addListener(viewListener);

        mViewListeners.put(view, viewListener);

        // Only status events whose identifier matches this brand's My Radio stream pass, so
        // buffering or pausing of other streams never changes this playbar.
        final Observable<State> streamState = mStreamObservable.getStreamStatus()
                .filter(streamStatus -> MyRadioStreamIdentifier.matches(streamStatus.getStreamIdentifier(), mBrand))
                .map(StreamStatus::getState);

        // Current track is limited to My Radio-sourced tracks and cast so its type and
        // skippability can be read; tracklist errors are retried through the shared retry handler.
        final Observable<MyRadioTrackInfo> currentTrackInfoObservable = mTracklistObservable.getTracklist()
                .retryWhen(mRetryHandler)
                .map(Tracklist::getCurrentTrack)
                .filter(currentTrackInfo -> currentTrackInfo.getSource() == StreamType.MYRADIO)
                .cast(MyRadioTrackInfo.class);

        final Observable<Boolean> forceEpisodeTrackInfo =
                getIsDisplayingHomeScreenObservable(view.getContainer());

        // Episode info replaces the song when on the home screen, when paused, or when the current
        // item is not a song. For example, home=false, paused=false, song=true gives false and the
        // current track is shown, while paused=true gives true and the on-air episode is shown.
        // distinctUntilChanged stops switchMap from resubscribing when the flag repeats.
        final Observable<ITrackInfo> trackInfoObservable = Observable.combineLatest(
                forceEpisodeTrackInfo,
                streamState.map(State.PAUSED::equals),
                currentTrackInfoObservable.map(track -> track.getType() == MyRadioTrackType.SONG),
                (forceDisplayEpisodeInfo, isPaused, isCurrentTrackSong) ->
                    forceDisplayEpisodeInfo || isPaused || !isCurrentTrackSong)
                .distinctUntilChanged()
                .switchMap(shouldDisplayEpisodeInfo ->
                    shouldDisplayEpisodeInfo
                        ? mLiveEpisodeObservable.
                            getOnAirEpisode()
                            .retryWhen(mRetryHandler)
                            .map(RxMappersKt.mapOptional(mEpisodeTrackInfoFactory::createMyRadio))
                            .map(RxMappersKt.orElse(TrackInfo.EMPTY_MYRADIO))
                        : mTracklistObservable.getTracklist()
                            .retryWhen(mRetryHandler)
                            .map(Tracklist::getCurrentTrack));

        // Station name falls back to the view's default when the features, the My Radio feature or
        // its name is absent.
        final Observable<String> stationName = mLocalizationModel.getDetailsObservable()
                .map(RxMappersKt.mapToOptional(LocalizationDetailsDTO::getFeatures))
                .map(RxMappersKt.mapOptional(FeatureListDTO::getMyRadio))
                .map(RxMappersKt.mapOptional(MyRadioFeatureDTO::getName))
                .map(RxMappersKt.orElse(view.getDefaultStationName()));

        // Empty string when no episode is on air, so the subtitle is cleared rather than left
        // stale.
        final Observable<String> currentEpisodeTimestamp = mLiveEpisodeObservable.getOnAirEpisode()
                .map(RxMappersKt.mapOptional(EpisodeUtils::formatEpisodeFromTo))
                .map(RxMappersKt.orElse(""));

        // Skip is always shown for My Radio; only its enabled state follows the current track
        // below.
        view.setSkipVisibility(true);

        mSubscriptions.put(view, new CompositeSubscription(
                streamState.map(State.BUFFERING::equals)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(view::setBuffering),
                streamState.map(State.PAUSED::equals)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(isPaused -> view.setPlaybackAction(isPaused ? State.PLAYING : State.PAUSED)),
                currentTrackInfoObservable.map(TrackInfo::isSkippable)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(view::setSkipEnabled),
                trackInfoObservable.retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(trackInfo -> view.setTitle(trackInfo.getTitle(), trackInfo.getSubtitle())),
                getIsDisplayingHomeScreenObservable(view.getContainer()).distinctUntilChanged()
                        .switchMap(isOnHomeScreen -> isOnHomeScreen ? currentEpisodeTimestamp : stationName)
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(view::setSubtitle),
                trackInfoObservable.map(ITrackInfo::getImageThumbnailUrl)
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(view::setImageUrl)));
    }

    /**
     * Expects a view previously passed to onAttach, since both map entries are removed and used
     * here.
     */
    @Override
    public void onDetach(IPlaybarView view) {
        // CLEANUP EACH SUBSCRIPTION
        mSubscriptions.remove(view).unsubscribe();
        // Removes the same listener instance that onAttach registered for this view.
        view.removeListener(mViewListeners.remove(view));
        super.onDetach(view);
    }
}
