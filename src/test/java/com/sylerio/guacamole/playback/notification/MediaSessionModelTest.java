/*
 * Tests MediaSessionModel by setting each of its injected fields by hand to test doubles: a status
 * subject the test pushes into, a network that always reports connected, a fixed one-track
 * tracklist, and a multiplexer that ignores commands. After each pushed StreamStatus, the tests
 * read the PlaybackStateCompat held by the most recently emitted session and check its state and
 * allowed actions. The second test checks what the model writes to preferences about the last
 * stream played. Before any model is built, the main-thread scheduler is made immediate, so the
 * model's work runs inside onNext and the assertions can follow it directly.
 */
package com.sylerio.guacamole.playback.notification;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamStatus.State;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.data.TrackInfo;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.storage.BackgroundPreferences_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.live.models.LiveStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.sylerio.guacamole.storage.PersistentStorage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.Pair;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import static android.support.v4.media.session.PlaybackStateCompat.ACTION_FAST_FORWARD;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_PAUSE;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_PLAY_PAUSE;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_REWIND;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
import static android.support.v4.media.session.PlaybackStateCompat.ACTION_STOP;
import static org.junit.Assert.assertEquals;

/**
 * What the media session, and so the playback notification, offers for each stream and state, and
 * the last stream it remembers for the media buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSessionModelTest {

    private final Application mApplication = RuntimeEnvironment.getApplication();
    /**
     * Seeded with StreamStatus.EMPTY, so a subscriber gets a value at once; each test then pushes
     * real statuses with onNext.
     */
    private final BehaviorSubject<StreamStatus> mStatus = BehaviorSubject.create(StreamStatus.EMPTY);
    /**
     * Connectivity stays true for the whole test, so only the stream status changes what the
     * session offers.
     */
    private final BehaviorSubject<Boolean> mConnected = BehaviorSubject.create(true);
    /**
     * Records every session the model emits; playbackState() reads the last one.
     */
    private final TestSubscriber<MediaSessionCompat> mSessions = new TestSubscriber<>();
    /**
     * Every command is a no-op: the model and the seek model only need a multiplexer to hold, and
     * these tests never check commands.
     */
    private final IStreamMultiplexer mStreamMultiplexer = new IStreamMultiplexer() {
        @Override public void playLive(Brand brand) { }
        @Override public void playMood(int moodStationId) { }
        @Override public void playListenAgain(ListenAgainEpisode episode) { }
        @Override public void playMyRadio(Brand brand) { }
        @Override public void resume() { }
        @Override public void pause() { }
        @Override public void stop() { }
        @Override public void skip() { }
        @Override public void seekTo(int positionMs) { }
    };

    /**
     * Builds a model without Dagger by assigning each injected field directly. Any new injected
     * field in MediaSessionModel must also be set here, or it stays null when the model runs.
     */
    private MediaSessionModel newModel() {
        MediaSessionModel model = new MediaSessionModel();
        model.mContext = mApplication;
        model.mStreamObservable = () -> mStatus;
        model.mConnectivityObservable = new IConnectivityObservable() {
            @Override public Observable<Boolean> getNetworkAvailabilityObservable() { return mConnected; }
            @Override public Observable<Boolean> getInternetConnectivityObservable() { return mConnected; }
        };
        // One tracklist, emitted once, whose current track is built with its last flag true; the
        // first test expects skip to be offered in every state with this track.
        model.mTracklistObservable = () -> Observable.just(new Tracklist(
                new TrackInfo(StreamType.LIVE, "Song", "Artist", "song.png", "song-small.png", true), Collections.emptyList()));
        // The retry handler hands back the errors observable unchanged, with no delay or mapping
        // of its own.
        model.mRetryHandler = errors -> errors;
        model.mStreamMultiplexer = mStreamMultiplexer;
        // The seek model is built through its generated factory and members injector. It gets a
        // provider of a fixed (0, 0) pair and the same no-op multiplexer.
        model.mListenAgainSeekModel = ListenAgainSeekModel_Factory.create(ListenAgainSeekModel_MembersInjector.create(
                () -> () -> Observable.just(new Pair<>(0, 0)), () -> mStreamMultiplexer)).get();
        // Each preferences name maps to a PersistentStorage over the Robolectric application's
        // private SharedPreferences, so values the model writes can be read back through
        // mPreferences.
        model.mPreferences = BackgroundPreferences_Factory.create(
                () -> name -> new PersistentStorage(mApplication.getSharedPreferences(name, Context.MODE_PRIVATE))).get();
        return model;
    }

    @Before
    public void setUp() {
        // Makes main-thread scheduling synchronous; without it, work the model schedules on the
        // main thread could still be pending when the asserts run.
        AndroidSchedulersProxy.sMainThreadProvider = Schedulers::immediate;
    }

    /** The playback state last set on the session; the support library keeps it for its controllers. */
    private PlaybackStateCompat playbackState() throws ReflectiveOperationException {
        // Takes the last session emitted, so the state checked is the one produced by the most
        // recent status.
        MediaSessionCompat session = mSessions.getOnNextEvents().get(mSessions.getOnNextEvents().size() - 1);
        // PlaybackStateCompat is read through the session's private fields mImpl and
        // mPlaybackState. These lookups throw NoSuchFieldException if the support library names
        // them otherwise.
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Object sessionImpl = impl.get(session);
        Field state = sessionImpl.getClass().getDeclaredField("mPlaybackState");
        state.setAccessible(true);
        return (PlaybackStateCompat) state.get(sessionImpl);
    }

    /**
     * Checks the state and the whole action bitmask, so an extra action fails the test just as a
     * missing one does.
     */
    private void assertState(int state, long actions) throws ReflectiveOperationException {
        assertEquals(state, playbackState().getState());
        assertEquals(actions, playbackState().getActions());
    }

    @Test
    public void theSessionOffersWhatTheStreamAndItsStateAllow() throws ReflectiveOperationException {
        // The subscription must exist before the statuses below are pushed, or no session carries
        // them.
        newModel().getMediaSessionObservable().subscribe(mSessions);

        // the track is skippable, so every state offers skip
        mStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.PLAYING));
        // A playing live stream offers stop but not play.
        assertState(PlaybackStateCompat.STATE_PLAYING, ACTION_PLAY_PAUSE | ACTION_STOP | ACTION_SKIP_TO_NEXT);
        mStatus.onNext(new StreamStatus(new LiveStreamIdentifier(Brand.CAPITAL), State.STOPPED));
        // Once stopped, the same stream offers play in place of stop.
        assertState(PlaybackStateCompat.STATE_STOPPED, ACTION_PLAY_PAUSE | ACTION_PLAY | ACTION_SKIP_TO_NEXT);
        ListenAgainEpisode episode = ListenAgainEpisode.builder().id("episode").brand(Brand.HEART).build();
        mStatus.onNext(new StreamStatus(new ListenAgainStreamIdentifier(episode), State.BUFFERING));
        // A listen-again episode adds fast forward and rewind. While it is buffering, it offers
        // pause rather than play or stop.
        assertState(PlaybackStateCompat.STATE_BUFFERING,
                ACTION_FAST_FORWARD | ACTION_REWIND | ACTION_PLAY_PAUSE | ACTION_PAUSE | ACTION_SKIP_TO_NEXT);
        mStatus.onNext(new StreamStatus(new MyRadioStreamIdentifier(Brand.HEART), State.PAUSED));
        // A paused my-radio stream gets the same actions as the stopped live stream.
        assertState(PlaybackStateCompat.STATE_PAUSED, ACTION_PLAY_PAUSE | ACTION_PLAY | ACTION_SKIP_TO_NEXT);
    }

    @Test
    public void theLastStreamIsRememberedAfterTheSessionEnds() {
        MediaSessionModel model = newModel();
        model.getMediaSessionObservable().subscribe(mSessions);
        // Mood station 5 is the value both preference checks below expect.
        mStatus.onNext(new StreamStatus(new MoodStreamIdentifier(5), State.PLAYING));

        // The stream type is stored as the StreamType ordinal, so reordering that enum changes the
        // stored value.
        assertEquals(StreamType.MOOD.ordinal(), (int) model.mPreferences.getLastStreamTypeId().get());
        assertEquals(5, (int) model.mPreferences.getLastMoodId().get());
        // kept for the media play button of the next session
        mSessions.unsubscribe();
        // The values are still there after the subscriber leaves, so ending the session does not
        // clear them.
        assertEquals(StreamType.MOOD.ordinal(), (int) model.mPreferences.getLastStreamTypeId().get());
        assertEquals(5, (int) model.mPreferences.getLastMoodId().get());
    }
}
