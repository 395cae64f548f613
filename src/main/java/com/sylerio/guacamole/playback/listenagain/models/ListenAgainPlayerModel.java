/*
 * Plays one listen again episode through the player given to attach, which must come before play.
 * play starts two subscriptions held together: a timer that posts an expiry message and resets the
 * multiplexer, and a stream that keeps the track's Uri mapped to a completed download's path, or
 * to the remote URL otherwise. detach disposes both and drops the player.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import android.net.Uri;
import android.os.Handler;

import com.global.guacamole.MessageBus;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.schedule.utils.EpisodeUtils;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.rx2.CustomSchedulers;
import com.global.guacamole.utils.rx2.RxMappersKt;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.playback.IStreamModel;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.utils.ResourceProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;

import javax.inject.Inject;

/**
 * Plays a listen again episode, preferring a completed download over the remote file.
 */
public class ListenAgainPlayerModel implements IStreamModel {

    private static final Logger LOG = Logger.FACTORY.create(ListenAgainPlayerModel.class);

    @Inject StreamMultiplexer      mStreamMultiplexer;
    @Inject VariableUrlsProvider mVariableUrlsProvider;
    @Inject ResourceProvider mResourceProvider;
    @Inject BackgroundAnalytics mBackgroundAnalytics;
    @Inject MessageBus             mMessageBus;
    @Inject MyDownloadsDatabaseModel mMyDownloadsDatabaseModel;

    /**
     * Turns the remote URL into the Uri that names the track; it is package-private and non-final,
     * so it can be replaced.
     */
    Mapper<String, Uri> mTrackUriMapper = Uri::parse;

    private IStreamPlayer mStreamPlayer  = IStreamPlayer.EMPTY;
    private final ListenAgainEpisode mEpisode;
    private final String mRemoteFileUrl;

    private Disposable       mPlayerSubscription  = Disposables.empty();


    ListenAgainPlayerModel(ListenAgainEpisode episode, String remoteFileUrl) {
        mEpisode = episode;
        mRemoteFileUrl = remoteFileUrl;
    }

    @Override
    public void attach(IStreamPlayer streamPlayer) {
        mStreamPlayer = streamPlayer;
    }

    @Override
    public void play() {
        // Disposing first stops the previous expiry timer and download subscription, so a second
        // play leaves only one of each running.
        mPlayerSubscription.dispose(); // guard against play being invoked twice
        mStreamPlayer.clearTrackBuffers();

        // This Uri is both the key given to mVariableUrlsProvider and the track handed to the
        // player, so both refer to the same entry.
        final Uri fileNameUri = mTrackUriMapper.map(mRemoteFileUrl);
        // The timer waits from now until the episode's expiry, e.g. expiry 10:00 and now 09:59
        // gives 60000 ms; a past expiry gives a negative delay, which RxJava 2 treats as zero. The
        // download stream starts with an empty Optional, so the remote URL is set first, then
        // switches to the file path once the download is completed, updating the local-playback
        // analytics flag on each value.
        mPlayerSubscription = new CompositeDisposable(
                Observable.timer(
                    EpisodeUtils.getExpiry(mEpisode.getFrom()).getTime() - new Date().getTime(),
                    TimeUnit.MILLISECONDS,
                    CustomSchedulers.delay())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    mMessageBus.postMessage(mResourceProvider.getString(R.string.episode_expired));
                    mStreamMultiplexer.reset();
                }),
                mMyDownloadsDatabaseModel.getDownloadObservable(mEpisode.getScheduleShowId(), mEpisode.getFrom())
                .map(optional -> optional.filter(download -> download.isCompleted()).map(download -> download.getFilepath()))
                .startWith(Optional.<String>empty())
                .doOnNext(localUrlOptional -> mBackgroundAnalytics.setCatchupLocal(localUrlOptional.isPresent()))
                .map(RxMappersKt.orElse(mRemoteFileUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUrl -> mVariableUrlsProvider.set(fileNameUri, fileUrl)));
        mStreamPlayer.play(new PlayerTrack(fileNameUri));
    }

    @Override
    public void resume() {
        mStreamPlayer.resume();
    }

    @Override
    public void detach() {
        mPlayerSubscription.dispose();
        // Resetting to empty objects lets play or detach run again after a detach, and later calls
        // go to IStreamPlayer.EMPTY.
        mPlayerSubscription = Disposables.empty();
        mStreamPlayer = IStreamPlayer.EMPTY;
    }

    @Override
    public void skip() {
        throw new RuntimeException("Skip not supported");
    }

    /**
     * Restarts playback of the episode and pauses it shortly afterwards.
     */
    @Override
    public void complete(int currentTimeMs) {
        play();
        // new Handler() binds to the calling thread's Looper, so the pause runs about 100 ms later
        // on that thread, against whichever player is attached by then.
        new Handler().postDelayed(() -> mStreamPlayer.pause(), 100);
    }
}
