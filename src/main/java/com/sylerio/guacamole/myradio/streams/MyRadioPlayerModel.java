/*
 * Plays a personal radio playlist on an attached stream player by turning each playlist emission
 * into play, buffer, crossfade and completion-report actions. attach stores the player, play
 * starts four subscriptions on the same playlist observable, each retried through the injected
 * retry handler, and detach ends them and drops the player. The head of each list is the current
 * track; the play stream and the crossfade stream share mCurrentTrackIdSubject so a track already
 * started is not started again. Completions, from crossfades or from complete(), pass through
 * mCompletionsSubject to the report stream.
 */
package com.sylerio.guacamole.myradio.streams;

import android.net.Uri;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;
import com.sylerio.guacamole.playback.IStreamModel;
import com.sylerio.guacamole.playback.players.IStreamPlayer;
import com.sylerio.guacamole.playback.players.models.PlayerTrack;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import java8.lang.Iterables;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import lombok.Data;
import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

@BrandBackgroundScope
public class MyRadioPlayerModel implements IStreamModel {

    /**
     * Caps the tracks handed to the player for buffering: a list of 8 yields the first 5, the
     * current track plus up to four upcoming.
     */
    private static final int MYRADIO_BUFFER_TRACKS_COUNT = 5;
    private static final Logger LOG = Logger.FACTORY.create(MyRadioPlayerModel.class);

    /**
     * Holds whatever play() started; replaced on every play() and detach() so only one set of
     * streams runs at a time.
     */
    private Subscription mSubscriptions = Subscriptions.empty();

    @Inject MyRadioEventModel mEventModel;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject Brand mBrand;
    @Inject MyRadioPlaylistModel mMyRadioPlaylistModel;
    @Inject VariableUrlsProvider mVariableUrlsProvider;
    @Inject IRetryHandler mRetryHandler;
    /**
     * Starts as EMPTY so calls before attach() or after detach() reach a no-op player rather than
     * null.
     */
    private IStreamPlayer mStreamPlayer = IStreamPlayer.EMPTY;

    /**
     * Uses the global track id when present, else the numeric id as text: a track with id 42 and
     * no global id maps to the URI "42".
     */
    public Mapper<MyRadioTrackDTO, Uri> mTrackUriMapper = track -> Uri.parse(track.getGlobalTrackID() != null ? track.getGlobalTrackID() : "" + track.getId());

    private final PublishSubject<Integer> mCompletionsSubject = PublishSubject.create();
    /**
     * Null means no track has been started yet; the play stream reads the latest value through
     * first().
     */
    private final BehaviorSubject<Integer> mCurrentTrackIdSubject = BehaviorSubject.create((Integer) null);

    @Inject
    MyRadioPlayerModel() {
    }

    @Override
    public void attach(IStreamPlayer streamPlayer) {
        mStreamPlayer = streamPlayer;
    }

