/*
 * Presenter that, while a mood playback view is attached, starts the mood station's stream when it
 * should, mirrors play state and the current track into the view, and drives the social header,
 * the social buttons and social link launches from the station's details. For each view, onAttach
 * builds a listener and a CompositeSubscription and stores both in maps keyed by that view.
 * onDetach takes them out again, removes the listener and unsubscribes, so it expects an earlier
 * onAttach for the same view. The station details are fetched through one shared upstream per
 * attach and replayed to every social subscriber.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.data.mood.MoodFeaturesDTO;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.data.mood.MoodSocialDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.Filters;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxDestructKt;
import com.global.guacamole.utils.rx.RxTransformersKt;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.mood.injection.MoodForegroundScope;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.views.IMoodPlaybackView;
import com.sylerio.guacamole.mood.views.MoodPlaybackViewListener;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.utils.SocialNetworkUrlLauncher;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

@MoodForegroundScope
public class MoodPlaybackPresenter implements IPresenter<IMoodPlaybackView> {

    private static final Logger LOG = Logger.FACTORY.create(MoodPlaybackPresenter.class);
    /**
     * Keyed by view so that onDetach can remove exactly the listener that onAttach registered on
     * that view.
     */
    private final Map<IMoodPlaybackView, MoodPlaybackViewListener> mViewListeners = new HashMap<>();
    /**
     * One composite per attached view, holding every Rx subscription made for it, so a single
     * unsubscribe tears them all down.
     */
    private final Map<IMoodPlaybackView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    MoodTrackInfoModel mTrackInfoModel;

    @Inject
    IRetryHandler mRetryHandler;

    /**
     * Station id used to fetch the details, to start the stream, to match the current stream's
     * identifier and to tag analytics events.
     */
    @Inject
    Integer mMoodStationId;

    @Inject
    MoodsModel mMoodsModel;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    ForegroundAnalytics mAnalytics;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    ITracklistObservable mTracklistObservable;

    @Inject
    MoodPlaybarPresenter mPlaybarPresenter;

    /**
     * Fields are filled by field injection after this constructor runs, so none of them can be
     * used here.
     */
    @Inject
    MoodPlaybackPresenter() {
    }

    @Override
    public void onAttach(final IMoodPlaybackView view) {
        // Each social button click emits a launcher here, and it is only acted on by the
        // subscription built below. The clicks are joined via withLatestFrom with the first social
        // value. Clicks before any social data has arrived are dropped. After that, each click
        // logs its analytics event name and then calls launch with the launcher and that social
        // data.
        final PublishSubject<SocialNetworkUrlLauncher<MoodSocialDTO>> socialClickSubject = PublishSubject.create();
        Observable<MoodServiceDTO> moodDetailsObservable = mMoodsModel.getMoodStation(mMoodStationId);
        // retryWhen resubscribes to the details request through the retry handler on error.
        // replay(1).refCount() lets the six subscribers below share one upstream subscription,
        // replays the last value to late subscribers, and releases the upstream once all of them
        // unsubscribe.
        Observable<MoodSocialDTO> socialNetworksObservable = moodDetailsObservable
                .retryWhen(mRetryHandler)
                .map(MoodServiceDTO::getFeatures)
                .map(MoodFeaturesDTO::getSocial)
                .replay(1)
                .refCount();

        // A BehaviorSubject keeps the creation flag, so if onCreate fires before the subscription
        // below exists, first() still receives that value.
        final BehaviorSubject<Boolean> shouldStartStreamSubject = BehaviorSubject.create();
        MoodPlaybackViewListener viewListener = new MoodPlaybackViewListener() {
            @Override
            public void onCreate(boolean isRecreating) {
                // Inverted so that a recreation, for example isRecreating true, yields false and
                // never restarts the stream.
                shouldStartStreamSubject.onNext(!isRecreating);
            }

            @Override
            public void onTwitterButtonClicked() {
                // Each network button differs only in its web URL prefix, its app URL prefix, the
                // getter that picks its entry from the social data, and its analytics event name.
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "https://twitter.com/",
                        "twitter://user?screen_name=",
                        social -> social.getTwitter(),
                        "twitter_social_button_tapped"));
            }

            @Override
            public void onFacebookButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "http://www.facebook.com/",
                        "fb://page/",
                        social -> social.getFacebook(),
                        "facebook_social_button_tapped"));
            }

            @Override
            public void onSnapchatButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "https://www.snapchat.com/add/",
                        "snapchat://add/",
                        social -> social.getSnapchat(),
                        "snapchat_social_button_tapped"));
            }

            @Override
            public void onInstagramButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "http://instagram.com/",
                        "instagram://user?username=",
                        social -> social.getInstagram(),
                        "instagram_social_button_tapped"));
            }

            // The call and text-message buttons have no behaviour in this presenter.
            @Override
            public void onCallButtonClicked() {

            }

            @Override
            public void onTextMessageButtonClicked() {

            }
        };
        // Stored before registering so that onDetach can find the same instance again.
        mViewListeners.put(view, viewListener);
        view.addListener(viewListener);

        // Paired with the false call in onDetach.
        mPlaybarPresenter.setDisplayingHomeScreen(view, true);

        // All subscriptions below end together when onDetach unsubscribes this composite. Playing
        // state is any stream state other than STOPPED. The current track comes from the tracklist
        // and switches to the station track info observable when its title is empty. The social
        // header takes the title of each non-null social value. The overall social section is
        // visible when at least one of the four networks has a non-null entry with a non-empty id.
        mViewSubscriptions.put(view, new CompositeSubscription(

                // Start the mood stream on a fresh creation unless it is already playing
                Observable.combineLatest(
                        shouldStartStreamSubject.first(),
                        mStreamObservable.getStreamStatus().first().map(streamStatus -> {
                            // Both inputs use first(), so this decision is made at most once per
                            // attach. For example, on a fresh creation (true) with the stream
                            // PLAYING this station, the result is true && !true = false and
                            // nothing happens. If the stream is stopped or plays another station,
                            // the result is true and playMood is called.
                            return streamStatus.getState() == StreamStatus.State.PLAYING &&
                                    MoodStreamIdentifier.matches(streamStatus.getStreamIdentifier(), mMoodStationId);
                        }),
                        (shouldStartStream, isPlayingCurrentStream) -> shouldStartStream && !isPlayingCurrentStream
                )
                .filter(shouldStartStream -> shouldStartStream)
                .subscribe(ignored -> mStreamMultiplexer.playMood(mMoodStationId)),

                mStreamObservable.getStreamStatus()
                        .map(moodStreamStatus -> moodStreamStatus.getState() != StreamStatus.State.STOPPED)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setIsPlaying),

                mTracklistObservable
                        .getTracklist()
                        .map(Tracklist::getCurrentTrack)
                        .compose(RxTransformersKt.switchMapIf(track -> track.getTitle().isEmpty(), mTrackInfoModel.getStationTrackInfoObservable()))
                        .retryWhen(mRetryHandler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setCurrentTrack),

                socialNetworksObservable
                        .filter(Filters.nonNull())
                        .map(MoodSocialDTO::getTitle)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setSocialHeader),

                socialNetworksObservable
                        .filter(Filters.nonNull())
                        .map(social -> (social.getTwitter() != null && !social.getTwitter().getId().isEmpty()) ||
                                (social.getFacebook() != null && !social.getFacebook().getId().isEmpty()) ||
                                (social.getInstagram() != null && !social.getInstagram().getId().isEmpty()) ||
                                (social.getSnapchat() != null && !social.getSnapchat().getId().isEmpty()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::setSocialVisibility),

                socialNetworksObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(Filters.nonNull())
                        .map(MoodSocialDTO::getFacebook)
                        .map((facebook) -> {
                            // A network's button is shown only when its entry is non-null and has
                            // a non-empty id. Null social values are filtered out before this, so
                            // the buttons keep their current visibility when a station has no
                            // social data at all.
                            return facebook != null && !facebook.getId().isEmpty();
                        })
                        .subscribe(view::setFacebookButtonVisibility),

                socialNetworksObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(Filters.nonNull())
                        .map(MoodSocialDTO::getTwitter)
                        .map((twitter) -> twitter != null && !twitter.getId().isEmpty())
                        .subscribe(view::setTwitterButtonVisibility),

                socialNetworksObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(Filters.nonNull())
                        .map(MoodSocialDTO::getInstagram)
                        .map((instagram) -> instagram != null && !instagram.getId().isEmpty())
                        .subscribe(view::setInstagramButtonVisibility),

                socialNetworksObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(Filters.nonNull())
                        .map(MoodSocialDTO::getSnapchat)
                        .map((snapchat) -> snapchat != null && !snapchat.getId().isEmpty())
                        .subscribe(view::setSnapchatButtonVisibility),

                socialClickSubject
                        .withLatestFrom(socialNetworksObservable.first(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(pair -> mAnalytics.logSocialButtonTappedInMood(
                                pair.getFirst().getAnalyticsEventName(),
                                mMoodStationId)
                        )
                        .subscribe(RxDestructKt.paired(SocialNetworkUrlLauncher<MoodSocialDTO>::launch))
        ));
    }

    /**
     * Undoes onAttach for this view: restores the playbar's home-screen flag, unregisters the
     * listener and ends the subscriptions.
     */
    @Override
    public void onDetach(IMoodPlaybackView view) {
        mPlaybarPresenter.setDisplayingHomeScreen(view, false);
        // remove returns the listener stored by onAttach, which is the same instance that was
        // added to the view.
        view.removeListener(mViewListeners.remove(view));
        // Unsubscribing the composite also drops the last subscribers of the shared details
        // stream, so refCount disconnects its upstream.
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
