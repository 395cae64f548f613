/*
 * Plays a mood station's live radio stream through an attached IStreamPlayer. attach() should come
 * first: it stores the player and enables its fader, and until then calls go to
 * IStreamPlayer.EMPTY. play() subscribes to the mood details observable, extracts the stream URL
 * and hands a track built from it to the player. detach() cancels that subscription, disables the
 * fader and drops the player. Resume and skip throw, and complete only logs an exception to
 * analytics.
 */
package com.sylerio.guacamole.playback.mood.models;

import android.net.Uri;

import com.global.guacamole.data.mood.MoodFeaturesDTO;
import com.global.guacamole.data.mood.MoodRadioDTO;
import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.playback.IStreamModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundScope;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.NotCompletableException;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

@MoodBackgroundScope
public class MoodPlayerModel implements IStreamModel {

    private static final Logger LOG = Logger.FACTORY.create(MoodPlayerModel.class);

    /**
     * Turns each stream URL string into the Uri that is used both for the PlayerTrack and as the
     * key stored in mVariableUrlsProvider.
     */
    Mapper<String, Uri> mTrackUriMapper = Uri::parse;

    @Inject
    MoodLocalizationModel mMoodLocalizationModel;

    @Inject
    Integer mMoodStationId;

    @Inject
    VariableUrlsProvider mVariableUrlsProvider;

    @Inject
    IRetryHandler mRetryHandler;

    private IStreamPlayer mStreamPlayer = IStreamPlayer.EMPTY;

    private Subscription mPlayerSubscription = Subscriptions.empty();

    @Inject
    public MoodPlayerModel() {
    }

    @Override
    public void attach(IStreamPlayer streamPlayer) {
        mStreamPlayer = streamPlayer;
        mStreamPlayer.enableFader();
    }

    @Override
    public void play() {
        // Cancelling the previous subscription first means that repeated play() calls leave only
        // one URL pipeline feeding the player.
        mPlayerSubscription.unsubscribe();
        // Each stream URL, reached through features, radio and stream URL, is retried through
        // mRetryHandler on error and delivered on the Android main thread, where the player is
        // driven.
        mPlayerSubscription = mMoodLocalizationModel.getMoodDetailsObservable()
                .map(MoodServiceDTO::getFeatures)
                .map(MoodFeaturesDTO::getRadio)
                .map(MoodRadioDTO::getStreamUrl)
                .retryWhen(mRetryHandler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveRadioUrl -> {
                    Uri uri = mTrackUriMapper.map(liveRadioUrl);
                    PlayerTrack track = new PlayerTrack(uri);
                    mVariableUrlsProvider.set(uri, liveRadioUrl);
                    // Buffers are cleared before every switch; if the player is already playing,
                    // the new track is crossfaded in, otherwise it starts playing directly.
                    mStreamPlayer.clearTrackBuffers();
                    if (mStreamPlayer.isPlaying()) {
                        mStreamPlayer.crossfade(track);
                    }
                    else {
                        mStreamPlayer.play(track);
                    }
                });
    }

    @Override
    public void resume() {
        throw new RuntimeException("Resume not supported");
    }

    @Override
    public void detach() {

        mPlayerSubscription.unsubscribe();
        mStreamPlayer.disableFader();
        // Resetting to EMPTY means that later calls on a detached model go to the empty player and
        // not to the old one.
        mStreamPlayer = IStreamPlayer.EMPTY;
    }

    @Override
    public void skip() {
        throw new RuntimeException("Skip not supported");
    }

    @Override
    public void complete(int positionMs) {
        Analytics.logException(new NotCompletableException());
    }
}