    @Override
    public void play() {
        // Ends the previous streams so a second play() does not run two copies of each.
        mSubscriptions.unsubscribe();

        Observable<List<MyRadioTrackDTO>> playlist = mMyRadioPlaylistModel.getPlaylistObservable();

        // The play stream compares the new head's id with the last started id and skips it when
        // they match, so a list that still begins with the same track does not restart it.
        mSubscriptions = new CompositeSubscription(
            // current track change
            playlist.retryWhen(mRetryHandler)
                .filter(tracks -> !tracks.isEmpty())
                .map(tracks -> tracks.get(0))
                .switchMap(currentTrack -> mCurrentTrackIdSubject.first()
                    .filter(prevCurrentTrackId -> prevCurrentTrackId == null || currentTrack.getId() != prevCurrentTrackId)
                    .map(__ -> currentTrack))
                .observeOn(AndroidSchedulersProxy.mainThread())
                .subscribe(currentTrack -> {
                    LOG.v("playing " + currentTrack);
                    Uri currentTrackUri = mTrackUriMapper.map(currentTrack);
                    mVariableUrlsProvider.set(currentTrackUri, currentTrack.getAACUrl());
                    mStreamPlayer.play(new PlayerTrack(currentTrackUri));
                    mCurrentTrackIdSubject.onNext(currentTrack.getId());
                }),

            // upcoming tracks change
            playlist.retryWhen(mRetryHandler)
                .filter(tracks -> !tracks.isEmpty())
                .map(tracks -> IntStreams.range(0, Math.min(tracks.size(), MYRADIO_BUFFER_TRACKS_COUNT)).boxed()
                    .map(tracks::get).collect(Collectors.toList()))
                .filter(list -> !list.isEmpty())
                .subscribe(list -> {
                    MyRadioTrackDTO currentTrack = list.get(0);
                    // skip(1) leaves the current track out of the buffered set; distinct removes
                    // repeats, which toMap would reject as duplicate keys.
                    Map<MyRadioTrackDTO, Uri> mappedUris =
                        StreamSupport.stream(list)
                            .skip(1)
                            .distinct()
                            .collect(Collectors.toMap(id -> id, mTrackUriMapper::map));
                    // Registers AAC URLs for every track in the list, current one included, so the
                    // player can resolve any URI it is given.
                    Iterables.forEach(list, t -> {
                        mVariableUrlsProvider.set(mTrackUriMapper.map(t), t.getAACUrl());
                    });
                    // Collecting into a set merges tracks that map to the same URI.
                    mStreamPlayer.setBufferedTracks(mTrackUriMapper.map(currentTrack), new HashSet<>(mappedUris.values()));
                }),

            // automatic crossfades
            playlist.retryWhen(mRetryHandler)
                .filter(tracks -> tracks.size() > 1)
                .switchMap(list -> {
                    MyRadioTrackDTO currentTrack = list.get(0);
                    // A 180000 ms track with a 5000 ms crossfade gives 175000; at position 170000
                    // the timer waits 5000 ms.
                    long currentTrackCompletionMillis = currentTrack.getDurationMs() - currentTrack.getCrossfadeMs();
                    // defer recomputes the wait from the live position on each repeat, and the
                    // filter lets a tick through only once the position has reached the mark, so a
                    // paused player keeps waiting; switchMap drops the timer when a new list
                    // arrives.
                    return Observable.defer(() -> Observable.timer(
                        currentTrackCompletionMillis - mStreamPlayer.getCurrentPositionMs(),
                        TimeUnit.MILLISECONDS,
                        CustomSchedulers.delay()))
                        .repeat()
                        .filter(__ -> currentTrackCompletionMillis <= mStreamPlayer.getCurrentPositionMs())
                        .map(__ -> list.get(1))
                        .first()
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .doOnNext(__ -> mCompletionsSubject.onNext((int) currentTrackCompletionMillis));
                })
                .subscribe(nextTrack -> {
                    LOG.v("crossfading to " + nextTrack);
                    Uri nextTrackUri = mTrackUriMapper.map(nextTrack);
                    mVariableUrlsProvider.set(nextTrackUri, nextTrack.getAACUrl());
                    mStreamPlayer.crossfade(new PlayerTrack(nextTrackUri));
                    // Recording the id before pop() means that when a list arrives with this track
                    // at its head, the play stream sees a matching id and does not start it a
                    // second time.
                    mCurrentTrackIdSubject.onNext(nextTrack.getId());
                    mMyRadioPlaylistModel.pop();
                }),

            // complete event
            playlist.retryWhen(mRetryHandler)
                .switchMap(list ->
                    mCompletionsSubject.map(millis -> new CurrentTrackPlayedTime(list.get(0), millis)))
                .subscribe(event -> mEventModel.reportComplete(event.getCurrentTrack(), event.getPlayedTimeMs()))
        );
    }

    @Override
    public void resume() {
        mStreamPlayer.resume();
    }

    @Override
    public void detach() {
        // Swapping in an empty subscription keeps later unsubscribe calls harmless.
        mSubscriptions.unsubscribe();
        mSubscriptions = Subscriptions.empty();
        // Clears the stored id so the first track of a later play() is not treated as already
        // playing.
        mCurrentTrackIdSubject.onNext(null);
        mStreamPlayer = IStreamPlayer.EMPTY;
    }

    @Override
    public void skip() {
        // pop() returning false switches playback to the brand's live stream.
        if (!mMyRadioPlaylistModel.pop()) {
            mStreamMultiplexer.playLive(mBrand);
        }
    }

    @Override
    public void complete(int playedTimeMs) {
        // Emitted before skip() so the report pairs the time with the list that was current before
        // pop() changes it.
        mCompletionsSubject.onNext(playedTimeMs);
        skip();
    }

    /**
     * Lombok generates the getters the report stream reads.
     */
    @Data
    static final class CurrentTrackPlayedTime {
        private final MyRadioTrackDTO currentTrack;
        private final int playedTimeMs;
    }
}
