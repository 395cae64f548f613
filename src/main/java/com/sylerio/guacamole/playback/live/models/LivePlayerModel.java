package com.sylerio.guacamole.playback.live.models;

import android.net.Uri;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.RadioFeatureDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.playback.IStreamModel;
import com.sylerio.guacamole.playback.live.utils.LiveRadioUrlBuilder;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.NotCompletableException;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import java.util.Observer;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Plays a brand's live radio. The stream URL comes from the brand's radio feature, the HD stream
 * while HD audio is on, and gets the Krux and HD query parameters of LiveRadioUrlBuilder. Live
 * radio has no tracks to skip: skipping moves to the brand's My Radio.
 */
@BrandBackgroundScope
public class LivePlayerModel implements IStreamModel {

    private static final Logger LOG = Logger.FACTORY.create(LivePlayerModel.class);
    static final String PLAYER_ID = "android";

    Mapper<String, Uri> mTrackUriMapper = Uri::parse;

    @Inject ILocalizationModel mLocalizationModel;
    @Inject HdModel mHdModel;
    @Inject VariableUrlsProvider mVariableUrlsProvider;
    @Inject IAnalyticsInfoProvider mAnalyticsInfoProvider;
    @Inject IRetryHandler mRetryHandler;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject Brand mBrand;

    private IStreamPlayer mStreamPlayer = IStreamPlayer.EMPTY;
    private Subscription mPlayerSubscription = Subscriptions.empty();
    /**
     * Switching HD audio on or off restarts the live stream, so the new URL is played.
     */
    private final Observer mHdObserver = (observable, data) -> mStreamMultiplexer.playLive(mBrand);

    @Inject
    LivePlayerModel() {
    }

    @Override
    public void attach(IStreamPlayer streamPlayer) {
        mStreamPlayer = streamPlayer;
        mStreamPlayer.enableFader();
        mHdModel.addObserver(mHdObserver);
    }

    @Override
    public void play() {
        mPlayerSubscription.unsubscribe();
        // follows the localization: the first stream URL starts playback; a new local station's
        // stream is crossfaded to while it plays, and waits for the next play while it doesn't
        mPlayerSubscription = mLocalizationModel.getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getRadio)
                .switchMap(this::buildStreamUrl)
                .retryWhen(mRetryHandler)
                .distinctUntilChanged(urls -> urls[0])
                .observeOn(AndroidSchedulersProxy.mainThread())
                .publish(urls -> urls.take(1).mergeWith(urls.skip(1).filter(next -> mStreamPlayer.isPlaying())))
                .subscribe(urls -> {
                    // the plain stream URL keys the track, so a reconnect fetches the latest URL
                    Uri uri = mTrackUriMapper.map(urls[0]);
                    mVariableUrlsProvider.set(uri, urls[1]);
                    mStreamPlayer.clearTrackBuffers();
                    if (mStreamPlayer.isPlaying()) {
                        mStreamPlayer.crossfade(new PlayerTrack(uri));
                    } else {
                        mStreamPlayer.play(new PlayerTrack(uri));
                    }
                }, error -> LOG.e("Could not play live radio of " + mBrand, error));
    }

    /**
     * Emits the stream URL and the URL to play. The Krux parameters need the advertising info, so
     * they are added only when the feature gives a query template for them, and left out when the
     * advertising info can't be had.
     */
    private Observable<String[]> buildStreamUrl(RadioFeatureDTO radio) {
        boolean hd = mHdModel.isEnabled() && !isEmpty(radio.getHdStreamUrl());
        String streamUrl = hd ? radio.getHdStreamUrl() : radio.getStreamUrl();
        LiveRadioUrlBuilder builder = new LiveRadioUrlBuilder(mAnalyticsInfoProvider)
                .withStreamUrl(streamUrl)
                .withPlayerId(PLAYER_ID)
                .withHdStreamQueryTemplate(hd && radio.getHdStreamQueryTemplate() != null ? radio.getHdStreamQueryTemplate() : "");
        if (isEmpty(radio.getStreamQueryTemplate())) {
            return Observable.just(new String[]{streamUrl, builder.build()});
        }
        return mAnalyticsInfoProvider.getAdInfoObservable()
                .first()
                .map(adInfo -> builder.withKruxIntegrationData(radio.getStreamQueryTemplate(), adInfo).build())
                .onErrorReturn(error -> builder.build())
                .map(url -> new String[]{streamUrl, url});
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Live radio has no pause: resuming starts the stream again at the live point.
     */
    @Override
    public void resume() {
        play();
    }

    @Override
    public void detach() {
        mPlayerSubscription.unsubscribe();
        mHdModel.deleteObserver(mHdObserver);
        mStreamPlayer.disableFader();
        mStreamPlayer = IStreamPlayer.EMPTY;
    }

    @Override
    public void skip() {
        mStreamMultiplexer.playMyRadio(mBrand);
    }

    @Override
    public void complete(int currentTimeMs) {
        // a live stream never ends; report it rather than crash playback
        Analytics.logException(new NotCompletableException());
    }
}
