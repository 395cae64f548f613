/*
 * Binds a live radio screen to playback status, the current track, the on-air episode and the
 * localized social and donation settings. It also turns the screen's button clicks into playback
 * commands, deep links, calls, text messages and analytics events. onAttach builds shared Rx
 * streams from the localization details and the on-air episode, and routes each click through a
 * PublishSubject that is joined with the latest value of those streams. It stores both the view
 * listener and one CompositeSubscription in maps keyed by the view. onDetach expects a view that
 * was passed to onAttach, because it removes and tears down exactly those stored entries and
 * clears the playbar's home-screen flag. View updates are moved to the Android main thread before
 * they reach the view.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.data.services.SocialDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.rx.Filters;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.live.injection.LiveForegroundScope;
import com.sylerio.guacamole.live.views.ILiveRadioView;
import com.sylerio.guacamole.live.views.LiveRadioViewListener;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.utils.DeviceUtils;
import com.sylerio.guacamole.utils.SocialNetworkUrlLauncher;

import java.util.HashMap;
import java.util.Map;

import java8.util.Optional;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import static com.global.guacamole.Constants.NEXT;
import static com.global.guacamole.utils.rx.RxDestructKt.paired;
import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * The two view-keyed maps below let a single presenter instance serve several attached views at
 * once, each with its own listener and pipelines.
 */
