/*
 * Drives a playbar view for one mood station. On attach it routes play and stop clicks to the
 * stream multiplexer and subscribes the view to stream state, track info, subtitle and thumbnail
 * streams. On detach it tears both down. Per-view subscriptions and listeners live in two maps
 * keyed by the view, so onDetach for a view expects a prior onAttach. A combined flag decides
 * whether station info or the current track's info feeds the title, subtitle and image.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.data.mood.MoodStationDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.playbar.presenters.ContextualPlaybarPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.injection.MoodForegroundScope;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@MoodForegroundScope
public class MoodPlaybarPresenter extends ContextualPlaybarPresenter implements IPresenter<IPlaybarView> {

    private static final Logger LOG = Logger.FACTORY.create(MoodPlaybarPresenter.class);

    /**
     * Holds one composite subscription per attached view, created in onAttach and removed and
     * unsubscribed in onDetach.
     */
    private final Map<IPlaybarView, Subscription> mSubscriptions = new HashMap<>();
    private final Map<IPlaybarView, PlaybarViewListener> mViewListeners = new HashMap<>();

    @Inject IRetryHandler mRetryHandler;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject ITracklistObservable mTracklistObservable;

    @Inject IStreamObservable mStreamObservable;
    /**
     * Station id used both to start mood playback and to filter stream status events down to this
     * station.
     */
    @Inject Integer mStationId;
    @Inject MoodLocalizationModel mLocalizationModel;
    @Inject MoodTrackInfoModel mTrackInfoModel;

    @Inject
    MoodPlaybarPresenter() {}
    
    @Override
    public void onAttach(IPlaybarView view) {
        super.onAttach(view);

        // Only play and stop act here; pause and skip throw RuntimeException, and playbar clicks
        // are ignored.
        PlaybarViewListener viewListener = new PlaybarViewListener() {
            @Override public void onPlayClicked() {
                mStreamMultiplexer.playMood(mStationId);
            }

            @Override public void onPauseClicked() {
                throw new RuntimeException("MOOD STREAM CANNOT PAUSE");
            }

            @Override public void onStopClicked() {
                mStreamMultiplexer.stop();
            }

            @Override public void onSkipClicked() {
                throw new RuntimeException("MOOD STREAM CANNOT SKIP");
            }

            @Override public void onPlaybarClicked() {}
        };

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // Emits true when the home-screen observable forces mood info or the current track title
        // is empty; for example, home false with title "" gives true. distinctUntilChanged keeps
        // the switchMaps below from resubscribing when the flag repeats the same value.
        Observable<Boolean> displayMoodInfoObservable = Observable
            .combineLatest(
                getIsDisplayingHomeScreenObservable(view.getContainer()),
                mTracklistObservable
                        .getTracklist()
                        .map(Tracklist::getCurrentTrack)
                        .map(ITrackInfo::getTitle)
                        .map(String::isEmpty),
                (forceDisplayMoodInfo, isCurrentTrackInfoEmpty) ->
                     forceDisplayMoodInfo || isCurrentTrackInfoEmpty)

                .distinctUntilChanged();

        // When the flag is true, track info comes from the station model, otherwise from the
        // tracklist's current track; switchMap drops the previous source on each flag change.
        Observable<ITrackInfo> trackInfoObservable = displayMoodInfoObservable
                .switchMap(displayMoodInfo -> displayMoodInfo ? mTrackInfoModel.getStationTrackInfoObservable()
                        : mTracklistObservable.getTracklist().map(Tracklist::getCurrentTrack));

        // Filtering by identifier keeps status events from other streams from changing this
        // station's buffering or play state.
        Observable<StreamStatus.State> streamStateObservable = mStreamObservable
            .getStreamStatus()
            .filter(status -> MoodStreamIdentifier.matches(status.getStreamIdentifier(), mStationId))
            .map(StreamStatus::getState);

        // Mood stations cannot skip or pause
        view.setSkipVisibility(false);

        // Each member subscribes on its own, so the state and track info chains are subscribed
        // more than once. A stopped stream makes the view offer PLAYING, and any other state
        // offers STOPPED. The subtitle is the station display name while the flag is true and the
        // plain name otherwise. The retryWhen handler resubscribes after errors, and results reach
        // the view on the main thread.
        mSubscriptions.put(view, new CompositeSubscription(
                streamStateObservable
                        .map(StreamStatus.State.BUFFERING::equals)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setBuffering),
                
                streamStateObservable
                        .map(StreamStatus.State.STOPPED::equals)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isStopped -> view.setPlaybackAction(isStopped ? StreamStatus.State.PLAYING : StreamStatus.State.STOPPED)),
                
                trackInfoObservable.retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(trackInfo -> view.setTitle(trackInfo.getTitle(), trackInfo.getSubtitle())),
                
                displayMoodInfoObservable.switchMap(displayMoodInfo -> displayMoodInfo ? mLocalizationModel.getMoodDetailsObservable()
                                .map(MoodServiceDTO::getStation)
                                .map(MoodStationDTO::getDisplayName)
                        : mLocalizationModel.getMoodDetailsObservable()
                                .map(MoodServiceDTO::getStation)
                                .map(MoodStationDTO::getName)
                ).retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setSubtitle),

                trackInfoObservable.map(ITrackInfo::getImageThumbnailUrl)
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setImageUrl)
        ));
    }

    @Override
    public void onDetach(IPlaybarView view) {
        // Unsubscribing first stops view updates before the click listener is removed and the
        // superclass detaches.
        mSubscriptions.remove(view).unsubscribe();

        view.removeListener(mViewListeners.remove(view));

        super.onDetach(view);
    }
}