@LiveForegroundScope
public class LiveRadioPresenter
        implements IPresenter<ILiveRadioView> {

    private static final Logger LOG = Logger.FACTORY.create(LiveRadioPresenter.class);

    /**
     * Sends playback commands: play live for the injected brand, and stop. The resulting state
     * comes back separately through mStreamObservable, not from these calls.
     */
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject IStreamObservable mStreamObservable;
    @Inject IForegroundAnalytics mAnalytics;

    @Inject Brand mBrand;
    @Inject ILocalizationModel mLocalizationModel;
    @Inject ILiveEpisodeObservable mLiveEpisodeObservable;
    @Inject ITracklistObservable mTracklistObservable;
    @Inject LivePlaybarPresenter mPlaybarPresenter;
    /**
     * Passed to retryWhen on the upstream sources, so an error is handled by this handler's
     * resubscription policy instead of terminating the stream and leaving the screen stale.
     */
    @Inject IRetryHandler mRetryHandler;
    /**
     * Gates the text, call and donation streams. On a device that cannot send text messages, those
     * streams emit nothing, so their buttons are never updated.
     */
    @Inject DeviceUtils mDeviceUtils;

    /**
     * Keeps the exact listener instance added in onAttach, so onDetach can remove that same object
     * from the view.
     */
    private final Map<ILiveRadioView, LiveRadioViewListener> mViewListeners = new HashMap<>();
    /**
     * Holds one CompositeSubscription per attached view. Unsubscribing it ends every status, data
     * and click pipeline created for that view only.
     */
    private final Map<ILiveRadioView, Subscription> mSubscriptions = new HashMap<>();

    @Inject LiveRadioPresenter() {}

    /**
     * Everything built here is local to this call, so each view gets its own subjects and shared
     * streams. The replayed streams only connect upstream once the subscriptions at the end of
     * this method are made.
     */
    @Override
    public void onAttach (final ILiveRadioView view) {

        // Shared by many subscriptions below: replay(1).refCount() keeps one upstream subscription
        // while any subscriber remains and hands the last value to late subscribers such as the
        // click handlers. Only the first social entry is used, and an empty list emits nothing.
        final Observable<SocialDTO> socialNetworksObservable = mLocalizationModel.getDetailsObservable()
                .retryWhen(mRetryHandler)
                .map(LocalizationDetailsDTO::getSocialNetworks)
                .filter(socialNetworks -> !socialNetworks.isEmpty())
                .map(socialNetworks -> socialNetworks.get(0))
                .replay(1)
                .refCount();

        // Emits the donate-now settings only when they are enabled and not empty; otherwise it
        // emits null, which the visibility consumers below treat as hidden. The device filter
        // comes first, so on devices without text messaging nothing is emitted at all.
        final Observable<MakeSomeNoiseDTO> donateNowObservable = mLocalizationModel.getDetailsObservable()
                .retryWhen(mRetryHandler)
                .filter(ignored -> mDeviceUtils.supportsTextMessages())
                .map(locale -> locale.getDonateNow().getEnabled() ? locale.getDonateNow() : null)
                .map(donateNow -> donateNow == null || donateNow.isEmpty() ? null : donateNow)
                .replay(1)
                .refCount();

        // Combines the on-air episode with the social text feature. The result is present only
        // when there is an episode, the feature is non-null and enabled, and the episode's short
        // code is non-empty. For example, an enabled feature with an empty short code yields an
        // empty Optional, which hides the text button. Both inputs must emit once before anything
        // comes out, and each new episode re-evaluates the rule.
        final Observable<Optional<String>> textMessageObservable = Observable.combineLatest(
                mLiveEpisodeObservable.getOnAirEpisode()
                        .retryWhen(mRetryHandler),
                socialNetworksObservable
                        .map(SocialDTO::getText),
                (scheduleEpisodeOptional, socialPhoneFeatureDTO) ->
                    scheduleEpisodeOptional
                            .filter(ignored -> socialPhoneFeatureDTO != null && socialPhoneFeatureDTO.isEnabled())
                            .map(ScheduleEpisode::getTextShortCode)
                            .filter(textShortCode -> !textShortCode.isEmpty())
        )
                .filter(ignored -> mDeviceUtils.supportsTextMessages())
                .replay(1)
                .refCount();

        // Applies the same rule as the text stream, but uses the phone feature and the episode's
        // telephone number. It is also gated on text-message support, so the call button is left
        // unset on devices that cannot text.
        final Observable<Optional<String>> callShowObservable = Observable.combineLatest(
                mLiveEpisodeObservable.getOnAirEpisode()
                        .retryWhen(mRetryHandler),
                socialNetworksObservable
                        .map(SocialDTO::getPhone),
                (scheduleEpisodeOptional, socialPhoneFeatureDTO) ->
                     scheduleEpisodeOptional
                            .filter(ignored -> socialPhoneFeatureDTO != null && socialPhoneFeatureDTO.isEnabled())
                            .map(ScheduleEpisode::getTelephone)
                            .filter(telephone -> !telephone.isEmpty())
        )
                .filter(ignored -> mDeviceUtils.supportsTextMessages())
                .replay(1)
                .refCount();

        // Social clicks are joined with withLatestFrom, so a click made before any social data has
        // arrived is dropped. Analytics are logged in doOnNext before the launcher receives the
        // social data and opens the link.
        final PublishSubject<SocialNetworkUrlLauncher> socialClickSubject = PublishSubject.create();
        // On each click, the handler takes the first value of the call stream, which is the
        // replayed latest one. If that value is empty, nothing happens; otherwise the call
        // analytics event is logged and then the number is dialled.
        final PublishSubject<Object> callShowClickedSubject = PublishSubject.create();
        // Handled like the call click: the latest text stream value is taken, empty results are
        // dropped, and the text analytics event is logged before view.sendTextMessage receives the
        // short code.
        final PublishSubject<Object> textMessageClickSubject = PublishSubject.create();
        // On each click, the handler takes the first donate-now value and opens its terms URL.
        final PublishSubject<Object> donateTermsClickSubject = PublishSubject.create();
        // Carries a getter that picks which shortcode to send. The handler pairs it with the
        // latest donate-now settings and sends that shortcode as a text to the settings' donate
        // number. A click made before any settings have arrived is dropped.
        final PublishSubject<Mapper<MakeSomeNoiseDTO, String>> donateClickSubject = PublishSubject.create();

        final LiveRadioViewListener viewListener = new LiveRadioViewListener() {

            @Override
            public void onPlayClicked() {
                // The playback button is not toggled here. It follows the stream status that
                // results from this call.
                mStreamMultiplexer.playLive(mBrand);
            }

            @Override
            public void onStopClicked() {
                // The stream-status subscriptions react to the resulting state and update the
                // playback button and the live label.
                mStreamMultiplexer.stop();
            }

            @Override
            public void onTwitterButtonClicked() {
                // Each social button sends a launcher holding the web base URL, the app deep-link
                // prefix, the getter for that network's entry and the analytics event name. The
                // matching subscription supplies the SocialDTO the launcher reads from.
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "https://twitter.com/",
                        "twitter://user?screen_name=",
                        SocialDTO::getTwitter,
                        "twitter_social_button_tapped"
                ));
                // The presenter take care of the analytics and opening the url
            }

            @Override
            public void onFacebookButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "http://www.facebook.com/",
                        "fb://page/",
                        SocialDTO::getFacebook,
                        "facebook_social_button_tapped"
                ));
                // The presenter take care of the analytics and opening the url
            }

            @Override
            public void onSnapchatButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "https://www.snapchat.com/add/",
                        "snapchat://add/",
                        SocialDTO::getSnapchat,
                        "snapchat_social_button_tapped"
                ));
                // The presenter take care of the analytics and opening the url
            }

            @Override
            public void onInstagramButtonClicked() {
                socialClickSubject.onNext(new SocialNetworkUrlLauncher<>(
                        view,
                        "http://instagram.com/",
                        "instagram://user?username=",
                        SocialDTO::getInstagram,
                        "instagram_social_button_tapped"
                ));
                // The presenter take care of the analytics and opening the url
            }

            @Override
            public void onCallButtonClicked() {
                callShowClickedSubject.onNext(new Object());
                // The presenter take care of the analytics and calling the number
            }

            @Override
            public void onTextMessageButtonClicked() {
                textMessageClickSubject.onNext(new Object());
                // The presenter take care of the analytics and sending the text message
            }

            @Override
            public void onDonate5ButtonClicked() {
                // The three donate buttons differ only in which shortcode getter they send.
                donateClickSubject.onNext(MakeSomeNoiseDTO::getDonate5Shortcode);
            }

            @Override
            public void onDonate10ButtonClicked() {
                donateClickSubject.onNext(MakeSomeNoiseDTO::getDonate10Shortcode);
            }

            @Override
            public void onDonate20ButtonClicked() {
                // The 20 button can be visible while the whole donate section is hidden. The
                // section needs non-null settings, a non-empty donate number and terms URL, and a
                // non-empty 5 or 10 shortcode, so settings with only a 20 shortcode leave it
                // hidden.
                donateClickSubject.onNext(MakeSomeNoiseDTO::getDonate20Shortcode);
            }

            @Override
            public void onDonateTermsButtonClicked() {
                // Only the event matters here. The terms URL is read from the latest donate-now
                // settings when the click is handled.
                donateTermsClickSubject.onNext(NEXT);
            }

        };

        // Marks the playbar as showing on the home screen for this view's container. onDetach sets
        // the flag back to false for the same container.
        mPlaybarPresenter.setDisplayingHomeScreen(view.getPlaybarContainer(), true);
        mViewListeners.put(view, viewListener);
        view.addListener(viewListener);

        // The playback button is shown whenever the current stream is not this brand's live
        // stream, and hidden when it is. The live label is true only for a LIVE stream that is
        // PLAYING and whose brand is the same Brand instance, compared by reference. The cast to
        // LiveStreamIdentifier is reached only after the LIVE check passes, because &&
        // short-circuits. The social section is visible if any of the four networks has a
        // non-empty id, or if the text or phone feature is enabled.
        mSubscriptions.put(
                view,
                new CompositeSubscription(
                        mStreamObservable.getStreamStatus()
                                .map(StreamStatus::getStreamIdentifier)
                                .filter(streamIdentifier -> !LiveStreamIdentifier.matches(streamIdentifier, mBrand))
                                .observeOn(mainThread())
                                .subscribe(ignored -> view.showPlaybackButton()),

                        mStreamObservable.getStreamStatus()
                                .map(StreamStatus::getStreamIdentifier)
                                .filter(streamIdentifier -> LiveStreamIdentifier.matches(streamIdentifier, mBrand))
                                .observeOn(mainThread())
                                .subscribe(ignored -> view.hidePlaybackButton()),

                        mStreamObservable.getStreamStatus()
                                .map(streamStatus -> streamStatus.getStreamIdentifier().getStreamType() == StreamType.LIVE
                                        && streamStatus.getState() == StreamStatus.State.PLAYING
                                        && ((LiveStreamIdentifier)streamStatus.getStreamIdentifier()).getBrand() == mBrand)
                                .observeOn(mainThread())
                                .subscribe(view::setLiveLabelState),

                        mTracklistObservable.getTracklist()
                                .map(tracklist -> tracklist.getCurrentTrack())
                                .retryWhen(mRetryHandler)
                                .observeOn(mainThread())
                                .subscribe(view::setCurrentTrack),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .map(social -> (social.getTwitter() != null && !social.getTwitter().getId().isEmpty()) ||
                                               (social.getFacebook() != null && !social.getFacebook().getId().isEmpty()) ||
                                               (social.getInstagram() != null && !social.getInstagram().getId().isEmpty()) ||
                                               (social.getSnapchat() != null && !social.getSnapchat().getId().isEmpty()) ||
                                               (social.getText() != null && social.getText().isEnabled()) ||
                                                (social.getPhone() != null && social.getPhone().isEnabled()))
                                .filter(Filters.nonNull())
                                .subscribe(view::setSocialVisibility),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .filter(Filters.nonNull())
                                .map(SocialDTO::getTitle)
                                .subscribe(view::setSocialHeader),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .map(SocialDTO::getTwitter)
                                .map(social -> social != null && !social.getId().isEmpty())
                                .subscribe(view::setTwitterButtonVisibility),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .map(SocialDTO::getFacebook)
                                .map(social -> social != null && !social.getId().isEmpty())
                                .subscribe(view::setFacebookButtonVisibility),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .map(SocialDTO::getSnapchat)
                                .map(social -> social != null && !social.getId().isEmpty())
                                .subscribe(view::setSnapchatButtonVisibility),

                        socialNetworksObservable
                                .observeOn(mainThread())
                                .map(SocialDTO::getInstagram)
                                .map(social -> social != null && !social.getId().isEmpty())
                                .subscribe(view::setInstagramButtonVisibility),

                        textMessageObservable
                                .observeOn(mainThread())
                                .map(Optional::isPresent)
                                .subscribe(view::setTextMessageButtonVisibility),

                        callShowObservable
                                .observeOn(mainThread())
                                .map(Optional::isPresent)
                                .subscribe(view::setCallButtonVisibility),

                        socialClickSubject
                                .withLatestFrom(
                                        socialNetworksObservable,
                                        Pair::new
                                )
                                .observeOn(mainThread())
                                .doOnNext(pair -> mAnalytics.logSocialButtonTapped(pair.getFirst().getAnalyticsEventName(), mBrand))
                                .subscribe(paired((SocialNetworkUrlLauncher launcher, SocialDTO socialNetworks) -> launcher.launch(socialNetworks))),

                        textMessageClickSubject
                                .flatMap(ignored -> textMessageObservable.first())
                                .observeOn(mainThread())
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .doOnNext(ignored -> mAnalytics.onTextShow(mBrand))
                                .subscribe(view::sendTextMessage),

                        callShowClickedSubject
                                .flatMap(ignored -> callShowObservable.first())
                                .observeOn(mainThread())
                                .filter(Optional::isPresent)
                                .map(Optional::get)
                                .doOnNext(ignored -> mAnalytics.onCallShow(mBrand))
                                .subscribe(view::makeCall),

                        donateNowObservable
                                .observeOn(mainThread())
                                .map(makeSomeNoise -> makeSomeNoise != null &&
                                        !makeSomeNoise.getDonateNumber().isEmpty() &&
                                        !makeSomeNoise.getDonateTermsUrl().isEmpty() &&
                                        (!makeSomeNoise.getDonate5Shortcode().isEmpty() || !makeSomeNoise.getDonate10Shortcode().isEmpty()))
                                .subscribe(view::setDonateVisibility),

                        donateNowObservable
                                .map(makeSomeNoise -> makeSomeNoise != null && !makeSomeNoise.getDonate5Shortcode().isEmpty())
                                .observeOn(mainThread())
                                .subscribe(view::setDonate5ButtonVisibility),

                        donateNowObservable
                                .map(makeSomeNoise -> makeSomeNoise != null && !makeSomeNoise.getDonate10Shortcode().isEmpty())
                                .observeOn(mainThread())
                                .subscribe(view::setDonate10ButtonVisibility),

                        donateNowObservable
                                .map(makeSomeNoise -> makeSomeNoise != null && !makeSomeNoise.getDonate20Shortcode().isEmpty())
                                .observeOn(mainThread())
                                .subscribe(view::setDonate20ButtonVisibility),

                        donateTermsClickSubject
                                .flatMap(ignored -> donateNowObservable.first())
                                .observeOn(mainThread())
                                .map(MakeSomeNoiseDTO::getDonateTermsUrl)
                                .subscribe(view::openUrl),

                        donateClickSubject
                                .withLatestFrom(
                                        donateNowObservable,
                                        Pair::new
                                )
                                .observeOn(mainThread())
                                .subscribe(paired((Mapper<MakeSomeNoiseDTO, String> mapper, MakeSomeNoiseDTO makeSomeNoise) ->
                                        view.sendTextMessage(makeSomeNoise.getDonateNumber(), mapper.map(makeSomeNoise))
                                ))
                )
        );
    }

    @Override
    public void onDetach (final ILiveRadioView view) {
        // Mirrors the call in onAttach, so the playbar no longer treats this container as the home
        // screen.
        mPlaybarPresenter.setDisplayingHomeScreen(view.getPlaybarContainer(), false);
        // Removes the same listener instance that onAttach registered, taking it out of the map at
        // the same time.
        view.removeListener(mViewListeners.remove(view));
        // Ends every pipeline built for this view. This relies on an earlier onAttach for the
        // view, since its entry is removed here and a repeated detach would find none.
        mSubscriptions.remove(view).unsubscribe();
    }

}
